/*
 * Clips a linear layout's own drawing to a rounded rectangle, with the radius read once from XML
 * at construction.
 */
package com.bralarix.energymusic.android.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bralarix.energymusic.android.R;

@SuppressWarnings("all")
public class LinearLayoutRoundCorner extends LinearLayout {

    /**
     * Radius in pixels used for both the horizontal and vertical corner curve; it is 0 when no
     * attribute is set, which leaves the corners square.
     */
    private float corner_layout;

    public LinearLayoutRoundCorner(Context context) {
        super(context);
        init(context, null, 0);
    }

    public LinearLayoutRoundCorner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public LinearLayoutRoundCorner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * defStyle is passed through so a theme style can also supply the radius.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Load attributes
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(
                    attrs, R.styleable.LinearLayoutRoundCorner, defStyle, 0);
            corner_layout = a.getDimension(0, 0);
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        // The rounded rectangle spans the full current size and is rebuilt on each draw, so it
        // follows any resize.
        path.addRoundRect(rect, corner_layout, corner_layout, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

}
