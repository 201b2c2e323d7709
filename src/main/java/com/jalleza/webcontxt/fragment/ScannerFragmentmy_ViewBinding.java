/*
 * Connects ScannerFragmentmy's annotated view fields to the inflated layout and later clears them.
 * The constructor looks up each id in the source view and casts it to the field's type; unbind
 * nulls every field and can succeed only once.
 */
package com.jalleza.webcontxt.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.jalleza.webcontxt.R;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

public class ScannerFragmentmy_ViewBinding implements Unbinder {
  private ScannerFragmentmy target;

  /**
   * Each lookup throws with the quoted field name if the id is missing or the view has another
   * type, so a layout mismatch fails here rather than as a null later.
   */
  public ScannerFragmentmy_ViewBinding(ScannerFragmentmy target, View source) {
    this.target = target;

    target.row_title = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'row_title'", TextView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.llMessage, "field 'llMessage'", RelativeLayout.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextView.class);
    target.llCamera = Utils.findRequiredViewAsType(source, R.id.llCamera, "field 'llCamera'", RelativeLayout.class);
    target.ivflash = Utils.findRequiredViewAsType(source, R.id.ivflash, "field 'ivflash'", ImageView.class);
    target.barcode_scanner = Utils.findRequiredViewAsType(source, R.id.barcode_scanner, "field 'barcode_scanner'", CompoundBarcodeView.class);
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.ivSwitch, "field 'ivSwitch'", ImageView.class);
    target.input_layout_unique = Utils.findRequiredViewAsType(source, R.id.input_layout_unique, "field 'input_layout_unique'", TextInputLayout.class);
    target.edUnique = Utils.findRequiredViewAsType(source, R.id.edUnique, "field 'edUnique'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    ScannerFragmentmy target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.row_title = null;
    target.llMessage = null;
    target.txtMessage = null;
    target.llCamera = null;
    target.ivflash = null;
    target.barcode_scanner = null;
    target.ivSwitch = null;
    target.input_layout_unique = null;
    target.edUnique = null;
    target.btnSubmit = null;
  }
}
