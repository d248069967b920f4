/*
 * Describes one audio device: reference strings, a display name, an image URL and two equalizer
 * profiles. One profile is for the regular output and one for Bluetooth. Every field is set only
 * in the constructor and exposed read-only, so a device cannot change after it is built.
 */
package com.bralarix.energymusic.domain;

public class AudioDevice {
    private String reference;
    /**
     * Plain string tying this device to a family; nothing here checks that it matches an
     * AudioDeviceFamily reference.
     */
    private String familyReference;
    private String name;
    private String imageUrl;
    private AudioDeviceEQ audioDeviceEQ;
    /**
     * Held separately from audioDeviceEQ so the Bluetooth output can have its own profile; either
     * may be null because the constructor accepts anything.
     */
    private AudioDeviceEQ audioDeviceBluetoothEQ;

    public AudioDevice(String reference, String familyReference, String name, String imageUrl, AudioDeviceEQ audioDeviceEQ, AudioDeviceEQ audioDeviceBluetoothEQ) {
        this.reference = reference;
        this.familyReference = familyReference;
        this.name = name;
        this.imageUrl = imageUrl;
        this.audioDeviceEQ = audioDeviceEQ;
        this.audioDeviceBluetoothEQ = audioDeviceBluetoothEQ;
    }

    public AudioDeviceEQ getAudioDeviceBluetoothEQ() {
        return audioDeviceBluetoothEQ;
    }

    public AudioDeviceEQ getAudioDeviceEQ() {
        return audioDeviceEQ;
    }

    public String getFamilyReference() {
        return familyReference;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getReference() {
        return reference;
    }

    /**
     * A fixed equalizer profile with ten bands, each double the frequency of the one before (31
     * Hz, 62, 125 … 16 kHz), plus a gain level and a bass boost. All values are shorts with no
     * range checks, and their units are not defined here. There are no setters, so a profile
     * cannot change once built.
     */
    public static class AudioDeviceEQ {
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
        private short gainLevel;
        private short bassBoost;

        /**
         * Parameters run in ascending frequency order, then gain, then bass boost. Swapping two of
         * them still compiles because all are shorts. Non-constant int arguments need an explicit
         * (short) cast.
         */
        public AudioDeviceEQ(short band31Hz, short band62Hz, short band125Hz, short band250Hz, short band500Hz, short band1kHz, short band2kHz, short band4kHz, short band8kHz, short band16kHz, short gainLevel, short bassBoost) {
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

        public short getBassBoost() {
            return bassBoost;
        }

        public short getGainLevel() {
            return gainLevel;
        }
    }
}
