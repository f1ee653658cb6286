/*
 * Binds the icon-install screen layout to a holder with its custom tab strip, detail toolbar,
 * content area, shimmer placeholder and pager. inflate loads R.layout.activity_install_icon and
 * passes the root to bind. bind resolves five IDs in order and turns the two included views into
 * nested holders as it goes, and only then calls the private constructor. The first missing view
 * stops the search and raises NullPointerException with that view's resource name.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renririo.themeiconpack.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityInstallIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested holder for the view with ID customTab, bound before any other lookup in bind.
   */
  @NonNull
  public final CustomTabInstallIconBinding customTab;

  @NonNull
  public final ToolbarDetailBinding include;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ViewPager2 vpgPager;

  private ActivityInstallIconBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTabInstallIconBinding customTab, @NonNull ToolbarDetailBinding include,
      @NonNull LinearLayout linearContent, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ViewPager2 vpgPager) {
    this.rootView = rootView;
    this.customTab = customTab;
    this.include = include;
    this.linearContent = linearContent;
    this.shimmer = shimmer;
    this.vpgPager = vpgPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below attaches it only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_install_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallIconBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // customTab is checked first, and CustomTabInstallIconBinding.bind runs on it at once, so a
    // view absent from that included layout fails inside that call before include, linearContent,
    // shimmer or vpgPager are looked up.
    missingId: {
      id = R.id.customTab;
      View customTab = ViewBindings.findChildViewById(rootView, R.id.customTab);
      if (customTab == null) {
        break missingId;
      }
      CustomTabInstallIconBinding binding_customTab = CustomTabInstallIconBinding.bind(customTab);

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, R.id.include);
      if (include == null) {
        break missingId;
      }
      ToolbarDetailBinding binding_include = ToolbarDetailBinding.bind(include);

      id = R.id.linearContent;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, R.id.linearContent);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.vpgPager;
      ViewPager2 vpgPager = ViewBindings.findChildViewById(rootView, R.id.vpgPager);
      if (vpgPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the return type of
      // getRoot.
      return new ActivityInstallIconBinding((LinearLayout) rootView, binding_customTab,
          binding_include, linearContent, shimmer, vpgPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
