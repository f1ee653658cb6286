/*
 * Wraps the layout_click_remove_ads layout, exposing its ConstraintLayout root and five children:
 * two AppCompatImageViews, two LinearLayouts and an AppCompatTextView. inflate builds the
 * hierarchy and calls bind, which resolves the five children in field order and throws on the
 * first that is missing, so a returned binding always holds all of them.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

public final class LayoutClickRemoveAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvBack;

  /**
   * This is a LinearLayout, like imvPremium, while imvBack and imvPreview are AppCompatImageView;
   * callers must use the type declared here.
   */
  @NonNull
  public final LinearLayout imvInstall;

  @NonNull
  public final LinearLayout imvPremium;

  @NonNull
  public final AppCompatImageView imvPreview;

  @NonNull
  public final AppCompatTextView tv1;

  private LayoutClickRemoveAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvBack, @NonNull LinearLayout imvInstall,
      @NonNull LinearLayout imvPremium, @NonNull AppCompatImageView imvPreview,
      @NonNull AppCompatTextView tv1) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.imvInstall = imvInstall;
    this.imvPremium = imvPremium;
    this.imvPreview = imvPreview;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClickRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent-derived layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClickRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the requested attach is done with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_click_remove_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClickRemoveAdsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The five lookups run in the order imvBack, imvInstall, imvPremium, imvPreview, tv1; if,
      // say, imvPremium and tv1 are both missing, only imvPremium is reported.
      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvInstall;
      LinearLayout imvInstall = ViewBindings.findChildViewById(rootView, id);
      if (imvInstall == null) {
        break missingId;
      }

      id = R.id.imvPremium;
      LinearLayout imvPremium = ViewBindings.findChildViewById(rootView, id);
      if (imvPremium == null) {
        break missingId;
      }

      id = R.id.imvPreview;
      AppCompatImageView imvPreview = ViewBindings.findChildViewById(rootView, id);
      if (imvPreview == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutClickRemoveAdsBinding((ConstraintLayout) rootView, imvBack, imvInstall,
          imvPremium, imvPreview, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
