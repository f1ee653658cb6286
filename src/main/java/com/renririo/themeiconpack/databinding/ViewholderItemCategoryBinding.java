/*
 * Wraps a view tree inflated from the viewholder_item_category layout in one object with typed,
 * final references to its inner LinearLayout, its OrientationAwareRecyclerView and its two
 * TextViews. Both inflate overloads end in bind, which looks up each child by id and then either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;
import com.github.rubensousa.gravitysnaphelper.OrientationAwareRecyclerView;

public final class ViewholderItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final OrientationAwareRecyclerView rcvItem;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtSeeMore;

  private ViewholderItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContent, @NonNull OrientationAwareRecyclerView rcvItem,
      @NonNull TextView txtCategory, @NonNull TextView txtSeeMore) {
    this.rootView = rootView;
    this.linearContent = linearContent;
    this.rcvItem = rcvItem;
    this.txtCategory = txtCategory;
    this.txtSeeMore = txtSeeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with false for attach, so the inflater builds layout
    // params fitted to that parent without adding the view. The view is added only when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.viewholder_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderItemCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and set id first. If linearContent and rcvItem are found but
    // txtCategory is not, id is left at R.id.txtCategory and the message names that resource.
    missingId: {
      id = R.id.linearContent;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.rcvItem;
      OrientationAwareRecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtSeeMore;
      TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewholderItemCategoryBinding((LinearLayout) rootView, linearContent, rcvItem,
          txtCategory, txtSeeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
