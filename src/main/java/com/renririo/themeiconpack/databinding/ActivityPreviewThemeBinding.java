/*
 * Binds the views of the activity_preview_theme layout into one object with a typed, non-null
 * field for each of twenty-seven child views plus the inflated root. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or hand an already
 * inflated root straight to bind. bind looks up each required id under the root in a fixed order.
 * Only when every lookup succeeds does it pass the views to the private constructor, so a built
 * instance never holds a missing view. Otherwise it throws instead of returning a partial binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renririo.themeiconpack.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPreviewThemeBinding implements ViewBinding {
  /**
   * The view the layout was inflated into, returned by getRoot. The trailing underscore keeps it
   * apart from the public rootView field, which holds a different view: the child whose id is
   * R.id.rootView.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final LinearLayout btnColor;

  @NonNull
  public final LinearLayout btnIcon;

  @NonNull
  public final LinearLayout btnImageView;

  @NonNull
  public final LinearLayout btnWallpaper;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutColor;

  @NonNull
  public final ImageView imageWallpaper;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final AppCompatImageView imvHistory;

  @NonNull
  public final AppCompatImageView imvHistoryEdit;

  @NonNull
  public final ConstraintLayout layoutApply;

  @NonNull
  public final ConstraintLayout layoutCancel;

  @NonNull
  public final ConstraintLayout layoutCustom;

  @NonNull
  public final ConstraintLayout layoutDownload;

  @NonNull
  public final LinearLayout linearContent;

  /**
   * Child view found by R.id.rootView inside the root, not the root itself. Code that wants the
   * outermost view must use getRoot, which returns rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TabLayout tabTheme;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvCustomizer;

  @NonNull
  public final TextView tvEditWallpaper;

  @NonNull
  public final TextView tvGetTheme;

  @NonNull
  public final TextView txtNameDetail;

  @NonNull
  public final ViewPager2 vpTheme;

  private ActivityPreviewThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull LinearLayout btnColor,
      @NonNull LinearLayout btnIcon, @NonNull LinearLayout btnImageView,
      @NonNull LinearLayout btnWallpaper, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutColor, @NonNull ImageView imageWallpaper,
      @NonNull AppCompatImageView imvBack, @NonNull ImageView imvClose,
      @NonNull AppCompatImageView imvHistory, @NonNull AppCompatImageView imvHistoryEdit,
      @NonNull ConstraintLayout layoutApply, @NonNull ConstraintLayout layoutCancel,
      @NonNull ConstraintLayout layoutCustom, @NonNull ConstraintLayout layoutDownload,
      @NonNull LinearLayout linearContent, @NonNull ConstraintLayout rootView2,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TabLayout tabTheme, @NonNull TextView tvApply,
      @NonNull TextView tvCustom, @NonNull TextView tvCustomizer,
      @NonNull TextView tvEditWallpaper, @NonNull TextView tvGetTheme,
      @NonNull TextView txtNameDetail, @NonNull ViewPager2 vpTheme) {
    this.rootView_ = rootView;
    this.animationLayout = animationLayout;
    this.btnColor = btnColor;
    this.btnIcon = btnIcon;
    this.btnImageView = btnImageView;
    this.btnWallpaper = btnWallpaper;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutColor = constraintLayoutColor;
    this.imageWallpaper = imageWallpaper;
    this.imvBack = imvBack;
    this.imvClose = imvClose;
    this.imvHistory = imvHistory;
    this.imvHistoryEdit = imvHistoryEdit;
    this.layoutApply = layoutApply;
    this.layoutCancel = layoutCancel;
    this.layoutCustom = layoutCustom;
    this.layoutDownload = layoutDownload;
    this.linearContent = linearContent;
    // The rootView2 parameter is the child found by R.id.rootView and goes into the public
    // rootView field, while the first parameter went to rootView_ above.
    this.rootView = rootView2;
    this.shimmer = shimmer;
    this.tabTheme = tabTheme;
    this.tvApply = tvApply;
    this.tvCustom = tvCustom;
    this.tvCustomizer = tvCustomizer;
    this.tvEditWallpaper = tvEditWallpaper;
    this.tvGetTheme = tvGetTheme;
    this.txtNameDetail = txtNameDetail;
    this.vpTheme = vpTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPreviewThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere; the caller has to place getRoot() into a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root's layout params be
    // built for that parent. It also means the inflater returns the layout's own root rather than
    // parent, which is what bind expects. Attaching, when wanted, is done by the addView below, so
    // parent must not be null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preview_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the break
    // leaves the block, id still names that view. Lookups run in this fixed order and stop at the
    // first miss, so a layout lacking both btnIcon and vpTheme reports only btnIcon.
    missingId: {
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.btnColor;
      LinearLayout btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btnIcon;
      LinearLayout btnIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      id = R.id.btnImageView;
      LinearLayout btnImageView = ViewBindings.findChildViewById(rootView, id);
      if (btnImageView == null) {
        break missingId;
      }

      id = R.id.btnWallpaper;
      LinearLayout btnWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaper == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutColor;
      ConstraintLayout constraintLayoutColor = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutColor == null) {
        break missingId;
      }

      id = R.id.imageWallpaper;
      ImageView imageWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imageWallpaper == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvClose;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imvHistory;
      AppCompatImageView imvHistory = ViewBindings.findChildViewById(rootView, id);
      if (imvHistory == null) {
        break missingId;
      }

      id = R.id.imvHistoryEdit;
      AppCompatImageView imvHistoryEdit = ViewBindings.findChildViewById(rootView, id);
      if (imvHistoryEdit == null) {
        break missingId;
      }

      id = R.id.layoutApply;
      ConstraintLayout layoutApply = ViewBindings.findChildViewById(rootView, id);
      if (layoutApply == null) {
        break missingId;
      }

      id = R.id.layoutCancel;
      ConstraintLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layoutCustom;
      ConstraintLayout layoutCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustom == null) {
        break missingId;
      }

      id = R.id.layoutDownload;
      ConstraintLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.linearContent;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      // Looks up the child with id rootView; the local is called rootView2 because the method
      // parameter already uses the name rootView.
      id = R.id.rootView;
      ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tabTheme;
      TabLayout tabTheme = ViewBindings.findChildViewById(rootView, id);
      if (tabTheme == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvCustomizer;
      TextView tvCustomizer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizer == null) {
        break missingId;
      }

      id = R.id.tvEditWallpaper;
      TextView tvEditWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvEditWallpaper == null) {
        break missingId;
      }

      id = R.id.tvGetTheme;
      TextView tvGetTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTheme == null) {
        break missingId;
      }

      id = R.id.txtNameDetail;
      TextView txtNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtNameDetail == null) {
        break missingId;
      }

      id = R.id.vpTheme;
      ViewPager2 vpTheme = ViewBindings.findChildViewById(rootView, id);
      if (vpTheme == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast requires the layout's root element to
      // be a ConstraintLayout; any other root type fails here with a ClassCastException rather
      // than the missing-view error.
      return new ActivityPreviewThemeBinding((ConstraintLayout) rootView, animationLayout, btnColor,
          btnIcon, btnImageView, btnWallpaper, constraintLayout, constraintLayoutColor,
          imageWallpaper, imvBack, imvClose, imvHistory, imvHistoryEdit, layoutApply, layoutCancel,
          layoutCustom, layoutDownload, linearContent, rootView2, shimmer, tabTheme, tvApply,
          tvCustom, tvCustomizer, tvEditWallpaper, tvGetTheme, txtNameDetail, vpTheme);
    }
    // Runs only after a break. getResourceName turns the saved id into its full resource name, so
    // a missing btnIcon gives a message ending in :id/btnIcon, thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
