package com.bralarix.energymusic.android.view.activity;

import android.support.v7.widget.Toolbar;

/**
 * Lets callers hand an activity the Toolbar it should use.
 */
public interface ToolbarActivity {

    void setToolbar(Toolbar toolbar);

}
