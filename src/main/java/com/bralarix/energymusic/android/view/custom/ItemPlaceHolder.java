package com.bralarix.energymusic.android.view.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralarix.energymusic.android.R;

/**
 * Clase que maneja el placeHolder (imagen y texto) contenido en una vista
 */
@SuppressWarnings("all")
public class ItemPlaceHolder {

    private ImageView imageView;
    private TextView textView;
    private RelativeLayout relativeLayout;

    /**
     * The view must contain placeHolder as a RelativeLayout, otherwise the cast throws. Missing
     * ids leave null fields, and later calls then throw NullPointerException.
     */
    public ItemPlaceHolder(View view) {
        relativeLayout = (RelativeLayout) view.findViewById(R.id.placeHolder);
        imageView = (ImageView) view.findViewById(R.id.iv_placeHolder);
        textView = (TextView) view.findViewById(R.id.tv_placeHolder);
    }

    /**
     * Método que oculta el item
     */
    public void hide() {
        // GONE also releases the space the item took in the layout, unlike INVISIBLE.
        this.relativeLayout.setVisibility(View.GONE);
    }

    /**
     * Método para asignarle al placeHolder una imagen
     *
     * @param imgRes Referencia de la imagen ID
     */
    public void setImageResource(int imgRes) {
        this.imageView.setImageResource(imgRes);
    }

    /**
     * Método para asignarle al placeHolder un texto al placeHolder del item
     *
     * @param textRes Referencia del texto ID
     */
    public void setTextResource(int textRes) {
        // This takes a string resource id, not literal text.
        this.textView.setText(textRes);
    }

    /**
     * Método que muestra el item
     */
    public void show() {
        this.relativeLayout.setVisibility(View.VISIBLE);
    }
}
