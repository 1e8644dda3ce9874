/*
 * A no-title spinner progress dialog that stays open when the user touches outside it and shows a
 * fixed waiting message from resources.
 */
package com.obrelor.old.router.nohttp;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Window;

import com.obrelor.resource.R;

public class WaitDialog extends ProgressDialog {

    public WaitDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setProgressStyle(ProgressDialog.STYLE_SPINNER);
        setMessage(context.getString(R.string.diagnosis_optimiz_waiting2));
    }
}
