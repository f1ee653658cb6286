/*
 * Binds the fragment_home layout, whose root is a ConstraintLayout, and requires one child, a
 * gravitysnaphelper OrientationAwareRecyclerView. The root is also exposed as contentHome. inflate
 * creates the tree and calls bind, which casts the root before any lookup. bind then either
 * returns the binding or throws NullPointerException if rcvContent is absent.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;
import com.github.rubensousa.gravitysnaphelper.OrientationAwareRecyclerView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled with the root view itself, so it is always the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentHome;

  @NonNull
  public final OrientationAwareRecyclerView rcvContent;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentHome, @NonNull OrientationAwareRecyclerView rcvContent) {
    this.rootView = rootView;
    this.contentHome = contentHome;
    this.rcvContent = rcvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // This cast comes before the labeled block, so a root that is not a ConstraintLayout fails
    // with ClassCastException before any child lookup. It never produces the missing-view
    // exception.
    ConstraintLayout contentHome = (ConstraintLayout) rootView;

    int id;
    // rcvContent is the only lookup, so it is the only id the exception below can name.
    missingId: {
      id = R.id.rcvContent;
      OrientationAwareRecyclerView rcvContent = ViewBindings.findChildViewById(rootView, id);
      if (rcvContent == null) {
        break missingId;
      }

      // Reaching this line means rcvContent was found and the root cast above already succeeded.
      return new FragmentHomeBinding((ConstraintLayout) rootView, contentHome, rcvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
