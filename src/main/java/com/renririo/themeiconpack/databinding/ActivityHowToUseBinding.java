/*
 * Binds the how-to-use screen layout to a holder that exposes its tab strip and pager. inflate
 * loads R.layout.activity_how_to_use and passes the root to bind, which looks up tabTheme and then
 * vpTheme and throws NullPointerException naming the first one it cannot find.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renririo.themeiconpack.R;

public final class ActivityHowToUseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout tabTheme;

  @NonNull
  public final ViewPager2 vpTheme;

  private ActivityHowToUseBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout tabTheme,
      @NonNull ViewPager2 vpTheme) {
    this.rootView = rootView;
    this.tabTheme = tabTheme;
    this.vpTheme = vpTheme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToUseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run in order, so a layout missing both views reports tabTheme.
    missingId: {
      id = R.id.tabTheme;
      LinearLayout tabTheme = ViewBindings.findChildViewById(rootView, R.id.tabTheme);
      if (tabTheme == null) {
        break missingId;
      }

      id = R.id.vpTheme;
      ViewPager2 vpTheme = ViewBindings.findChildViewById(rootView, R.id.vpTheme);
      if (vpTheme == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityHowToUseBinding((FrameLayout) rootView, tabTheme, vpTheme);
    }
    // getResourceName gives the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
