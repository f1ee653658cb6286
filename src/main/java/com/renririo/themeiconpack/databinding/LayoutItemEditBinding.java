/*
 * Binds the LinearLayout root of layout_item_edit together with two text views and a RecyclerView.
 * inflate builds the tree and defers to bind, which finds the three children by id in order. bind
 * throws NullPointerException with the resource name of the first missing child; otherwise it
 * returns a binding whose fields never change.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

public final class LayoutItemEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSeeAll;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final AppCompatTextView tvName;

  private LayoutItemEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSeeAll, @NonNull RecyclerView rcView,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.rcView = rcView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and id then names
    // the view that failed. For example, it is R.id.rcView when btnSeeAll exists but rcView does
    // not.
    missingId: {
      id = R.id.btnSeeAll;
      AppCompatTextView btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.rcView;
      RecyclerView rcView = ViewBindings.findChildViewById(rootView, id);
      if (rcView == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new LayoutItemEditBinding((LinearLayout) rootView, btnSeeAll, rcView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
