/*
 * Binds the viewholder_medium_widget_list layout, whose LinearLayout root holds a single
 * OrientationAwareRecyclerView, to an object that exposes that recycler as a final field. The
 * inflate overloads feed the inflated root to bind, which either returns the binding or throws
 * when the recycler id is absent.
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

public final class ViewholderMediumWidgetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrientationAwareRecyclerView rcvMediumWidget;

  private ViewholderMediumWidgetListBinding(@NonNull LinearLayout rootView,
      @NonNull OrientationAwareRecyclerView rcvMediumWidget) {
    this.rootView = rootView;
    this.rcvMediumWidget = rcvMediumWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMediumWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: there are no parent-based layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMediumWidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching is done by addView only when requested, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_medium_widget_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMediumWidgetListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rcvMediumWidget;
      OrientationAwareRecyclerView rcvMediumWidget = ViewBindings.findChildViewById(rootView, id);
      if (rcvMediumWidget == null) {
        break missingId;
      }

      // With one required child there is only one way to break out, rcvMediumWidget being missing,
      // so the message can only name R.id.rcvMediumWidget.
      return new ViewholderMediumWidgetListBinding((LinearLayout) rootView, rcvMediumWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
