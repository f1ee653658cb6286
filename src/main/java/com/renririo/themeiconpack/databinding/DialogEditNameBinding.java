/*
 * Binds the dialog_edit_name layout, whose ConstraintLayout root contains a Button, an EditText,
 * an ImageView, a nested ConstraintLayout and a TextView. bind resolves five of the six fields by
 * id lookup and takes the sixth, layouConstrain, directly from the root. As a result,
 * layouConstrain and getRoot() return the same object. A missing child makes bind throw a
 * NullPointerException naming its id.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

public final class DialogEditNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView imageViewEdit;

  /**
   * Same instance as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout layouConstrain;

  /**
   * A child ConstraintLayout found by id, unlike layouConstrain.
   */
  @NonNull
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final TextView tvEditname;

  private DialogEditNameBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnYes,
      @NonNull EditText editName, @NonNull ImageView imageViewEdit,
      @NonNull ConstraintLayout layouConstrain, @NonNull ConstraintLayout layoutDialog,
      @NonNull TextView tvEditname) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.editName = editName;
    this.imageViewEdit = imageViewEdit;
    this.layouConstrain = layouConstrain;
    this.layoutDialog = layoutDialog;
    this.tvEditname = tvEditname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true and a null parent, the addView
    // call below throws.
    View root = inflater.inflate(R.layout.dialog_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.imageViewEdit;
      ImageView imageViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEdit == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot fail as a missing view and sets
      // no id. It still throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layouConstrain = (ConstraintLayout) rootView;

      id = R.id.layoutDialog;
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.tvEditname;
      TextView tvEditname = ViewBindings.findChildViewById(rootView, id);
      if (tvEditname == null) {
        break missingId;
      }

      // The root argument and layouConstrain both come from the same rootView.
      return new DialogEditNameBinding((ConstraintLayout) rootView, btnYes, editName, imageViewEdit,
          layouConstrain, layoutDialog, tvEditname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
