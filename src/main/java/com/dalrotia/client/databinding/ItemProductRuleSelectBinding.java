/*
 * Turns the item_product_rule_select layout into a ViewBinding that holds its FrameLayout root and
 * its single CheckedTextView child, text. inflate creates the tree and passes the root to bind.
 * bind finds text by id and either returns the binding or throws a NullPointerException naming the
 * missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * Holds one option chip of the spec sheet. text is a CheckedTextView, so setting isChecked
 * switches its background between the checked and unchecked states.
 */
public final class ItemProductRuleSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckedTextView text;

  /**
   * Private; instances come only from bind, once text has been found.
   */
  private ItemProductRuleSelectBinding(@NonNull FrameLayout rootView,
      @NonNull CheckedTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRuleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRuleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_rule_select, parent, false);
    // parent is dereferenced only here; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRuleSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.text;
      // The result is cast to CheckedTextView, so a plain TextView with this id throws
      // ClassCastException.
      CheckedTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemProductRuleSelectBinding((FrameLayout) rootView, text);
    }
    // There is only one lookup, so this message can only name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
