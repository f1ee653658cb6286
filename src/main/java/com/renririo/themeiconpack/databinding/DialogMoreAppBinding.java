/*
 * Gives typed access to the dialog_more_app layout. It inflates the layout or accepts an existing
 * view tree, then resolves fifteen required child views by id into public final fields next to a
 * CardView root. Both inflate overloads delegate to bind. bind checks the views one at a time and
 * either constructs the binding or throws NullPointerException for the first id that is absent.
 * Callers therefore never receive a binding with a null view field.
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

/**
 * The constructor is private, so instances come only from bind and always carry all fifteen views.
 */
public final class DialogMoreAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field is a ConstraintLayout, not a button class. findChildViewById returns whatever type
   * is assigned, so if the XML element type changes, this declaration must change too, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnDownload;

  @NonNull
  public final ImageView imageApp;

  @NonNull
  public final ImageView imvAd;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvDown;

  @NonNull
  public final ImageView imvDownload;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final ImageView imvRate;

  /**
   * Like btnDownload, this field is declared as ConstraintLayout. A different element type in the
   * layout would fail with ClassCastException during bind rather than at first use.
   */
  @NonNull
  public final ConstraintLayout linearOne;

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
   * Several parameters share the type ImageView or TextView. Passing two of them in swapped order
   * would still compile and silently bind each field to the wrong view, so the argument list in
   * bind must follow this parameter order exactly.
   */
  private DialogMoreAppBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout btnDownload, @NonNull ImageView imageApp, @NonNull ImageView imvAd,
      @NonNull ImageView imvClose, @NonNull ImageView imvDown, @NonNull ImageView imvDownload,
      @NonNull ImageView imvIcon, @NonNull ImageView imvRate,
      @NonNull ConstraintLayout linearOne, @NonNull TextView tvCapacity,
      @NonNull TextView tvGetTheme, @NonNull TextView tvHeadline, @NonNull TextView tvMb,
      @NonNull TextView tvName, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.imageApp = imageApp;
    this.imvAd = imvAd;
    this.imvClose = imvClose;
    this.imvDown = imvDown;
    this.imvDownload = imvDownload;
    this.imvIcon = imvIcon;
    this.imvRate = imvRate;
    this.linearOne = linearOne;
    this.tvCapacity = tvCapacity;
    this.tvGetTheme = tvGetTheme;
    this.tvHeadline = tvHeadline;
    this.tvMb = tvMb;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view equal to the layout root,
    // which bind needs. When attachToParent is true, parent must be non-null because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.dialog_more_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. With btnDownload present but imageApp absent, id is R.id.imageApp when control
    // reaches the code after the block.
    missingId: {
      id = R.id.btnDownload;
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

      id = R.id.imvClose;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imvDown;
      ImageView imvDown = ViewBindings.findChildViewById(rootView, id);
      if (imvDown == null) {
        break missingId;
      }

      id = R.id.imvDownload;
      ImageView imvDownload = ViewBindings.findChildViewById(rootView, id);
      if (imvDownload == null) {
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

      // Reaching this line means all fifteen lookups succeeded. The cast still throws
      // ClassCastException if the root itself is not a CardView.
      return new DialogMoreAppBinding((CardView) rootView, btnDownload, imageApp, imvAd, imvClose,
          imvDown, imvDownload, imvIcon, imvRate, linearOne, tvCapacity, tvGetTheme, tvHeadline,
          tvMb, tvName, tvRate);
    }
    // getResourceName gives the full name. For example, if tvRate is the first missing view, the
    // message ends in "com.renririo.themeiconpack:id/tvRate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
