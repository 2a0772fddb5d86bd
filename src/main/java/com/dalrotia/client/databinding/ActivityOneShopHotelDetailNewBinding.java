/*
 * Wraps the hotel shop page from activity_one_shop_hotel_detail_new. inflate creates the layout
 * detached and passes its root to bind. bind looks up twenty-two required views, in alphabetical
 * order of their field names, and returns one immutable binding or throws naming the first id it
 * could not find. Callers then fill the shop card, stars, announcement strip, banner and the two
 * lists through the public fields. The binding keeps no other state and does no further lookups.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Binds activity_one_shop_hotel_detail_new, the hotel shop page: shop card, announcements, banner,
 * the date row, the room categories (rvTopList) and the rooms (rvBottomList inside srl). Every
 * field is non-null once bind returns.
 */
public final class ActivityOneShopHotelDetailNewBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that class. A layout with any other
   * root fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The field names use camelCase, while the ids use snake_case: addressName is R.id.address_name,
   * phoneName is R.id.phone_name, and so on.
   */
  @NonNull
  public final FontTextView addressName;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView imagePhone;

  /**
   * FontTextView is a project widget used for every text field here. Only the lookup and the type
   * are fixed by this class.
   */
  @NonNull
  public final FontTextView marqueeTextView;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView phoneName;

  @NonNull
  public final RecyclerView rvBottomList;

  @NonNull
  public final RecyclerView rvTopList;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final ImageView shopAnnounceImage;

  @NonNull
  public final LinearLayout shopAnnounceLayout;

  @NonNull
  public final FontTextView shopStar;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * The stars are numbered 0 to 4, five images in all. This differs from the 1 to 5 numbering of
   * the tab views in ActivityMainProvinceBinding.
   */
  @NonNull
  public final ImageView star0;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout topBanner;

  /**
   * Private, so only bind creates instances, and every field has passed its null check.
   */
  private ActivityOneShopHotelDetailNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FontTextView addressName, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView image, @NonNull ImageView imageAddress, @NonNull ImageView imagePhone,
      @NonNull FontTextView marqueeTextView, @NonNull FontTextView name,
      @NonNull FontTextView phoneName, @NonNull RecyclerView rvBottomList,
      @NonNull RecyclerView rvTopList, @NonNull LinearLayout scrollContainer,
      @NonNull ImageView shopAnnounceImage, @NonNull LinearLayout shopAnnounceLayout,
      @NonNull FontTextView shopStar, @NonNull SmartRefreshLayout srl, @NonNull ImageView star0,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull LinearLayout timeLayout, @NonNull LinearLayout topBanner) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.horizontalScrollView = horizontalScrollView;
    this.image = image;
    this.imageAddress = imageAddress;
    this.imagePhone = imagePhone;
    this.marqueeTextView = marqueeTextView;
    this.name = name;
    this.phoneName = phoneName;
    this.rvBottomList = rvBottomList;
    this.rvTopList = rvTopList;
    this.scrollContainer = scrollContainer;
    this.shopAnnounceImage = shopAnnounceImage;
    this.shopAnnounceLayout = shopAnnounceLayout;
    this.shopStar = shopStar;
    this.srl = srl;
    this.star0 = star0;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.timeLayout = timeLayout;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneShopHotelDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopHotelDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout params for the root. Passing false returns the layout
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_one_shop_hotel_detail_new, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneShopHotelDetailNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each break leaves id set to the lookup that failed. For example, if star2 and top_banner are
    // both missing, the block stops at star2 and reports R.id.star2.
    missingId: {
      // findViewById searches the whole tree, so these views can sit at any depth under the root.
      id = R.id.address_name;
      FontTextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_address;
      ImageView imageAddress = rootView.findViewById(id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.image_phone;
      ImageView imagePhone = rootView.findViewById(id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.marqueeTextView;
      FontTextView marqueeTextView = rootView.findViewById(id);
      if (marqueeTextView == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_name;
      FontTextView phoneName = rootView.findViewById(id);
      if (phoneName == null) {
        break missingId;
      }

      // rv_bottom_list is looked up before rv_top_list because the order is alphabetical, not top
      // to bottom as on the screen.
      id = R.id.rv_bottom_list;
      RecyclerView rvBottomList = rootView.findViewById(id);
      if (rvBottomList == null) {
        break missingId;
      }

      id = R.id.rv_top_list;
      RecyclerView rvTopList = rootView.findViewById(id);
      if (rvTopList == null) {
        break missingId;
      }

      // scrollContainer is the single child of horizontalScrollView; the announcement items are
      // added to it.
      id = R.id.scrollContainer;
      LinearLayout scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.shop_announce_image;
      ImageView shopAnnounceImage = rootView.findViewById(id);
      if (shopAnnounceImage == null) {
        break missingId;
      }

      id = R.id.shop_announce_layout;
      LinearLayout shopAnnounceLayout = rootView.findViewById(id);
      if (shopAnnounceLayout == null) {
        break missingId;
      }

      id = R.id.shop_star;
      FontTextView shopStar = rootView.findViewById(id);
      if (shopStar == null) {
        break missingId;
      }

      // srl wraps rvBottomList, so load-more on srl pages the room list.
      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // Each star is a separate required view. A layout with four stars fails at star4.
      id = R.id.star0;
      ImageView star0 = rootView.findViewById(id);
      if (star0 == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.top_banner;
      LinearLayout topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new ActivityOneShopHotelDetailNewBinding((CoordinatorLayout) rootView, addressName,
          horizontalScrollView, image, imageAddress, imagePhone, marqueeTextView, name, phoneName,
          rvBottomList, rvTopList, scrollContainer, shopAnnounceImage, shopAnnounceLayout, shopStar,
          srl, star0, star1, star2, star3, star4, timeLayout, topBanner);
    }
    // Reached only through a break. The full package:type/entry resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException at bind time, so the failure shows up right after
    // inflation rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
