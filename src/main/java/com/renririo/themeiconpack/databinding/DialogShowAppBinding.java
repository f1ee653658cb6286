/*
 * Provides a typed binding for the dialog_show_app layout, whose root is a LinearLayout. inflate
 * produces the tree and passes it to bind. bind looks up four required children by id. The root
 * itself is exposed as the linearLayout field, so that field and getRoot return the same object. A
 * missing child makes bind throw NullPointerException naming its id.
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
import com.github.rubensousa.gravitysnaphelper.OrientationAwareRecyclerView;

public final class DialogShowAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutDialog;

  /**
   * This is not a separate child: bind fills it with the root view, so it is always the same
   * instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * OrientationAwareRecyclerView comes from the gravitysnaphelper library. It is declared with
   * that exact type, so the layout must use that class for this id.
   */
  @NonNull
  public final OrientationAwareRecyclerView rvSelectapp;

  @NonNull
  public final TextView tvEditname;

  private DialogShowAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutDialog, @NonNull LinearLayout linearLayout,
      @NonNull OrientationAwareRecyclerView rvSelectapp, @NonNull TextView tvEditname) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutDialog = layoutDialog;
    this.linearLayout = linearLayout;
    this.rvSelectapp = rvSelectapp;
    this.tvEditname = tvEditname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without being attached to, so the inflater returns the
    // LinearLayout root itself. attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_show_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowAppBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still names the lookup that failed, and the code after the block turns it
    // into the exception message.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutDialog;
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      // No id is looked up here and id is left unchanged, so this step can never be the one
      // reported as missing. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.rvSelectapp;
      OrientationAwareRecyclerView rvSelectapp = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectapp == null) {
        break missingId;
      }

      id = R.id.tvEditname;
      TextView tvEditname = ViewBindings.findChildViewById(rootView, id);
      if (tvEditname == null) {
        break missingId;
      }

      // rootView is cast a second time and passed both as rootView and as linearLayout.
      return new DialogShowAppBinding((LinearLayout) rootView, ivClose, layoutDialog, linearLayout,
          rvSelectapp, tvEditname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
