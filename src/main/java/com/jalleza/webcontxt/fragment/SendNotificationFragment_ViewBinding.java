/*
 * Connects each view field of SendNotificationFragment to its view in the inflated layout, looking
 * each one up by resource id. The constructor does all lookups at once.
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type, and the string
 * passed to it names the field in that error. unbind reverses the constructor by nulling every
 * bound field, and it can run only once per binding.
 */
package com.jalleza.webcontxt.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.jalleza.webcontxt.R;

public class SendNotificationFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value means the bindings have already
   * been released.
   */
  private SendNotificationFragment target;

  /**
   * The fragment's fields must be assignable from this package, which is why they are
   * package-private in SendNotificationFragment. Each field is set exactly once.
   */
  public SendNotificationFragment_ViewBinding(SendNotificationFragment target, View source) {
    this.target = target;

    target.input_layoutDepartMent = Utils.findRequiredViewAsType(source, R.id.input_layoutDepartMent, "field 'input_layoutDepartMent'", TextInputLayout.class);
    target.edDepartMent = Utils.findRequiredViewAsType(source, R.id.edDepartMent, "field 'edDepartMent'", EditText.class);
    target.input_layout_Title = Utils.findRequiredViewAsType(source, R.id.input_layout_Title, "field 'input_layout_Title'", TextInputLayout.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.edTitle, "field 'edTitle'", EditText.class);
    target.edMessage = Utils.findRequiredViewAsType(source, R.id.edMessage, "field 'edMessage'", EditText.class);
    target.input_layout_Message = Utils.findRequiredViewAsType(source, R.id.input_layout_Message, "field 'input_layout_Message'", TextInputLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.radiogroupType = Utils.findRequiredViewAsType(source, R.id.radiogroupType, "field 'radiogroupType'", RadioGroup.class);
    target.Type_rdbtn1 = Utils.findRequiredViewAsType(source, R.id.Type_rdbtn1, "field 'Type_rdbtn1'", RadioButton.class);
    target.Type_rdbtn2 = Utils.findRequiredViewAsType(source, R.id.Type_rdbtn2, "field 'Type_rdbtn2'", RadioButton.class);
    target.radiogrouprole = Utils.findRequiredViewAsType(source, R.id.radiogrouprole, "field 'radiogrouprole'", RadioGroup.class);
    target.role_rdbtn1 = Utils.findRequiredViewAsType(source, R.id.role_rdbtn1, "field 'role_rdbtn1'", RadioButton.class);
    target.role_rdbtn2 = Utils.findRequiredViewAsType(source, R.id.role_rdbtn2, "field 'role_rdbtn2'", RadioButton.class);
    target.ll_mainrole = Utils.findRequiredViewAsType(source, R.id.ll_mainrole, "field 'll_mainrole'", LinearLayout.class);
    target.txtErrorDepartment = Utils.findRequiredViewAsType(source, R.id.txtErrorDepartment, "field 'txtErrorDepartment'", TextView.class);
    target.txttiteerror = Utils.findRequiredViewAsType(source, R.id.txttiteerror, "field 'txttiteerror'", TextView.class);
    target.txtmsgerror = Utils.findRequiredViewAsType(source, R.id.txtmsgerror, "field 'txtmsgerror'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    target.row_title = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'row_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SendNotificationFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so a repeat call is rejected at the
    // check above.
    this.target = null;

    target.input_layoutDepartMent = null;
    target.edDepartMent = null;
    target.input_layout_Title = null;
    target.edTitle = null;
    target.edMessage = null;
    target.input_layout_Message = null;
    target.btnSubmit = null;
    target.radiogroupType = null;
    target.Type_rdbtn1 = null;
    target.Type_rdbtn2 = null;
    target.radiogrouprole = null;
    target.role_rdbtn1 = null;
    target.role_rdbtn2 = null;
    target.ll_mainrole = null;
    target.txtErrorDepartment = null;
    target.txttiteerror = null;
    target.txtmsgerror = null;
    target.llBack = null;
    target.row_title = null;
  }
}
