package com.bralarix.energymusic.android.view.activity.equalizer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.HasComponent;
import com.bralarix.energymusic.android.di.component.DaggerDeviceEqualizerComponent;
import com.bralarix.energymusic.android.di.component.DeviceEqualizerComponent;
import com.bralarix.energymusic.android.view.activity.PlayerConnectionActivity;
import com.bralarix.energymusic.android.view.activity.ToolbarActivity;
import com.bralarix.energymusic.android.view.fragment.equalizer.DeviceAudioListFragment;

/**
 * Lists the audio devices of one family, given by its reference in the calling intent.
 */
public class DeviceEqualizerActivity extends PlayerConnectionActivity implements HasComponent<DeviceEqualizerComponent>, ToolbarActivity {

    private static final String INTENT_EXTRA_PARAM_FAMILY_REFERENCE = "com.bralarix.energymusic.INTENT_PARAM_FAMILY_REFERENCE";

    private DeviceEqualizerComponent deviceEqualizerComponent;

    public static Intent getCallingIntent(Activity activity, String familyReference) {
        Intent intent = new Intent(activity, DeviceEqualizerActivity.class);
        intent.putExtra(INTENT_EXTRA_PARAM_FAMILY_REFERENCE, familyReference);
        return intent;
    }

    private void initializeInjector() {
        this.deviceEqualizerComponent = DaggerDeviceEqualizerComponent.builder()
                .applicationComponent(getApplicationComponent())
                .playerConnectionActivityModule(createPlayerConnectionActivityModule())
                .build();
    }

    @Override
    public DeviceEqualizerComponent getComponent() {
        return this.deviceEqualizerComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_equalizer);

        // Built before the fragment is placed, so the fragment finds it when it injects itself.
        initializeInjector();

        String familyReference = getIntent().getStringExtra(INTENT_EXTRA_PARAM_FAMILY_REFERENCE);
        if (savedInstanceState == null) {
            replaceFragment(R.id.main_container, DeviceAudioListFragment.forAudioDeviceFamily(familyReference));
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
