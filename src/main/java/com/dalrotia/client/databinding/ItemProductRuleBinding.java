/*
 * Turns the item_product_rule layout into a ViewBinding that holds its LinearLayout root, the
 * label text and the rv_category RecyclerView. inflate creates the tree and hands the root to
 * bind. bind finds label and then rv_category, and throws a NullPointerException naming the first
 * one that is missing, so callers can fill label and set an adapter on rvCategory without null
 * checks.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Holds one attribute row of the spec sheet: its name and the grid of its options. The layout
 * gives rvCategory its layout manager.
 */
public final class ItemProductRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Private; bind is the only caller.
   */
  private ItemProductRuleBinding(@NonNull LinearLayout rootView, @NonNull FontTextView label,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.label = label;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root below keeps the returned root the layout's own root
    // whether or not a parent is given.
    View root = inflater.inflate(R.layout.item_product_rule, parent, false);
    // parent is used only here, so it must be non-null exactly when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.label;
      FontTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.rv_category;
      // The generic result is cast to RecyclerView, so a view of another type under rv_category
      // throws ClassCastException.
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemProductRuleBinding((LinearLayout) rootView, label, rvCategory);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
