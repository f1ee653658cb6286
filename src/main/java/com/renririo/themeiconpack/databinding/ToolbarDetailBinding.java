/*
 * View binding for toolbar_detail. bind requires imvToolbarBack, imvToolbarDone and tvToolBar
 * under a LinearLayout root and throws a NullPointerException naming the first one absent. A
 * layout that drops any of the three therefore cannot be bound.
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

/**
 * Views of the detail toolbar: back icon, title and an optional done icon.
 */
public final class ToolbarDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvToolbarBack;

  @NonNull
  public final ImageView imvToolbarDone;

  @NonNull
  public final TextView tvToolBar;

  private ToolbarDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvToolbarBack,
      @NonNull ImageView imvToolbarDone, @NonNull TextView tvToolBar) {
    this.rootView = rootView;
    this.imvToolbarBack = imvToolbarBack;
    this.imvToolbarDone = imvToolbarDone;
    this.tvToolBar = tvToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps layout params from parent without adding the view; the addView
    // below runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDetailBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so it always names the current view.
    int id;
    missingId: {
      id = R.id.imvToolbarBack;
      ImageView imvToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imvToolbarBack == null) {
        break missingId;
      }

      id = R.id.imvToolbarDone;
      // Required like the other two; a missing imvToolbarDone fails the whole bind.
      ImageView imvToolbarDone = ViewBindings.findChildViewById(rootView, id);
      if (imvToolbarDone == null) {
        break missingId;
      }

      id = R.id.tvToolBar;
      TextView tvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ToolbarDetailBinding((LinearLayout) rootView, imvToolbarBack, imvToolbarDone,
          tvToolBar);
    }
    // Example: a layout lacking imvToolbarBack stops at the first lookup and reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
