/*
 * Wraps the fragment_launcher layout so callers reach its views through typed final fields instead
 * of repeated lookups. Both inflate overloads build the tree and hand it to bind, which also works
 * on trees inflated elsewhere; the root doubles as contentLauncher.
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

public final class FragmentLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLauncher;

  @NonNull
  public final OrientationAwareRecyclerView rcvContent;

  private FragmentLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLauncher,
      @NonNull OrientationAwareRecyclerView rcvContent) {
    this.rootView = rootView;
    this.contentLauncher = contentLauncher;
    this.rcvContent = rcvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLauncherBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout throws ClassCastException here, before the child
    // lookup runs.
    ConstraintLayout contentLauncher = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.rcvContent;
      OrientationAwareRecyclerView rcvContent = ViewBindings.findChildViewById(rootView, id);
      if (rcvContent == null) {
        break missingId;
      }

      return new FragmentLauncherBinding((ConstraintLayout) rootView, contentLauncher, rcvContent);
    }
    // This is reached only by a break, with id still holding the failed lookup; getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
