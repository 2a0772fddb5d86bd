/*
 * Wraps cb_fragment: a tab bar, a ViewPager2 and an included title bar. inflate creates the layout
 * and passes its root to bind. bind finds the tab bar and the pager directly, and for the include
 * it finds the include's root by id and passes it to CommonProvincetitleBarBinding.bind. The
 * result is a binding whose title field is itself a binding, not a view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalrotia.client.R;

/**
 * Holds the tab bar, the pager and the included title bar of cb_fragment.
 */
public final class CbFragmentBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding. Its own fields give access to the title bar's views, and it is built before
   * viewPager is looked up.
   */
  @NonNull
  public final CommonProvincetitleBarBinding title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private. Only bind calls it, once tabLayout, the title binding and viewPager are all non-null.
   */
  private CbFragmentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull CommonProvincetitleBarBinding title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root comes back, and attached below only when asked.
    View root = inflater.inflate(R.layout.cb_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go tabLayout, title, then viewPager. If the title bar's own bind fails, viewPager is
    // never looked up.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // The included title bar's root carries the include id and is handed to its own binding;
      // an exception from that bind passes up unchanged.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Called only after the include root has been found, so a missing include is reported here
      // as R.id.title rather than from inside the nested bind.
      CommonProvincetitleBarBinding binding_title = CommonProvincetitleBarBinding.bind(title);

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Takes the nested binding rather than the raw title view.
      return new CbFragmentBinding((LinearLayout) rootView, tabLayout, binding_title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
