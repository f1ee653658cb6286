/*
 * View binding for preview_recycler that exposes the RecyclerView rcvImage under a FrameLayout
 * root. bind fails with the missing view's resource name rather than returning a binding with a
 * null field.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

/**
 * Binding with one required child, rcvImage, under a FrameLayout root.
 */
public final class PreviewRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvImage;

  private PreviewRecyclerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rcvImage) {
    this.rootView = rootView;
    this.rcvImage = rcvImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent's layout params apply. A true attachToParent then adds
    // the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.preview_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the failure message can name it.
      id = R.id.rcvImage;
      RecyclerView rcvImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvImage == null) {
        break missingId;
      }

      // ClassCastException if the root is not a FrameLayout.
      return new PreviewRecyclerBinding((FrameLayout) rootView, rcvImage);
    }
    // Only reached through break missingId, when rcvImage was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
