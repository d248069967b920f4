/*
 * A SeekBar drawn and driven vertically, with tick marks down its left side. Measurement and size
 * changes hand swapped width and height to the superclass, and onDraw rotates the canvas so the
 * inherited horizontal bar appears vertical with zero at the bottom. Touches set progress straight
 * from the Y coordinate; the fromUser flag held during a gesture reaches the registered listener
 * through a wrapper, while its start and stop callbacks are fired from onTouchEvent itself.
 */
package com.bralarix.energymusic.android.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.bralarix.energymusic.android.R;

public class VerticalSeekBar extends AppCompatSeekBar {

    private Paint paint;
    private Paint paint_accent;
    private int lines_color;
    private int middle_line_color;
    private Drawable mThumb;
    /**
     * True only between ACTION_DOWN and ACTION_UP or ACTION_CANCEL; the wrapped listener reports
     * it as the fromUser argument.
     */
    private boolean fromUser = false;
    private boolean mEnabled = true;
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener;

    public VerticalSeekBar(Context context) {
        super(context);
        // No attributes, so init skips the styled block and both tick colors stay 0, which is
        // transparent.
        init(context, null, 0);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, R.attr.verticalSeekBarStyle);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        Resources res = getResources();

        paint = new Paint();
        paint_accent = new Paint();
        mThumb = res.getDrawable(R.drawable.seek_arc_control_selector);

        if (attrs != null) {
            // Attribute initialization
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalSeekBar,
                    defStyle, 0);

            // The default thumb is replaced only when styled index 3 is set; indices 1 and 2 give
            // the tick colors, transparent when absent.
            Drawable thumb = a.getDrawable(3);
            if (thumb != null) {
                mThumb = thumb;
            }

            mEnabled = a.getBoolean(0, mEnabled);
            lines_color = a.getColor(1, Color.TRANSPARENT);
            middle_line_color = a.getColor(2, Color.TRANSPARENT);

            a.recycle();
        }
    }

    private void parseTouch(MotionEvent event) {

        int max = this.getMax();
        // The top maps to max and the bottom to 0: with max 100 and height 400, a touch at y 100
        // gives 100 - (int)(100 * 100 / 400.0) = 75.
        int progress = max - (int) (max * event.getY() / this.getHeight());

        this.setProgress(progress);
        // Runs the swapped size update again so the superclass repositions its drawables for the
        // new progress.
        this.onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    void drawRotatedThumb(Canvas canvas) {
        Drawable thumb = this.getThumb();

        if (thumb != null) {
            Rect r = thumb.getBounds();
            canvas.save();
            // A quarter turn about the thumb's own center cancels the -90 degree canvas rotation
            // applied before this call in onDraw.
            canvas.rotate(90, r.exactCenterX(), r.exactCenterY());
            thumb.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Ticks span a tenth to three tenths of the width; with width 100 that is x 10 to 30.
        int x1 = this.getMeasuredWidth() / 10;
        int x2 = (this.getMeasuredWidth() / 10) * 3;
        int height = this.getMeasuredHeight() - getPaddingStart() - getPaddingEnd();

        paint.setColor(lines_color);
        paint_accent.setColor(middle_line_color);

        int max = getMax();

        for (int i = 0; i <= max; i += 1) {
            Log.i("line_number", "" + i);

            float x1_line = 0;
            float y1_line = 0;

            float x2_line = 0;
            float y2_line = 0;

            Paint mPaint = null;

            // The bottom tick is raised one pixel to stay inside the view; since this branch comes
            // first, max 0 draws only this tick and never divides by zero.
            if (i == 0) {
                x1_line = x1;
                y1_line = height + getPaddingEnd() - 1;
                x2_line = x2;
                y2_line = height + getPaddingEnd() - 1;
                mPaint = paint;
            } else if (max % 2 == 0 && i == max / 2) {
                // Middle tick starts at the left edge and uses the accent color
                x1_line = (float) 0;
                // Integer division: with height 200, max 4 and no padding, i = 2 gives 200 - 400 /
                // 4 = 100.
                y1_line = (float) height - (height * i) / max + getPaddingEnd();
                x2_line = x2;
                y2_line = (float) height - (height * i) / max + getPaddingEnd();
                mPaint = paint_accent;
            } else {
                x1_line = x1;
                y1_line = (float) height - (height * i) / max + getPaddingEnd();
                x2_line = x2;
                y2_line = (float) height - (height * i) / max + getPaddingEnd();
                mPaint = paint;
            }

            canvas.drawLine(x1_line,
                    y1_line,
                    x2_line,
                    y2_line,
                    mPaint);

        }
        // Ticks are drawn in view coordinates first; rotating -90 degrees and shifting by the
        // height then makes the superclass draw its bar from bottom to top.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);

        // Only on API 23 is the thumb also drawn through drawRotatedThumb.
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            drawRotatedThumb(canvas);
        }

        super.onDraw(canvas);
    }

    // Width and height are swapped because the bar is drawn rotated
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Swapped so the superclass lays out its track along the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnabled) {
            return false;
        }

        // Keeps scrolling ancestors from intercepting vertical drags on the bar.
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onStartTrackingTouch(this);
                }
                // Set before parseTouch so this touch's progress change is reported as from the
                // user.
                fromUser = true;

                parseTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:

                parseTouch(event);
                break;
            case MotionEvent.ACTION_UP:

                parseTouch(event);

                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onStopTrackingTouch(this);
                }
                fromUser = false;
                break;
            case MotionEvent.ACTION_CANCEL:

                // A cancel fires the stop callback without moving the progress.
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onStopTrackingTouch(this);
                }
                fromUser = false;
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {

        this.onSeekBarChangeListener = onSeekBarChangeListener;

        if (onSeekBarChangeListener != null) {
            // The wrapper passes the fromUser field instead of the superclass flag, because
            // progress here comes from setProgress; start and stop stay empty since onTouchEvent
            // calls them directly.
            super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    VerticalSeekBar.this.onSeekBarChangeListener.onProgressChanged(seekBar, i, fromUser);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        } else {
            super.setOnSeekBarChangeListener(null);
        }
    }
}
