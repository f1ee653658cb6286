/*
 * Binds the LinearLayout root of mw_widget_layout_2x2_empty together with an ImageView and two
 * TextViews found by id. bind looks up each child in order and reuses the root itself as the
 * mwWidgetEmpty field. It throws NullPointerException naming the first absent id. The inflate
 * overloads only create the tree and delegate to bind.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

public final class MwWidgetLayout2x2EmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvPhoto;

  /**
   * Refers to the same object that getRoot returns, not to a separate child.
   */
  @NonNull
  public final LinearLayout mwWidgetEmpty;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtToTap;

  private MwWidgetLayout2x2EmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvPhoto, @NonNull LinearLayout mwWidgetEmpty, @NonNull TextView txtSize,
      @NonNull TextView txtToTap) {
    this.rootView = rootView;
    this.imvPhoto = imvPhoto;
    this.mwWidgetEmpty = mwWidgetEmpty;
    this.txtSize = txtSize;
    this.txtToTap = txtToTap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwWidgetLayout2x2EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwWidgetLayout2x2EmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.mw_widget_layout_2x2_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwWidgetLayout2x2EmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imvPhoto;
      ImageView imvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imvPhoto == null) {
        break missingId;
      }

      // The root is taken as mwWidgetEmpty with no lookup and no null check, so this step never
      // breaks out. A root of another type throws ClassCastException here instead.
      LinearLayout mwWidgetEmpty = (LinearLayout) rootView;

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      // If txtSize is found but txtToTap is not, id is left at R.id.txtToTap and the error names
      // it.
      id = R.id.txtToTap;
      TextView txtToTap = ViewBindings.findChildViewById(rootView, id);
      if (txtToTap == null) {
        break missingId;
      }

      return new MwWidgetLayout2x2EmptyBinding((LinearLayout) rootView, imvPhoto, mwWidgetEmpty,
          txtSize, txtToTap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
