/*
 * Gives typed access to the fragment_wallpaper_install layout: its ConstraintLayout root and
 * thirteen child views, namely containers, image and text views, two guidelines, a FrameLayout and
 * a RecyclerView. Callers either inflate it through one of the two overloads or call bind on a
 * tree that already exists. bind finds every child under the root in a fixed order and only then
 * builds the holder through the private constructor. A single missing child stops the whole bind
 * with an exception naming it, so a tree lacking any of these ids cannot be bound at all.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

public final class FragmentWallpaperInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationApply;

  /**
   * A Guideline is still a View, so it is looked up and null-checked like the visible children
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imvCheckAll;

  @NonNull
  public final ImageView imvUnCheck;

  @NonNull
  public final ImageView imvVip;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final ConstraintLayout layoutSelectAll;

  @NonNull
  public final ConstraintLayout layoutUnSelect;

  /**
   * Typed and looked up as a ConstraintLayout; changing that element's class in the layout means
   * changing this field's type too.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final RecyclerView rcvWallpaper;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvSaveWallpaper;

  /**
   * Private, so bind is the only way to build an instance and every field is guaranteed non-null
   * when a caller receives one.
   */
  private FragmentWallpaperInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationApply, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull ImageView imvCheckAll, @NonNull ImageView imvUnCheck,
      @NonNull ImageView imvVip, @NonNull ConstraintLayout layoutParent,
      @NonNull ConstraintLayout layoutSelectAll, @NonNull ConstraintLayout layoutUnSelect,
      @NonNull ConstraintLayout linearLayout, @NonNull RecyclerView rcvWallpaper,
      @NonNull TextView textView2, @NonNull TextView tvSaveWallpaper) {
    this.rootView = rootView;
    this.animationApply = animationApply;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imvCheckAll = imvCheckAll;
    this.imvUnCheck = imvUnCheck;
    this.imvVip = imvVip;
    this.layoutParent = layoutParent;
    this.layoutSelectAll = layoutSelectAll;
    this.layoutUnSelect = layoutUnSelect;
    this.linearLayout = linearLayout;
    this.rcvWallpaper = rcvWallpaper;
    this.textView2 = textView2;
    this.tvSaveWallpaper = tvSaveWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, so the caller is responsible for placing it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent only contributes layout params; attaching is done by addView
    // below, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallpaper_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperInstallBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that after any break it still holds the lookup that
    // failed; each step assigns it before searching.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: with both guideline3 and
      // rcvWallpaper absent, only guideline3 is reported and rcvWallpaper is never searched.
      id = R.id.animation_apply;
      // The generic lookup result is cast on assignment, so an element whose class differs from
      // the declared type throws ClassCastException here instead of the missing-ID error.
      FrameLayout animationApply = ViewBindings.findChildViewById(rootView, id);
      if (animationApply == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imvCheckAll;
      ImageView imvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckAll == null) {
        break missingId;
      }

      id = R.id.imvUnCheck;
      ImageView imvUnCheck = ViewBindings.findChildViewById(rootView, id);
      if (imvUnCheck == null) {
        break missingId;
      }

      id = R.id.imvVip;
      ImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      id = R.id.layoutParent;
      ConstraintLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.layoutSelectAll;
      ConstraintLayout layoutSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectAll == null) {
        break missingId;
      }

      id = R.id.layoutUnSelect;
      ConstraintLayout layoutUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnSelect == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rcvWallpaper;
      // The declared type is the plain RecyclerView, so any RecyclerView subclass in the layout
      // also passes the cast.
      RecyclerView rcvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (rcvWallpaper == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvSaveWallpaper;
      TextView tvSaveWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveWallpaper == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeeded, so a root of the wrong type
      // surfaces here rather than as a missing ID.
      return new FragmentWallpaperInstallBinding((ConstraintLayout) rootView, animationApply,
          guideline2, guideline3, imvCheckAll, imvUnCheck, imvVip, layoutParent, layoutSelectAll,
          layoutUnSelect, linearLayout, rcvWallpaper, textView2, tvSaveWallpaper);
    }
    // getResourceName converts the numeric id into its package:type/name form so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
