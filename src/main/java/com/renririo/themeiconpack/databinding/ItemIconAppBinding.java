/*
 * Gives typed access to the nine child views of the item_icon_app layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through an inflate overload or pass an
 * already inflated root to bind. Both paths end in bind, which finds every child by id and throws
 * with the missing id's resource name, so a returned object never holds a null view. Beyond these
 * final references it keeps no state.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

public final class ItemIconAppBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final CardView cvEditIcon;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imvAddIcon;

  @NonNull
  public final ImageView imvCustomIcon;

  @NonNull
  public final ImageView imvDefaultIcon;

  @NonNull
  public final ImageView imvEditName;

  @NonNull
  public final TextView txtNameApp;

  private ItemIconAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnInstall,
      @NonNull CardView cvEditIcon, @NonNull ImageView imageView6, @NonNull ImageView imgCheck,
      @NonNull ImageView imvAddIcon, @NonNull ImageView imvCustomIcon,
      @NonNull ImageView imvDefaultIcon, @NonNull ImageView imvEditName,
      @NonNull TextView txtNameApp) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.cvEditIcon = cvEditIcon;
    this.imageView6 = imageView6;
    this.imgCheck = imgCheck;
    this.imvAddIcon = imvAddIcon;
    this.imvCustomIcon = imvCustomIcon;
    this.imvDefaultIcon = imvDefaultIcon;
    this.imvEditName = imvEditName;
    this.txtNameApp = txtNameApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done below, so the inflater
    // returns the layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_icon_app, parent, false);
    // Setting attachToParent to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconAppBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is set before each lookup, so after a break it holds the id that was absent; lookups run
    // in field order and only the first absent view is reported.
    missingId: {
      id = R.id.btnInstall;
      TextView btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.cvEditIcon;
      CardView cvEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvEditIcon == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imvAddIcon;
      ImageView imvAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvAddIcon == null) {
        break missingId;
      }

      id = R.id.imvCustomIcon;
      ImageView imvCustomIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvCustomIcon == null) {
        break missingId;
      }

      id = R.id.imvDefaultIcon;
      ImageView imvDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvDefaultIcon == null) {
        break missingId;
      }

      id = R.id.imvEditName;
      ImageView imvEditName = ViewBindings.findChildViewById(rootView, id);
      if (imvEditName == null) {
        break missingId;
      }

      id = R.id.txtNameApp;
      TextView txtNameApp = ViewBindings.findChildViewById(rootView, id);
      if (txtNameApp == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ItemIconAppBinding((ConstraintLayout) rootView, btnInstall, cvEditIcon, imageView6,
          imgCheck, imvAddIcon, imvCustomIcon, imvDefaultIcon, imvEditName, txtNameApp);
    }
    // For example, without imgCheck the block stops at its fourth lookup, id equals R.id.imgCheck,
    // and the message ends with that id's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
