package com.bralarix.energymusic.android.view.custom.miniplayerprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import com.bralarix.energymusic.android.R;

/**
 * Horizontal progress bar that glides to each new progress instead of jumping. The player posts
 * the position once a second, so each glide lasts one second and the bar moves continuously.
 * Track and progress are drawn as lines with {@link ColorsShape}.
 */
public class SmoothProgressBar extends ProgressBar {

    private static final int SMOOTH_DURATION = 1000;

    private ValueAnimator progressAnimator;
    private ColorsShape backgroundShape;
    private ColorsShape progressShape;

    public SmoothProgressBar(Context context) {
        this(context, null);
    }

    public SmoothProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public SmoothProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        backgroundShape = new ColorsShape(0, new int[]{Color.argb(60, 255, 255, 255)});
        progressShape = new ColorsShape(0, new int[]{ContextCompat.getColor(context, R.color.colorAccent)});
        LayerDrawable progressDrawable = new LayerDrawable(new Drawable[]{
                new ShapeDrawable(backgroundShape),
                new ClipDrawable(new ShapeDrawable(progressShape), Gravity.START, ClipDrawable.HORIZONTAL)});
        progressDrawable.setId(0, android.R.id.background);
        progressDrawable.setId(1, android.R.id.progress);
        setProgressDrawable(progressDrawable);

        progressAnimator = new ValueAnimator();
        progressAnimator.setDuration(SMOOTH_DURATION);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                SmoothProgressBar.super.setProgress((Integer) animation.getAnimatedValue());
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The lines are as thick as the bar is high.
        float strokeWidth = h - getPaddingTop() - getPaddingBottom();
        backgroundShape.setStrokeWidth(strokeWidth);
        progressShape.setStrokeWidth(strokeWidth);
    }

    /**
     * Animates from the shown progress to the new one; a call during a glide starts the next glide
     * from where the bar is.
     */
    @Override
    public synchronized void setProgress(int progress) {
        // The ProgressBar constructor sets the progress before the animator exists.
        if (progressAnimator == null) {
            super.setProgress(progress);
            return;
        }
        progressAnimator.cancel();
        progressAnimator.setIntValues(getProgress(), progress);
        progressAnimator.start();
    }
}
