/*
 * Holds typed references to the views of the activity_categories_detail layout: a ConstraintLayout
 * root, a nested toolbar binding, a LinearLayout content container, a recycler view and a shimmer
 * placeholder. inflate builds the layout detached, optionally adds it to the parent, then bind
 * resolves each child by id in a fixed order. A missing view stops binding with a
 * NullPointerException naming its id, so removing or renaming one of these ids in the layout fails
 * at bind time.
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

public final class ActivityCategoriesDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarDetailBinding include;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final OrientationAwareRecyclerView rcvDetail;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ActivityCategoriesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarDetailBinding include, @NonNull LinearLayout layoutContent,
      @NonNull OrientationAwareRecyclerView rcvDetail, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.include = include;
    this.layoutContent = layoutContent;
    this.rcvDetail = rcvDetail;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false and the view is added by hand below, so inflate
    // returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_categories_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoriesDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include != null) {
        // The included toolbar is bound through its own binding class, which checks that layout's
        // children; a missing include skips this block and reaches the throw below.
        ToolbarDetailBinding binding_include = ToolbarDetailBinding.bind(include);
        id = R.id.layoutContent;
        // Each lookup stores its id before searching, so a break reports the first view that is
        // absent.
        LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
        if (layoutContent == null) {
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
        return new ActivityCategoriesDetailBinding((ConstraintLayout) rootView, binding_include,
            layoutContent, rcvDetail, shimmer);
      }
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
