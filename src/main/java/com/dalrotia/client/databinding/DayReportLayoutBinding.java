/*
 * Holds typed references to the day_report_layout views: three EditText inputs, a submit button
 * and a nested ProvinTopBackBinding for the title bar, under a LinearLayout root. inflate builds
 * the layout and delegates to bind; bind resolves ids in order, wrapping title_bar midway, and
 * returns an instance only if all five are found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class DayReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText noteCoordination;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ProvinTopBackBinding titleBar;

  @NonNull
  public final EditText todayWork;

  @NonNull
  public final EditText tomorrowPlan;

  private DayReportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText noteCoordination, @NonNull Button submitButton,
      @NonNull ProvinTopBackBinding titleBar, @NonNull EditText todayWork,
      @NonNull EditText tomorrowPlan) {
    this.rootView = rootView;
    this.noteCoordination = noteCoordination;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.todayWork = todayWork;
    this.tomorrowPlan = tomorrowPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so the inflater returns the layout root; with
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.day_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayReportLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.note_coordination;
      EditText noteCoordination = rootView.findViewById(id);
      if (noteCoordination == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built here, before today_work and tomorrow_plan are checked, so
      // ProvinTopBackBinding.bind has already run even when a later lookup fails and the throw
      // below is taken.
      ProvinTopBackBinding binding_titleBar = ProvinTopBackBinding.bind(titleBar);

      id = R.id.today_work;
      EditText todayWork = rootView.findViewById(id);
      if (todayWork == null) {
        break missingId;
      }

      id = R.id.tomorrow_plan;
      EditText tomorrowPlan = rootView.findViewById(id);
      if (tomorrowPlan == null) {
        break missingId;
      }

      return new DayReportLayoutBinding((LinearLayout) rootView, noteCoordination, submitButton,
          binding_titleBar, todayWork, tomorrowPlan);
    }
    // For example, with tomorrow_plan missing, the four earlier lookups succeed, id holds
    // R.id.tomorrow_plan and the exception message ends in id/tomorrow_plan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
