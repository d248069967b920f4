/*
 * Draws an image view clipped to a rounded rectangle whose corner radius comes from an XML
 * attribute.
 */
package com.bralarix.energymusic.android.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bralarix.energymusic.android.R;

/* Implementación personalizada de un ImageView el
cual permite modificar sus esquinas y hacerlas redondas
 */
public class ImageViewRoundCorners extends AppCompatImageView {

    /**
     * Corner radius in pixels; it stays 0, giving square corners, when no attributes are given or
     * the attribute is absent.
     */
    private float corner;

    public ImageViewRoundCorners(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ImageViewRoundCorners(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ImageViewRoundCorners(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Load attributes
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(
                    attrs, R.styleable.ImageViewRoundCorners, defStyle, 0);
            // getDimension converts the attribute to pixels for the current display density.
            corner = a.getDimension(0, 0);
            a.recycle();
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        path.addRoundRect(rect, corner, corner, Path.Direction.CW);
        // The clip is set before the parent draws, so image pixels outside the rounded outline are
        // not painted; with a 20 px radius, each corner loses a quarter circle of 20 px radius.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
