/*
 * Binds the custom_tab_install_icon layout, a LinearLayout root with four TextViews: select,
 * tabIcon, tabWallpaper and tabWidget. inflate builds the tree and hands it to bind, which looks
 * the four ids up in that order. The holder is built only if none is missing, so its public fields
 * are final and non-null for its whole life.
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

public final class CustomTabInstallIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView tabIcon;

  @NonNull
  public final TextView tabWallpaper;

  @NonNull
  public final TextView tabWidget;

  /**
   * Private, so the only route to an instance is bind, with all four views already resolved.
   */
  private CustomTabInstallIconBinding(@NonNull LinearLayout rootView, @NonNull TextView select,
      @NonNull TextView tabIcon, @NonNull TextView tabWallpaper, @NonNull TextView tabWidget) {
    this.rootView = rootView;
    this.select = select;
    this.tabIcon = tabIcon;
    this.tabWallpaper = tabWallpaper;
    this.tabWidget = tabWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabInstallIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabInstallIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_install_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabInstallIconBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves id set to the id just tried. For example, with select and tabIcon
    // present but tabWallpaper absent, id is R.id.tabWallpaper and tabWidget is never looked up.
    missingId: {
      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tabIcon;
      TextView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabWallpaper;
      TextView tabWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tabWallpaper == null) {
        break missingId;
      }

      id = R.id.tabWidget;
      TextView tabWidget = ViewBindings.findChildViewById(rootView, id);
      if (tabWidget == null) {
        break missingId;
      }

      return new CustomTabInstallIconBinding((LinearLayout) rootView, select, tabIcon, tabWallpaper,
          tabWidget);
    }
    // The resource name of that id becomes the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
