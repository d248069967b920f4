/*
 * A ProgressBar whose indeterminate drawable is a CircularProgressDrawable built from styled
 * attributes, each falling back to an app resource default. A non-empty color array resource takes
 * precedence over the single color. In the layout editor the drawable comes from the Builder's
 * (context, true) form without reading attributes. Both progressiveStop methods reach that
 * drawable through checkIndeterminateDrawable, which throws if it has since been replaced by
 * another kind.
 */
package com.bralarix.energymusic.android.view.custom.circleprogressbar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.bralarix.energymusic.android.R;

public class CircularProgressBar extends ProgressBar {

    public CircularProgressBar(final Context context) {
        this(context, null);
    }

    public CircularProgressBar(final Context context, final AttributeSet attrs) {
        // Supplies the cpbStyle theme attribute as the default style.
        this(context, attrs, R.attr.cpbStyle);
    }

    public CircularProgressBar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        final CircularProgressDrawable indeterminateDrawable;

        if(isInEditMode()) {
            indeterminateDrawable = new CircularProgressDrawable.Builder(context, true).build();
        } else {
            final Resources res = context.getResources();

            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, defStyle, 0);
            final int color = a.getColor(1, res.getColor(R.color.colorWhite));
            final float strokeWidth = a.getDimension(6, res.getDimension(R.dimen.cpb_default_stroke_width));
            // Default speeds are string resources parsed here, so a non-numeric string throws
            // NumberFormatException.
            final float sweepSpeed = a.getFloat(7, Float.parseFloat(res.getString(R.string.cpb_default_sweep_speed)));
            final float rotationSpeed = a.getFloat(5, Float.parseFloat(res.getString(R.string.cpb_default_rotation_speed)));
            // 0 means no color array was given, which leads to the single color below.
            final int colorsId = a.getResourceId(2, 0);
            final int minSweepAngle = a.getInteger(4, res.getInteger(R.integer.cpb_default_min_sweep_angle));
            final int maxSweepAngle = a.getInteger(3, res.getInteger(R.integer.cpb_default_max_sweep_angle));
            a.recycle();

            final int[] colors = colorsId != 0 ? res.getIntArray(colorsId) : null;
            final CircularProgressDrawable.Builder builder = new CircularProgressDrawable.Builder(context)
                    .sweepSpeed(sweepSpeed).rotationSpeed(rotationSpeed).strokeWidth(strokeWidth)
                    .minSweepAngle(minSweepAngle).maxSweepAngle(maxSweepAngle);
            if(colors != null && colors.length > 0) {
                builder.colors(colors);
            } else {
                builder.color(color);
            }
            indeterminateDrawable = builder.build();
        }

        setIndeterminateDrawable(indeterminateDrawable);
    }

    private CircularProgressDrawable checkIndeterminateDrawable() {
        final Drawable ret = getIndeterminateDrawable();
        // A null drawable, or one set later through setIndeterminateDrawable that is not a
        // CircularProgressDrawable, fails fast here instead of at a cast.
        if(ret == null || !(ret instanceof CircularProgressDrawable))
            throw new RuntimeException("The drawable is not a CircularProgressDrawable");
        return (CircularProgressDrawable) ret;
    }

    public void progressiveStop() {
        checkIndeterminateDrawable().progressiveStop();
    }

    public void progressiveStop(final CircularProgressDrawable.OnEndListener listener) {
        checkIndeterminateDrawable().progressiveStop(listener);
    }
}
