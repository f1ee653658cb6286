/*
 * Binds the widget_icon1 layout, a FrameLayout root holding an ImageView with id iv_app, to an
 * object with final fields. lnWidget is the root itself, so only ivApp is looked up. bind throws a
 * NullPointerException naming iv_app when it is absent.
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

public final class WidgetIcon1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final FrameLayout lnWidget;

  private WidgetIcon1Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivApp,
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
  public static WidgetIcon1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetIcon1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView attaches afterwards when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_icon1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetIcon1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_app;
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      // lnWidget and getRoot() return the same FrameLayout. A root of another type throws
      // ClassCastException here, not the missing-view error.
      FrameLayout lnWidget = (FrameLayout) rootView;

      return new WidgetIcon1Binding((FrameLayout) rootView, ivApp, lnWidget);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
