/*
 * Builds one object that holds the views of the activity_main_province layout. The inflate methods
 * create the layout and pass its root to bind. bind looks up every required view by id and either
 * returns a binding that holds all of them or throws, naming the first id it could not find. bind
 * can also be called on its own with a view tree that was inflated elsewhere. Every field is final
 * and is set once by the private constructor, so a binding always points at the same view
 * instances and keeps no other state.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * Holds the fragment container and the five bottom tabs of activity_main_province. Tab n is the
 * cell llIconn with its icon ivIconn and its checkable label tvTabNamen.
 */
public final class ActivityMainProvinceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through its own id anywhere below the root. bind fails if this id is absent, even when
   * all five tabs are present.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * The tab views are numbered 1 to 5, with no index 0, so tab n maps to ivIconn, llIconn and
   * tvTabNamen.
   */
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  /**
   * llIcon1 to llIcon5 are the whole tab cells that hold each icon and label. They are separate
   * objects from the ivIcon and tvTabName views inside them.
   */
  @NonNull
  public final LinearLayout llIcon1;

  @NonNull
  public final LinearLayout llIcon2;

  @NonNull
  public final LinearLayout llIcon3;

  @NonNull
  public final LinearLayout llIcon4;

  @NonNull
  public final LinearLayout llIcon5;

  /**
   * CheckedTextView holds a checked state, so a label can show the selected tab through setChecked
   * without changing its text.
   */
  @NonNull
  public final CheckedTextView tvTabName1;

  @NonNull
  public final CheckedTextView tvTabName2;

  @NonNull
  public final CheckedTextView tvTabName3;

  @NonNull
  public final CheckedTextView tvTabName4;

  @NonNull
  public final CheckedTextView tvTabName5;

  /**
   * Private, so bind is the only caller and every instance is built from views it has already
   * checked for null.
   */
  private ActivityMainProvinceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4, @NonNull ImageView ivIcon5,
      @NonNull LinearLayout llIcon1, @NonNull LinearLayout llIcon2, @NonNull LinearLayout llIcon3,
      @NonNull LinearLayout llIcon4, @NonNull LinearLayout llIcon5,
      @NonNull CheckedTextView tvTabName1, @NonNull CheckedTextView tvTabName2,
      @NonNull CheckedTextView tvTabName3, @NonNull CheckedTextView tvTabName4,
      @NonNull CheckedTextView tvTabName5) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.llIcon1 = llIcon1;
    this.llIcon2 = llIcon2;
    this.llIcon3 = llIcon3;
    this.llIcon4 = llIcon4;
    this.llIcon5 = llIcon5;
    this.tvTabName1 = tvTabName1;
    this.tvTabName2 = tvTabName2;
    this.tvTabName3 = tvTabName3;
    this.tvTabName4 = tvTabName4;
    this.tvTabName5 = tvTabName5;
  }

  /**
   * Returns the same root view that bind received, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout params are not generated from any parent.
   */
  @NonNull
  public static ActivityMainProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_main_province, parent, false);
    // Even when attachToParent is false, the parent passed to inflate is used to generate the
    // root's layout params. Attaching happens here, after that step.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so a layout that lacks a required id fails here, right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityMainProvinceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing id is reported.
    int id;
    // Any break jumps past the return to the throw below, with id still holding the id that
    // failed. For example, if only ivIcon3 is missing, the block breaks with id equal to
    // R.id.ivIcon3, and the message names that id.
    missingId: {
      // Lookups run in alphabetical order of field names, not layout order. When several views are
      // missing, the one reported is the first of them alphabetically.
      id = R.id.flContainer;
      // findViewById searches rootView itself and all of its descendants.
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivIcon4;
      ImageView ivIcon4 = rootView.findViewById(id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.ivIcon5;
      ImageView ivIcon5 = rootView.findViewById(id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.llIcon1;
      LinearLayout llIcon1 = rootView.findViewById(id);
      if (llIcon1 == null) {
        break missingId;
      }

      id = R.id.llIcon2;
      LinearLayout llIcon2 = rootView.findViewById(id);
      if (llIcon2 == null) {
        break missingId;
      }

      id = R.id.llIcon3;
      LinearLayout llIcon3 = rootView.findViewById(id);
      if (llIcon3 == null) {
        break missingId;
      }

      id = R.id.llIcon4;
      LinearLayout llIcon4 = rootView.findViewById(id);
      if (llIcon4 == null) {
        break missingId;
      }

      id = R.id.llIcon5;
      LinearLayout llIcon5 = rootView.findViewById(id);
      if (llIcon5 == null) {
        break missingId;
      }

      id = R.id.tvTabName1;
      CheckedTextView tvTabName1 = rootView.findViewById(id);
      if (tvTabName1 == null) {
        break missingId;
      }

      id = R.id.tvTabName2;
      CheckedTextView tvTabName2 = rootView.findViewById(id);
      if (tvTabName2 == null) {
        break missingId;
      }

      id = R.id.tvTabName3;
      CheckedTextView tvTabName3 = rootView.findViewById(id);
      if (tvTabName3 == null) {
        break missingId;
      }

      id = R.id.tvTabName4;
      CheckedTextView tvTabName4 = rootView.findViewById(id);
      if (tvTabName4 == null) {
        break missingId;
      }

      id = R.id.tvTabName5;
      CheckedTextView tvTabName5 = rootView.findViewById(id);
      if (tvTabName5 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMainProvinceBinding((LinearLayout) rootView, flContainer, ivIcon1, ivIcon2,
          ivIcon3, ivIcon4, ivIcon5, llIcon1, llIcon2, llIcon3, llIcon4, llIcon5, tvTabName1,
          tvTabName2, tvTabName3, tvTabName4, tvTabName5);
    }
    // Reached only through a break. getResourceName returns the full name in package:type/entry
    // form, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so code that catches other exception types will
    // not catch this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
