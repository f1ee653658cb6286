/*
 * Exposes fourteen views of the item_more_app layout, under a LinearLayout root, as typed fields:
 * two ConstraintLayout containers, five ImageViews, one LinearLayout and six TextViews. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks each child up by id
 * in field order, stops at the first one missing and throws with that id's resource name. A
 * returned object therefore has every field set, and all its fields are final.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

public final class ItemMoreAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ConstraintLayout, so the view under the btnDownload id must be one.
   */
  @NonNull
  public final ConstraintLayout btnDownload;

  @NonNull
  public final ImageView imageApp;

  @NonNull
  public final ImageView imvAd;

  @NonNull
  public final ImageView imvDown;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final ImageView imvRate;

  @NonNull
  public final ConstraintLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvGetTheme;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvMb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  /**
   * Argument order matches the lookup order in bind, which is also the order in which the fields
   * are declared.
   */
  private ItemMoreAppBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnDownload, @NonNull ImageView imageApp, @NonNull ImageView imvAd,
      @NonNull ImageView imvDown, @NonNull ImageView imvIcon, @NonNull ImageView imvRate,
      @NonNull ConstraintLayout linearOne, @NonNull LinearLayout linearTwo,
      @NonNull TextView tvCapacity, @NonNull TextView tvGetTheme, @NonNull TextView tvHeadline,
      @NonNull TextView tvMb, @NonNull TextView tvName, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.imageApp = imageApp;
    this.imvAd = imvAd;
    this.imvDown = imvDown;
    this.imvIcon = imvIcon;
    this.imvRate = imvRate;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.tvCapacity = tvCapacity;
    this.tvGetTheme = tvGetTheme;
    this.tvHeadline = tvHeadline;
    this.tvMb = tvMb;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params and
   * nothing is attached.
   */
  @NonNull
  public static ItemMoreAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; because false is passed here, the inflater returns
    // the layout root rather than the parent, and bind can cast it.
    View root = inflater.inflate(R.layout.item_more_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreAppBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is reassigned before each of the fourteen lookups, so a break leaves it pointing at the
    // view that was absent.
    missingId: {
      id = R.id.btnDownload;
      // findChildViewById returns a type inferred from the assignment, so a view of another type
      // under this id fails with ClassCastException rather than a null result.
      ConstraintLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.imageApp;
      ImageView imageApp = ViewBindings.findChildViewById(rootView, id);
      if (imageApp == null) {
        break missingId;
      }

      id = R.id.imvAd;
      ImageView imvAd = ViewBindings.findChildViewById(rootView, id);
      if (imvAd == null) {
        break missingId;
      }

      id = R.id.imvDown;
      ImageView imvDown = ViewBindings.findChildViewById(rootView, id);
      if (imvDown == null) {
        break missingId;
      }

      id = R.id.imvIcon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.imvRate;
      ImageView imvRate = ViewBindings.findChildViewById(rootView, id);
      if (imvRate == null) {
        break missingId;
      }

      id = R.id.linearOne;
      ConstraintLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.linearTwo;
      LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }

      id = R.id.tvCapacity;
      TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tvGetTheme;
      TextView tvGetTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTheme == null) {
        break missingId;
      }

      id = R.id.tvHeadline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tvMb;
      TextView tvMb = ViewBindings.findChildViewById(rootView, id);
      if (tvMb == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their view; rootView must be a LinearLayout
      // for the cast to succeed.
      return new ItemMoreAppBinding((LinearLayout) rootView, btnDownload, imageApp, imvAd, imvDown,
          imvIcon, imvRate, linearOne, linearTwo, tvCapacity, tvGetTheme, tvHeadline, tvMb, tvName,
          tvRate);
    }
    // For example, with tvMb absent the block stops at its twelfth lookup, id equals R.id.tvMb,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
