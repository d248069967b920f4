/*
 * Single-method contract through which a fragment receives back-button presses.
 */
package com.bralarix.energymusic.android.view.fragment.media;

public interface SectionFragment {
    boolean onBackPressed();
}
