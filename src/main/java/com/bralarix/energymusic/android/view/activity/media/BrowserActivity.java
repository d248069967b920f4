package com.bralarix.energymusic.android.view.activity.media;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.HasComponent;
import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.di.component.DaggerBrowserComponent;
import com.bralarix.energymusic.android.view.activity.PlayerConnectionActivity;
import com.bralarix.energymusic.android.view.activity.ToolbarActivity;
import com.bralarix.energymusic.android.view.fragment.media.SectionFragment;
import com.bralarix.energymusic.android.view.fragment.media.folder.ExplorerFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.LibraryFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.SearchMediaItemsResultFragment;
import com.bralarix.energymusic.android.view.fragment.media.navigation.NavigationActivity;
import com.bralarix.energymusic.android.view.fragment.media.navigation.NavigationFragment;
import com.bralarix.energymusic.android.view.fragment.player.MiniPlayerFragment;
import com.bralarix.energymusic.domain.interactor.search.SearchMedia;

/**
 * Main screen: a navigation drawer, the section shown in the main container (library, local
 * folders, Drive folders or search results) and the mini player. It hosts the browser component
 * that its fragments are injected from.
 */
public class BrowserActivity extends PlayerConnectionActivity
        implements HasComponent<BrowserComponent>, ToolbarActivity, NavigationActivity {

    /**
     * Boolean extra asking to open the player on top of the browser, sent by the player
     * notification.
     */
    public static final String REQUEST_PLAYER = "com.bralarix.energymusic.android.REQUEST_PLAYER";

    private BrowserComponent browserComponent;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    public static Intent getCallingIntent(Activity activity) {
        return new Intent(activity, BrowserActivity.class);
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
        // The component must exist before any fragment asks for it, including the fragments the
        // system restores.
        initializeInjector();
        setContentView(R.layout.activity_browser);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Restored fragments come back on their own after a recreation.
        if (savedInstanceState == null) {
            replaceFragment(R.id.navigation_container, new NavigationFragment());
            replaceFragment(R.id.mini_player_container, new MiniPlayerFragment());
            openLibraryView();
            handleIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Opens the player when asked to, and shows the results of a search.
     */
    private void handleIntent(Intent intent) {
        if (intent.getBooleanExtra(REQUEST_PLAYER, false)) {
            navigator.openPlayerActivity(this, false);
        }
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            int source = intent.getIntExtra(SearchMedia.SOURCE, 0);
            replaceFragment(R.id.main_container, SearchMediaItemsResultFragment.forQuery(query, source));
        }
    }

    /**
     * The fragment currently shown in the main container, or null before the first one is added.
     */
    public Fragment getVisibleFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, then gives the visible section the chance to consume
        // it (the explorer goes one folder up).
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
            return;
        }
        Fragment visibleFragment = getVisibleFragment();
        if (visibleFragment instanceof SectionFragment && ((SectionFragment) visibleFragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The browser's options; the Drive explorer shows its account switch.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.browser_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // Each section brings its own toolbar, so the toggle of the previous one is dropped. The
        // toolbar's navigation button opens the drawer.
        if (drawerToggle != null) {
            drawerLayout.removeDrawerListener(drawerToggle);
        }
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    @Override
    public void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void openLibraryView() {
        replaceFragment(R.id.main_container, new LibraryFragment());
    }

    @Override
    public void openFolderView() {
        ExplorerFragment explorerFragment = new ExplorerFragment();
        explorerFragment.setSource(0);
        replaceFragment(R.id.main_container, explorerFragment);
    }

    @Override
    public void openDriveFolderView() {
        ExplorerFragment explorerFragment = new ExplorerFragment();
        explorerFragment.setSource(1);
        replaceFragment(R.id.main_container, explorerFragment);
    }
}
