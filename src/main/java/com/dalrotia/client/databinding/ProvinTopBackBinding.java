/*
 * Turns the provin_top_back layout into a ViewBinding that holds its RelativeLayout root, the back
 * icon and the title text. inflate creates the tree and passes the root to bind. bind can also be
 * given the root of an include that uses this layout. It finds iv_back and then tv_title, and
 * throws a NullPointerException naming the first one missing.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * Holds the back icon and the title of provin_top_back, the title bar the office forms include as
 * title_bar. Both fields are non-null once bind returns.
 */
public final class ProvinTopBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found through R.id.iv_back; clicks on it have to be wired by the screen that owns this
   * binding.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller.
   */
  private ProvinTopBackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvinTopBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvinTopBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.provin_top_back, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvinTopBackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      // The result is cast to ImageView, so a view of another type under iv_back throws
      // ClassCastException.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The lookup searches the whole subtree under rootView, so tv_title need not be a direct
      // child of it.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // When included, rootView is the include's root and carries the include id (title_bar), so
      // the cast still needs that root to be a RelativeLayout.
      return new ProvinTopBackBinding((RelativeLayout) rootView, ivBack, tvTitle);
    }
    // id still holds the failed lookup's id; getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
