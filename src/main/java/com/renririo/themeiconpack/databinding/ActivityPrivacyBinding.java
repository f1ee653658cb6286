/*
 * Binds the activity_privacy layout: a LinearLayout root holding an included toolbar, exposed as
 * its own ToolbarDetailBinding, and one TextView. Both inflate overloads lead to bind, which
 * builds the instance only when both lookups succeed and otherwise throws with the missing id's
 * name.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarDetailBinding include;

  @NonNull
  public final TextView textView;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarDetailBinding include, @NonNull TextView textView) {
    this.rootView = rootView;
    this.include = include;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The include is found as a plain View and wrapped by ToolbarDetailBinding.bind before
      // textView is looked up, so the toolbar's binding is built even when textView later turns
      // out to be missing.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarDetailBinding binding_include = ToolbarDetailBinding.bind(include);

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; the include field holds the nested
      // binding, not the raw included view.
      return new ActivityPrivacyBinding((LinearLayout) rootView, binding_include, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
