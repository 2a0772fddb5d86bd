/*
 * Turns the item_shop_product_list layout into a ViewBinding with direct references to its
 * ConstraintLayout root and ten child views. inflate creates the view tree and passes its root to
 * bind. bind looks up the children one by one in a fixed order and stops at the first that is
 * missing, throwing a NullPointerException that names it. Because the binding is built only after
 * all ten lookups succeed, code that switches between addLayout and selectLayout or updates
 * productNum can use every field without null checks.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Holds the views of one product row of the shop product list. productSub and productAdd are the
 * "-" and "+" tap targets inside addLayout; selectLayout is the spec selector shown instead of
 * addLayout for products with attributes.
 */
public final class ItemShopProductListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view a row holder wraps.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through R.id.add_layout. productSub, productNum and productAdd are looked up from the
   * root separately, not through this layout.
   */
  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView oldPrice;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView productAdd;

  @NonNull
  public final FontTextView productName;

  /**
   * Found through R.id.product_num; it is a separate field, so the count shown between the two tap
   * targets can be set without touching them.
   */
  @NonNull
  public final FontTextView productNum;

  @NonNull
  public final FontTextView productSub;

  @NonNull
  public final FontTextView sale;

  /**
   * Found through R.id.select_layout, the last lookup, so it is reported only when all nine
   * earlier views exist.
   */
  @NonNull
  public final LinearLayout selectLayout;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ItemShopProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addLayout, @NonNull ImageView image, @NonNull FontTextView oldPrice,
      @NonNull FontTextView price, @NonNull FontTextView productAdd,
      @NonNull FontTextView productName, @NonNull FontTextView productNum,
      @NonNull FontTextView productSub, @NonNull FontTextView sale,
      @NonNull LinearLayout selectLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.image = image;
    this.oldPrice = oldPrice;
    this.price = price;
    this.productAdd = productAdd;
    this.productName = productName;
    this.productNum = productNum;
    this.productSub = productSub;
    this.sale = sale;
    this.selectLayout = selectLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root even when parent is given;
    // attaching is done below.
    View root = inflater.inflate(R.layout.item_shop_product_list, parent, false);
    // parent is dereferenced only on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopProductListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, a layout missing both sale and select_layout reports sale, because sale is
    // tried first.
    missingId: {
      id = R.id.add_layout;
      LinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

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

      id = R.id.product_add;
      // Each result is cast to its declared type, so a view of another type under the id throws
      // ClassCastException instead of the missing-view error.
      FontTextView productAdd = rootView.findViewById(id);
      if (productAdd == null) {
        break missingId;
      }

      id = R.id.product_name;
      FontTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_num;
      FontTextView productNum = rootView.findViewById(id);
      if (productNum == null) {
        break missingId;
      }

      id = R.id.product_sub;
      FontTextView productSub = rootView.findViewById(id);
      if (productSub == null) {
        break missingId;
      }

      id = R.id.sale;
      FontTextView sale = rootView.findViewById(id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemShopProductListBinding((ConstraintLayout) rootView, addLayout, image, oldPrice,
          price, productAdd, productName, productNum, productSub, sale, selectLayout);
    }
    // id holds the id of the lookup that failed; getResourceName gives its full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
