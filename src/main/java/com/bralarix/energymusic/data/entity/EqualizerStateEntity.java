/*
 * Holds a full equalizer state in memory: ten band levels from 31 Hz to 16 kHz, a preset number,
 * gain and bass boost levels as shorts, an audio device string and two separate on/off flags. Its
 * only constructor takes every value at once, and individual setters change them afterwards. It
 * carries no JSON names, so any JSON Gson makes from it uses the field names as keys.
 */
package com.bralarix.energymusic.data.entity;

public class EqualizerStateEntity {
    private String audioDevice;
    private short band125Hz;
    private short band16kHz;
    private short band1kHz;
    private short band250Hz;
    private short band2kHz;
    private short band31Hz;
    private short band4kHz;
    private short band500Hz;
    private short band62Hz;
    private short band8kHz;
    /**
     * Filled from the constructor's bassBoost parameter; the getter and setter use the
     * bassBoostLevel name.
     */
    private short bassBoostLevel;
    /**
     * Kept apart from equalizerEnabled. Nothing in this class ties one flag to the other, so they
     * can hold any combination.
     */
    private boolean deviceEqualizerEnabled;
    private boolean equalizerEnabled;
    private short gainLevel;
    /**
     * Stored as a plain short with no link to the band fields, so changing it leaves the bands as
     * they are.
     */
    private short preset;

    /**
     * Argument order is the ten bands from lowest to highest, then preset, gainLevel, bassBoost,
     * audioDevice, equalizerEnabled and deviceEqualizerEnabled. AudioDeviceEQEntity's constructor
     * has no preset between the bands and gain, so copying values between the two needs care with
     * positions.
     */
    public EqualizerStateEntity(short band31Hz, short band62Hz, short band125Hz, short band250Hz, short band500Hz, short band1kHz, short band2kHz, short band4kHz, short band8kHz, short band16kHz, short preset, short gainLevel, short bassBoost, String audioDevice, boolean equalizerEnabled, boolean deviceEqualizerEnabled) {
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
        this.bassBoostLevel = bassBoost;
        this.gainLevel = gainLevel;
        this.equalizerEnabled = equalizerEnabled;
        this.deviceEqualizerEnabled = deviceEqualizerEnabled;
        this.audioDevice = audioDevice;
    }

    public String getAudioDevice() {
        return this.audioDevice;
    }

    public short getBand125Hz() {
        return this.band125Hz;
    }

    public short getBand16kHz() {
        return this.band16kHz;
    }

    public short getBand1kHz() {
        return this.band1kHz;
    }

    public short getBand250Hz() {
        return this.band250Hz;
    }

    public short getBand2kHz() {
        return this.band2kHz;
    }

    public short getBand31Hz() {
        return this.band31Hz;
    }

    public short getBand4kHz() {
        return this.band4kHz;
    }

    public short getBand500Hz() {
        return this.band500Hz;
    }

    public short getBand62Hz() {
        return this.band62Hz;
    }

    public short getBand8kHz() {
        return this.band8kHz;
    }

    public short getBassBoostLevel() {
        return this.bassBoostLevel;
    }

    public short getGainLevel() {
        return this.gainLevel;
    }

    public short getPreset() {
        return this.preset;
    }

    public boolean isDeviceEqualizerEnabled() {
        return this.deviceEqualizerEnabled;
    }

    public boolean isEqualizerEnabled() {
        return this.equalizerEnabled;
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
