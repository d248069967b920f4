package com.bralarix.energymusic.android.view.activity.equalizer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.HasComponent;
import com.bralarix.energymusic.android.di.component.DaggerEqualizerComponent;
import com.bralarix.energymusic.android.di.component.EqualizerComponent;
import com.bralarix.energymusic.android.view.activity.PlayerConnectionActivity;
import com.bralarix.energymusic.android.view.activity.ToolbarActivity;
import com.bralarix.energymusic.android.view.fragment.equalizer.EqualizerFragment;

/**
 * Hosts the player's equalizer.
 */
public class EqualizerActivity extends PlayerConnectionActivity implements HasComponent<EqualizerComponent>, ToolbarActivity {

    private EqualizerComponent equalizerComponent;

    public static Intent getCallingIntent(Activity activity) {
        return new Intent(activity, EqualizerActivity.class);
    }

    private void initializeInjector() {
        this.equalizerComponent = DaggerEqualizerComponent.builder()
                .applicationComponent(getApplicationComponent())
                .playerConnectionActivityModule(createPlayerConnectionActivityModule())
                .build();
    }

    @Override
    public EqualizerComponent getComponent() {
        return this.equalizerComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equalizer);

        // Built before the fragment is placed, so the fragment finds it when it injects itself.
        initializeInjector();

        if (savedInstanceState == null) {
            replaceFragment(R.id.main_container, new EqualizerFragment());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
    }
}
