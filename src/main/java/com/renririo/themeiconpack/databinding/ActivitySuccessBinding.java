/*
 * Binds the success-screen layout to typed references. inflate loads R.layout.activity_success and
 * hands the root to bind, which looks up each required child by id. It either builds the holder or
 * throws, naming the first child it could not find. The LinearLayout root and seven children,
 * including a ShimmerFrameLayout and a content LinearLayout, are final fields, so a holder always
 * points at one inflated tree.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivitySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivIamge2;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvChangeIcon;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivitySuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivIamge2, @NonNull ImageView ivImage1,
      @NonNull LinearLayout layoutContent, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextView tvAppName, @NonNull TextView tvChangeIcon) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivIamge2 = ivIamge2;
    this.ivImage1 = ivImage1;
    this.layoutContent = layoutContent;
    this.shimmer = shimmer;
    this.tvAppName = tvAppName;
    this.tvChangeIcon = tvChangeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout attributes are not turned into
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching is done
    // below instead, so parent must be non-null whenever attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id still holding the failing id, skipping the remaining
    // lookups. For example, if btn_back is found but iv_iamge_2 is not, id ends as R.id.iv_iamge_2
    // and only that view is reported, even if later ones are missing too.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_iamge_2;
      ImageView ivIamge2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIamge2 == null) {
        break missingId;
      }

      id = R.id.iv_image_1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_change_icon;
      TextView tvChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeIcon == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view error.
      return new ActivitySuccessBinding((LinearLayout) rootView, btnBack, ivIamge2, ivImage1,
          layoutContent, shimmer, tvAppName, tvChangeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
