/*
 * Typed holder for the dialog_help layout: a ConstraintLayout root with a close ImageView, a
 * TabLayout and a ViewPager2. inflate creates the tree, and bind resolves the three ids in order,
 * throwing a NullPointerException that names the first one not found. The holder only stores the
 * views; nothing here connects the tabs to the pager.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renririo.themeiconpack.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final TabLayout tabTheme;

  @NonNull
  public final ViewPager2 viewPaperTheme;

  private DialogHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvClose,
      @NonNull TabLayout tabTheme, @NonNull ViewPager2 viewPaperTheme) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.tabTheme = tabTheme;
    this.viewPaperTheme = viewPaperTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller decides where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_help, parent, false);
    // Attaching happens here rather than in the inflater, so a true attachToParent needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On break, id is the id of the lookup that returned null. If tabTheme is missing,
    // viewPaperTheme is not checked and the message names tabTheme.
    missingId: {
      id = R.id.imvClose;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.tabTheme;
      TabLayout tabTheme = ViewBindings.findChildViewById(rootView, id);
      if (tabTheme == null) {
        break missingId;
      }

      id = R.id.viewPaperTheme;
      ViewPager2 viewPaperTheme = ViewBindings.findChildViewById(rootView, id);
      if (viewPaperTheme == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogHelpBinding((ConstraintLayout) rootView, imvClose, tabTheme,
          viewPaperTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
