/*
 * Describes an audio device as read from or written to JSON: identifying strings, an image URL and
 * two equalizer presets, one under "eq" and one under "bt_eq". Each preset is an
 * AudioDeviceEQEntity holding ten band levels from 31 Hz to 16 kHz, each band roughly twice the
 * frequency of the one before, plus a gain level and a bass boost, all as shorts. The no-argument
 * constructors let Gson create both classes and then set fields by their serialized names. The
 * other constructors build values in code.
 */
package com.bralarix.energymusic.data.entity;

import com.google.gson.annotations.SerializedName;

public class AudioDeviceEntity {
    /**
     * Static nested, so it can be created without an enclosing AudioDeviceEntity. Fields are
     * declared in name order rather than frequency order, and each JSON key equals its field name.
     */
    public static class AudioDeviceEQEntity {
        @SerializedName("band125Hz")
        private short band125Hz;
        @SerializedName("band16kHz")
        private short band16kHz;
        @SerializedName("band1kHz")
        private short band1kHz;
        @SerializedName("band250Hz")
        private short band250Hz;
        @SerializedName("band2kHz")
        private short band2kHz;
        @SerializedName("band31Hz")
        private short band31Hz;
        @SerializedName("band4kHz")
        private short band4kHz;
        @SerializedName("band500Hz")
        private short band500Hz;
        @SerializedName("band62Hz")
        private short band62Hz;
        @SerializedName("band8kHz")
        private short band8kHz;
        @SerializedName("bassBoost")
        private short bassBoost;
        /**
         * In the constructor, gain and bass boost come after the ten bands, with gain first.
         */
        @SerializedName("gainLevel")
        private short gainLevel;

        /**
         * Leaves every level at 0 until it is set.
         */
        public AudioDeviceEQEntity() {
        }

        /**
         * Parameters run from the lowest band to the highest, then gain, then bass boost. All
         * twelve are shorts, so an int argument needs a cast, e.g. (short) 300.
         */
        public AudioDeviceEQEntity(short band31Hz, short band62Hz, short band125Hz, short band250Hz, short band500Hz, short band1kHz, short band2kHz, short band4kHz, short band8kHz, short band16kHz, short gainLevel, short bassBoost) {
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
            this.gainLevel = gainLevel;
            this.bassBoost = bassBoost;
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

        public short getBassBoost() {
            return this.bassBoost;
        }

        public short getGainLevel() {
            return this.gainLevel;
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

        public void setBassBoost(short bassBoost) {
            this.bassBoost = bassBoost;
        }

        public void setGainLevel(short gainLevel) {
            this.gainLevel = gainLevel;
        }
    }

    /**
     * Null unless it is set through its setter or present in the JSON; the five-argument
     * constructor does not fill it.
     */
    @SerializedName("bt_eq")
    private AudioDeviceEQEntity audioDeviceBluetoothEQ;
    /**
     * The general preset, and the only one the five-argument constructor fills.
     */
    @SerializedName("eq")
    private AudioDeviceEQEntity audioDeviceEQ;
    @SerializedName("family_reference")
    private String familyReference;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("reference")
    private String reference;

    /**
     * Used by Gson. All strings and both presets start null.
     */
    public AudioDeviceEntity() {
    }

    /**
     * The preset is stored by reference, so later changes to the AudioDeviceEQEntity that was
     * passed in show through getAudioDeviceEQ.
     */
    public AudioDeviceEntity(String reference, String familyReference, String name, String imageUrl, AudioDeviceEQEntity audioDeviceEQ) {
        this.reference = reference;
        this.familyReference = familyReference;
        this.name = name;
        this.imageUrl = imageUrl;
        this.audioDeviceEQ = audioDeviceEQ;
    }

    public AudioDeviceEQEntity getAudioDeviceBluetoothEQ() {
        return this.audioDeviceBluetoothEQ;
    }

    public AudioDeviceEQEntity getAudioDeviceEQ() {
        return this.audioDeviceEQ;
    }

    public String getFamilyReference() {
        return this.familyReference;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getName() {
        return this.name;
    }

    public String getReference() {
        return this.reference;
    }

    /**
     * Setters replace the whole preset object rather than copying its levels.
     */
    public void setAudioDeviceBluetoothEQ(AudioDeviceEQEntity audioDeviceBluetoothEQ) {
        this.audioDeviceBluetoothEQ = audioDeviceBluetoothEQ;
    }

    public void setAudioDeviceEQ(AudioDeviceEQEntity audioDeviceEQ) {
        this.audioDeviceEQ = audioDeviceEQ;
    }

    public void setFamilyReference(String familyReference) {
        this.familyReference = familyReference;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
