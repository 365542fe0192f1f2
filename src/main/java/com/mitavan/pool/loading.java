package com.mitavan.pool;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * The wait dialog that screens show while a request runs. It can be started before the screen's
 * own layout is set, and one instance can be started and dismissed again.
 */
public class loading {
    private final Activity activity;
    private AlertDialog dialog;

    public loading(Activity activity) {
        this.activity = activity;
    }

    public void startLoading() {
        // Built once and reused, so starting again after a dismiss shows the same dialog instead
        // of stacking a second one.
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(R.layout.loading);
            // Back cannot close it; only DismissDialog does.
            builder.setCancelable(false);
            dialog = builder.create();
        }
        dialog.show();
    }

    public void DismissDialog() {
        // A dismiss before any start does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
