/*
 * Full-screen player that swaps one reused PlayerFragment and one reused QueueFragment in the main
 * container. showPlayer and showQueue set isInQueue before replacing the fragment. That flag then
 * decides which options menu is inflated and where back and home presses lead. The activity also
 * builds the PlayerComponent that it exposes through getComponent, using the application component
 * and a player connection module.
 */
package com.bralarix.energymusic.android.view.activity.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.HasComponent;
import com.bralarix.energymusic.android.di.component.DaggerPlayerComponent;
import com.bralarix.energymusic.android.di.component.PlayerComponent;
import com.bralarix.energymusic.android.view.activity.PlayerConnectionActivity;
import com.bralarix.energymusic.android.view.activity.ToolbarActivity;
import com.bralarix.energymusic.android.view.fragment.player.PlayerFragment;
import com.bralarix.energymusic.android.view.fragment.player.QueueFragment;

public class PlayerActivity extends PlayerConnectionActivity implements HasComponent<PlayerComponent>, ToolbarActivity {


    private PlayerFragment playerFragment;
    private QueueFragment queueFragment;

    private PlayerComponent playerComponent;
    private boolean isInQueue = false;

    public static Intent getCallingIntent(Activity activity) {
        Intent intent = new Intent(activity, PlayerActivity.class);
        return intent;
    }

    /**
     * Until this runs, getComponent returns null.
     */
    private void initializeInjector() {
        this.playerComponent = DaggerPlayerComponent.builder()
                .applicationComponent(getApplicationComponent())
                .playerConnectionActivityModule(createPlayerConnectionActivityModule())
                .build();
    }

    @Override
    public PlayerComponent getComponent() {
        return this.playerComponent;
    }

    @Override
    public void onBackPressed() {
        // From the queue, back returns to the player, but if the queue has no content the activity
        // finishes instead; from the player it always finishes.
        if(isInQueue && queueFragment.hasContent()){
            showPlayer();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this has to come ahead
        // of setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }

        super.onCreate(savedInstanceState);

        queueFragment = new QueueFragment();
        playerFragment = new PlayerFragment();

        setContentView(R.layout.activity_player);

        // The component is built before the first showPlayer call, so it already exists by the
        // time a fragment is first placed.
        initializeInjector();

        showPlayer();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if(isInQueue) {
            getMenuInflater().inflate(R.menu.queue_menu, menu);
        } else {
            getMenuInflater().inflate(R.menu.player_menu, menu);
        }
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home in the queue returns to the player even when the queue is empty; in the
                // player it takes the back path, which finishes because isInQueue is false there.
                if(isInQueue) {
                    showPlayer();
                } else {
                    onBackPressed();
                }
                return true;
            case R.id.action_menu_player_queue_switch:
                showQueue();
                return true;
            case R.id.action_menu_queue_player_switch:
                showPlayer();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sets the slide-down animation used as this screen goes away.
        overridePendingTransition(R.anim.slide_none_player, R.anim.slide_down_player);
    }

    @Override
    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // The arrow enabled here arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
    }

    public void showPlayer() {
        isInQueue = false;
        replaceFragment(R.id.main_container, playerFragment);
    }

    public void showQueue() {
        isInQueue = true;
        replaceFragment(R.id.main_container, queueFragment);
    }
}
