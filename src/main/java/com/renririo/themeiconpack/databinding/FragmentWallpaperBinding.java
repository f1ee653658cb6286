/*
 * Wraps the fragment_wallpaper layout, whose only exposed view is its ConstraintLayout root,
 * reachable through both getRoot and contentWallpaper. Inflation hands the new tree to bind, which
 * does no child lookups and so never fails for a missing id.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renririo.themeiconpack.R;

public final class FragmentWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentWallpaper;

  private FragmentWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentWallpaper) {
    this.rootView = rootView;
    this.contentWallpaper = contentWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBinding bind(@NonNull View rootView) {
    // The only checks are this explicit null test and the cast below, which throws
    // ClassCastException for any root type other than ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout contentWallpaper = (ConstraintLayout) rootView;

    return new FragmentWallpaperBinding((ConstraintLayout) rootView, contentWallpaper);
  }
}
