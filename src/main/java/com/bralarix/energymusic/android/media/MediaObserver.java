package com.bralarix.energymusic.android.media;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Content observer that tells its listener whenever the observed media content changes. The
 * presenters register it on the content resolver for their media item uri.
 */
public class MediaObserver extends ContentObserver {

    /**
     * Listener notified on every change of the observed content.
     */
    public interface OnMediaContentChangeListener {
        void onMediaContentChange();
    }

    private OnMediaContentChangeListener onMediaContentChangeListener;

    public MediaObserver(Handler handler) {
        super(handler);
    }

    public void setOnMediaContentChangeListener(OnMediaContentChangeListener onMediaContentChangeListener) {
        this.onMediaContentChangeListener = onMediaContentChangeListener;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        onMediaContentChangeListener.onMediaContentChange();
    }
}
