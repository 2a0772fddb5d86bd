/*
 * Binds the views of the activity_seal_application layout, whose root is a ConstraintLayout, to
 * typed final fields: four EditText fields, a Button, two TextViews and a nested binding for the
 * title bar. inflate creates the view tree and hands its root to bind, which looks up each
 * required id in order and throws, naming the first missing one. The title bar is found as a plain
 * View and passed to ProvinTopBackBinding.bind, so its field holds a binding object rather than a
 * view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * 印章申请界面
 */
public final class ActivitySealApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText actDepartment;

  @NonNull
  public final EditText actImportance;

  @NonNull
  public final EditText actSealType;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etProjectName;

  /**
   * Holds a nested binding object, not a view, built from the view with id title_bar.
   */
  @NonNull
  public final ProvinTopBackBinding titleBar;

  @NonNull
  public final TextView tvApplicant;

  @NonNull
  public final TextView tvEmployeeId;

  private ActivitySealApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText actDepartment, @NonNull EditText actImportance,
      @NonNull EditText actSealType, @NonNull Button btnSubmit, @NonNull EditText etProjectName,
      @NonNull ProvinTopBackBinding titleBar, @NonNull TextView tvApplicant,
      @NonNull TextView tvEmployeeId) {
    this.rootView = rootView;
    this.actDepartment = actDepartment;
    this.actImportance = actImportance;
    this.actSealType = actSealType;
    this.btnSubmit = btnSubmit;
    this.etProjectName = etProjectName;
    this.titleBar = titleBar;
    this.tvApplicant = tvApplicant;
    this.tvEmployeeId = tvEmployeeId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySealApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySealApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_seal_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySealApplicationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.act_department;
      EditText actDepartment = rootView.findViewById(id);
      if (actDepartment == null) {
        break missingId;
      }

      id = R.id.act_importance;
      EditText actImportance = rootView.findViewById(id);
      if (actImportance == null) {
        break missingId;
      }

      id = R.id.act_seal_type;
      EditText actSealType = rootView.findViewById(id);
      if (actSealType == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_project_name;
      EditText etProjectName = rootView.findViewById(id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because here only its presence is checked; the result is passed
      // to ProvinTopBackBinding.bind instead of being stored directly.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before tv_applicant and tv_employee_id are looked up, so any
      // exception it raises comes before a missing-id error for those two.
      ProvinTopBackBinding binding_titleBar = ProvinTopBackBinding.bind(titleBar);

      id = R.id.tv_applicant;
      TextView tvApplicant = rootView.findViewById(id);
      if (tvApplicant == null) {
        break missingId;
      }

      id = R.id.tv_employee_id;
      TextView tvEmployeeId = rootView.findViewById(id);
      if (tvEmployeeId == null) {
        break missingId;
      }

      return new ActivitySealApplicationBinding((ConstraintLayout) rootView, actDepartment,
          actImportance, actSealType, btnSubmit, etProjectName, binding_titleBar, tvApplicant,
          tvEmployeeId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
