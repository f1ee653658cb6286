/*
 * Binds the ConstraintLayout root of layout_fragment_other_child and four required children: a
 * FrameLayout, two LottieAnimationView instances and a RecycleViewTabWidget. The inflate overloads
 * create the tree and call bind. bind checks the children in a fixed order and either builds the
 * binding, whose fields never change, or throws NullPointerException naming the first absent id.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renririo.themeiconpack.R;
import com.renririo.themeiconpack.ui.fragment.RecycleViewTabWidget;

public final class LayoutFragmentOtherChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout downloadingView;

  @NonNull
  public final LottieAnimationView idPBLoading;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final RecycleViewTabWidget rcvWidget;

  private LayoutFragmentOtherChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout downloadingView, @NonNull LottieAnimationView idPBLoading,
      @NonNull LottieAnimationView loadingView, @NonNull RecycleViewTabWidget rcvWidget) {
    this.rootView = rootView;
    this.downloadingView = downloadingView;
    this.idPBLoading = idPBLoading;
    this.loadingView = loadingView;
    this.rcvWidget = rcvWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentOtherChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentOtherChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the inflated root itself is
    // returned and is added to the parent by the explicit addView call below.
    View root = inflater.inflate(R.layout.layout_fragment_other_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentOtherChildBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id. Example: if
    // downloadingView exists but idPBLoading does not, id is R.id.idPBLoading and the later
    // lookups never run.
    missingId: {
      id = R.id.downloadingView;
      FrameLayout downloadingView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingView == null) {
        break missingId;
      }

      id = R.id.idPBLoading;
      LottieAnimationView idPBLoading = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoading == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcvWidget;
      RecycleViewTabWidget rcvWidget = ViewBindings.findChildViewById(rootView, id);
      if (rcvWidget == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new LayoutFragmentOtherChildBinding((ConstraintLayout) rootView, downloadingView,
          idPBLoading, loadingView, rcvWidget);
    }
    // The message uses the resource name rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
