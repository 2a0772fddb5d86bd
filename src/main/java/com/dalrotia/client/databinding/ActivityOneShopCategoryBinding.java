/*
 * Wraps the shop list screen from activity_one_shop_category. inflate creates the layout and
 * passes its root to bind. bind finds rv_shop and srl by id and returns a binding that holds both,
 * or throws naming the first id that is missing.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_one_shop_category: the shop list and the refresh layout around it, both required.
 */
public final class ActivityOneShopCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with R.id.rv_shop, so the field name differs from the resource id.
   */
  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Called only from bind, after both lookups have returned non-null.
   */
  private ActivityOneShopCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShop, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rvShop = rvShop;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root. parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_one_shop_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneShopCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // rv_shop is checked before srl. If both are missing, only rv_shop is reported.
    missingId: {
      id = R.id.rv_shop;
      RecyclerView rvShop = rootView.findViewById(id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOneShopCategoryBinding((LinearLayout) rootView, rvShop, srl);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
