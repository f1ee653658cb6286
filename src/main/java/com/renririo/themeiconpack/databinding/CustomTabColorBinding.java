/*
 * Gives typed access to the custom_tab_color layout, a LinearLayout root holding three TextViews:
 * select, tabGradient and tabSimple. inflate creates the tree and passes it to bind, which
 * resolves each id and throws a NullPointerException naming the first one missing.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

public final class CustomTabColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView tabGradient;

  @NonNull
  public final TextView tabSimple;

  private CustomTabColorBinding(@NonNull LinearLayout rootView, @NonNull TextView select,
      @NonNull TextView tabGradient, @NonNull TextView tabSimple) {
    this.rootView = rootView;
    this.select = select;
    this.tabGradient = tabGradient;
    this.tabSimple = tabSimple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so nothing is added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured after inflation by addView rather than by the inflater; a null
    // parent with true throws.
    View root = inflater.inflate(R.layout.custom_tab_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup so that on break it holds the id that failed. The
    // lookups run select, tabGradient, tabSimple, and the first null one decides the message.
    missingId: {
      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tabGradient;
      TextView tabGradient = ViewBindings.findChildViewById(rootView, id);
      if (tabGradient == null) {
        break missingId;
      }

      id = R.id.tabSimple;
      TextView tabSimple = ViewBindings.findChildViewById(rootView, id);
      if (tabSimple == null) {
        break missingId;
      }

      return new CustomTabColorBinding((LinearLayout) rootView, select, tabGradient, tabSimple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
