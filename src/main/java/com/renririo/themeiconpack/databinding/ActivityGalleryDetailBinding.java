/*
 * Gives typed access to the activity_gallery_detail layout: a ConstraintLayout root, a toolbar
 * include wrapped in ToolbarDetailBinding, a LinearLayout named linearAds, a recycler view and a
 * shimmer view. Both inflate overloads produce a detached root, attach it only on request and then
 * call bind. bind resolves the include first and the remaining children in order, and any missing
 * one raises a NullPointerException carrying that view's resource name.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.rubensousa.gravitysnaphelper.OrientationAwareRecyclerView;

public final class ActivityGalleryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarDetailBinding include;

  @NonNull
  public final LinearLayout linearAds;

  @NonNull
  public final OrientationAwareRecyclerView rcvDetail;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ActivityGalleryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarDetailBinding include, @NonNull LinearLayout linearAds,
      @NonNull OrientationAwareRecyclerView rcvDetail, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.include = include;
    this.linearAds = linearAds;
    this.rcvDetail = rcvDetail;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout root; the optional attach is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_gallery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include != null) {
        // The include's own binding checks its inner views; a missing include skips this block and
        // falls through to the throw.
        ToolbarDetailBinding binding_include = ToolbarDetailBinding.bind(include);
        id = R.id.linearAds;
        // The id is recorded before each lookup so the error names the first view not found.
        LinearLayout linearAds = ViewBindings.findChildViewById(rootView, id);
        if (linearAds == null) {
          break missingId;
        }

        id = R.id.rcvDetail;
        OrientationAwareRecyclerView rcvDetail = ViewBindings.findChildViewById(rootView, id);
        if (rcvDetail == null) {
          break missingId;
        }

        id = R.id.shimmer;
        ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
        if (shimmer == null) {
          break missingId;
        }

        // The cast requires the layout's top-level view to be a ConstraintLayout, otherwise
        // ClassCastException is thrown.
        return new ActivityGalleryDetailBinding((ConstraintLayout) rootView, binding_include,
            linearAds, rcvDetail, shimmer);
      }
    }
    // The last id tried is converted to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
