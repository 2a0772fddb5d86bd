/*
 * Turns the item_one_shop layout into a ViewBinding with direct references to its root and four
 * child views. inflate creates the view tree and passes its root to bind. bind looks up image,
 * shop_address, shop_name and shop_star in that order. It stops at the first id it cannot find and
 * names it in a NullPointerException, so a binding is only built when all four views were found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Holds the views of one shop row: the logo and the name, address and score texts.
 */
public final class ItemOneShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.image. Like the other fields, it is set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView shopAddress;

  @NonNull
  public final FontTextView shopName;

  @NonNull
  public final FontTextView shopStar;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ItemOneShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull FontTextView shopAddress, @NonNull FontTextView shopName,
      @NonNull FontTextView shopStar) {
    this.rootView = rootView;
    this.image = image;
    this.shopAddress = shopAddress;
    this.shopName = shopName;
    this.shopStar = shopStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root. parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_one_shop, parent, false);
    // Attaching is done by hand because the inflater call above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneShopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If shop_address and shop_name are both missing, only shop_address is reported, because it is
    // looked up first.
    missingId: {
      id = R.id.image;
      // findViewById is generic, so the result is cast to ImageView here. A view of another type
      // under this id throws ClassCastException, not the missing-view error.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shop_address;
      FontTextView shopAddress = rootView.findViewById(id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shop_name;
      FontTextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_star;
      FontTextView shopStar = rootView.findViewById(id);
      if (shopStar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemOneShopBinding((LinearLayout) rootView, image, shopAddress, shopName,
          shopStar);
    }
    // getResourceName gives the full package:type/entry name of the id, which ends the exception
    // message. This only works for an id that exists in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
