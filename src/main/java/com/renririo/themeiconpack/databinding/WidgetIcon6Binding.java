/*
 * Binds the widget_icon6 layout, a LinearLayout root holding one ImageView with id iv_app, to an
 * object with final fields ivApp and lnWidget; lnWidget is the root itself. The two inflate
 * overloads converge on bind, where the single lookup decides between returning the binding and
 * throwing.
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

public final class WidgetIcon6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final LinearLayout lnWidget;

  private WidgetIcon6Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivApp,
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
  public static WidgetIcon6Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetIcon6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so a null parent
    // with true fails there.
    View root = inflater.inflate(R.layout.widget_icon6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetIcon6Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_app;
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      LinearLayout lnWidget = (LinearLayout) rootView;

      return new WidgetIcon6Binding((LinearLayout) rootView, ivApp, lnWidget);
    }
    // Reached only when iv_app was not found under the root; the message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
