/*
 * Gives typed access to the views of the activity_invoice_make layout and its one bindable
 * variable, a TitleBarViewModel presenter. The views are the text inputs, the amount and submit
 * text, three radio groups with two buttons each, the descriptionInput field and the row
 * containers. The constructor copies the views, received in a fixed order, into final fields.
 * Every static inflate and bind overload ends at this same layout, and the overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.weidget.LimitScrollEditText;

public abstract class InvoiceMakeBinding extends ViewDataBinding {
  @NonNull
  public final EditText titleInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText taxNumberInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText bankInput;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final RadioGroup contentGroup;

  @NonNull
  public final RadioButton typeRadio1;

  @NonNull
  public final RadioButton typeRadio2;

  @NonNull
  public final RadioButton contentRadio1;

  @NonNull
  public final RadioButton contentRadio2;

  /**
   * The only field whose type is a class of this project (LimitScrollEditText) rather than a
   * platform widget.
   */
  @NonNull
  public final LimitScrollEditText descriptionInput;

  /**
   * Row containers are exposed apart from the inputs they hold, so a caller can work on a whole
   * row, such as changing its visibility, as one view.
   */
  @NonNull
  public final LinearLayout layoutTypeRow;

  @NonNull
  public final LinearLayout layoutBankRow;

  @NonNull
  public final LinearLayout layoutAccountRow;

  @NonNull
  public final LinearLayout layoutAddressRow;

  @NonNull
  public final LinearLayout layoutPhoneRow;

  @NonNull
  public final LinearLayout layoutEmailRow;

  @NonNull
  public final LinearLayout layoutTaxRow;

  @NonNull
  public final LinearLayout layoutContentRow;

  @NonNull
  public final LinearLayout layoutSubmitRow;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final EditText extraInput;

  @NonNull
  public final RadioGroup extraGroup;

  @NonNull
  public final RadioButton extraRadio1;

  @NonNull
  public final RadioButton extraRadio2;

  @NonNull
  public final EditText extraNoteInput;
  /**
   * The only bindable variable of this layout. Its setter is abstract, so the concrete binding
   * decides how a change is marked and rebound.
   */
  @android.databinding.Bindable
  protected TitleBarViewModel presenter;

  /**
   * Parameters are assigned purely by position. Many share the type EditText, LinearLayout or
   * RadioButton, so if two are swapped the code still compiles but wires the wrong view to a
   * field.
   */
  protected InvoiceMakeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText titleInput,
      EditText nameInput, EditText phoneInput, EditText taxNumberInput, EditText addressInput,
      EditText bankInput, EditText accountInput, TextView amountText, EditText remarkInput,
      EditText emailInput, RadioGroup typeGroup, RadioGroup contentGroup, RadioButton typeRadio1,
      RadioButton typeRadio2, RadioButton contentRadio1, RadioButton contentRadio2,
      LimitScrollEditText descriptionInput, LinearLayout layoutTypeRow, LinearLayout layoutBankRow,
      LinearLayout layoutAccountRow, LinearLayout layoutAddressRow, LinearLayout layoutPhoneRow,
      LinearLayout layoutEmailRow, LinearLayout layoutTaxRow, LinearLayout layoutContentRow,
      LinearLayout layoutSubmitRow, TextView submitText, EditText extraInput, RadioGroup extraGroup,
      RadioButton extraRadio1, RadioButton extraRadio2, EditText extraNoteInput) {
    // _localFieldCount is how many observable variables the concrete binding watches; it is handed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInput = titleInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.taxNumberInput = taxNumberInput;
    this.addressInput = addressInput;
    this.bankInput = bankInput;
    this.accountInput = accountInput;
    this.amountText = amountText;
    this.remarkInput = remarkInput;
    this.emailInput = emailInput;
    this.typeGroup = typeGroup;
    this.contentGroup = contentGroup;
    this.typeRadio1 = typeRadio1;
    this.typeRadio2 = typeRadio2;
    this.contentRadio1 = contentRadio1;
    this.contentRadio2 = contentRadio2;
    this.descriptionInput = descriptionInput;
    this.layoutTypeRow = layoutTypeRow;
    this.layoutBankRow = layoutBankRow;
    this.layoutAccountRow = layoutAccountRow;
    this.layoutAddressRow = layoutAddressRow;
    this.layoutPhoneRow = layoutPhoneRow;
    this.layoutEmailRow = layoutEmailRow;
    this.layoutTaxRow = layoutTaxRow;
    this.layoutContentRow = layoutContentRow;
    this.layoutSubmitRow = layoutSubmitRow;
    this.submitText = submitText;
    this.extraInput = extraInput;
    this.extraGroup = extraGroup;
    this.extraRadio1 = extraRadio1;
    this.extraRadio2 = extraRadio2;
    this.extraNoteInput = extraNoteInput;
  }

  @Nullable
  public TitleBarViewModel getPresenter() {
    return presenter;
  }

  public abstract void setPresenter(@Nullable TitleBarViewModel presenter);

  @NonNull
  public static InvoiceMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds because the binding made for activity_invoice_make is this class or a
    // subclass.
    return (InvoiceMakeBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.activity_invoice_make, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the view comes back unattached, and no parent layout
    // params are applied to its root.
    return (InvoiceMakeBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.activity_invoice_make, null, false, component);
  }

  public static InvoiceMakeBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceMakeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from activity_invoice_make instead of
    // inflating a new one.
    return (InvoiceMakeBinding)ViewDataBinding.bind(component, view, com.jalrivex.jiujiucar.R.layout.activity_invoice_make);
  }
}
