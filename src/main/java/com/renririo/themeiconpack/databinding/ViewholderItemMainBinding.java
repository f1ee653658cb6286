/*
 * Binds the viewholder_item_main layout, a LinearLayout root holding an
 * OrientationAwareRecyclerView and two TextViews, to one object with final typed fields. Unlike
 * the category binding, it has no linearContent field. inflate hands the inflated root to bind,
 * which checks the three ids in order and throws on the first one missing.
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

public final class ViewholderItemMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrientationAwareRecyclerView rcvItem;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtSeeMore;

  private ViewholderItemMainBinding(@NonNull LinearLayout rootView,
      @NonNull OrientationAwareRecyclerView rcvItem, @NonNull TextView txtCategory,
      @NonNull TextView txtSeeMore) {
    this.rootView = rootView;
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
  public static ViewholderItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params, and attaching happens
    // below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.viewholder_item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderItemMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of checks decides the message. If every view is absent, the break happens at
    // rcvItem and only that id is reported.
    missingId: {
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

      // Reaching here means all three lookups returned non-null, which matches the @NonNull
      // fields.
      return new ViewholderItemMainBinding((LinearLayout) rootView, rcvItem, txtCategory,
          txtSeeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
