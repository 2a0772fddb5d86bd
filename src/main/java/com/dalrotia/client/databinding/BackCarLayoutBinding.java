/*
 * Holds typed references to the views of the back_car_layout form so callers do not look each one
 * up by id. A caller gets an instance from inflate, which builds the layout and then calls bind,
 * or from bind on a view tree it already has; the private constructor is reached only through
 * bind. bind resolves twelve child ids under the root, wraps the title_bar child in a
 * ProvinTopBackBinding, and throws if any id is absent, so a returned object has every field set.
 * getRoot returns the same LinearLayout that was passed to bind.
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

public final class BackCarLayoutBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the same object bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText applicantEdittext;

  @NonNull
  public final Spinner departmentSpinner;

  @NonNull
  public final EditText employeeIdEdittext;

  @NonNull
  public final EditText fuelLitersEdittext;

  @NonNull
  public final Spinner importanceSpinner;

  @NonNull
  public final EditText initialMileageEdittext;

  @NonNull
  public final TextView initialMileageImageButton;

  @NonNull
  public final TextView returnDatePicker;

  @NonNull
  public final EditText returnMileageEdittext;

  @NonNull
  public final TextView returnMileageImageButton;

  @NonNull
  public final Button submitButton;

  /**
   * A nested binding rather than a raw view: bind passes the title_bar child to
   * ProvinTopBackBinding.bind and stores the result here.
   */
  @NonNull
  public final ProvinTopBackBinding titleBar;

  private BackCarLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText applicantEdittext,
      @NonNull Spinner departmentSpinner, @NonNull EditText employeeIdEdittext,
      @NonNull EditText fuelLitersEdittext, @NonNull Spinner importanceSpinner,
      @NonNull EditText initialMileageEdittext, @NonNull TextView initialMileageImageButton,
      @NonNull TextView returnDatePicker, @NonNull EditText returnMileageEdittext,
      @NonNull TextView returnMileageImageButton, @NonNull Button submitButton,
      @NonNull ProvinTopBackBinding titleBar) {
    this.rootView = rootView;
    this.applicantEdittext = applicantEdittext;
    this.departmentSpinner = departmentSpinner;
    this.employeeIdEdittext = employeeIdEdittext;
    this.fuelLitersEdittext = fuelLitersEdittext;
    this.importanceSpinner = importanceSpinner;
    this.initialMileageEdittext = initialMileageEdittext;
    this.initialMileageImageButton = initialMileageImageButton;
    this.returnDatePicker = returnDatePicker;
    this.returnMileageEdittext = returnMileageEdittext;
    this.returnMileageImageButton = returnMileageImageButton;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so it returns the layout root rather than the
    // parent, which bind needs. The parent, if given, serves only to build the root's layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.back_car_layout, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of back_car_layout and a LinearLayout, or the cast at
   * construction throws ClassCastException. Each findViewById searches rootView and its
   * descendants, and the result is assigned to the declared widget type, so a view of another type
   * under a known id also throws ClassCastException instead of breaking.
   */
  @NonNull
  public static BackCarLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing id is reported.
    int id;
    // Labelled block: any break jumps past the return to the throw below, with id still holding
    // the id that failed; control cannot fall out of the block normally because it ends in return.
    missingId: {
      id = R.id.applicant_edittext;
      EditText applicantEdittext = rootView.findViewById(id);
      if (applicantEdittext == null) {
        break missingId;
      }

      id = R.id.department_spinner;
      Spinner departmentSpinner = rootView.findViewById(id);
      if (departmentSpinner == null) {
        break missingId;
      }

      id = R.id.employee_id_edittext;
      EditText employeeIdEdittext = rootView.findViewById(id);
      if (employeeIdEdittext == null) {
        break missingId;
      }

      id = R.id.fuel_liters_edittext;
      EditText fuelLitersEdittext = rootView.findViewById(id);
      if (fuelLitersEdittext == null) {
        break missingId;
      }

      id = R.id.importance_spinner;
      Spinner importanceSpinner = rootView.findViewById(id);
      if (importanceSpinner == null) {
        break missingId;
      }

      id = R.id.initial_mileage_edittext;
      EditText initialMileageEdittext = rootView.findViewById(id);
      if (initialMileageEdittext == null) {
        break missingId;
      }

      id = R.id.initial_mileage_image_button;
      TextView initialMileageImageButton = rootView.findViewById(id);
      if (initialMileageImageButton == null) {
        break missingId;
      }

      id = R.id.return_date_picker;
      TextView returnDatePicker = rootView.findViewById(id);
      if (returnDatePicker == null) {
        break missingId;
      }

      id = R.id.return_mileage_edittext;
      EditText returnMileageEdittext = rootView.findViewById(id);
      if (returnMileageEdittext == null) {
        break missingId;
      }

      id = R.id.return_mileage_image_button;
      TextView returnMileageImageButton = rootView.findViewById(id);
      if (returnMileageImageButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // title_bar is fetched as a plain View because its own children are bound through
      // ProvinTopBackBinding, not here.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      ProvinTopBackBinding binding_titleBar = ProvinTopBackBinding.bind(titleBar);

      return new BackCarLayoutBinding((LinearLayout) rootView, applicantEdittext, departmentSpinner,
          employeeIdEdittext, fuelLitersEdittext, importanceSpinner, initialMileageEdittext,
          initialMileageImageButton, returnDatePicker, returnMileageEdittext,
          returnMileageImageButton, submitButton, binding_titleBar);
    }
    // Turns the failing numeric id into its resource name, of the form package:id/entry. For
    // example, if return_date_picker is absent, id holds R.id.return_date_picker and the message
    // ends with id/return_date_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
