/*
 * Turns the item_shop_hotel_room_list layout into a ViewBinding that holds its LinearLayout root,
 * an ImageView and five FontTextViews. inflate creates the view tree and hands its root to bind.
 * bind looks up image, old_price, price, product_desc, product_name and show_poup in that order
 * and stops at the first that is missing. It then throws a NullPointerException naming that id, so
 * a returned binding always has all six fields set.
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
 * Holds the views of one room row of the hotel page. showPoup is the tap target that opens the
 * room's parameter sheet.
 */
public final class ItemShopHotelRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.image, the same id that other item bindings here also look up, each within
   * its own root.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView oldPrice;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView productDesc;

  @NonNull
  public final FontTextView productName;

  @NonNull
  public final FontTextView showPoup;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ItemShopHotelRoomListBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull FontTextView oldPrice, @NonNull FontTextView price,
      @NonNull FontTextView productDesc, @NonNull FontTextView productName,
      @NonNull FontTextView showPoup) {
    this.rootView = rootView;
    this.image = image;
    this.oldPrice = oldPrice;
    this.price = price;
    this.productDesc = productDesc;
    this.productName = productName;
    this.showPoup = showPoup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopHotelRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopHotelRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached still uses parent, when one is given, to build the root's layout params.
    // The root is attached separately below.
    View root = inflater.inflate(R.layout.item_shop_hotel_room_list, parent, false);
    // parent is dereferenced only on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopHotelRoomListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, a layout with price and show_poup both missing reports price, because lookups
    // run in field order and stop at the first miss.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.old_price;
      FontTextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_desc;
      FontTextView productDesc = rootView.findViewById(id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.product_name;
      FontTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.show_poup;
      // As with every lookup here, the result is cast to the declared type, so a view of another
      // type with this id throws ClassCastException.
      FontTextView showPoup = rootView.findViewById(id);
      if (showPoup == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemShopHotelRoomListBinding((LinearLayout) rootView, image, oldPrice, price,
          productDesc, productName, showPoup);
    }
    // id is whatever was set just before the break, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
