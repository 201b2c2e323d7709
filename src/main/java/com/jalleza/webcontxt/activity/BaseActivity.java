/*
 * Shared base for screens: one progress dialog that is replaced on each use, and short toast
 * messages for errors.
 */
package com.jalleza.webcontxt.activity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalleza.webcontxt.R;

import dmax.dialog.SpotsDialog;

/**
 * Base of the screens whose presenters call back enableLoadingBar and onError.
 */
public class BaseActivity extends AppCompatActivity {
    private SpotsDialog mProgressDialog;

    /**
     * Shows one progress dialog with the given message, replacing any shown one, or hides it.
     * Nothing is shown once the activity is finishing or destroyed.
     */
    public void enableLoadingBar(Context context, boolean enable, String msg) {
        // Dismissal is skipped once the activity is destroyed, and the old dialog reference stays
        // in the field.
        if (mProgressDialog != null && mProgressDialog.isShowing() && !isDestroyed()) {
            mProgressDialog.dismiss();
        }
        if (enable && !isFinishing() && !isDestroyed()) {
            // Each enable call builds a new dialog, so the message can differ from one call to the
            // next.
            mProgressDialog = new SpotsDialog(context, msg, R.style.SpotCustomDialog);
            mProgressDialog.show();
        }
    }

    public void onError(String message) {
        // A null or empty message shows nothing.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }
}
