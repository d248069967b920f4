/*
 * Drives a ten-band parametric equalizer on a BASS channel using DirectX 8 ParamEQ effects, one
 * per band. The constructor fixes each band's center and bandwidth. attachPlayer creates the
 * effects on the player's channel. After that, updateFX pushes the stored gains combined with the
 * global gain and bass boost, and disableEffect pushes flat zero-gain copies. Setters only record
 * values and push again when the equalizer is enabled, so band gains survive while it is disabled
 * and return when it is enabled again. attachPlayer must run before any push, since bands holds
 * the effect handles it creates.
 */
package com.bralarix.energymusic.player.player.bassplayer;

import com.bralarix.energymusic.player.player.IEqualizer;
import com.bralarix.energymusic.player.player.IPlayer;
import com.un4seen.bass.BASS;

import java.util.Map;

public class BassEqualizer implements IEqualizer {

    /**
     * Set by updateFX and cleared by disableEffect; the setters read it to decide whether to push
     * the effects again.
     */
    private boolean isEnabled = false;
    /**
     * Channel handle taken from the attached player's getSessionId; 0 until attachPlayer runs.
     */
    private int playerChannel = 0;

    /**
     * Effect handles returned by BASS_ChannelSetFX, matched by index with params and emptyParams;
     * all zero until attachPlayer runs.
     */
    private int bands[];
    /**
     * User band settings; fGain here holds the raw per-band level, never the boosted or clamped
     * one, so getEqualizerSettings reports what was set.
     */
    private BASS.BASS_DX8_PARAMEQ[] params;
    /**
     * Same centers and bandwidths as params but with zero gain, pushed on disable so the effects
     * stay attached yet flat.
     */
    private BASS.BASS_DX8_PARAMEQ[] emptyParams;
    private short bassboostLevel = 0;
    private short gainLevel = 0;
    /**
     * -1 until a preset is set or applied; setBandLevel resets it to 0.
     */
    private short preset = -1;

    /**
     * Builds ten bands centered from 32 Hz up to 16000 Hz, each center roughly double the one
     * before, all with bandwidth 12, which for ParamEQ is in semitones, so one octave. fGain in
     * params starts at 0 from the float field default.
     */
    public BassEqualizer() {
        bands = new int[10];

        params = new BASS.BASS_DX8_PARAMEQ[10];
        BASS.BASS_DX8_PARAMEQ p1 = new BASS.BASS_DX8_PARAMEQ();
        p1.fCenter = 32;
        p1.fBandwidth = 12;
        params[0] = p1;

        BASS.BASS_DX8_PARAMEQ pe1 = new BASS.BASS_DX8_PARAMEQ();
        pe1.fCenter = p1.fCenter;
        pe1.fBandwidth = p1.fBandwidth;
        pe1.fGain = 0;
        emptyParams = new BASS.BASS_DX8_PARAMEQ[10];
        emptyParams[0] = pe1;

        BASS.BASS_DX8_PARAMEQ p2 = new BASS.BASS_DX8_PARAMEQ();
        p2.fCenter = 64;
        p2.fBandwidth = 12;
        params[1] = p2;

        BASS.BASS_DX8_PARAMEQ pe2 = new BASS.BASS_DX8_PARAMEQ();
        pe2.fCenter = p2.fCenter;
        pe2.fBandwidth = p2.fBandwidth;
        pe2.fGain = 0;
        emptyParams[1] = pe2;

        BASS.BASS_DX8_PARAMEQ p3 = new BASS.BASS_DX8_PARAMEQ();
        p3.fCenter = 125;
        p3.fBandwidth = 12;
        params[2] = p3;

        BASS.BASS_DX8_PARAMEQ pe3 = new BASS.BASS_DX8_PARAMEQ();
        pe3.fCenter = p3.fCenter;
        pe3.fBandwidth = p3.fBandwidth;
        pe3.fGain = 0;
        emptyParams[2] = pe3;

        BASS.BASS_DX8_PARAMEQ p4 = new BASS.BASS_DX8_PARAMEQ();
        p4.fCenter = 250;
        p4.fBandwidth = 12;
        params[3] = p4;

        BASS.BASS_DX8_PARAMEQ pe4 = new BASS.BASS_DX8_PARAMEQ();
        pe4.fCenter = p4.fCenter;
        pe4.fBandwidth = p4.fBandwidth;
        pe4.fGain = 0;
        emptyParams[3] = pe4;

        BASS.BASS_DX8_PARAMEQ p5 = new BASS.BASS_DX8_PARAMEQ();
        p5.fCenter = 500;
        p5.fBandwidth = 12;
        params[4] = p5;

        BASS.BASS_DX8_PARAMEQ pe5 = new BASS.BASS_DX8_PARAMEQ();
        pe5.fCenter = p5.fCenter;
        pe5.fBandwidth = p5.fBandwidth;
        pe5.fGain = 0;
        emptyParams[4] = pe5;

        BASS.BASS_DX8_PARAMEQ p6 = new BASS.BASS_DX8_PARAMEQ();
        p6.fCenter = 1000;
        p6.fBandwidth = 12;
        params[5] = p6;

        BASS.BASS_DX8_PARAMEQ pe6 = new BASS.BASS_DX8_PARAMEQ();
        pe6.fCenter = p6.fCenter;
        pe6.fBandwidth = p6.fBandwidth;
        pe6.fGain = 0;
        emptyParams[5] = pe6;

        BASS.BASS_DX8_PARAMEQ p7 = new BASS.BASS_DX8_PARAMEQ();
        p7.fCenter = 2000;
        p7.fBandwidth = 12;
        params[6] = p7;

        BASS.BASS_DX8_PARAMEQ pe7 = new BASS.BASS_DX8_PARAMEQ();
        pe7.fCenter = p7.fCenter;
        pe7.fBandwidth = p7.fBandwidth;
        pe7.fGain = 0;
        emptyParams[6] = pe7;

        BASS.BASS_DX8_PARAMEQ p8 = new BASS.BASS_DX8_PARAMEQ();
        p8.fCenter = 4000;
        p8.fBandwidth = 12;
        params[7] = p8;

        BASS.BASS_DX8_PARAMEQ pe8 = new BASS.BASS_DX8_PARAMEQ();
        pe8.fCenter = p8.fCenter;
        pe8.fBandwidth = p8.fBandwidth;
        pe8.fGain = 0;
        emptyParams[7] = pe8;

        BASS.BASS_DX8_PARAMEQ p9 = new BASS.BASS_DX8_PARAMEQ();
        p9.fCenter = 8000;
        p9.fBandwidth = 12;
        params[8] = p9;

        BASS.BASS_DX8_PARAMEQ pe9 = new BASS.BASS_DX8_PARAMEQ();
        pe9.fCenter = p9.fCenter;
        pe9.fBandwidth = p9.fBandwidth;
        pe9.fGain = 0;
        emptyParams[8] = pe9;

        BASS.BASS_DX8_PARAMEQ p10 = new BASS.BASS_DX8_PARAMEQ();
        p10.fCenter = 16000;
        p10.fBandwidth = 12;
        params[9] = p10;

        BASS.BASS_DX8_PARAMEQ pe10 = new BASS.BASS_DX8_PARAMEQ();
        pe10.fCenter = p10.fCenter;
        pe10.fBandwidth = p10.fBandwidth;
        pe10.fGain = 0;
        emptyParams[9] = pe10;
    }

    @Override
    public void attachPlayer(IPlayer mediaPlayer) {
        // Only the channel handle is kept; for BassPlayer this is its current BASS channel, so the
        // equalizer has to be attached again whenever a new channel is created.
        this.playerChannel = mediaPlayer.getSessionId();

        for(int i = 0 ; i < bands.length ; i++) {
            // Each call adds ten new ParamEQ effects at priority 0 and overwrites the stored
            // handles.
            bands[i] = BASS.BASS_ChannelSetFX(playerChannel, BASS.BASS_FX_DX8_PARAMEQ, 0);
        }
        // Attaching keeps the enabled or disabled state the equalizer was in before.
        if (isEnabled) {
            updateFX();
        } else {
            disableEffect();
        }
    }

    /**
     * Pushes the zero-gain copies and leaves params untouched, so enabling again restores the
     * previous curve.
     */
    private void disableEffect() {
        isEnabled = false;
        for(int i = 0 ; i < params.length ; i++) {
            BASS.BASS_FXSetParameters(bands[i], emptyParams[i]);

        }
    }

    /**
     * Sets isEnabled even when called from applySettings, so applying settings also turns the
     * equalizer on.
     */
    private void updateFX() {
        isEnabled = true;
        for(int i = 0 ; i< params.length ; i ++) {
            // Raw band values go out first; the loop below sets every band again with the combined
            // gain, and that is what stays in effect.
            BASS.BASS_FXSetParameters(bands[i], params[i]);
        }
        // Apply the global gain (and the bass boost on the three lowest bands), clamped to +-15 dB
        for(int j = 0 ; j < params.length ; j++) {
            // The cast truncates toward zero, e.g. fGain 2.7 with gainLevel 0 gives 2.
            int gainValue = (int) (params[j].fGain + gainLevel);
            if (j == 0 || j == 1 || j==2) {
                // Worked case: band 0 with fGain 10, gainLevel 3 and bassboostLevel 5 gives 18,
                // which the clamp below lowers to 15; band 5 with fGain -12 and gainLevel -6 gives
                // -18, raised to -15.
                gainValue = gainValue + bassboostLevel;
            }
            // A fresh object is sent so the combined gain never overwrites params[j].fGain.
            BASS.BASS_DX8_PARAMEQ p1 = new BASS.BASS_DX8_PARAMEQ();
            p1.fCenter = params[j].fCenter;
            p1.fBandwidth = params[j].fBandwidth;
            if (gainValue > 15) {
                gainValue = 15;
            }
            if (gainValue < -15) {
                gainValue = -15;
            }
            p1.fGain = gainValue;
            BASS.BASS_FXSetParameters(bands[j], p1);
        }
    }

    @Override
    public Map<String, Short> getChoosablePresets() {
        return null;
    }

    @Override
    public short getCurrentPreset() {
        return preset;
    }

    @Override
    public void setBandLevel(short i, short dbGain) {
        // i must be 0 to 9 or the array access throws; the value is stored unclamped and is
        // limited to ±15 dB only when pushed.
        params[i].fGain = dbGain;
        preset = 0;
        if(isEnabled()) {
            updateFX();
        }
    }

    @Override
    public void setBassBoostLevel(short level) {
        bassboostLevel = level;
        if(isEnabled()) {
            updateFX();
        }
    }

    @Override
    public void release() {
        params = null;
        emptyParams = null;
        bands = null;
    }

    @Override
    public int enableEqualizer(boolean enabled) {
        if (enabled) {
            updateFX();
        } else {
            disableEffect();
        }
        // Returns 0 whatever the BASS calls report.
        return 0;
    }

    @Override
    public void setPreset(short preset) {
        // Only records the value; no band gain changes.
        this.preset = preset;
    }

    @Override
    public void setGainLevel(short level) {
        gainLevel = level;
        if(isEnabled()) {
            updateFX();
        }
    }

    @Override
    public short getBassBoostLevel() {
        return bassboostLevel;
    }

    @Override
    public short getGainLevel() {
        return gainLevel;
    }

    @Override
    public Settings getEqualizerSettings() {
        // Levels are cast from float to short, dropping any fraction.
        short[] bandLevels = new short[params.length];
        for (int i = 0; i<bandLevels.length; i++) {
            bandLevels[i] = (short) params[i].fGain;
        }
        Settings settings = new Settings(bandLevels, bassboostLevel, gainLevel);
        settings.setCurrentPreset(preset);
        return settings;
    }

    @Override
    public void applySettings(Settings settings) {
        // Settings must hold at most ten bands, or params[i] throws
        // ArrayIndexOutOfBoundsException; bands beyond the given count keep their earlier gains.
        for (short i = 0; i<settings.getAmountOfBands(); i++) {
            params[i].fGain = settings.getBandLevel(i);
            // Levels given in hundredths of a dB are scaled down to dB
            if(params[i].fGain >= 100 || params[i].fGain <= -100) {
                // For example 1200 becomes 12 and -350 becomes -3.5, while 99 stays 99 and is
                // taken as dB.
                params[i].fGain = params[i].fGain/100;
            }
        }
        gainLevel = settings.getGainLevel();
        bassboostLevel = settings.getBassBoostLevel();
        preset = settings.getCurrentPreset();
        // Pushed unconditionally, which also enables the equalizer.
        updateFX();
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }


}
