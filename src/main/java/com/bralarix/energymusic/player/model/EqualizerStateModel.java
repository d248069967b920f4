/*
 * Mutable snapshot of equalizer settings: ten short band values from 31 Hz to 16 kHz, a preset, a
 * bass boost level, a gain level, the audioDevice string and two enable flags. Every field has a
 * plain getter and setter with no validation, so callers can change one value in place without
 * rebuilding the object. It is one of the four parts bundled into PlayerStateModel, which can also
 * swap in a whole new instance.
 */
package com.bralarix.energymusic.player.model;

public class EqualizerStateModel {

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
     * Stored as a short like the bands. No range is enforced here, so how values are interpreted
     * is left to the code that reads them.
     */
    private short preset;
    private short bassBoostLevel;
    /**
     * A short here, while AudioDeviceEQPlayerModel keeps gain as a float, so moving a value
     * between them needs a cast and drops any fraction.
     */
    private short gainLevel;

    private String audioDevice;

    /**
     * The two flags are independent, and nothing here keeps them consistent, so both may be true
     * or both false at once.
     */
    private boolean equalizerEnabled;
    private boolean deviceEqualizerEnabled;

    /**
     * Sixteen positional arguments: ten bands in ascending frequency, then preset, bass boost,
     * gain, device and the two flags. The three shorts after the bands share the bands' type, so a
     * misordered call compiles without error.
     */
    public EqualizerStateModel(short band31Hz, short band62Hz, short band125Hz, short band250Hz,
            short band500Hz, short band1kHz, short band2kHz, short band4kHz, short band8kHz,
            short band16kHz, short preset, short bassBoostLevel, short gainLevel,
            String audioDevice, boolean equalizerEnabled, boolean deviceEqualizerEnabled) {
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
        this.bassBoostLevel = bassBoostLevel;
        this.gainLevel = gainLevel;
        this.audioDevice = audioDevice;
        this.equalizerEnabled = equalizerEnabled;
        this.deviceEqualizerEnabled = deviceEqualizerEnabled;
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

    /**
     * Null is accepted, since no check is made.
     */
    public void setAudioDevice(String audioDevice) {
        this.audioDevice = audioDevice;
    }

    /**
     * Setters change this instance in place, so any holder of the same reference, such as a
     * PlayerStateModel, sees the new value immediately.
     */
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
