/*
 * Base for dialog fragments. Each subclass first prepares its state and then builds the Dialog.
 * This class then registers itself as the dialog's show listener, so every concrete subclass must
 * supply onShow.
 */
package com.bralarix.energymusic.android.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import com.bralarix.energymusic.android.di.HasComponent;

public abstract class BaseDialogFragment extends DialogFragment implements DialogInterface.OnShowListener {

    protected abstract void prepareDialog();

    protected abstract Dialog buildDialog();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // prepareDialog runs before buildDialog, so buildDialog can rely on whatever prepareDialog
        // sets up.
        prepareDialog();
        final Dialog dialog = buildDialog();
        dialog.setOnShowListener(this);
        return dialog;
    }

    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentClass) {
        // The hosting activity must implement HasComponent, or the cast throws ClassCastException.
        // cast also throws if the component is not of componentClass.
        return componentClass.cast(((HasComponent<C>) getActivity()).getComponent());
    }
}
