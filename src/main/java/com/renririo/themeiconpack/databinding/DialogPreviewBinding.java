/*
 * Wraps the dialog_preview layout in a typed binding with a CardView root. The binding holds three
 * TextViews, a Material TabLayout and a ViewPager2. inflate creates the view tree and hands it to
 * bind. bind resolves the five children by id in declaration order and either returns the binding
 * or throws NullPointerException for the first one missing.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renririo.themeiconpack.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogPreviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field, like btnInstall and btnVideo, is declared as TextView. Click handling attached
   * here works on a TextView, and a different XML element type would make bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final TextView btnVideo;

  @NonNull
  public final TabLayout tabMenu;

  /**
   * The field is named viewPaperTheme as declared. Its type comes from the viewpager2 library, not
   * the older ViewPager.
   */
  @NonNull
  public final ViewPager2 viewPaperTheme;

  private DialogPreviewBinding(@NonNull CardView rootView, @NonNull TextView btnClose,
      @NonNull TextView btnInstall, @NonNull TextView btnVideo, @NonNull TabLayout tabMenu,
      @NonNull ViewPager2 viewPaperTheme) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnInstall = btnInstall;
    this.btnVideo = btnVideo;
    this.tabMenu = tabMenu;
    this.viewPaperTheme = viewPaperTheme;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root is created without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the CardView root. Manual
    // attachment afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor call with id still set to the failed view's id,
    // so only one missing view is ever reported.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      TextView btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      TextView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.tabMenu;
      TabLayout tabMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabMenu == null) {
        break missingId;
      }

      id = R.id.viewPaperTheme;
      ViewPager2 viewPaperTheme = ViewBindings.findChildViewById(rootView, id);
      if (viewPaperTheme == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root element of dialog_preview is not a CardView.
      return new DialogPreviewBinding((CardView) rootView, btnClose, btnInstall, btnVideo, tabMenu,
          viewPaperTheme);
    }
    // Example message: "Missing required view with ID: com.renririo.themeiconpack:id/btnInstall",
    // thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
