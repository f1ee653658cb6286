/*
 * Wraps the item_wallpaper_install layout, exposing its ConstraintLayout root plus
 * animationLayout, imgCheck and imvImage as non-null fields. Callers either inflate it, optionally
 * attaching to a parent, or pass an existing root to bind; both routes check every child before
 * building the instance.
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

public final class ItemWallpaperInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imvImage;

  /**
   * Private, so bind is the only way to create an instance; the arguments are stored as given.
   */
  private ItemWallpaperInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull ImageView imgCheck,
      @NonNull ImageView imvImage) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.imgCheck = imgCheck;
    this.imvImage = imvImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root rather than the parent; the parent
    // only shapes layout params, and addView below does the attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallpaper_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperInstallBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so a layout missing several views
      // reports only the first, here animationLayout before imgCheck.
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

      id = R.id.imvImage;
      ImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemWallpaperInstallBinding((ConstraintLayout) rootView, animationLayout, imgCheck,
          imvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
