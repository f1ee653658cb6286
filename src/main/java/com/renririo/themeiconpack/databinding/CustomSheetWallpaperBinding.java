/*
 * Holds the four TextViews of the custom_sheet_wallpaper layout under a LinearLayout root. Callers
 * get a holder either from inflate, which creates the tree, or from bind on an existing tree. Both
 * paths end in bind, so every holder has passed the same four lookups in the order all_screen,
 * close, home_screen, lock_screen.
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

public final class CustomSheetWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allScreen;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView homeScreen;

  @NonNull
  public final TextView lockScreen;

  private CustomSheetWallpaperBinding(@NonNull LinearLayout rootView, @NonNull TextView allScreen,
      @NonNull TextView close, @NonNull TextView homeScreen, @NonNull TextView lockScreen) {
    this.rootView = rootView;
    this.allScreen = allScreen;
    this.close = close;
    this.homeScreen = homeScreen;
    this.lockScreen = lockScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSheetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSheetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_sheet_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSheetWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block exits at the first null lookup, so id names that view. For instance, a layout
    // lacking both close and lock_screen is reported as missing close, because close is checked
    // earlier.
    missingId: {
      id = R.id.all_screen;
      TextView allScreen = ViewBindings.findChildViewById(rootView, id);
      if (allScreen == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.home_screen;
      TextView homeScreen = ViewBindings.findChildViewById(rootView, id);
      if (homeScreen == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      TextView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast assumes a LinearLayout root.
      return new CustomSheetWallpaperBinding((LinearLayout) rootView, allScreen, close, homeScreen,
          lockScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
