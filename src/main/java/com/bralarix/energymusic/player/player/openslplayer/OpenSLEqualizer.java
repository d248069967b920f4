/*
 * Drives an OpenSL high-quality equalizer, a bass boost and a pre-amp, all created once in the
 * constructor and kept for the object's life. Band indices and levels go to the library equalizer
 * as given, without the odd-band remapping or dB-to-millibel scaling that AndroidEqualizer
 * applies. Bass boost and pre-amp are switched on only while their value is above zero, both when
 * set directly and when the whole equalizer is enabled. attachPlayer only replaces the stored
 * player; the effects stay as built.
 */
package com.bralarix.energymusic.player.player.openslplayer;

import com.bralarix.energymusic.player.player.IEqualizer;
import com.bralarix.energymusic.player.player.IPlayer;
import com.h6ah4i.android.media.audiofx.IBassBoost;
import com.h6ah4i.android.media.audiofx.IPreAmp;
import com.h6ah4i.android.media.opensl.OpenSLMediaPlayerFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Class to manage the OpenSL equalizer audio effects
 * It uses an OpenSL HQ equalizer, bass boost and pre-amp created by the OpenSLMediaPlayerFactory
 */

public class OpenSLEqualizer implements IEqualizer {

    private final OpenSLMediaPlayerFactory mediaPlayerFactory;
    /**
     * OpenSL HQ equalizer
     */
    private com.h6ah4i.android.media.audiofx.IEqualizer equalizer;
    private IBassBoost bassBoost;
    private IPreAmp preAmp;
    private IPlayer player;

    /**
     * The player must already be usable here, since the bass boost is created for its basic media
     * player.
     */
    public OpenSLEqualizer(OpenSLMediaPlayerFactory mediaPlayerFactory, IPlayer player) {
        this.player = player;
        this.mediaPlayerFactory = mediaPlayerFactory;
        equalizer = mediaPlayerFactory.createHQEqualizer();
        bassBoost = mediaPlayerFactory.createBassBoost(this.player.getBasicMediaPlayer());
        preAmp = mediaPlayerFactory.createPreAmp();
    }

    @Override
    public void applySettings(Settings equalizerSettings) {
        // Bands are read by index from 0 up to the settings' band count.
        for (short i = 0; i < equalizerSettings.getAmountOfBands(); i++) {
            equalizer.setBandLevel(i, equalizerSettings.getBandLevel(i));
        }
        // Going through the setters makes each effect switch on or off with its new value, e.g. a
        // bass boost of 0 turns it off.
        setBassBoostLevel(equalizerSettings.getBassBoostLevel());
        setGainLevel(equalizerSettings.getGainLevel());
    }

    @Override
    public void attachPlayer(IPlayer commonPlayer) {
        player = commonPlayer;
    }

    @Override
    public int enableEqualizer(boolean enable) {
        int res = equalizer.setEnabled(enable);
        int bassBoostRes = bassBoost.setEnabled(bassBoost.getProperties().strength > 0 && enable);
        int preAmpRes = preAmp.setEnabled(preAmp.getLevel() > 0 && enable);
        // Gives 0 only when all three setEnabled calls return 0, otherwise 1.
        return res == 0 && bassBoostRes == 0 && preAmpRes == 0 ? 0 : 1;
    }

    @Override
    public short getBassBoostLevel() {
        return bassBoost.getProperties().strength;
    }

    @Override
    public Map<String, Short> getChoosablePresets() {
        Map<String, Short> presetMap = new HashMap<String, Short>();

        for (short i = 0; i < equalizer.getNumberOfPresets(); i++) {
            // Presets are keyed by name; if two share a name, the later index wins.
            presetMap.put(equalizer.getPresetName(i), i);
        }

        return presetMap;
    }

    @Override
    public short getCurrentPreset() {
        return equalizer.getCurrentPreset();
    }

    @Override
    public Settings getEqualizerSettings() {
        // Builds a new snapshot from the live effect values on each call.
        return new Settings( equalizer.getProperties().bandLevels, bassBoost.getProperties().strength, (short) preAmp.getLevel());
    }

    @Override
    public short getGainLevel() {
        return (short) preAmp.getLevel();
    }

    @Override
    public boolean isEnabled() {
        return equalizer.getEnabled();
    }

    @Override
    public void release() {
        bassBoost.release();
        equalizer.release();
        preAmp.release();
    }

    @Override
    public void setBandLevel(short band, short level) {
        equalizer.setBandLevel(band, level);
    }

    @Override
    public void setBassBoostLevel(short level) {
        bassBoost.setStrength(level);
        bassBoost.setEnabled(level > 0);
    }

    @Override
    public void setGainLevel(short level) {
        preAmp.setLevel(level);
        preAmp.setEnabled(level > 0);
    }

    @Override
    public void setPreset(short presetIndex) {
        equalizer.usePreset(presetIndex);
    }
}
