package com.bralarix.energymusic.android.view.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll view that allow lock the scrolling of the view.
 */
@SuppressWarnings("all")
public class LockableHorizontalScrollView extends HorizontalScrollView {

    // true if we can scroll (not locked)
    // false if we cannot scroll (locked)
    private boolean isScrollable = true;

    public LockableHorizontalScrollView(Context context) {
        super(context);
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LockableHorizontalScrollView(Context context, AttributeSet attrs,
                                        int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Return false if we should not be able to scroll. Otherwise true.
     */
    public boolean isScrollable() {
        return isScrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When locked, the view never intercepts, so children get every touch. The short-circuit
        // also skips the parent's drag tracking.
        return isScrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        // Only ACTION_DOWN is blocked. Returning false there means the rest of that gesture is not
        // delivered here. A gesture that began while unlocked keeps scrolling even if it is locked
        // midway.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isScrollable) return super.onTouchEvent(ev);
                else return false;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Set the HorizontalScrollView to be able to scroll or not.
     *
     * @param enabled true if you want to be able to scroll
     *                false if you don't want to be able to scroll
     */
    public void setScrollingEnabled(boolean enabled) {
        // This only affects touch handling. Programmatic scrollTo and smoothScrollBy still work,
        // and a new value applies from the next touch down.
        this.isScrollable = enabled;
    }
}
