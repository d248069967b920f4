package com.bralarix.energymusic.player.player.mediaplayer;

import android.media.audiofx.Equalizer;

import com.bralarix.energymusic.player.player.IEqualizer;
import com.bralarix.energymusic.player.player.IPlayer;

import java.util.Map;

/**
 * Class to manage android equalizer audio effect android.media.audiofx.Equalizer
 * It uses android.media.audiofx.Equalizer to manage five bands, mapped from the odd settings bands.
 * Settings hold levels in dB; the native equalizer takes them in millibels.
 */

public class AndroidEqualizer implements IEqualizer {

    /**
     * Effect priority passed to the native Equalizer constructor in attachPlayer.
     */
    public final int PRIORITY = 10;

    /**
     * Private native android equalizer
     */
    private Equalizer equalizer;

    /**
     * Keeps every settings band, including even ones the native equalizer never receives.
     */
    private Settings fullSettings = new Settings();

    public AndroidEqualizer(IPlayer commonPlayer) {
        attachPlayer(commonPlayer);
    }

    @Override
    public void applySettings(Settings equalizerSettings) {
        // Only odd settings bands 1, 3, 5, 7 and 9 reach native bands 0 to 4; even bands live only
        // in fullSettings.
        fullSettings = new Settings(equalizerSettings.toString());
        equalizer.setBandLevel((short) 0, (short) (fullSettings.getBandLevel((short) 1) * 100));
        equalizer.setBandLevel((short) 1, (short) (fullSettings.getBandLevel((short) 3) * 100));
        equalizer.setBandLevel((short) 2, (short) (fullSettings.getBandLevel((short) 5) * 100));
        equalizer.setBandLevel((short) 3, (short) (fullSettings.getBandLevel((short) 7) * 100));
        equalizer.setBandLevel((short) 4, (short) (fullSettings.getBandLevel((short) 9) * 100));
    }

    @Override
    public void attachPlayer(IPlayer commonPlayer) {
        // Binds a new native equalizer to the player's current audio session, so it must run after
        // the player has created its MediaPlayer. The new effect takes over the enabled state and
        // the settings of the one it replaces.
        boolean enabled = equalizer != null && equalizer.getEnabled();
        if (equalizer != null)
            equalizer.release();
        equalizer = new Equalizer(PRIORITY, commonPlayer.getSessionId());
        applySettings(fullSettings);
        equalizer.setEnabled(enabled);
    }

    @Override
    public int enableEqualizer(boolean enable) {
        equalizer.setEnabled(enable);
        return 0;
    }

    @Override
    public short getBassBoostLevel() {
        return 0;
    }

    @Override
    public Map<String, Short> getChoosablePresets() {
        return null;
    }

    @Override
    public short getCurrentPreset() {
        return fullSettings.getCurrentPreset();
    }

    @Override
    public Settings getEqualizerSettings() {
        return fullSettings;
    }

    @Override
    public short getGainLevel() {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return equalizer.getEnabled();
    }

    @Override
    public void release() {
        if (equalizer != null)
            equalizer.release();
        equalizer = null;
    }

    @Override
    public void setBandLevel(short band, short level) {
        // Levels outside the native range, read in dB, are clamped, e.g. with range -1500..1500 mB
        // a level of 20 dB is applied and stored as 15 dB.
        short maxLevel = (short) (equalizer.getBandLevelRange()[1] / 100);
        short minLevel = (short) (equalizer.getBandLevelRange()[0] / 100);
        // Odd band n maps to native band (n - 1) / 2, e.g. band 7 to 3; other bands are only
        // stored.
        if (band == 1 || band == 3 || band == 5 || band == 7 || band == 9) {
            short eqBand = 1;
            if (band == 1) {
                eqBand = 0;
            }
            if (band == 3) {
                eqBand = 1;
            }
            if (band == 5) {
                eqBand = 2;
            }
            if (band == 7) {
                eqBand = 3;
            }
            if (band == 9) {
                eqBand = 4;
            }
            if (level <= maxLevel && level >= minLevel)
                equalizer.setBandLevel( eqBand, (short) (level * 100));
            else {
                if (level > maxLevel)
                    equalizer.setBandLevel( eqBand, (short) (maxLevel * 100));
                else
                    equalizer.setBandLevel( eqBand, (short) (minLevel * 100));
            }
        }
        // A manual band change leaves any preset, as in BassEqualizer.
        fullSettings.setCurrentPreset(PRESET_NO);
        // Every band, odd or even, is stored clamped to the same native range.
        if (level <= maxLevel && level >= minLevel)
            fullSettings.setBandLevel(band, level);
        else {
            if (level > maxLevel)
                fullSettings.setBandLevel(band, maxLevel);
            else
                fullSettings.setBandLevel(band, minLevel);
        }
    }

    @Override
    public void setBassBoostLevel(short level) {

    }

    @Override
    public void setGainLevel(short level) {

    }

    @Override
    public void setPreset(short presetIndex) {
        equalizer.usePreset(presetIndex);
        for (short i = 0; i < 5; i++)
            fullSettings.setBandLevel((short) (i * 2 + 1), (short) (equalizer.getBandLevel(i) / 100));
        fullSettings.setCurrentPreset(presetIndex);
    }
}
