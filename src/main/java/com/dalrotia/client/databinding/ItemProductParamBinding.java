/*
 * Turns the item_product_param layout into a ViewBinding holding its LinearLayout root and the
 * FontTextViews param_name and param_value. inflate creates the tree and hands the root to bind.
 * bind looks up param_name and then param_value, and throws naming the first one it cannot find,
 * so every returned binding has both fields set.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Holds the two texts of one product parameter row: its name and its value.
 */
public final class ItemProductParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView paramName;

  @NonNull
  public final FontTextView paramValue;

  /**
   * Private; only bind builds instances, after both lookups succeed.
   */
  private ItemProductParamBinding(@NonNull LinearLayout rootView, @NonNull FontTextView paramName,
      @NonNull FontTextView paramValue) {
    this.rootView = rootView;
    this.paramName = paramName;
    this.paramValue = paramValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductParamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root. parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_product_param, parent, false);
    // parent is dereferenced only on this branch, so a null parent is allowed when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductParamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both views are absent, the message names param_name, because it is tried first.
    missingId: {
      id = R.id.param_name;
      // Assigning the generic result to FontTextView inserts a cast, so a view of another type
      // with this id throws ClassCastException.
      FontTextView paramName = rootView.findViewById(id);
      if (paramName == null) {
        break missingId;
      }

      id = R.id.param_value;
      FontTextView paramValue = rootView.findViewById(id);
      if (paramValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemProductParamBinding((LinearLayout) rootView, paramName, paramValue);
    }
    // Reached only through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
