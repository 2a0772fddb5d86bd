/*
 * Wraps the sight and ticket shop page from activity_one_shop_navigation_detail_new. inflate
 * creates the layout detached and passes its root to bind. bind looks up nineteen required views
 * in alphabetical order of their field names and either returns an immutable binding or throws
 * naming the first missing id. The page's content is switched through tabLayout and vp, and the
 * header is filled through the text, star and banner fields.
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
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingAniTabLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Binds activity_one_shop_navigation_detail_new, the sight / ticket shop page: shop card with label
 * chips (rvLabel), announcements, banner, and the tabs driving the pager vp.
 */
public final class ActivityOneShopNavigationDetailNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout root to CoordinatorLayout, so a root of any other
   * class throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final FontTextView marqueeTextView;

  /**
   * Looked up with R.id.rv_label. Field names are the camelCase form of the snake_case ids.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final FontTextView shopAddress;

  @NonNull
  public final ImageView shopAnnounceImage;

  @NonNull
  public final LinearLayout shopAnnounceLayout;

  @NonNull
  public final FontTextView shopName;

  @NonNull
  public final FontTextView shopStar;

  /**
   * The five star images are numbered 0 to 4 and are each required on their own.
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

  /**
   * SlidingAniTabLayout comes from the com.flyco.tablayout library. This class only finds it, and
   * linking it to vp is left to the caller.
   */
  @NonNull
  public final SlidingAniTabLayout tabLayout;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final LinearLayout topBanner;

  /**
   * An androidx ViewPager, not ViewPager2. CbFragmentBinding uses ViewPager2 for its pager.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * Private, so only bind builds instances, after every lookup has returned non-null.
   */
  private ActivityOneShopNavigationDetailNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull FontTextView marqueeTextView,
      @NonNull RecyclerView rvLabel, @NonNull LinearLayout scrollContainer,
      @NonNull FontTextView shopAddress, @NonNull ImageView shopAnnounceImage,
      @NonNull LinearLayout shopAnnounceLayout, @NonNull FontTextView shopName,
      @NonNull FontTextView shopStar, @NonNull ImageView star0, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull SlidingAniTabLayout tabLayout, @NonNull FontTextView time,
      @NonNull LinearLayout topBanner, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.marqueeTextView = marqueeTextView;
    this.rvLabel = rvLabel;
    this.scrollContainer = scrollContainer;
    this.shopAddress = shopAddress;
    this.shopAnnounceImage = shopAnnounceImage;
    this.shopAnnounceLayout = shopAnnounceLayout;
    this.shopName = shopName;
    this.shopStar = shopStar;
    this.star0 = star0;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.tabLayout = tabLayout;
    this.time = time;
    this.topBanner = topBanner;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneShopNavigationDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopNavigationDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached with a parent gives the root layout params from that parent, and inflate
    // still returns the layout root.
    View root = inflater.inflate(R.layout.activity_one_shop_navigation_detail_new, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneShopNavigationDetailNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break leaves the failed id in id. For example, if only vp is missing, all eighteen earlier
    // lookups succeed and the message names R.id.vp.
    missingId: {
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.marqueeTextView;
      FontTextView marqueeTextView = rootView.findViewById(id);
      if (marqueeTextView == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = rootView.findViewById(id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.shop_address;
      FontTextView shopAddress = rootView.findViewById(id);
      if (shopAddress == null) {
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

      // SlidingAniTabLayout.setViewPager takes the androidx ViewPager bound below as vp.
      id = R.id.tabLayout;
      SlidingAniTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // time is a FontTextView here. The hotel page uses a LinearLayout called timeLayout instead.
      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top_banner;
      LinearLayout topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new ActivityOneShopNavigationDetailNewBinding((CoordinatorLayout) rootView,
          horizontalScrollView, marqueeTextView, rvLabel, scrollContainer, shopAddress,
          shopAnnounceImage, shopAnnounceLayout, shopName, shopStar, star0, star1, star2, star3,
          star4, tabLayout, time, topBanner, vp);
    }
    // Reached only through a break. The failed id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
