/*
 * Binds the widget_icon3 layout, whose root is a LinearLayout, to an object with an ImageView
 * field ivApp and a lnWidget field that is the root itself. inflate feeds the root to bind, which
 * looks up only iv_app and throws naming it if it is absent.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

public final class WidgetIcon3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final LinearLayout lnWidget;

  private WidgetIcon3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivApp,
      @NonNull LinearLayout lnWidget) {
    this.rootView = rootView;
    this.ivApp = ivApp;
    this.lnWidget = lnWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIcon3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetIcon3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. Attaching is the separate addView step, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.widget_icon3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetIcon3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_app;
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      // Because the root is cast, a layout whose root is not a LinearLayout fails with
      // ClassCastException after the ImageView lookup succeeds.
      LinearLayout lnWidget = (LinearLayout) rootView;

      return new WidgetIcon3Binding((LinearLayout) rootView, ivApp, lnWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
