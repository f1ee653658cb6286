/*
 * View binding for item_child_of_detail. inflate reads the layout, and bind looks up
 * animationLayout, imvImage and imvVip under a ConstraintLayout root. bind fails fast if any of
 * them is absent, so the public fields can be non-null.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

/**
 * Views of item_child_of_detail: the image, its loading overlay and the VIP badge.
 */
public final class ItemChildOfDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final ImageView imvImage;

  @NonNull
  public final AppCompatImageView imvVip;

  private ItemChildOfDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull ImageView imvImage,
      @NonNull AppCompatImageView imvVip) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.imvImage = imvImage;
    this.imvVip = imvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildOfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildOfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view gets parent's layout params without being added twice;
    // attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.item_child_of_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildOfDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below names the first view that was missing.
    int id;
    missingId: {
      id = R.id.animationLayout;
      // Searches the views under rootView, not rootView itself.
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.imvImage;
      ImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      id = R.id.imvVip;
      AppCompatImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemChildOfDetailBinding((ConstraintLayout) rootView, animationLayout, imvImage,
          imvVip);
    }
    // Example: if imvImage is absent, id is still R.id.imvImage, and the message ends with that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
