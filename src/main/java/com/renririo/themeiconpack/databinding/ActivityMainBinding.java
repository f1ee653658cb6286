/*
 * Binds the main screen layout to a holder with its custom bottom bar, in-app button, content
 * frame, toolbar, ad container and shimmer placeholder. Callers either inflate
 * R.layout.activity_main or pass an existing root to bind, and both paths end in bind. bind looks
 * up six IDs in a fixed order, binds the included toolbar into a ToolbarBinding, and builds the
 * holder only when every view is present. The first absent view ends the search with a
 * NullPointerException that names it.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;
import com.renririo.themeiconpack.ui.widget.bottombar.BottomBar;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's BottomBar, so the view with ID bottomNavigationView must be that class or a
   * subclass; otherwise the assignment from findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final BottomBar bottomNavigationView;

  @NonNull
  public final ImageView btnInApp;

  @NonNull
  public final FrameLayout frameContent;

  /**
   * Holder for the included toolbar, built by ToolbarBinding.bind during bind; this screen uses
   * ToolbarBinding where the help and install screens use ToolbarDetailBinding.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final LinearLayout linearAds;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBar bottomNavigationView, @NonNull ImageView btnInApp,
      @NonNull FrameLayout frameContent, @NonNull ToolbarBinding include,
      @NonNull LinearLayout linearAds, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.btnInApp = btnInApp;
    this.frameContent = frameContent;
    this.include = include;
    this.linearAds = linearAds;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true requires a non-null parent, since the root is added here and not by the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Order decides the error: a layout missing both btnInApp and shimmer reports btnInApp,
    // because the block is left at the first null.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomBar bottomNavigationView = ViewBindings.findChildViewById(rootView, R.id.bottomNavigationView);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.btnInApp;
      ImageView btnInApp = ViewBindings.findChildViewById(rootView, R.id.btnInApp);
      if (btnInApp == null) {
        break missingId;
      }

      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, R.id.frameContent);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, R.id.include);
      if (include == null) {
        break missingId;
      }
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      id = R.id.linearAds;
      LinearLayout linearAds = ViewBindings.findChildViewById(rootView, R.id.linearAds);
      if (linearAds == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView, btnInApp,
          frameContent, binding_include, linearAds, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
