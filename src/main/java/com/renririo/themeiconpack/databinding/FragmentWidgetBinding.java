/*
 * Binds the fragment_widget layout: its ConstraintLayout root, also exposed as contentWidget, plus
 * a TabLayout and a ViewPager2 found beneath it. bind looks up the two children in turn and
 * throws, naming the first one it cannot find. Both inflate overloads end in bind, so inflated and
 * existing trees go through the same check.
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
import androidx.viewpager2.widget.ViewPager2;

import com.renririo.themeiconpack.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentWidget;

  @NonNull
  public final TabLayout tabMenu;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances only come from bind, after both children were confirmed non-null.
   */
  private FragmentWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentWidget, @NonNull TabLayout tabMenu,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentWidget = contentWidget;
    this.tabMenu = tabMenu;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException ahead of any missing-ID error.
    ConstraintLayout contentWidget = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // If tabMenu is missing, viewPager is never searched and the message names only tabMenu.
      id = R.id.tabMenu;
      TabLayout tabMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabMenu == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentWidgetBinding((ConstraintLayout) rootView, contentWidget, tabMenu,
          viewPager);
    }
    // id still holds the failed lookup after the break; getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
