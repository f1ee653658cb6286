/*
 * Wraps the item_widdget layout, binding its ConstraintLayout root to an
 * OrientationAwareRecyclerView named rcvWidget and two AppCompatTextView fields, tvRelated and
 * tvTheme. inflate creates the views and delegates to bind, which checks that all three children
 * exist and throws before construction if any is absent.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;
import com.github.rubensousa.gravitysnaphelper.OrientationAwareRecyclerView;

public final class ItemWiddgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RecyclerView subclass from the gravitysnaphelper library; bind only requires it to be present
   * and sets no adapter or layout manager.
   */
  @NonNull
  public final OrientationAwareRecyclerView rcvWidget;

  @NonNull
  public final AppCompatTextView tvRelated;

  @NonNull
  public final AppCompatTextView tvTheme;

  private ItemWiddgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrientationAwareRecyclerView rcvWidget, @NonNull AppCompatTextView tvRelated,
      @NonNull AppCompatTextView tvTheme) {
    this.rootView = rootView;
    this.rcvWidget = rcvWidget;
    this.tvRelated = tvRelated;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWiddgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the result is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWiddgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated view rather than the parent depends on passing false here; attaching
    // is then done by hand when requested, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_widdget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWiddgetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rcvWidget;
      OrientationAwareRecyclerView rcvWidget = ViewBindings.findChildViewById(rootView, id);
      if (rcvWidget == null) {
        break missingId;
      }

      id = R.id.tvRelated;
      AppCompatTextView tvRelated = ViewBindings.findChildViewById(rootView, id);
      if (tvRelated == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      AppCompatTextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      return new ItemWiddgetBinding((ConstraintLayout) rootView, rcvWidget, tvRelated, tvTheme);
    }
    // id still holds the lookup that failed, for example R.id.tvTheme when only that view is
    // missing, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
