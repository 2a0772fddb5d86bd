/*
 * Turns the item_calendar_day layout into one object that holds its LinearLayout root and its two
 * id'd children, so callers read fields instead of searching the view tree. Both inflate overloads
 * end in bind, and bind can also wrap a root that is already inflated. bind returns a complete
 * binding or throws, never a partial one, so every field is usable as soon as construction
 * succeeds.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * Holds the two id'd views of one calendar cell: the schedule mark and the day number.
 */
public final class ItemCalendarDayBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view that callers add to a parent or hand to a holder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View scheduleMark;

  @NonNull
  public final TextView tvDay;

  /**
   * Private, so the only way to get an instance is bind, which has already checked both children
   * for null.
   */
  private ItemCalendarDayBinding(@NonNull LinearLayout rootView, @NonNull View scheduleMark,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.scheduleMark = scheduleMark;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root keeps
    // only what the layout XML gives it until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root. parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    // The inflater is always told not to attach, so the root is added here instead, and bind still
    // receives the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing id is reported.
    int id;
    // id always holds the last id tried, so after a break it names the view that findViewById
    // could not find.
    missingId: {
      id = R.id.scheduleMark;
      View scheduleMark = rootView.findViewById(id);
      if (scheduleMark == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCalendarDayBinding((LinearLayout) rootView, scheduleMark, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
