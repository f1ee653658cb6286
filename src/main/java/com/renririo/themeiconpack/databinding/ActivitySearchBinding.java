/*
 * Binds the activity_search layout, rooted in a ConstraintLayout, to typed fields for eight
 * children. These include an EditText, an ImageView, a ProgressBar, a shimmer container and an
 * OrientationAwareRecyclerView. Both inflate overloads end in bind, which checks each id in order.
 * It either returns a complete binding or throws, naming the first id it could not find.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.rubensousa.gravitysnaphelper.OrientationAwareRecyclerView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearchText;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final OrientationAwareRecyclerView recycvleViewSearch;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView textSearch;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtSearchText, @NonNull ImageView ivClearText,
      @NonNull LinearLayout linearContent, @NonNull LinearLayout llSearch,
      @NonNull ProgressBar loadingView,
      @NonNull OrientationAwareRecyclerView recycvleViewSearch,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView textSearch) {
    this.rootView = rootView;
    this.edtSearchText = edtSearchText;
    this.ivClearText = ivClearText;
    this.linearContent = linearContent;
    this.llSearch = llSearch;
    this.loadingView = loadingView;
    this.recycvleViewSearch = recycvleViewSearch;
    this.shimmer = shimmer;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so the root's layout params fit it; attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Some ids here are snake_case (edt_search_text, iv_clear_text, ll_search) and map to
      // camelCase fields. Others, such as linearContent, loadingView, recycvleViewSearch, shimmer
      // and textSearch, keep their id spelling, so renaming an id in the layout changes the R.id
      // constant referenced here.
      id = R.id.edt_search_text;
      EditText edtSearchText = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchText == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.linearContent;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The lookup result is assigned as an OrientationAwareRecyclerView, so the view declared
      // with this id must be that class or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.recycvleViewSearch;
      OrientationAwareRecyclerView recycvleViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recycvleViewSearch == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.textSearch;
      TextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      // Reached only after all eight views were found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new ActivitySearchBinding((ConstraintLayout) rootView, edtSearchText, ivClearText,
          linearContent, llSearch, loadingView, recycvleViewSearch, shimmer, textSearch);
    }
    // id holds the last id tried, which is the one whose lookup returned null, e.g. R.id.ll_search
    // when the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
