/*
 * Binds the viewholder_small_widget_list layout, a LinearLayout root holding one
 * OrientationAwareRecyclerView, to an object with that recycler as a final field. It follows the
 * same inflate-then-bind path as the medium widget list binding and differs only in its layout and
 * id.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;
import com.github.rubensousa.gravitysnaphelper.OrientationAwareRecyclerView;

public final class ViewholderSmallWidgetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrientationAwareRecyclerView rcvSmallWidget;

  private ViewholderSmallWidgetListBinding(@NonNull LinearLayout rootView,
      @NonNull OrientationAwareRecyclerView rcvSmallWidget) {
    this.rootView = rootView;
    this.rcvSmallWidget = rcvSmallWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSmallWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSmallWidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the inflater never adds the view itself. The addView below is the
    // only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_small_widget_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSmallWidgetListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rcvSmallWidget;
      OrientationAwareRecyclerView rcvSmallWidget = ViewBindings.findChildViewById(rootView, id);
      if (rcvSmallWidget == null) {
        break missingId;
      }

      // Reached only when rcvSmallWidget was found. The root is cast, so a root that is not a
      // LinearLayout throws ClassCastException.
      return new ViewholderSmallWidgetListBinding((LinearLayout) rootView, rcvSmallWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
