/*
 * An AlertDialog whose content view is a single indeterminate ProgressBar created in onCreate.
 */
package com.talratra.guang.pack.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

/** A dialog that shows only a spinning progress bar. */
public class ProgressDialog extends AlertDialog {

    public ProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view is set before super.onCreate, which builds the AlertDialog layout from whatever
        // has been set so far.
        setView(new ProgressBar(getContext()));
        super.onCreate(savedInstanceState);
    }
}
