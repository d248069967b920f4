/*
 * Draws a horizontal bar made of equal-width segments, one per color, along the vertical middle of
 * the shape's bounds. draw reads the stroke width and the color array from fields each time, so
 * values set through the setters show on the next draw.
 */
package com.bralarix.energymusic.android.view.custom.miniplayerprogressbar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.shapes.Shape;

public class ColorsShape extends Shape {

    private float mStrokeWidth;
    private int[] mColors;

    public ColorsShape(float strokeWidth, int[] colors) {
        mStrokeWidth = strokeWidth;
        mColors = colors;
    }

    @Override
    public void draw(final Canvas canvas, final Paint paint) {

        // Each segment gets this share of the width. For example, 3 colors on a 300 px shape give
        // 1/3, so the segments span 0–100, 100–200 and 200–300. An empty array draws nothing,
        // because the loop never runs.
        final float drawWeight = (float) 1 / mColors.length;

        paint.setStrokeWidth(mStrokeWidth);

        int i = 0;
        for (Integer color : mColors) {
            paint.setColor(color);
            // i++ runs inside the start-x argument, so the end-x argument already sees the next
            // index and each segment ends where the next one starts.
            canvas.drawLine(drawWeight * i++ * getWidth(), getHeight() / 2F,
                    drawWeight * i * getWidth(), getHeight() / 2F, paint);
        }

    }

    public int[] getColors() {
        // Returns the stored array itself, so changing its entries changes what the next draw
        // paints.
        return mColors;
    }

    public float getStrokeWidth() {
        return mStrokeWidth;
    }

    /**
     * @param colors to draw
     */
    public void setColors(int[] colors) {
        mColors = colors;
    }

    /**
     * @param strokeWidth of the line
     */
    public void setStrokeWidth(float strokeWidth) {
        this.mStrokeWidth = strokeWidth;
    }

}
