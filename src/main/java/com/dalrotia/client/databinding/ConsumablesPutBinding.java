/*
 * Binds the consumables_put layout, a ConstraintLayout root, to typed fields: the same submit
 * button, EditText inputs and title bar as ConsumablesFormBinding, plus a photo TextView. Callers
 * use inflate to build the tree or bind to wrap an existing one; bind checks nine ids in order,
 * wraps title_bar with ProvinTopBackBinding.bind, and throws on the first that is absent, so a
 * returned object never has an unset field.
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

public final class ConsumablesPutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etItemName;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final EditText etRecipient;

  @NonNull
  public final EditText etRemarks;

  /**
   * photo is bound as a TextView; bind throws ClassCastException if the view under that id is of
   * another type.
   */
  @NonNull
  public final TextView photo;

  @NonNull
  public final EditText spinnerImportance;

  @NonNull
  public final EditText spinnerItemType;

  @NonNull
  public final ProvinTopBackBinding titleBar;

  private ConsumablesPutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etItemName, @NonNull EditText etQuantity, @NonNull EditText etRecipient,
      @NonNull EditText etRemarks, @NonNull TextView photo, @NonNull EditText spinnerImportance,
      @NonNull EditText spinnerItemType, @NonNull ProvinTopBackBinding titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etItemName = etItemName;
    this.etQuantity = etQuantity;
    this.etRecipient = etRecipient;
    this.etRemarks = etRemarks;
    this.photo = photo;
    this.spinnerImportance = spinnerImportance;
    this.spinnerItemType = spinnerItemType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumablesPutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumablesPutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the root of consumables_put instead of parent, which
    // bind needs; addView then attaches it when requested, with parent required non-null.
    View root = inflater.inflate(R.layout.consumables_put, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumablesPutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing id is reported.
    int id;
    // Breaks jump past the return to the throw, keeping in id the value whose lookup returned
    // null.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_item_name;
      EditText etItemName = rootView.findViewById(id);
      if (etItemName == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      EditText etQuantity = rootView.findViewById(id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.et_recipient;
      EditText etRecipient = rootView.findViewById(id);
      if (etRecipient == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      // photo is checked after the five earlier ids, so if both et_remarks and photo are absent
      // only et_remarks is named.
      id = R.id.photo;
      TextView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.spinner_importance;
      EditText spinnerImportance = rootView.findViewById(id);
      if (spinnerImportance == null) {
        break missingId;
      }

      id = R.id.spinner_item_type;
      EditText spinnerItemType = rootView.findViewById(id);
      if (spinnerItemType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      ProvinTopBackBinding binding_titleBar = ProvinTopBackBinding.bind(titleBar);

      // The cast to ConstraintLayout throws ClassCastException if bind was given a view of another
      // type; since it runs after all lookups, a missing id is reported before a wrong root type.
      return new ConsumablesPutBinding((ConstraintLayout) rootView, btnSubmit, etItemName,
          etQuantity, etRecipient, etRemarks, photo, spinnerImportance, spinnerItemType,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
