/*
 * Turns the shop_product_list_fragment layout into a ViewBinding that holds its LinearLayout root,
 * two RecyclerViews and a SmartRefreshLayout. inflate creates the tree and passes the root to
 * bind. bind looks up rv_category, rv_product and srl in that order, and throws a
 * NullPointerException naming the first one missing. A returned binding therefore has all four
 * fields set, so a fragment can attach adapters and refresh listeners right after inflating.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

/**
 * Binds shop_product_list_fragment: the category list on the left and, inside srl, the product
 * list on the right.
 */
public final class ShopProductListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.rv_category, the same id the spec row binding uses, each searched only
   * within its own root.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * Found through R.id.srl. Its refresh and load-more callbacks are set by the code that owns this
   * binding.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Private; bind is the only caller.
   */
  private ShopProductListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvProduct,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.rvProduct = rvProduct;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopProductListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopProductListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // In a fragment the container is usually passed here with attachToParent false, so the
    // fragment manager adds the root itself; the inflater still builds its layout params from that
    // container.
    View root = inflater.inflate(R.layout.shop_product_list_fragment, parent, false);
    // parent is dereferenced only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopProductListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_category;
      // The generic result is cast to RecyclerView, so a view of another type with this id throws
      // ClassCastException.
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      // rvProduct sits inside srl; both carry their own ids and are looked up separately.
      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.srl;
      // The result is cast to SmartRefreshLayout; a plain layout under the srl id throws
      // ClassCastException.
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ShopProductListFragmentBinding((LinearLayout) rootView, rvCategory, rvProduct,
          srl);
    }
    // For example, if rv_product and srl are both missing, only rv_product is named, because it is
    // tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
