/*
 * Wraps the help screen layout in a holder whose final fields point at its views, so callers use
 * fields instead of repeated ID lookups. Both inflate overloads inflate R.layout.activity_help and
 * pass the root to bind. bind searches under the root for seven IDs in a fixed order, binds the
 * included toolbar into its own holder, and only then calls the private constructor. If any view
 * is missing, bind throws and no instance is created.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout only after all lookups
   * pass, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested holder for the view with ID include. ToolbarDetailBinding.bind runs on it inside bind,
   * so a view missing from that included layout fails in that call before layout and the later IDs
   * are checked.
   */
  @NonNull
  public final ToolbarDetailBinding include;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout linearAds;

  @NonNull
  public final LinearLayout linearRemoveIcon;

  @NonNull
  public final LinearLayout llHelpApp;

  @NonNull
  public final LinearLayout llHelpWidget;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarDetailBinding include, @NonNull LinearLayout layout,
      @NonNull LinearLayout linearAds, @NonNull LinearLayout linearRemoveIcon,
      @NonNull LinearLayout llHelpApp, @NonNull LinearLayout llHelpWidget,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.include = include;
    this.layout = layout;
    this.linearAds = linearAds;
    this.linearRemoveIcon = linearRemoveIcon;
    this.llHelpApp = llHelpApp;
    this.llHelpWidget = llHelpWidget;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so the parent only supplies layout params and
    // the root is added by the addView below; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The block is left at the first null, and id keeps that view's ID; for example, if both
    // layout and shimmer are absent, the search stops at layout and the exception names layout,
    // never shimmer.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, R.id.include);
      if (include == null) {
        break missingId;
      }
      ToolbarDetailBinding binding_include = ToolbarDetailBinding.bind(include);

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        break missingId;
      }

      id = R.id.linearAds;
      LinearLayout linearAds = ViewBindings.findChildViewById(rootView, R.id.linearAds);
      if (linearAds == null) {
        break missingId;
      }

      id = R.id.linearRemoveIcon;
      LinearLayout linearRemoveIcon = ViewBindings.findChildViewById(rootView, R.id.linearRemoveIcon);
      if (linearRemoveIcon == null) {
        break missingId;
      }

      id = R.id.ll_help_app;
      LinearLayout llHelpApp = ViewBindings.findChildViewById(rootView, R.id.ll_help_app);
      if (llHelpApp == null) {
        break missingId;
      }

      id = R.id.ll_help_widget;
      LinearLayout llHelpWidget = ViewBindings.findChildViewById(rootView, R.id.ll_help_widget);
      if (llHelpWidget == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        break missingId;
      }

      return new ActivityHelpBinding((ConstraintLayout) rootView, binding_include, layout,
          linearAds, linearRemoveIcon, llHelpApp, llHelpWidget, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
