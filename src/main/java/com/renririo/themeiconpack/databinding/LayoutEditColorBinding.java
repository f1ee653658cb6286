/*
 * Wraps an inflated layout_edit_color view tree in an object whose final fields hold its required
 * children, so callers reach them without repeated lookups. Both inflate overloads build the tree
 * and hand its root to bind. bind looks up all eight children by id and passes the included
 * subtree to CustomTabColorBinding.bind. It calls the private constructor only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renririo.themeiconpack.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutEditColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvHistory;

  @NonNull
  public final CustomTabColorBinding included;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AppCompatTextView tvEditColor;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager2 viewPager;

  private LayoutEditColorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvHistory, @NonNull CustomTabColorBinding included,
      @NonNull LinearLayout linearLayout, @NonNull ShimmerFrameLayout shimmer,
      @NonNull AppCompatTextView tvEditColor, @NonNull View view1, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.imvHistory = imvHistory;
    this.included = included;
    this.linearLayout = linearLayout;
    this.shimmer = shimmer;
    this.tvEditColor = tvEditColor;
    this.view1 = view1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately below. Passing
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_edit_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditColorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on any break it still holds the id that failed, and
    // the lookup order decides which id is reported. Example: if imvBack and imvHistory are found
    // but included is not, the error names R.id.included.
    missingId: {
      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvHistory;
      AppCompatImageView imvHistory = ViewBindings.findChildViewById(rootView, id);
      if (imvHistory == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Runs only after the null check above, so CustomTabColorBinding.bind is never handed null
      // here.
      CustomTabColorBinding binding_included = CustomTabColorBinding.bind(included);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tvEditColor;
      AppCompatTextView tvEditColor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditColor == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutEditColorBinding((LinearLayout) rootView, imvBack, imvHistory,
          binding_included, linearLayout, shimmer, tvEditColor, view1, viewPager);
    }
    // Turns the failed int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
