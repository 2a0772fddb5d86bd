/*
 * Binds the popup_order layout: a ConstraintLayout root with twenty-two required descendants,
 * including ConstraintLayouts, a LinearLayout, a RelativeLayout, a RecyclerView and several image
 * and text views. inflate builds the tree and passes its root to bind. bind finds every descendant
 * by id in a fixed order and throws a NullPointerException naming the first id that is absent.
 * findViewById searches the whole subtree, so views nested inside any bound container are still
 * found directly from the root. The finished binding holds only final references and can be kept
 * and reused.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView allPrice;

  @NonNull
  public final FontTextView buy;

  @NonNull
  public final ConstraintLayout carLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final ImageView enterNotes;

  @NonNull
  public final FontTextView fontTextView12;

  @NonNull
  public final FontTextView fontTextView13;

  @NonNull
  public final ConstraintLayout notesLayout;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final FontTextView priceLabel2;

  @NonNull
  public final ImageView pwdState;

  @NonNull
  public final FontTextView receiveWay1;

  @NonNull
  public final FontTextView receiveWay2;

  @NonNull
  public final FontTextView receiveWay3;

  @NonNull
  public final LinearLayout receiveWayLayout;

  @NonNull
  public final ImageView right;

  @NonNull
  public final RelativeLayout rlMineAbout;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final FontTextView shopName;

  @NonNull
  public final FontTextView tvMineAbout;

  /**
   * Takes the root and the twenty-two children in field order; only bind calls it, after checking
   * each child for null.
   */
  private PopupOrderBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView allPrice,
      @NonNull FontTextView buy, @NonNull ConstraintLayout carLayout, @NonNull ImageView close,
      @NonNull FontTextView content, @NonNull ImageView enterNotes, @NonNull FontTextView fontTextView12,
      @NonNull FontTextView fontTextView13, @NonNull ConstraintLayout notesLayout,
      @NonNull FontTextView price, @NonNull FontTextView priceLabel, @NonNull FontTextView priceLabel2,
      @NonNull ImageView pwdState, @NonNull FontTextView receiveWay1, @NonNull FontTextView receiveWay2,
      @NonNull FontTextView receiveWay3, @NonNull LinearLayout receiveWayLayout, @NonNull ImageView right,
      @NonNull RelativeLayout rlMineAbout, @NonNull RecyclerView rvProduct, @NonNull FontTextView shopName,
      @NonNull FontTextView tvMineAbout) {
    this.rootView = rootView;
    this.allPrice = allPrice;
    this.buy = buy;
    this.carLayout = carLayout;
    this.close = close;
    this.content = content;
    this.enterNotes = enterNotes;
    this.fontTextView12 = fontTextView12;
    this.fontTextView13 = fontTextView13;
    this.notesLayout = notesLayout;
    this.price = price;
    this.priceLabel = priceLabel;
    this.priceLabel2 = priceLabel2;
    this.pwdState = pwdState;
    this.receiveWay1 = receiveWay1;
    this.receiveWay2 = receiveWay2;
    this.receiveWay3 = receiveWay3;
    this.receiveWayLayout = receiveWayLayout;
    this.right = right;
    this.rlMineAbout = rlMineAbout;
    this.rvProduct = rvProduct;
    this.shopName = shopName;
    this.tvMineAbout = tvMineAbout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes get no container to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because with true inflate returns the parent, which bind
    // would then cast and search by mistake.
    View root = inflater.inflate(R.layout.popup_order, parent, false);
    if (attachToParent) {
      // Passing true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, but the final cast also requires that view
   * itself to be a ConstraintLayout.
   */
  @NonNull
  public static PopupOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all_price;
      // The generic findViewById casts at this assignment, so a view of another type under this id
      // throws ClassCastException rather than returning null.
      FontTextView allPrice = rootView.findViewById(id);
      if (allPrice == null) {
        break missingId;
      }

      id = R.id.buy;
      FontTextView buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.car_layout;
      // findViewById also checks the view it is called on, so rootView would match here if it
      // carried this id itself.
      ConstraintLayout carLayout = rootView.findViewById(id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      FontTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.enter_notes;
      ImageView enterNotes = rootView.findViewById(id);
      if (enterNotes == null) {
        break missingId;
      }

      id = R.id.fontTextView12;
      FontTextView fontTextView12 = rootView.findViewById(id);
      if (fontTextView12 == null) {
        break missingId;
      }

      id = R.id.fontTextView13;
      FontTextView fontTextView13 = rootView.findViewById(id);
      if (fontTextView13 == null) {
        break missingId;
      }

      id = R.id.notes_layout;
      ConstraintLayout notesLayout = rootView.findViewById(id);
      if (notesLayout == null) {
        break missingId;
      }

      id = R.id.price;
      // R.id.price is the same id that ItemShopProductCartBinding looks up; each lookup searches
      // only this rootView's subtree, so the two layouts do not interfere.
      FontTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_label;
      FontTextView priceLabel = rootView.findViewById(id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.price_label_2;
      FontTextView priceLabel2 = rootView.findViewById(id);
      if (priceLabel2 == null) {
        break missingId;
      }

      id = R.id.pwd_state;
      ImageView pwdState = rootView.findViewById(id);
      if (pwdState == null) {
        break missingId;
      }

      id = R.id.receive_way_1;
      FontTextView receiveWay1 = rootView.findViewById(id);
      if (receiveWay1 == null) {
        break missingId;
      }

      id = R.id.receive_way_2;
      FontTextView receiveWay2 = rootView.findViewById(id);
      if (receiveWay2 == null) {
        break missingId;
      }

      id = R.id.receive_way_3;
      // All three receive_way ids are required, so a layout holding only the first two fails here
      // and reports receive_way_3.
      FontTextView receiveWay3 = rootView.findViewById(id);
      if (receiveWay3 == null) {
        break missingId;
      }

      id = R.id.receive_way_layout;
      LinearLayout receiveWayLayout = rootView.findViewById(id);
      if (receiveWayLayout == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rl_mine_about;
      RelativeLayout rlMineAbout = rootView.findViewById(id);
      if (rlMineAbout == null) {
        break missingId;
      }

      id = R.id.rv_product;
      // Only the RecyclerView reference is captured; no adapter or layout manager is set here.
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.shop_name;
      FontTextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.tv_mine_about;
      FontTextView tvMineAbout = rootView.findViewById(id);
      if (tvMineAbout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new PopupOrderBinding((ConstraintLayout) rootView, allPrice, buy, carLayout, close,
          content, enterNotes, fontTextView12, fontTextView13, notesLayout, price, priceLabel,
          priceLabel2, pwdState, receiveWay1, receiveWay2, receiveWay3, receiveWayLayout, right,
          rlMineAbout, rvProduct, shopName, tvMineAbout);
    }
    // id still holds the failed lookup's value, so a missing tv_mine_about alone is reported under
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
