/*
 * Binds the item_preview_introduction layout to an ImageView and a TextView under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and delegate to bind. bind
 * finds the two children by id in order and either returns a complete object or throws naming the
 * first id it could not find.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

public final class ItemPreviewIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvPreview;

  @NonNull
  public final TextView tvContent;

  private ItemPreviewIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvPreview, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imvPreview = imvPreview;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned View is always the layout
    // root; a true flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_preview_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewIntroductionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.imvPreview;
      ImageView imvPreview = ViewBindings.findChildViewById(rootView, id);
      if (imvPreview == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemPreviewIntroductionBinding((ConstraintLayout) rootView, imvPreview, tvContent);
    }
    // id holds R.id.imvPreview or R.id.tvContent, whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
