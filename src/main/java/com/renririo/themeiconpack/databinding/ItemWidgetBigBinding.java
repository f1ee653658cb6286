/*
 * Wraps the item_widget_big layout, exposing its ConstraintLayout root and the animationLayout,
 * imgCheck and imvWidget views. Either inflate overload ends in bind, so every instance has all
 * three children resolved.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

public final class ItemWidgetBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imvWidget;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private ItemWidgetBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull ImageView imgCheck,
      @NonNull ImageView imvWidget) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.imgCheck = imgCheck;
    this.imvWidget = imvWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the root is left without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the new root; addView below performs the
    // attach so bind can still be given that root, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_widget_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetBigBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of lookups sets which id is reported: with both imgCheck and imvWidget missing,
      // the exception names imgCheck.
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imvWidget;
      ImageView imvWidget = ViewBindings.findChildViewById(rootView, id);
      if (imvWidget == null) {
        break missingId;
      }

      return new ItemWidgetBigBinding((ConstraintLayout) rootView, animationLayout, imgCheck,
          imvWidget);
    }
    // getResourceName resolves the failing id to its full name, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
