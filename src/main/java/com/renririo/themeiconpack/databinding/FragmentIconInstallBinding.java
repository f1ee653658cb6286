/*
 * Gives typed access to the fragment_icon_install layout under a ConstraintLayout root. It holds
 * twelve required children, including two constraint Guidelines, several ConstraintLayouts, a
 * RecyclerView and TextViews. Both inflate overloads feed the inflated tree into bind. bind
 * resolves the children by id in declaration order and either constructs the binding or throws
 * NullPointerException naming the first one that could not be found. Every field of a returned
 * binding is therefore non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

/**
 * Only bind can create instances, because the constructor is private. All twelve views plus the
 * root are fixed at that point.
 */
public final class FragmentIconInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are required like any other view here, so removing either guideline from the layout
   * makes bind fail even if no code uses the field.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imvCheckAll;

  @NonNull
  public final ImageView imvUnCheck;

  @NonNull
  public final ImageView imvVip;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final ConstraintLayout layoutSelectAll;

  @NonNull
  public final ConstraintLayout layoutUnSelect;

  /**
   * Unlike the root-aliased field of the same name in the show-app binding, this linearLayout is a
   * separate child found by id, and it is typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final RecyclerView rcvIconPack;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvInstallIcon;

  /**
   * Four ConstraintLayout parameters, two ImageView pairs and two TextViews sit next to each
   * other. A swapped argument in bind would compile and bind the wrong view, so the call must
   * match this order.
   */
  private FragmentIconInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull ImageView imvCheckAll,
      @NonNull ImageView imvUnCheck, @NonNull ImageView imvVip,
      @NonNull ConstraintLayout layoutParent, @NonNull ConstraintLayout layoutSelectAll,
      @NonNull ConstraintLayout layoutUnSelect, @NonNull ConstraintLayout linearLayout,
      @NonNull RecyclerView rcvIconPack, @NonNull TextView textView2,
      @NonNull TextView tvInstallIcon) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imvCheckAll = imvCheckAll;
    this.imvUnCheck = imvUnCheck;
    this.imvVip = imvVip;
    this.layoutParent = layoutParent;
    this.layoutSelectAll = layoutSelectAll;
    this.layoutUnSelect = layoutUnSelect;
    this.linearLayout = linearLayout;
    this.rcvIconPack = rcvIconPack;
    this.textView2 = textView2;
    this.tvInstallIcon = tvInstallIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIconInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIconInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching makes the inflater return the layout root, which
    // bind expects. Setting attachToParent to true then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_icon_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIconInstallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break carries the failing id out of the block. For
    // example, if guideline2 and guideline3 exist but imvCheckAll does not, id is R.id.imvCheckAll
    // and the later lookups never run.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imvCheckAll;
      ImageView imvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckAll == null) {
        break missingId;
      }

      id = R.id.imvUnCheck;
      ImageView imvUnCheck = ViewBindings.findChildViewById(rootView, id);
      if (imvUnCheck == null) {
        break missingId;
      }

      id = R.id.imvVip;
      ImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      id = R.id.layoutParent;
      ConstraintLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.layoutSelectAll;
      ConstraintLayout layoutSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectAll == null) {
        break missingId;
      }

      id = R.id.layoutUnSelect;
      ConstraintLayout layoutUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnSelect == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rcvIconPack;
      RecyclerView rcvIconPack = ViewBindings.findChildViewById(rootView, id);
      if (rcvIconPack == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvInstallIcon;
      TextView tvInstallIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallIcon == null) {
        break missingId;
      }

      // All twelve lookups succeeded here. The cast still throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentIconInstallBinding((ConstraintLayout) rootView, guideline2, guideline3,
          imvCheckAll, imvUnCheck, imvVip, layoutParent, layoutSelectAll, layoutUnSelect,
          linearLayout, rcvIconPack, textView2, tvInstallIcon);
    }
    // getResourceName turns the stored id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
