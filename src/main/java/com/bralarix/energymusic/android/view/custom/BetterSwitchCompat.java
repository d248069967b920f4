package com.bralarix.energymusic.android.view.custom;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * Variación del {@link SwitchCompat} que además proporciona una forma de establecer un listener y que no se notifique el cambio.
 */
public class BetterSwitchCompat extends SwitchCompat {

    /**
     * Listener asignado
     */
    private CompoundButton.OnCheckedChangeListener listener;

    public BetterSwitchCompat(Context context) {
        super(context);
    }

    public BetterSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BetterSwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Hands the stored listener back to the parent when enabled, or detaches it. The field itself
     * is never cleared here.
     */
    protected void setListenerEnabled(boolean enabled) {
        super.setOnCheckedChangeListener(enabled ? listener : null);
    }

    /**
     * Se asigna el listener para los eventos de cambio de estado.
     *
     * @param listener {@link OnCheckedChangeListener} listener a notificar
     */
    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // The listener is kept in the field and handed to the parent at once;
        // setSilentChecked detaches and reattaches it around a silent change.
        this.listener = listener;
        // Se deja sin efecto el anterior del padre.
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * Se alterna el estado pero no se notifica a los listener.
     *
     * @param checked Nuevo estado a portar
     */
    public void setSilentChecked(boolean checked) {
        // The parent calls its listener synchronously inside setChecked, so the listener is
        // detached before the change and reattached after it.
        setListenerEnabled(false);
        super.setChecked(checked);
        setListenerEnabled(true);
    }
}
