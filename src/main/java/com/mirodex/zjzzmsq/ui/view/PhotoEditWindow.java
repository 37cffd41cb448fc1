/*
 * A platform dialog fragment whose onCreateDialog returns the default dialog from DialogFragment.
 */
package com.mirodex.zjzzmsq.ui.view;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class PhotoEditWindow extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        new Dialog(getContext());
        return super.onCreateDialog(savedInstanceState);
    }
}
