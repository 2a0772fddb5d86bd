/*
 * Exposes the views of the common_title_bar_shop layout, whose root is a ConstraintLayout, through
 * typed public fields. Callers obtain an instance from inflate, which builds the tree and
 * delegates to bind, or call bind directly on an existing root. bind checks eight child ids in
 * order and throws on the first absent one; the ninth view field, top, is not looked up at all but
 * is the root itself.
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

public final class CommonTitleBarShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView categoryName;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final LinearLayout qrCodeLayout;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final FontTextView text;

  @NonNull
  public final FontTextView text2;

  /**
   * Same object as rootView: bind assigns the cast root to both, so top needs no id and can never
   * be missing.
   */
  @NonNull
  public final ConstraintLayout top;

  private CommonTitleBarShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView categoryName, @NonNull ImageView imageView7,
      @NonNull ImageView ivBack, @NonNull FontTextView line, @NonNull LinearLayout qrCodeLayout,
      @NonNull LinearLayout scanLayout, @NonNull FontTextView text, @NonNull FontTextView text2,
      @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.imageView7 = imageView7;
    this.ivBack = ivBack;
    this.line = line;
    this.qrCodeLayout = qrCodeLayout;
    this.scanLayout = scanLayout;
    this.text = text;
    this.text2 = text2;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; parent is then joined
    // by addView only if attachToParent is true, and must not be null in that case.
    View root = inflater.inflate(R.layout.common_title_bar_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarShopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing id is reported.
    int id;
    // Breaking out of this block skips the return and lands on the throw with id set to the lookup
    // that failed; for example, if scan_layout is absent, the five earlier lookups succeeded and
    // id equals R.id.scan_layout.
    missingId: {
      id = R.id.category_name;
      FontTextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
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

      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.qr_code_layout;
      LinearLayout qrCodeLayout = rootView.findViewById(id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      LinearLayout scanLayout = rootView.findViewById(id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.text;
      // Each lookup is assigned to its declared type, so a view found under text that is not a
      // FontTextView throws ClassCastException instead of breaking.
      FontTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      FontTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the view passed to bind is not a ConstraintLayout.
      ConstraintLayout top = (ConstraintLayout) rootView;

      return new CommonTitleBarShopBinding((ConstraintLayout) rootView, categoryName, imageView7,
          ivBack, line, qrCodeLayout, scanLayout, text, text2, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
