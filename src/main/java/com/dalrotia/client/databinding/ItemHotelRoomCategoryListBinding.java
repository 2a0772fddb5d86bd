/*
 * Wraps the item_hotel_room_category_list layout, whose root is a TextView, as a ViewBinding.
 * inflate inflates the layout detached, adds the root to parent itself if asked, and then passes
 * it to bind, which only checks the root and casts it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

import java.util.Objects;

/**
 * Binding for a layout whose only view is its root TextView: one room category of the hotel page.
 * The label, the selected background and the tap all go through getRoot().
 */
public final class ItemHotelRoomCategoryListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Private; instances come only from bind, after the null check.
   */
  private ItemHotelRoomCategoryListBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelRoomCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelRoomCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build the root's layout
    // params from parent. The root is then added separately below.
    View root = inflater.inflate(R.layout.item_hotel_room_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelRoomCategoryListBinding bind(@NonNull View rootView) {
    // Casting null to TextView would not throw, so without this check a binding with a null root
    // could be built, which would break the @NonNull contract of getRoot.
    Objects.requireNonNull(rootView, "rootView");

    // No view is looked up: the layout's only view is the root. A root of any other view type
    // throws ClassCastException here.
    return new ItemHotelRoomCategoryListBinding((TextView) rootView);
  }
}
