/*
 * Binds the viewholder_native layout, a FrameLayout root containing a CustomNativeView, to an
 * object with final fields for the root, that view and shimmer. Only nativeView is looked up by
 * id. shimmer is the root itself, so getRoot() and shimmer return the same FrameLayout.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.renririo.themeiconpack.R;

public final class ViewholderNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomNativeView nativeView;

  @NonNull
  public final FrameLayout shimmer;

  private ViewholderNativeBinding(@NonNull FrameLayout rootView,
      @NonNull CustomNativeView nativeView, @NonNull FrameLayout shimmer) {
    this.rootView = rootView;
    this.nativeView = nativeView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Adding to it happens below when attachToParent
    // is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNativeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If nativeView is absent, id is still R.id.nativeView and the thrown NullPointerException
    // names it.
    missingId: {
      id = R.id.nativeView;
      CustomNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      // There is no lookup here: the root view serves as shimmer, and a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout shimmer = (FrameLayout) rootView;

      return new ViewholderNativeBinding((FrameLayout) rootView, nativeView, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
