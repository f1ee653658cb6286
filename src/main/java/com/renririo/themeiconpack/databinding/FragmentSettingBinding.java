/*
 * Holds typed references to the eight LinearLayout rows of the fragment_setting layout plus its
 * root, so callers can reach each row without searching the tree. Both inflate overloads pass the
 * new tree to bind. bind looks up each row under the root in a fixed order. It then either builds
 * the holder through the private constructor or throws, naming the first row it could not find.
 * Every reference is final and set once, so the holder reflects the tree as it stood at bind time.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutVip;

  @NonNull
  public final LinearLayout llHowtouse;

  @NonNull
  public final LinearLayout llPageTiktok;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llTermuse;

  /**
   * Private, so bind is the only way to create an instance, which keeps every field non-null as
   * annotated.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutVip, @NonNull LinearLayout llHowtouse,
      @NonNull LinearLayout llPageTiktok, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llRate, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llSupport, @NonNull LinearLayout llTermuse) {
    this.rootView = rootView;
    this.layoutVip = layoutVip;
    this.llHowtouse = llHowtouse;
    this.llPageTiktok = llPageTiktok;
    this.llPrivacy = llPrivacy;
    this.llRate = llRate;
    this.llShare = llShare;
    this.llSupport = llSupport;
    this.llTermuse = llTermuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is false so the inflater uses parent only for layout params; attaching, when asked,
    // is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still names the lookup
    // that failed; each step sets it before searching.
    int id;
    missingId: {
      // Lookups stop at the first miss, so if layoutVip and ll_rate were both absent only
      // layoutVip would be reported.
      id = R.id.layoutVip;
      // The generic result is cast to LinearLayout on assignment, so an element of another class
      // under this id throws ClassCastException here rather than the missing-ID error.
      LinearLayout layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.ll_howtouse;
      LinearLayout llHowtouse = ViewBindings.findChildViewById(rootView, id);
      if (llHowtouse == null) {
        break missingId;
      }

      id = R.id.ll_page_tiktok;
      LinearLayout llPageTiktok = ViewBindings.findChildViewById(rootView, id);
      if (llPageTiktok == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_support;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.ll_termuse;
      LinearLayout llTermuse = ViewBindings.findChildViewById(rootView, id);
      if (llTermuse == null) {
        break missingId;
      }

      // The root is cast only after all eight rows were found, so a root that is not a
      // LinearLayout fails here and not earlier.
      return new FragmentSettingBinding((LinearLayout) rootView, layoutVip, llHowtouse,
          llPageTiktok, llPrivacy, llRate, llShare, llSupport, llTermuse);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
