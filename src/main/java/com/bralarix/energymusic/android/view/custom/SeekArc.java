package com.bralarix.energymusic.android.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bralarix.energymusic.android.R;

/**
 * A circular seek bar. The arc starts at the top and grows clockwise, so progress max is a full
 * turn. The thumb sits at the end of the progress arc and the user sets the progress by touching
 * or dragging along the ring.
 */
public class SeekArc extends View {

    private Paint arcPaint;
    private Paint progressPaint;
    private Drawable mThumb;
    private final RectF arcRect = new RectF();
    private float arcRadius;
    private float centerX;
    private float centerY;
    private float touchBand;
    private int mMax = 100;
    private int mProgress = 0;
    private OnSeekArcChangeListener onSeekArcChangeListener;

    public SeekArc(Context context) {
        super(context);
        init(context, null);
    }

    public SeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SeekArc(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        float density = getResources().getDisplayMetrics().density;
        touchBand = 24 * density;

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(2 * density);
        arcPaint.setColor(Color.argb(80, 255, 255, 255));

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));

        mThumb = ContextCompat.getDrawable(context, R.drawable.seek_arc_control_selector);

        if (attrs != null) {
            // The maximum comes from the framework attribute android:max, as on a SeekBar.
            final TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max});
            mMax = a.getInt(0, mMax);
            a.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int width = w - getPaddingLeft() - getPaddingRight();
        int height = h - getPaddingTop() - getPaddingBottom();
        centerX = getPaddingLeft() + width / 2F;
        centerY = getPaddingTop() + height / 2F;
        // The ring is kept inside the view with room for half the thumb or half the stroke.
        float inset = Math.max(thumbSize() / 2F, progressPaint.getStrokeWidth() / 2F);
        arcRadius = Math.min(width, height) / 2F - inset;
        arcRect.set(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius);
    }

    private int thumbSize() {
        // A selector without an intrinsic size gets three times the progress stroke.
        int size = mThumb.getIntrinsicWidth();
        return size > 0 ? size : (int) (progressPaint.getStrokeWidth() * 3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Angles on the canvas start at 3 o'clock, so -90 puts the start of the arc at the top.
        float sweep = mMax > 0 ? 360F * mProgress / mMax : 0;
        canvas.drawArc(arcRect, 0, 360, false, arcPaint);
        canvas.drawArc(arcRect, -90, sweep, false, progressPaint);

        double angle = Math.toRadians(sweep);
        int thumbX = (int) (centerX + arcRadius * Math.sin(angle));
        int thumbY = (int) (centerY - arcRadius * Math.cos(angle));
        int half = thumbSize() / 2;
        mThumb.setBounds(thumbX - half, thumbY - half, thumbX + half, thumbY + half);
        mThumb.draw(canvas);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Pressed and enabled states go to the thumb selector. The View constructor can get here
        // before init has loaded the thumb.
        if (mThumb != null && mThumb.isStateful()) {
            mThumb.setState(getDrawableState());
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While disabled, touches are not consumed and pass on.
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only touches on the ring start a drag; the inside of the circle is left to the
                // views below (the album disc on the player).
                if (!isOnRing(event.getX(), event.getY())) {
                    return false;
                }
                // Keeps the parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                setPressed(true);
                if (onSeekArcChangeListener != null) {
                    onSeekArcChangeListener.onStartTrackingTouch(this);
                }
                updateOnTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                updateOnTouch(event);
                break;
            case MotionEvent.ACTION_UP:
                updateOnTouch(event);
                setPressed(false);
                if (onSeekArcChangeListener != null) {
                    onSeekArcChangeListener.onStopTrackingTouch(this);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel keeps the last progress and only ends tracking.
                setPressed(false);
                if (onSeekArcChangeListener != null) {
                    onSeekArcChangeListener.onStopTrackingTouch(this);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private boolean isOnRing(float x, float y) {
        float distance = (float) Math.hypot(x - centerX, y - centerY);
        // The touch band is as wide as the thumb, or 24 dp at least, on each side of the ring.
        float band = Math.max(thumbSize(), touchBand);
        return distance >= arcRadius - band && distance <= arcRadius + band;
    }

    private void updateOnTouch(MotionEvent event) {
        // Clockwise angle from the top: right of the center gives 90, below 180, left 270.
        double angle = Math.toDegrees(Math.atan2(event.getX() - centerX, centerY - event.getY()));
        if (angle < 0) {
            angle += 360;
        }
        updateProgress((int) Math.round(angle / 360 * mMax), true);
    }

    private void updateProgress(int progress, boolean fromUser) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > mMax) {
            progress = mMax;
        }
        if (progress == mProgress) {
            return;
        }
        mProgress = progress;
        // Progress set from code is reported too, with fromUser false.
        if (onSeekArcChangeListener != null) {
            onSeekArcChangeListener.onProgressChanged(this, progress, fromUser);
        }
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    /**
     * A progress above the new maximum is brought down to it.
     */
    public void setMax(int max) {
        mMax = max;
        if (mProgress > max) {
            updateProgress(max, false);
        }
        invalidate();
    }

    public void setOnSeekArcChangeListener(OnSeekArcChangeListener onSeekArcChangeListener) {
        this.onSeekArcChangeListener = onSeekArcChangeListener;
    }

    public interface OnSeekArcChangeListener {

        /**
         * @param fromUser true when the change comes from a touch, false when set from code
         */
        void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekArc seekArc);

        void onStopTrackingTouch(SeekArc seekArc);
    }
}
