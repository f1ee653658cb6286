/*
 * Gives typed access to the fragment_widget_install layout: its ConstraintLayout root and thirteen
 * children, namely an apply FrameLayout, two guidelines, three image views, four constraint
 * containers, an OrientationAwareRecyclerView and two text views. Creation always ends in bind,
 * whether through an inflate overload or a direct call on an existing tree. bind checks each child
 * under the root in a fixed order and constructs the holder only when all of them are present.
 * Otherwise it throws an exception naming the first absent id. Fields are final and public, so
 * callers read views directly and cannot swap them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;
import com.github.rubensousa.gravitysnaphelper.OrientationAwareRecyclerView;

public final class FragmentWidgetInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationApply;

  /**
   * Guidelines are Views, so they are null-checked here even though they draw nothing.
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

  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * Typed as the gravitysnaphelper OrientationAwareRecyclerView, so the layout element under
   * rcvWidget must be that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final OrientationAwareRecyclerView rcvWidget;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvSaveWidget;

  /**
   * Private, so bind is the only constructor path and no field can arrive null.
   */
  private FragmentWidgetInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationApply, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull ImageView imvCheckAll, @NonNull ImageView imvUnCheck,
      @NonNull ImageView imvVip, @NonNull ConstraintLayout layoutParent,
      @NonNull ConstraintLayout layoutSelectAll, @NonNull ConstraintLayout layoutUnSelect,
      @NonNull ConstraintLayout linearLayout, @NonNull OrientationAwareRecyclerView rcvWidget,
      @NonNull TextView textView2, @NonNull TextView tvSaveWidget) {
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
    this.rcvWidget = rcvWidget;
    this.textView2 = textView2;
    this.tvSaveWidget = tvSaveWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root; nothing is added to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only shapes layout params, and
    // addView below handles attaching, failing on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_widget_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetInstallBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it survives the break and identifies which lookup
    // failed; every step assigns it before searching.
    int id;
    missingId: {
      // Order decides the error: with imvVip and tvSaveWidget both absent, the search stops at
      // imvVip and only that id is reported.
      id = R.id.animation_apply;
      // The generic result is cast to the declared type on assignment, so a view of the wrong
      // class under this id throws ClassCastException rather than being reported as missing.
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

      id = R.id.rcvWidget;
      OrientationAwareRecyclerView rcvWidget = ViewBindings.findChildViewById(rootView, id);
      if (rcvWidget == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvSaveWidget;
      TextView tvSaveWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveWidget == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups succeed, so a root of another type is
      // detected last.
      return new FragmentWidgetInstallBinding((ConstraintLayout) rootView, animationApply,
          guideline2, guideline3, imvCheckAll, imvUnCheck, imvVip, layoutParent, layoutSelectAll,
          layoutUnSelect, linearLayout, rcvWidget, textView2, tvSaveWidget);
    }
    // Reached only through break; getResourceName maps the numeric id to its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
