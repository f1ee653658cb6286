/*
 * Binds the widget_icon4 layout, a FrameLayout root containing an ImageView with id iv_app, to an
 * object with final fields ivApp and lnWidget. lnWidget is not a separate child but the root, so
 * it shares one view with getRoot(). bind performs the single lookup and throws when it returns
 * null.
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

public final class WidgetIcon4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final FrameLayout lnWidget;

  private WidgetIcon4Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivApp,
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
  public static WidgetIcon4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so inflation yields a detached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetIcon4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_icon4, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetIcon4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children, so the root's own id is never
      // matched here.
      id = R.id.iv_app;
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      FrameLayout lnWidget = (FrameLayout) rootView;

      return new WidgetIcon4Binding((FrameLayout) rootView, ivApp, lnWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
