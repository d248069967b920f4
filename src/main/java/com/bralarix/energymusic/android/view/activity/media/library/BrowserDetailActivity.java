package com.bralarix.energymusic.android.view.activity.media.library;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.HasComponent;
import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.di.component.DaggerBrowserComponent;
import com.bralarix.energymusic.android.view.activity.PlayerConnectionActivity;
import com.bralarix.energymusic.android.view.activity.ToolbarActivity;
import com.bralarix.energymusic.android.view.fragment.player.MiniPlayerFragment;

/**
 * Base of the album, artist, genre and playlist detail screens. It shows the fragment the subclass
 * creates above the mini player, and hosts the browser component both are injected from.
 */
public abstract class BrowserDetailActivity extends PlayerConnectionActivity
        implements HasComponent<BrowserComponent>, ToolbarActivity {

    /**
     * Extra key of the media item id, shared by every detail activity's calling intent.
     */
    protected static final String MEDIA_ITEM_ID_PARAM = "com.bralarix.energymusic.MEDIA_ITEM_ID_PARAM";

    private BrowserComponent browserComponent;

    /**
     * The detail fragment for the media item of getMediaItemId().
     */
    protected abstract Fragment createFragment();

    protected long getMediaItemId() {
        return getIntent().getLongExtra(MEDIA_ITEM_ID_PARAM, 0);
    }

    private void initializeInjector() {
        this.browserComponent = DaggerBrowserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .playerConnectionActivityModule(createPlayerConnectionActivityModule())
                .build();
    }

    @Override
    public BrowserComponent getComponent() {
        return browserComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before any fragment, including restored ones, asks for it.
        initializeInjector();
        setContentView(R.layout.activity_browser_detail);

        if (savedInstanceState == null) {
            replaceFragment(R.id.main_container, createFragment());
            replaceFragment(R.id.mini_player_container, new MiniPlayerFragment());
        }
    }

    @Override
    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
