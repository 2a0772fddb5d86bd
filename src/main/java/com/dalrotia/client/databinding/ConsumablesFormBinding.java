/*
 * Binds the consumables_form layout, rooted at a ConstraintLayout, to typed fields: a submit
 * button, six EditText inputs and a nested title-bar binding. inflate builds the view tree and
 * passes its root to bind; bind resolves each id, wraps the title_bar child with
 * ProvinTopBackBinding.bind, and constructs the instance only after every lookup has succeeded,
 * otherwise it throws naming the first absent id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ConsumablesFormBinding implements ViewBinding {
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
   * bind requires the view under spinner_importance to be an EditText; the same holds for
   * spinnerItemType below.
   */
  @NonNull
  public final EditText spinnerImportance;

  @NonNull
  public final EditText spinnerItemType;

  /**
   * Holds the ProvinTopBackBinding built from the view found under title_bar.
   */
  @NonNull
  public final ProvinTopBackBinding titleBar;

  private ConsumablesFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etItemName, @NonNull EditText etQuantity, @NonNull EditText etRecipient,
      @NonNull EditText etRemarks, @NonNull EditText spinnerImportance,
      @NonNull EditText spinnerItemType, @NonNull ProvinTopBackBinding titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etItemName = etItemName;
    this.etQuantity = etQuantity;
    this.etRecipient = etRecipient;
    this.etRemarks = etRemarks;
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
  public static ConsumablesFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the result is a detached tree the caller must
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumablesFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root, which bind casts to
    // ConstraintLayout; attaching, when asked, happens afterwards with addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.consumables_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumablesFormBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing id is reported.
    int id;
    // A break from this labelled block leaves id holding the lookup that failed and skips straight
    // to the throw.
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

      // title_bar is looked up last; it is fetched as a plain View and handed to
      // ProvinTopBackBinding.bind before the outer instance is built.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      ProvinTopBackBinding binding_titleBar = ProvinTopBackBinding.bind(titleBar);

      return new ConsumablesFormBinding((ConstraintLayout) rootView, btnSubmit, etItemName,
          etQuantity, etRecipient, etRemarks, spinnerImportance, spinnerItemType,
          binding_titleBar);
    }
    // For example, with every view present except et_quantity, id equals R.id.et_quantity here and
    // the message ends in id/et_quantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
