/*
 * Binds the ConstraintLayout root of layout_item_icon_edits and four required children: a
 * FrameLayout, an ImageView, a CardView and a TextView. The inflate overloads build the tree and
 * call bind, which finds each child by id. bind fails fast with a NullPointerException naming the
 * first absent id; otherwise it constructs an instance whose public final fields keep those views.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

public final class LayoutItemIconEditsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final ImageView imvCat;

  /**
   * Holds a CardView, the type bind requests for R.id.linearLayout.
   */
  @NonNull
  public final CardView linearLayout;

  @NonNull
  public final TextView txtName;

  private LayoutItemIconEditsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull ImageView imvCat,
      @NonNull CardView linearLayout, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.imvCat = imvCat;
    this.linearLayout = linearLayout;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemIconEditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemIconEditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_icon_edits, parent, false);
    // Attaching happens here rather than inside inflate, after the parent has supplied layout
    // params; a null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemIconEditsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a break leaves it on the one that failed. Example: if
    // animationLayout and imvCat are found but the CardView is not, the error names
    // R.id.linearLayout.
    missingId: {
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.imvCat;
      ImageView imvCat = ViewBindings.findChildViewById(rootView, id);
      if (imvCat == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // findChildViewById returns its generic type, so a view of another class under this id fails
      // with ClassCastException at this assignment.
      CardView linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new LayoutItemIconEditsBinding((ConstraintLayout) rootView, animationLayout, imvCat,
          linearLayout, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
