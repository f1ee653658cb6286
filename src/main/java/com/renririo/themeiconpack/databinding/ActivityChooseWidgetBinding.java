/*
 * Binds the activity_choose_widget layout: the ConstraintLayout root, a ViewStub for an empty
 * state, a recycler view for images and a toolbar bound through ToolbarDetailBinding. inflate
 * creates the view detached, optionally attaches it, and hands it to bind, which checks the three
 * children in order and throws a NullPointerException naming the first missing id.
 */
package com.renririo.themeiconpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renririo.themeiconpack.R;
import com.github.rubensousa.gravitysnaphelper.OrientationAwareRecyclerView;

public final class ActivityChooseWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the stub itself; once inflated, a ViewStub removes itself from the hierarchy, so
   * this field no longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub emptyViewSub;

  @NonNull
  public final OrientationAwareRecyclerView rcvImage;

  @NonNull
  public final ToolbarDetailBinding toolbar;

  private ActivityChooseWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub emptyViewSub, @NonNull OrientationAwareRecyclerView rcvImage,
      @NonNull ToolbarDetailBinding toolbar) {
    this.rootView = rootView;
    this.emptyViewSub = emptyViewSub;
    this.rcvImage = rcvImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; attaching is done by hand
    // just after.
    View root = inflater.inflate(R.layout.activity_choose_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseWidgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    missingId: {
      // Each id is stored before its lookup so a break names the first missing view.
      id = R.id.empty_view_sub;
      ViewStub emptyViewSub = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewSub == null) {
        break missingId;
      }

      id = R.id.rcvImage;
      OrientationAwareRecyclerView rcvImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound only after the null check, so ToolbarDetailBinding.bind never receives null here and
      // then checks the toolbar's own children.
      ToolbarDetailBinding binding_toolbar = ToolbarDetailBinding.bind(toolbar);

      // Throws ClassCastException if the layout's top-level view is not a ConstraintLayout.
      return new ActivityChooseWidgetBinding((ConstraintLayout) rootView, emptyViewSub, rcvImage,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
