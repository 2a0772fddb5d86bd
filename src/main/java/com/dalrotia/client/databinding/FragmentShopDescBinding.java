/*
 * Wraps fragment_shop_desc, a ScrollView root with one required FontTextView. inflate creates the
 * layout and passes the root to bind. bind finds desc_text, checks the root's type through the
 * cast, and returns the binding or throws.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Binds fragment_shop_desc: the scrolling root and the description text inside it.
 */
public final class FragmentShopDescBinding implements ViewBinding {
  /**
   * Typed as ScrollView, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontTextView descText;

  /**
   * Private. bind calls it only after desc_text has been found.
   */
  private FragmentShopDescBinding(@NonNull ScrollView rootView, @NonNull FontTextView descText) {
    this.rootView = rootView;
    this.descText = descText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root. parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_shop_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopDescBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // There is a single lookup, so any failure here always reports R.id.desc_text.
    missingId: {
      id = R.id.desc_text;
      FontTextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentShopDescBinding((ScrollView) rootView, descText);
    }
    // Reached only when desc_text is missing. Its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
