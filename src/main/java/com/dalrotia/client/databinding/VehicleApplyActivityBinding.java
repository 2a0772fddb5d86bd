/*
 * Binds the vehicle_apply_activity layout, a LinearLayout root with ten directly typed views plus
 * an included title bar. The directly typed views are three edit texts, two spinners, two buttons
 * and three text views; the title bar is wrapped in its own ProvinTopBackBinding. inflate produces
 * the tree, and bind walks the ids in a fixed order, returning the completed binding or throwing
 * with the name of the first id it cannot find. The nested binding is created partway through that
 * walk, so its work runs before useDatePicker is looked up.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class VehicleApplyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCompanionButton;

  @NonNull
  public final EditText applicantEditText;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Spinner departmentSpinner;

  @NonNull
  public final EditText employeeIdEditText;

  @NonNull
  public final Spinner importanceSpinner;

  @NonNull
  public final EditText reasonEditText;

  @NonNull
  public final TextView returnDatePicker;

  @NonNull
  public final Button submitButton;

  /**
   * A nested binding rather than a View, so callers reach the title bar through that binding's own
   * members.
   */
  @NonNull
  public final ProvinTopBackBinding titleBar;

  @NonNull
  public final TextView useDatePicker;

  private VehicleApplyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCompanionButton, @NonNull EditText applicantEditText,
      @NonNull Button applyButton, @NonNull Spinner departmentSpinner,
      @NonNull EditText employeeIdEditText, @NonNull Spinner importanceSpinner,
      @NonNull EditText reasonEditText, @NonNull TextView returnDatePicker,
      @NonNull Button submitButton, @NonNull ProvinTopBackBinding titleBar,
      @NonNull TextView useDatePicker) {
    this.rootView = rootView;
    this.addCompanionButton = addCompanionButton;
    this.applicantEditText = applicantEditText;
    this.applyButton = applyButton;
    this.departmentSpinner = departmentSpinner;
    this.employeeIdEditText = employeeIdEditText;
    this.importanceSpinner = importanceSpinner;
    this.reasonEditText = reasonEditText;
    this.returnDatePicker = returnDatePicker;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.useDatePicker = useDatePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleApplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes without a container to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that bind gets the inflated root rather than the parent
    // inflate would return with true.
    View root = inflater.inflate(R.layout.vehicle_apply_activity, parent, false);
    if (attachToParent) {
      // Passing true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleApplyActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addCompanionButton;
      // Typed as TextView, so a Button, or any other TextView subclass, under this id also passes
      // the implicit cast.
      TextView addCompanionButton = rootView.findViewById(id);
      if (addCompanionButton == null) {
        break missingId;
      }

      id = R.id.applicantEditText;
      EditText applicantEditText = rootView.findViewById(id);
      if (applicantEditText == null) {
        break missingId;
      }

      id = R.id.applyButton;
      Button applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.departmentSpinner;
      // A view under this id that is not a Spinner throws ClassCastException at this assignment
      // rather than ending in the missing-view path.
      Spinner departmentSpinner = rootView.findViewById(id);
      if (departmentSpinner == null) {
        break missingId;
      }

      id = R.id.employeeIdEditText;
      EditText employeeIdEditText = rootView.findViewById(id);
      if (employeeIdEditText == null) {
        break missingId;
      }

      id = R.id.importanceSpinner;
      Spinner importanceSpinner = rootView.findViewById(id);
      if (importanceSpinner == null) {
        break missingId;
      }

      id = R.id.reasonEditText;
      EditText reasonEditText = rootView.findViewById(id);
      if (reasonEditText == null) {
        break missingId;
      }

      id = R.id.returnDatePicker;
      TextView returnDatePicker = rootView.findViewById(id);
      if (returnDatePicker == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Only presence is checked here; the nested bind below resolves the title bar's own
      // contents.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // An exception thrown inside the nested bind leaves this method directly, skipping both the
      // useDatePicker lookup and the message below.
      ProvinTopBackBinding binding_titleBar = ProvinTopBackBinding.bind(titleBar);

      id = R.id.useDatePicker;
      TextView useDatePicker = rootView.findViewById(id);
      if (useDatePicker == null) {
        break missingId;
      }

      // All eleven references are now non-null; the cast requires the layout root to be a
      // LinearLayout.
      return new VehicleApplyActivityBinding((LinearLayout) rootView, addCompanionButton,
          applicantEditText, applyButton, departmentSpinner, employeeIdEditText, importanceSpinner,
          reasonEditText, returnDatePicker, submitButton, binding_titleBar, useDatePicker);
    }
    // For example, a layout lacking only useDatePicker fails on the last check and reports the
    // resource name of R.id.useDatePicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
