/*
 * View binding for show_set_widget. bind finds four required views under a LinearLayout root in a
 * fixed order and wraps them, and both inflate overloads route through it. A missing view stops
 * the search at once and becomes a NullPointerException naming that view.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

/**
 * Views of show_set_widget: the widget image with its loading overlay, the set button and the
 * cancel text. The id btn_setWidget maps to the field btnSetWidget.
 */
public final class ShowSetWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final TextView btnSetWidget;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ShowSetWidgetBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout animationLayout,
      @NonNull TextView btnSetWidget, @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.btnSetWidget = btnSetWidget;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowSetWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowSetWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach during inflate, so parent contributes only layout params; with attachToParent
    // true, parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.show_set_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowSetWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order animationLayout, btnSetWidget, imageView, textView. id always holds
    // the current one, so the first absent view is the one reported.
    missingId: {
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.btn_setWidget;
      // Bound as a TextView; a view with this id of another class throws ClassCastException at
      // this assignment.
      TextView btnSetWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnSetWidget == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the field type.
      return new ShowSetWidgetBinding((LinearLayout) rootView, animationLayout, btnSetWidget,
          imageView, textView);
    }
    // Example: a layout without textView gets past the first three lookups and then reports
    // textView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
