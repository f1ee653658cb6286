/*
 * View binding for the toolbar layout. bind resolves imvOpen, imvToolbarDone and tvToolBarTitle
 * under a LinearLayout root and stores them in final fields, so callers never get a half-bound
 * toolbar.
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
 * Views of the main screen toolbar: title, help icon and store icon.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvOpen;

  @NonNull
  public final ImageView imvToolbarDone;

  @NonNull
  public final TextView tvToolBarTitle;

  private ToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvOpen,
      @NonNull ImageView imvToolbarDone, @NonNull TextView tvToolBarTitle) {
    this.rootView = rootView;
    this.imvOpen = imvOpen;
    this.imvToolbarDone = imvToolbarDone;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent's layout params are used. Adding to parent is done separately
    // and requires parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Tracks which id is being resolved, so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.imvOpen;
      // Only the views under rootView are searched.
      ImageView imvOpen = ViewBindings.findChildViewById(rootView, id);
      if (imvOpen == null) {
        break missingId;
      }

      id = R.id.imvToolbarDone;
      ImageView imvToolbarDone = ViewBindings.findChildViewById(rootView, id);
      if (imvToolbarDone == null) {
        break missingId;
      }

      id = R.id.tvToolBarTitle;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      // All three views were found; a root that is not a LinearLayout throws ClassCastException.
      return new ToolbarBinding((LinearLayout) rootView, imvOpen, imvToolbarDone, tvToolBarTitle);
    }
    // Example: without tvToolBarTitle, the first two lookups pass, id remains R.id.tvToolBarTitle,
    // and getResourceName turns it into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
