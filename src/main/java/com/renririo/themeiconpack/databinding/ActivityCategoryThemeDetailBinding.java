/*
 * Gives typed access to the activity_category_theme_detail layout: the ConstraintLayout root, the
 * toolbar include bound through ToolbarDetailBinding, a LinearLayout content area, a recycler view
 * and a shimmer view. Both inflate overloads end in bind, which looks up the include first and
 * then each remaining child by id. Whenever a lookup returns null, the id recorded last is
 * resolved to its resource name and thrown in a NullPointerException, so the layout and this class
 * must keep the same ids.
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

public final class ActivityCategoryThemeDetailBinding implements ViewBinding {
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

  private ActivityCategoryThemeDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCategoryThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; attaching is
    // done separately so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_category_theme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryThemeDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include != null) {
        // The include's own binding validates its internal views; when the include itself is
        // absent, control falls past this block straight to the throw.
        ToolbarDetailBinding binding_include = ToolbarDetailBinding.bind(include);
        id = R.id.layoutContent;
        // Each id is assigned before its lookup, so the exception names exactly the first missing
        // view.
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

        // The root must be a ConstraintLayout for this cast to succeed.
        return new ActivityCategoryThemeDetailBinding((ConstraintLayout) rootView, binding_include,
            layoutContent, rcvDetail, shimmer);
      }
    }
    // The stored id is turned into its full resource name so the error message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
