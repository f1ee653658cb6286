/*
 * Binds the activity_select_app layout, whose root is a LinearLayout, to six typed child views:
 * two ImageViews, an EditText, a Spinner, a TextView and a ConstraintLayout bound as loadingView.
 * bind runs the six lookups in order and builds the instance only if none returns null. The
 * inflate overloads inflate the layout and hand its root to bind.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

public final class ActivitySelectAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText edLabel;

  @NonNull
  public final ImageView imgApp;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final Spinner spnSelectApp;

  @NonNull
  public final TextView tvCreateIcon;

  private ActivitySelectAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull EditText edLabel, @NonNull ImageView imgApp,
      @NonNull ConstraintLayout loadingView, @NonNull Spinner spnSelectApp,
      @NonNull TextView tvCreateIcon) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edLabel = edLabel;
    this.imgApp = imgApp;
    this.loadingView = loadingView;
    this.spnSelectApp = spnSelectApp;
    this.tvCreateIcon = tvCreateIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so that it, not parent, reaches bind; addView
    // then attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_select_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ed_label;
      EditText edLabel = ViewBindings.findChildViewById(rootView, id);
      if (edLabel == null) {
        break missingId;
      }

      id = R.id.img_app;
      ImageView imgApp = ViewBindings.findChildViewById(rootView, id);
      if (imgApp == null) {
        break missingId;
      }

      // The same R.id.loadingView name is bound as a ConstraintLayout here, while
      // ActivitySearchBinding binds it as a ProgressBar. Each binding's type follows its own
      // layout, so in activity_select_app this view must be a ConstraintLayout or subclass.
      id = R.id.loadingView;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.spn_select_app;
      Spinner spnSelectApp = ViewBindings.findChildViewById(rootView, id);
      if (spnSelectApp == null) {
        break missingId;
      }

      id = R.id.tv_create_icon;
      TextView tvCreateIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateIcon == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast requires the layout's root element
      // to be a LinearLayout.
      return new ActivitySelectAppBinding((LinearLayout) rootView, btnBack, edLabel, imgApp,
          loadingView, spnSelectApp, tvCreateIcon);
    }
    // For example, a layout without spn_select_app breaks out with id set to R.id.spn_select_app,
    // after btn_back through loadingView were found, and the message carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
