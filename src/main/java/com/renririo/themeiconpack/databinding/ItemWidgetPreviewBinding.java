/*
 * Wraps the item_widget_preview layout, exposing its LinearLayout root with the imvPreview and
 * ivClose image views. Both inflate overloads feed bind, which checks both children and throws
 * before construction if either is absent.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

public final class ItemWidgetPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvPreview;

  @NonNull
  public final ImageView ivClose;

  private ItemWidgetPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvPreview,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.imvPreview = imvPreview;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new LinearLayout; addView then attaches it when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_widget_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetPreviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The layout ids here are snake_case, imv_preview and iv_close, while the fields are
      // camelCase, so a missing view is reported by its layout id, for example iv_close.
      id = R.id.imv_preview;
      ImageView imvPreview = ViewBindings.findChildViewById(rootView, id);
      if (imvPreview == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the root is a LinearLayout.
      return new ItemWidgetPreviewBinding((LinearLayout) rootView, imvPreview, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
