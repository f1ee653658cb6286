/*
 * Builds a view binding for the dialog_introduction layout, either by inflating it or by wrapping
 * a view tree that already exists. Both inflate overloads end in bind. bind looks up four required
 * child views by id in a fixed order. It then either returns a binding holding all of them under a
 * CardView root or throws NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;

/**
 * Only bind creates instances, because the constructor is private. Each field is assigned once
 * there and is final, so it keeps pointing at the same view.
 */
public final class DialogIntroductionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvStep2;

  private DialogIntroductionBinding(@NonNull CardView rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnVideo, @NonNull TextView tvGoHome, @NonNull TextView tvStep2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnVideo = btnVideo;
    this.tvGoHome = tvGoHome;
    this.tvStep2 = tvStep2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater applies no parent layout params to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params while still returning the layout root instead of parent. Attaching is then done by
    // hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried.
    // The code after the block therefore reports the first missing view in this lookup order.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      ImageView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new DialogIntroductionBinding((CardView) rootView, btnBack, btnVideo, tvGoHome,
          tvStep2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
