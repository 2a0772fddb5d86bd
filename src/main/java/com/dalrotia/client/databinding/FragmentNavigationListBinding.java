/*
 * Wraps the ticket list fragment layout fragment_navigation_list. inflate creates the layout and
 * passes its root to bind. bind finds rv_product, shop_desc and srl in that order and either
 * returns a binding holding all three or throws naming the first id that is missing. The binding
 * keeps no state beyond these final references.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_navigation_list: the ticket list, the shop description above it and the refresh
 * layout around the list. All three are required.
 */
public final class FragmentNavigationListBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind fails with ClassCastException unless the layout root is
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with R.id.rv_product, and shopDesc with R.id.shop_desc. The field names are the
   * camelCase forms of those ids.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final FontTextView shopDesc;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Private, so bind is the only way to get an instance, and every field has already passed its
   * null check.
   */
  private FragmentNavigationListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProduct, @NonNull FontTextView shopDesc,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
    this.shopDesc = shopDesc;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root. parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_navigation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // rv_product is tried first. If the list and srl are both missing, only rv_product appears in
    // the message.
    missingId: {
      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.shop_desc;
      FontTextView shopDesc = rootView.findViewById(id);
      if (shopDesc == null) {
        break missingId;
      }

      // srl uses the same id as the srl fields in the other bindings. Because each bind searches
      // only its own root, the matching ids do not clash.
      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentNavigationListBinding((LinearLayout) rootView, rvProduct, shopDesc, srl);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
