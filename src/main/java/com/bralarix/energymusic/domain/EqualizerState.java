/*
 * Mutable snapshot of the equalizer: ten band levels, a preset number, gain, bass boost, two
 * on/off flags and the name of the selected audio device. Everything is set by the constructor and
 * can then be changed field by field through setters. Nothing checks ranges or whether values
 * agree with each other.
 */
package com.bralarix.energymusic.domain;

public class EqualizerState {
    /**
     * Same ten octave bands as AudioDevice.AudioDeviceEQ, from 31 Hz to 16 kHz, held as shorts
     * with no bounds enforced.
     */
    private short band31Hz;
    private short band62Hz;
    private short band125Hz;
    private short band250Hz;
    private short band500Hz;
    private short band1kHz;
    private short band2kHz;
    private short band4kHz;
    private short band8kHz;
    private short band16kHz;
    /**
     * Preset is a bare number; no mapping to named presets exists in this class.
     */
    private short preset;
    private short gainLevel;
    private short bassBoostLevel;
    private boolean equalizerEnabled;
    /**
     * Tracked apart from equalizerEnabled, so both flags can be on, off or mixed.
     */
    private boolean deviceEqualizerEnabled;
    /**
     * The device is kept as a plain string, not an AudioDevice object.
     */
    private String audioDevice;

    /**
     * The parameter order differs from the field order: audioDevice comes before the two booleans,
     * and equalizerEnabled comes before deviceEqualizerEnabled. Passing the two flags in the wrong
     * order still compiles.
     */
    public EqualizerState(short band31Hz, short band62Hz, short band125Hz, short band250Hz, short band500Hz, short band1kHz, short band2kHz, short band4kHz, short band8kHz, short band16kHz, short preset, short gainLevel, short bassBoostLevel, String audioDevice, boolean equalizerEnabled, boolean deviceEqualizerEnabled) {
        this.band31Hz = band31Hz;
        this.band62Hz = band62Hz;
        this.band125Hz = band125Hz;
        this.band250Hz = band250Hz;
        this.band500Hz = band500Hz;
        this.band1kHz = band1kHz;
        this.band2kHz = band2kHz;
        this.band4kHz = band4kHz;
        this.band8kHz = band8kHz;
        this.band16kHz = band16kHz;
        this.preset = preset;
        this.gainLevel = gainLevel;
        this.bassBoostLevel = bassBoostLevel;
        this.equalizerEnabled = equalizerEnabled;
        this.deviceEqualizerEnabled = deviceEqualizerEnabled;
        this.audioDevice = audioDevice;
    }

    public String getAudioDevice() {
        return audioDevice;
    }

    public short getBand125Hz() {
        return band125Hz;
    }

    public short getBand16kHz() {
        return band16kHz;
    }

    public short getBand1kHz() {
        return band1kHz;
    }

    public short getBand250Hz() {
        return band250Hz;
    }

    public short getBand2kHz() {
        return band2kHz;
    }

    public short getBand31Hz() {
        return band31Hz;
    }

    public short getBand4kHz() {
        return band4kHz;
    }

    public short getBand500Hz() {
        return band500Hz;
    }

    public short getBand62Hz() {
        return band62Hz;
    }

    public short getBand8kHz() {
        return band8kHz;
    }

    public short getBassBoostLevel() {
        return bassBoostLevel;
    }

    public short getGainLevel() {
        return gainLevel;
    }

    public short getPreset() {
        return preset;
    }

    public boolean isDeviceEqualizerEnabled() {
        return deviceEqualizerEnabled;
    }

    public boolean isEqualizerEnabled() {
        return equalizerEnabled;
    }

    public void setAudioDevice(String audioDevice) {
        this.audioDevice = audioDevice;
    }

    public void setBand125Hz(short band125Hz) {
        this.band125Hz = band125Hz;
    }

    public void setBand16kHz(short band16kHz) {
        this.band16kHz = band16kHz;
    }

    public void setBand1kHz(short band1kHz) {
        this.band1kHz = band1kHz;
    }

    public void setBand250Hz(short band250Hz) {
        this.band250Hz = band250Hz;
    }

    public void setBand2kHz(short band2kHz) {
        this.band2kHz = band2kHz;
    }

    public void setBand31Hz(short band31Hz) {
        this.band31Hz = band31Hz;
    }

    public void setBand4kHz(short band4kHz) {
        this.band4kHz = band4kHz;
    }

    public void setBand500Hz(short band500Hz) {
        this.band500Hz = band500Hz;
    }

    public void setBand62Hz(short band62Hz) {
        this.band62Hz = band62Hz;
    }

    public void setBand8kHz(short band8kHz) {
        this.band8kHz = band8kHz;
    }

    public void setBassBoostLevel(short bassBoostLevel) {
        this.bassBoostLevel = bassBoostLevel;
    }

    public void setDeviceEqualizerEnabled(boolean deviceEqualizerEnabled) {
        this.deviceEqualizerEnabled = deviceEqualizerEnabled;
    }

    public void setEqualizerEnabled(boolean equalizerEnabled) {
        this.equalizerEnabled = equalizerEnabled;
    }

    public void setGainLevel(short gainLevel) {
        this.gainLevel = gainLevel;
    }

    public void setPreset(short preset) {
        this.preset = preset;
    }
}
