/*
 * Holds typed references to the views of the activity_one_shop_detail layout, whose root is a
 * ConstraintLayout, so callers can reach them without their own lookups. inflate builds the view
 * tree from that layout resource and passes its root to bind; bind can also be called directly on
 * a root that is already inflated. bind looks up each of the 44 required ids in a fixed order and
 * constructs the binding only when every one is found; otherwise it throws, naming the first
 * missing id. Once constructed, every field is final, so the binding keeps no other state and can
 * be read at any time.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingAniTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * 一方店铺详情
 */
public final class ActivityOneShopDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the same view that bind
   * searched, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds one view that bind found under the root. None of them can be
   * null once the binding exists, because bind throws before the constructor runs if any lookup
   * fails.
   */
  @NonNull
  public final FontTextView addressName;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FontTextView buy;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ConstraintLayout carLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FontTextView label;

  /**
   * The declared type of each field must match the view in the layout: the view with id ll_subject
   * has to be a FrameLayout. A mismatch fails with a ClassCastException where the result of
   * findViewById is assigned, not with a missing-id error.
   */
  @NonNull
  public final FrameLayout llSubject;

  @NonNull
  public final FontTextView marqueeTextView;

  @NonNull
  public final LinearLayout money;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView num;

  @NonNull
  public final FontTextView phoneName;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final LinearLayout qrCodeLayout;

  @NonNull
  public final FontTextView receiveWay1;

  @NonNull
  public final FontTextView receiveWay2;

  @NonNull
  public final FontTextView receiveWay3;

  @NonNull
  public final LinearLayout receiveWayLayout;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final LinearLayout scrollViewLayout;

  @NonNull
  public final ImageView shopAnnounceImage;

  @NonNull
  public final LinearLayout shopAnnounceLayout;

  @NonNull
  public final ConstraintLayout shopDetail;

  @NonNull
  public final FontTextView shopStar;

  /**
   * star0 to star4 are five separate ImageView fields rather than an array, so code that treats
   * them as a sequence must pick each one by name.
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
  public final LinearLayout starLayout;

  @NonNull
  public final SlidingAniTabLayout tabLayout;

  @NonNull
  public final FontTextView text;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final LinearLayout topBanner;

  /**
   * Only the reference is stored. This class sets no adapter on vp and does not link it to
   * tabLayout, so the caller must do both.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * Private, so instances come only from bind, which ensures every argument was found. The
   * arguments follow the same order as the field declarations.
   */
  private ActivityOneShopDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView addressName, @NonNull AppBarLayout appBarLayout,
      @NonNull FontTextView buy, @NonNull ImageView carImage, @NonNull ConstraintLayout carLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView image,
      @NonNull ImageView imageAddress, @NonNull ImageView imagePhone, @NonNull ImageView imageView7,
      @NonNull ImageView ivBack, @NonNull FontTextView label, @NonNull FrameLayout llSubject,
      @NonNull FontTextView marqueeTextView, @NonNull LinearLayout money, @NonNull FontTextView name,
      @NonNull FontTextView num, @NonNull FontTextView phoneName, @NonNull FontTextView price,
      @NonNull FontTextView priceLabel, @NonNull LinearLayout qrCodeLayout,
      @NonNull FontTextView receiveWay1, @NonNull FontTextView receiveWay2,
      @NonNull FontTextView receiveWay3, @NonNull LinearLayout receiveWayLayout,
      @NonNull LinearLayout scanLayout, @NonNull LinearLayout scrollContainer,
      @NonNull LinearLayout scrollViewLayout, @NonNull ImageView shopAnnounceImage,
      @NonNull LinearLayout shopAnnounceLayout, @NonNull ConstraintLayout shopDetail,
      @NonNull FontTextView shopStar, @NonNull ImageView star0, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull LinearLayout starLayout, @NonNull SlidingAniTabLayout tabLayout,
      @NonNull FontTextView text, @NonNull ConstraintLayout top, @NonNull LinearLayout topBanner,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.appBarLayout = appBarLayout;
    this.buy = buy;
    this.carImage = carImage;
    this.carLayout = carLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.image = image;
    this.imageAddress = imageAddress;
    this.imagePhone = imagePhone;
    this.imageView7 = imageView7;
    this.ivBack = ivBack;
    this.label = label;
    this.llSubject = llSubject;
    this.marqueeTextView = marqueeTextView;
    this.money = money;
    this.name = name;
    this.num = num;
    this.phoneName = phoneName;
    this.price = price;
    this.priceLabel = priceLabel;
    this.qrCodeLayout = qrCodeLayout;
    this.receiveWay1 = receiveWay1;
    this.receiveWay2 = receiveWay2;
    this.receiveWay3 = receiveWay3;
    this.receiveWayLayout = receiveWayLayout;
    this.scanLayout = scanLayout;
    this.scrollContainer = scrollContainer;
    this.scrollViewLayout = scrollViewLayout;
    this.shopAnnounceImage = shopAnnounceImage;
    this.shopAnnounceLayout = shopAnnounceLayout;
    this.shopDetail = shopDetail;
    this.shopStar = shopStar;
    this.star0 = star0;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.starLayout = starLayout;
    this.tabLayout = tabLayout;
    this.text = text;
    this.top = top;
    this.topBanner = topBanner;
    this.vp = vp;
  }

  /**
   * Returns the same root view that bind searched, typed as ConstraintLayout; repeated calls
   * return the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root are not turned into layout
   * params and the root is left unattached. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityOneShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since parent.addView is
   * called on it directly. When attachToParent is false, parent may be null.
   */
  @NonNull
  public static ActivityOneShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching. The root's layout params are therefore
    // generated from parent, while the addView step below stays under this method's control.
    View root = inflater.inflate(R.layout.activity_one_shop_detail, parent, false);
    // Attaching adds root as the last child of parent. bind then runs on root in either case, so a
    // missing id throws after root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything. rootView must be the root of this layout, a ConstraintLayout
   * containing all required ids; otherwise a lookup or the final cast fails.
   */
  @NonNull
  public static ActivityOneShopDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A labeled block stands in for nested ifs: any lookup that returns null breaks out with id
    // still set, which skips the constructor and reaches the throw below. Example: if address_name
    // is found but app_bar_layout is not, id holds R.id.app_bar_layout when the block exits, and
    // no later view is looked up.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent, only the first one in
      // this sequence is reported.
      id = R.id.address_name;
      // findViewById searches rootView itself and all its descendants, so a required view may sit
      // at any depth. If an id is duplicated, it returns the first match found in the traversal.
      FontTextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buy;
      FontTextView buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.car_image;
      ImageView carImage = rootView.findViewById(id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.car_layout;
      ConstraintLayout carLayout = rootView.findViewById(id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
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

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label;
      FontTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      FrameLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.marqueeTextView;
      FontTextView marqueeTextView = rootView.findViewById(id);
      if (marqueeTextView == null) {
        break missingId;
      }

      id = R.id.money;
      LinearLayout money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      FontTextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.phone_name;
      FontTextView phoneName = rootView.findViewById(id);
      if (phoneName == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_label;
      FontTextView priceLabel = rootView.findViewById(id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.qr_code_layout;
      LinearLayout qrCodeLayout = rootView.findViewById(id);
      if (qrCodeLayout == null) {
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
      FontTextView receiveWay3 = rootView.findViewById(id);
      if (receiveWay3 == null) {
        break missingId;
      }

      id = R.id.receive_way_layout;
      LinearLayout receiveWayLayout = rootView.findViewById(id);
      if (receiveWayLayout == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      LinearLayout scanLayout = rootView.findViewById(id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.scrollView_layout;
      LinearLayout scrollViewLayout = rootView.findViewById(id);
      if (scrollViewLayout == null) {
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

      id = R.id.shop_detail;
      ConstraintLayout shopDetail = rootView.findViewById(id);
      if (shopDetail == null) {
        break missingId;
      }

      id = R.id.shop_star;
      FontTextView shopStar = rootView.findViewById(id);
      if (shopStar == null) {
        break missingId;
      }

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

      id = R.id.star_layout;
      LinearLayout starLayout = rootView.findViewById(id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingAniTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_banner;
      LinearLayout topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      // vp is the last lookup, so it is reported as missing only when all 43 earlier views were
      // found.
      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all 44 lookups succeed. The cast of rootView to ConstraintLayout throws
      // ClassCastException if a different kind of root is passed, even though every id was found.
      return new ActivityOneShopDetailBinding((ConstraintLayout) rootView, addressName,
          appBarLayout, buy, carImage, carLayout, coordinatorLayout, horizontalScrollView, image,
          imageAddress, imagePhone, imageView7, ivBack, label, llSubject, marqueeTextView, money,
          name, num, phoneName, price, priceLabel, qrCodeLayout, receiveWay1, receiveWay2,
          receiveWay3, receiveWayLayout, scanLayout, scrollContainer, scrollViewLayout,
          shopAnnounceImage, shopAnnounceLayout, shopDetail, shopStar, star0, star1, star2, star3,
          star4, starLayout, tabLayout, text, top, topBanner, vp);
    }
    // Resolves the numeric id of the first missing view into its package:type/entry name, for
    // example one ending in id/vp when only the view pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks any required view crashes at bind time with the id
    // named, rather than later on a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
