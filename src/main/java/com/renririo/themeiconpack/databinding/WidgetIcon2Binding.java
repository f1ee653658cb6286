/*
 * Binds the widget_icon2 layout to an object whose ivApp field is the ImageView found by id iv_app
 * and whose lnWidget field is the FrameLayout root itself. Its shape and checks match those of
 * widget_icon1; only the layout resource differs.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

public final class WidgetIcon2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final FrameLayout lnWidget;

  private WidgetIcon2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivApp,
      @NonNull FrameLayout lnWidget) {
    this.rootView = rootView;
    this.ivApp = ivApp;
    this.lnWidget = lnWidget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIcon2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetIcon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives layout params matched to that parent without adding the
    // view. The explicit addView that follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.widget_icon2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetIcon2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one lookup can fail, so the thrown message can only name R.id.iv_app.
    missingId: {
      id = R.id.iv_app;
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      FrameLayout lnWidget = (FrameLayout) rootView;

      return new WidgetIcon2Binding((FrameLayout) rootView, ivApp, lnWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
