/*
 * Binds the dialog_install layout, whose root is a CardView holding a Button, a LinearLayout and
 * an ImageView. inflate produces the tree, and bind looks up btnInstall, btnRemove and imvIcon in
 * that order, building the holder only when all three exist.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

public final class DialogInstallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnInstall;

  /**
   * Typed as LinearLayout, so the lookup expects that class at this id; a view of another type
   * fails at the assignment with ClassCastException rather than as a missing view.
   */
  @NonNull
  public final LinearLayout btnRemove;

  @NonNull
  public final ImageView imvIcon;

  private DialogInstallBinding(@NonNull CardView rootView, @NonNull Button btnInstall,
      @NonNull LinearLayout btnRemove, @NonNull ImageView imvIcon) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.btnRemove = btnRemove;
    this.imvIcon = imvIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is applied with addView afterwards and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnInstall;
      Button btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      LinearLayout btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.imvIcon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      // The unchecked cast requires a CardView root.
      return new DialogInstallBinding((CardView) rootView, btnInstall, btnRemove, imvIcon);
    }
    // Reached only via break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
