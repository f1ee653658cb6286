/*
 * Binds the item_main_banner_ads layout, whose root is a LinearLayout, to two references: that
 * root as linearContent and a ShimmerFrameLayout found by id. inflate builds the layout and passes
 * its root to bind. bind throws, naming the shimmer id, when that child is absent.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemMainBannerAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ItemMainBannerAdsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContent, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.linearContent = linearContent;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBannerAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, which receives the root after inflation.
    View root = inflater.inflate(R.layout.item_main_banner_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBannerAdsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Taken by cast rather than by a child lookup, so it cannot be reported missing; id is first
      // assigned below, and shimmer is the only view that can fail.
      LinearLayout linearContent = (LinearLayout) rootView;

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new ItemMainBannerAdsBinding((LinearLayout) rootView, linearContent, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
