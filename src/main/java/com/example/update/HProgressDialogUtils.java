/*
 * Keeps at most one horizontal progress dialog in a static field, with a 0–100 scale. Showing a
 * new one first dismisses the old one. setProgress and cancel do nothing when none is open, and
 * cancel clears the field.
 */
package com.example.update;

import android.app.ProgressDialog;
import android.content.Context;

public final class HProgressDialogUtils {

    private static ProgressDialog sHorizontalProgressDialog;

    private HProgressDialogUtils() {
    }

    public static void showHorizontalProgressDialog(Context context, String msg, boolean cancelable) {
        // Dismisses any open dialog first, so two shows never leave an orphaned dialog.
        cancel();
        sHorizontalProgressDialog = new ProgressDialog(context);
        sHorizontalProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        sHorizontalProgressDialog.setMax(100);
        sHorizontalProgressDialog.setMessage(msg);
        sHorizontalProgressDialog.setCancelable(cancelable);
        sHorizontalProgressDialog.show();
    }

    public static void setProgress(int progress) {
        if (sHorizontalProgressDialog != null) {
            sHorizontalProgressDialog.setProgress(progress);
        }
    }

    public static void cancel() {
        if (sHorizontalProgressDialog != null) {
            sHorizontalProgressDialog.dismiss();
            sHorizontalProgressDialog = null;
        }
    }
}
