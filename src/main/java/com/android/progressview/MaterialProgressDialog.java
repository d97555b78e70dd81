package com.android.progressview;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A borderless dialog holding only a spinning loader: run() shows it, ClosePD() closes it. One
 * instance is reused by its screen, so run() on a showing dialog does nothing.
 */
public class MaterialProgressDialog {

    private final Dialog dialog;
    private final ProgressBar loader;

    public MaterialProgressDialog(Context context) {
        dialog = new Dialog(context);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loader = new ProgressBar(context);
        loader.setIndeterminate(true);
        dialog.setContentView(loader);
        // With the window background transparent, only the spinner shows and no dialog frame does.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setLoaderColor(int color) {
        loader.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public void run() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Does nothing when the dialog isn't showing, so it can be called more than once.
     */
    public void ClosePD() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
