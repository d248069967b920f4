/*
 * Builds a toast whose view is inflated from a custom layout, puts the given text in it and places
 * it along the bottom edge at full width.
 */
package com.bralarix.energymusic.android.view.custom;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bralarix.energymusic.android.R;

/**
 * Clase que se encarga de crear los toasts personalizados, para no tener que rehacerlos en todas las vistas que se quiera usarlos
 */
@SuppressWarnings("all")
public class CustomToast extends Toast {

    private CustomToast(Context context) {
        super(context);
    }

    public static CustomToast makeText(Context context, String text, int length) {
        // The context must be an Activity; any other context fails this cast, since both the
        // layout inflater and the root view come from it.
        Activity host = (Activity) context;
        LayoutInflater inflater = host.getLayoutInflater();
        View view = inflater.inflate(R.layout.layout_custom_toast, (ViewGroup) host.findViewById(R.id.rl_toast));
        TextView content = (TextView) view.findViewById(R.id.tv_msg);
        content.setText(text);
        CustomToast customToast = new CustomToast(context);
        // FILL_HORIZONTAL stretches the toast across the screen width, with no offset.
        customToast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        customToast.setDuration(length);
        customToast.setView(view);
        return customToast;
    }
}
