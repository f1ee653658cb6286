/*
 * Binds the LinearLayout root of layout_recyclerview with seven required children: two image
 * views, a LinearLayout, an OrientationAwareRecyclerView, a ShimmerFrameLayout, a second
 * LinearLayout with id toolbar, and a text view. The inflate overloads create the tree and hand it
 * to bind. bind checks each child in order and stops at the first absent one, throwing
 * NullPointerException that names it. Otherwise it builds the binding through the private
 * constructor in one step.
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

import com.renririo.themeiconpack.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.rubensousa.gravitysnaphelper.OrientationAwareRecyclerView;

public final class LayoutRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvImage;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as OrientationAwareRecyclerView, so bind fails with ClassCastException if the view with
   * this id has a different class.
   */
  @NonNull
  public final OrientationAwareRecyclerView rcView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final AppCompatTextView tvName;

  private LayoutRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView imvImage,
      @NonNull LinearLayout linearLayout, @NonNull OrientationAwareRecyclerView rcView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull LinearLayout toolbar,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.imvImage = imvImage;
    this.linearLayout = linearLayout;
    this.rcView = rcView;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // while still returning the root itself. Attaching then happens explicitly, and it throws if
    // parent is null.
    View root = inflater.inflate(R.layout.layout_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the error path always knows which view was missing. Example:
    // with imvBack, imvImage, linearLayout and rcView present but shimmer absent, id is
    // R.id.shimmer, and toolbar and tvName are never looked up.
    missingId: {
      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvImage;
      AppCompatImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rcView;
      OrientationAwareRecyclerView rcView = ViewBindings.findChildViewById(rootView, id);
      if (rcView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutRecyclerviewBinding((LinearLayout) rootView, imvBack, imvImage, linearLayout,
          rcView, shimmer, toolbar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
