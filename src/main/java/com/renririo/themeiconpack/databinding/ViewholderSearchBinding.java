/*
 * Binds the viewholder_search layout, a LinearLayout root holding an EditText and two ImageViews,
 * to one object with final typed fields. Three children are found by id, in this order: the edit
 * text, the search icon, then the clear icon. linearContent is the root itself, not a looked-up
 * child. The inflate overloads end in bind, which throws naming the first id it cannot find.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

public final class ViewholderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchText;

  @NonNull
  public final ImageView imvSearch;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final LinearLayout linearContent;

  private ViewholderSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearchText,
      @NonNull ImageView imvSearch, @NonNull ImageView ivClearText,
      @NonNull LinearLayout linearContent) {
    this.rootView = rootView;
    this.edtSearchText = edtSearchText;
    this.imvSearch = imvSearch;
    this.ivClearText = ivClearText;
    this.linearContent = linearContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches when asked and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.viewholder_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If the EditText is found but imvSearch is not, id stays at R.id.imvSearch and the clear icon
    // is never searched for.
    missingId: {
      id = R.id.edt_search_text;
      EditText edtSearchText = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchText == null) {
        break missingId;
      }

      id = R.id.imvSearch;
      ImageView imvSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      // linearContent and the root are one object, so changes made through either field affect the
      // same LinearLayout. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout linearContent = (LinearLayout) rootView;

      return new ViewholderSearchBinding((LinearLayout) rootView, edtSearchText, imvSearch,
          ivClearText, linearContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
