/*
 * Wraps the item_shop_label layout, whose root is a FontTextView, as a ViewBinding. inflate
 * creates the view detached, optionally adds it to parent, and passes it to bind, which checks the
 * root and casts it; no child lookups are made.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import java.util.Objects;

/**
 * Binding for a layout whose only view is the label chip itself, reached through getRoot.
 */
public final class ItemShopLabelBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  /**
   * Private; only bind creates instances, after the null check.
   */
  private ItemShopLabelBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root. parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_shop_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopLabelBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding with a null root, so this check is what keeps
    // getRoot non-null.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other view type throws ClassCastException here.
    return new ItemShopLabelBinding((FontTextView) rootView);
  }
}
