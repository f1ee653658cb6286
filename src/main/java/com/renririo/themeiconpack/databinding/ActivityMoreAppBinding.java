/*
 * Binds the more-apps screen layout to a holder with a back image, a linear container and a
 * RecyclerView. inflate loads R.layout.activity_more_app and passes the root to bind, which finds
 * imvBack, linearOne and rcvMore in that order and throws NullPointerException naming the first
 * one that is absent.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

public final class ActivityMoreAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final RecyclerView rcvMore;

  private ActivityMoreAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBack,
      @NonNull LinearLayout linearOne, @NonNull RecyclerView rcvMore) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.linearOne = linearOne;
    this.rcvMore = rcvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does it when asked and needs parent to
    // be non-null then.
    View root = inflater.inflate(R.layout.activity_more_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreAppBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, R.id.imvBack);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.linearOne;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, R.id.linearOne);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.rcvMore;
      RecyclerView rcvMore = ViewBindings.findChildViewById(rootView, R.id.rcvMore);
      if (rcvMore == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the cast needs a LinearLayout root,
      // or ClassCastException is thrown.
      return new ActivityMoreAppBinding((LinearLayout) rootView, imvBack, linearOne, rcvMore);
    }
    // Converts the ID left in id, the one that failed, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
