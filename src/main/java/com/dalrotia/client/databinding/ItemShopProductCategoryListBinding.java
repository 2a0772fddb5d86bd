/*
 * Turns the item_shop_product_category_list layout into a ViewBinding that holds its LinearLayout
 * root and the category_text FontTextView. inflate creates the tree and passes the root to bind.
 * bind finds category_text, or throws a NullPointerException naming it, so a returned binding has
 * both fields set.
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
 * Holds one category row of the shop product list. The root is the tap target and carries the
 * selected background.
 */
public final class ItemShopProductCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView categoryText;

  /**
   * Private; bind is the only caller.
   */
  private ItemShopProductCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView categoryText) {
    this.rootView = rootView;
    this.categoryText = categoryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopProductCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopProductCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached with parent still lets the inflater build the root's layout params from
    // parent; attaching happens below.
    View root = inflater.inflate(R.layout.item_shop_product_category_list, parent, false);
    // parent is dereferenced only here, so it may be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopProductCategoryListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.category_text;
      // The generic result is cast to FontTextView, so a view of another type under this id throws
      // ClassCastException.
      FontTextView categoryText = rootView.findViewById(id);
      if (categoryText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemShopProductCategoryListBinding((LinearLayout) rootView, categoryText);
    }
    // The only lookup is category_text, so this message can only name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
