/*
 * Binds the item_ralated_theme layout to typed references: a FrameLayout, an ImageView and a
 * TextView found by id, plus the ConstraintLayout root. The root is held twice, privately as root
 * for getRoot and publicly as rootView. inflate builds the layout and passes its root to bind,
 * which throws with the missing id's resource name when a child lookup fails.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

public final class ItemRalatedThemeBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; only the names differ.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final ImageView imageTheme;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemRalatedThemeBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout animationLayout, @NonNull ImageView imageTheme,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvTitle) {
    this.root = root;
    this.animationLayout = animationLayout;
    this.imageTheme = imageTheme;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRalatedThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRalatedThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so this returns the layout root; a true flag then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_ralated_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRalatedThemeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.imageTheme;
      ImageView imageTheme = ViewBindings.findChildViewById(rootView, id);
      if (imageTheme == null) {
        break missingId;
      }

      // The root is taken by cast with no lookup, so it sits between the lookups without changing
      // id; a root that is not a ConstraintLayout throws ClassCastException here, before tvTitle
      // is tried.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same cast root is passed twice, so getRoot() and rootView return one object.
      return new ItemRalatedThemeBinding((ConstraintLayout) rootView, animationLayout, imageTheme,
          rootView_, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
