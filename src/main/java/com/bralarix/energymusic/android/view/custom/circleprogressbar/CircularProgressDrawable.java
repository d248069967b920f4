/*
 * Draws an indeterminate spinner as a Drawable driven by three ValueAnimators that write shared
 * fields, which draw() reads on each repaint. The rotation animator turns the base angle, the
 * sweep animator moves a 0-to-1 fraction that alternately grows and shrinks the arc, and the end
 * animator scales the sweep from 1 down to 0. start() resets that state and starts the two endless
 * animators, stop() cancels all three, and progressiveStop() runs the end animator, which then
 * calls stop() and the listener. Instances are made only through the nested Builder, since the
 * constructor is private.
 */
package com.bralarix.energymusic.android.view.custom.circleprogressbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.bralarix.energymusic.android.R;

/**
 * Indeterminate spinner: an arc turns around the circle while its length grows from the minimum
 * to the maximum sweep angle and shrinks back from the tail. Each time it has shrunk, the next
 * color is taken.
 */
public class CircularProgressDrawable extends Drawable implements Animatable {

    /**
     * These are milliseconds at speed 1; the rotation and sweep durations are divided by their
     * speeds, while END_DURATION is used as it is.
     */
    private static final int ROTATION_DURATION = 2000;
    private static final int SWEEP_DURATION = 600;
    private static final int END_DURATION = 200;

    private final Paint mPaint;
    private final RectF mArcBounds = new RectF();
    private final float mStrokeWidth;
    /**
     * The colors are used in order and wrap around; at least one is needed, because the
     * constructor and start() read colors[0].
     */
    private final int[] mColors;
    private final int mMinSweepAngle;
    private final int mMaxSweepAngle;

    private final ValueAnimator mRotationAnimator;
    private final ValueAnimator mSweepAnimator;
    private final ValueAnimator mEndAnimator;

    /**
     * isRunning() reports this flag rather than asking the animators; only start() and stop()
     * change it.
     */
    private boolean mRunning;
    /**
     * True while the arc grows and false while it shrinks; it flips on each repeat of the sweep
     * animator, so one grow plus one shrink make a color cycle.
     */
    private boolean mAppearing;
    private int mCurrentColorIndex;
    private float mCurrentRotationAngle;
    // Degrees the start of the arc has moved ahead of the rotation, one (max - min) per cycle.
    private float mRotationOffset;
    /**
     * Runs from 0 to 1 on each sweep pass, eased by the decelerate interpolator.
     */
    private float mSweepFraction;
    /**
     * Multiplies the drawn sweep: it stays 1 while running normally and falls to 0 during a
     * progressive stop.
     */
    private float mEndRatio;
    /**
     * Cleared by start() and stop(), so a listener lives only for one progressive stop.
     */
    private OnEndListener mOnEndListener;

    private CircularProgressDrawable(int[] colors, float strokeWidth, float sweepSpeed, float rotationSpeed,
                                     int minSweepAngle, int maxSweepAngle) {
        mColors = colors;
        mStrokeWidth = strokeWidth;
        mMinSweepAngle = minSweepAngle;
        mMaxSweepAngle = maxSweepAngle;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setColor(colors[0]);

        // Higher speeds shorten the durations: speed 2 turns once a second.
        mRotationAnimator = ValueAnimator.ofFloat(0f, 360f);
        // For example, rotationSpeed 0.5 gives 4000 ms per turn.
        mRotationAnimator.setDuration((long) (ROTATION_DURATION / rotationSpeed));
        mRotationAnimator.setInterpolator(new LinearInterpolator());
        mRotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mRotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCurrentRotationAngle = (Float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });

        mSweepAnimator = ValueAnimator.ofFloat(0f, 1f);
        // At speed 1 one grow takes 600 ms, so a full grow-and-shrink cycle takes 1200 ms.
        mSweepAnimator.setDuration((long) (SWEEP_DURATION / sweepSpeed));
        mSweepAnimator.setInterpolator(new DecelerateInterpolator());
        mSweepAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mSweepAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mSweepFraction = (Float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });
        mSweepAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // Called each time the infinite sweep animator restarts, which is where the grow
                // and shrink phases swap.
                if (mAppearing) {
                    mAppearing = false;
                } else {
                    // The tail has caught up: the start keeps the place it reached and the arc
                    // grows again in the next color.
                    mAppearing = true;
                    // With min 20 and max 300 the offset goes 0, 280, 200, 120 and so on; the
                    // shrink ends with the start moved by 280, so adding 280 here keeps the arc
                    // from jumping when the fraction resets to 0.
                    mRotationOffset = (mRotationOffset + mMaxSweepAngle - mMinSweepAngle) % 360;
                    mCurrentColorIndex = (mCurrentColorIndex + 1) % mColors.length;
                    mPaint.setColor(mColors[mCurrentColorIndex]);
                }
            }
        });

        // Counts down once from 1 to 0 without repeating, while rotation and sweep keep running.
        mEndAnimator = ValueAnimator.ofFloat(1f, 0f);
        mEndAnimator.setDuration(END_DURATION);
        mEndAnimator.setInterpolator(new LinearInterpolator());
        mEndAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mEndRatio = (Float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });
        mEndAnimator.addListener(new AnimatorListenerAdapter() {
            // Reset on every start, so a cancel in one run does not block the listener of a later
            // run.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                cancelled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A stop() during the shrink cancels it, and the listener is not called.
                if (cancelled) {
                    return;
                }
                // The listener is read before stop(), because stop() clears mOnEndListener.
                OnEndListener listener = mOnEndListener;
                stop();
                if (listener != null) {
                    listener.onEnd(CircularProgressDrawable.this);
                }
            }
        });
    }

    @Override
    public void draw(Canvas canvas) {
        // For min 20 and max 300 the range is 280 degrees.
        float range = mMaxSweepAngle - mMinSweepAngle;
        float startAngle = mCurrentRotationAngle + mRotationOffset;
        float sweepAngle;
        if (mAppearing) {
            // While growing, fraction 0.5 gives 20 + 140 = 160 degrees.
            sweepAngle = mMinSweepAngle + mSweepFraction * range;
        } else {
            // The tail moves forward while the head stays, so the arc shrinks from behind.
            startAngle += mSweepFraction * range;
            // While shrinking, fraction 0.5 moves the start by 140 and leaves 160 degrees; at 1
            // the arc is back to the minimum of 20.
            sweepAngle = mMaxSweepAngle - mSweepFraction * range;
        }
        // With useCenter false only the stroke is drawn; during a progressive stop the end ratio
        // brings the length down to 0.
        canvas.drawArc(mArcBounds, startAngle, sweepAngle * mEndRatio, false, mPaint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Inset by half the stroke so the line stays inside the bounds.
        mArcBounds.set(bounds.left + mStrokeWidth / 2f + .5f, bounds.top + mStrokeWidth / 2f + .5f,
                bounds.right - mStrokeWidth / 2f - .5f, bounds.bottom - mStrokeWidth / 2f - .5f);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Only the stroke is painted and the rest of the bounds stays transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // A second start() while running is ignored, so it does not restart the cycle or the
        // colors.
        if (isRunning()) {
            return;
        }
        mRunning = true;
        mAppearing = true;
        // Each run starts in the growing phase with the minimum sweep and the first color.
        mRotationOffset = 0;
        mSweepFraction = 0;
        mEndRatio = 1f;
        mCurrentColorIndex = 0;
        mPaint.setColor(mColors[0]);
        // Drops any listener left from an earlier progressive stop.
        mOnEndListener = null;
        mRotationAnimator.start();
        mSweepAnimator.start();
        invalidateSelf();
    }

    @Override
    public void stop() {
        // Calling stop() when already stopped does nothing and leaves the listener field
        // untouched.
        if (!isRunning()) {
            return;
        }
        mRunning = false;
        mOnEndListener = null;
        mRotationAnimator.cancel();
        mSweepAnimator.cancel();
        mEndAnimator.cancel();
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }

    /**
     * Shrinks the arc to nothing while it keeps turning, then stops.
     */
    public void progressiveStop() {
        progressiveStop(null);
    }

    /**
     * Like {@link #progressiveStop()}; the listener is called once the drawable has stopped.
     * Nothing happens if it is not running or already stopping.
     */
    public void progressiveStop(OnEndListener listener) {
        // A second call during the shrink is ignored and does not replace the first listener.
        if (!isRunning() || mEndAnimator.isRunning()) {
            return;
        }
        mOnEndListener = listener;
        mEndAnimator.start();
    }

    public interface OnEndListener {
        void onEnd(CircularProgressDrawable drawable);
    }

    public static class Builder {

        /**
         * Builder state that build() hands to the drawable's constructor unchanged.
         */
        private int[] mColors;
        private float mStrokeWidth;
        private float mSweepSpeed;
        private float mRotationSpeed;
        private int mMinSweepAngle;
        private int mMaxSweepAngle;

        public Builder(Context context) {
            this(context, false);
        }

        /**
         * @param editMode true in the layout editor: fixed defaults are used and no resource is read
         */
        public Builder(Context context, boolean editMode) {
            // Fixed values are used here because the layout editor may not resolve the app's
            // resources.
            if (editMode) {
                mColors = new int[]{0xFFFFFFFF};
                mStrokeWidth = 4 * context.getResources().getDisplayMetrics().density;
                mSweepSpeed = 1f;
                mRotationSpeed = 1f;
                mMinSweepAngle = 20;
                mMaxSweepAngle = 300;
            } else {
                // Same defaults as CircularProgressBar uses for missing attributes.
                Resources res = context.getResources();
                mColors = new int[]{res.getColor(R.color.colorWhite)};
                mStrokeWidth = res.getDimension(R.dimen.cpb_default_stroke_width);
                // The speeds are stored as string resources and parsed, so a value that is not a
                // number throws NumberFormatException.
                mSweepSpeed = Float.parseFloat(res.getString(R.string.cpb_default_sweep_speed));
                mRotationSpeed = Float.parseFloat(res.getString(R.string.cpb_default_rotation_speed));
                mMinSweepAngle = res.getInteger(R.integer.cpb_default_min_sweep_angle);
                mMaxSweepAngle = res.getInteger(R.integer.cpb_default_max_sweep_angle);
            }
        }

        public Builder color(int color) {
            // Replaces any list set earlier with a single color.
            mColors = new int[]{color};
            return this;
        }

        public Builder colors(int[] colors) {
            // The array is stored as given, and the drawable keeps the same reference, so later
            // changes to it show in the drawable.
            mColors = colors;
            return this;
        }

        public Builder sweepSpeed(float sweepSpeed) {
            mSweepSpeed = sweepSpeed;
            return this;
        }

        public Builder rotationSpeed(float rotationSpeed) {
            mRotationSpeed = rotationSpeed;
            return this;
        }

        public Builder minSweepAngle(int minSweepAngle) {
            mMinSweepAngle = minSweepAngle;
            return this;
        }

        public Builder maxSweepAngle(int maxSweepAngle) {
            mMaxSweepAngle = maxSweepAngle;
            return this;
        }

        public Builder strokeWidth(float strokeWidth) {
            mStrokeWidth = strokeWidth;
            return this;
        }

        public CircularProgressDrawable build() {
            // Each call makes a new drawable from the current settings, so one builder can make
            // several.
            return new CircularProgressDrawable(mColors, mStrokeWidth, mSweepSpeed, mRotationSpeed,
                    mMinSweepAngle, mMaxSweepAngle);
        }
    }
}
