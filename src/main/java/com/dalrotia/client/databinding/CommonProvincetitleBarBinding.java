/*
 * Gives typed access to the three children of the common_provincetitle_bar layout: an ImageView
 * under img_back, a TextView under iv_back and a LinearLayout under tv_title, all inside a
 * LinearLayout root. The static inflate methods build the layout and pass its root to bind, which
 * checks the three ids in order and builds the instance only when all are found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class CommonProvincetitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Looked up under iv_back, the same id name that CommonProvincetitleBackBarBinding binds, but
   * this layout also requires img_back, which is checked first.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final LinearLayout tvTitle;

  private CommonProvincetitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull TextView ivBack, @NonNull LinearLayout tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProvincetitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProvincetitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_provincetitle_bar, parent, false);
    // When attachToParent is true a null parent makes addView throw NullPointerException;
    // inflating with a parent but attach false still lets the inflater use it for the root's
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProvincetitleBarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LinearLayout tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonProvincetitleBarBinding((LinearLayout) rootView, imgBack, ivBack, tvTitle);
    }
    // Reached only through a break; getResourceName maps the failing id to a name such as
    // package:id/img_back, and the exception carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
