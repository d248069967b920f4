/*
 * Describes one audio device: two reference strings, a display name, an image address, and two
 * independent AudioDeviceEQModel presets kept side by side. Every field is set once by the
 * constructor and read through getters, with no setters. The caller decides which preset to apply.
 */
package com.bralarix.energymusic.android.model;

/**
 * Class that represents a device that can be used by the application
 */
public class AudioDeviceModel {
    private String reference;
    private String familyReference;
    private String name;
    private String imageUrl;

    /**
     * The constructor stores whatever preset it is given, including null, and nothing here checks
     * for it.
     */
    private AudioDeviceEQModel audioDeviceEQ;
    private AudioDeviceEQModel audioDeviceBluetoothEQ;

    public AudioDeviceModel(String reference, String familyReference, String name,
                            String imageUrl, AudioDeviceEQModel audioDeviceEQ,
                            AudioDeviceEQModel audioDeviceBluetoothEQ) {
        this.reference = reference;
        this.familyReference = familyReference;
        this.name = name;
        this.imageUrl = imageUrl;
        this.audioDeviceEQ = audioDeviceEQ;
        this.audioDeviceBluetoothEQ = audioDeviceBluetoothEQ;
    }

    public AudioDeviceEQModel getAudioDeviceBluetoothEQ() {
        return audioDeviceBluetoothEQ;
    }

    public AudioDeviceEQModel getAudioDeviceEQ() {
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
     * Entity that represents the EQ preference for sound device
     */
    public static class AudioDeviceEQModel {
        /**
         * Ten band levels whose names double from 31 Hz up to 16 kHz: 31, 62, 125, 250, 500, 1k,
         * 2k, 4k, 8k and 16k. Each is a short, so a level can range from -32768 to 32767.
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
        private short bassBoost;
        /**
         * Unlike the band levels, the overall gain is kept as a float.
         */
        private float gainLevel;

        /**
         * The ten band arguments come first in ascending frequency order, followed by the gain.
         * All ten are shorts passed by position, so swapping two of them still compiles and
         * silently stores the levels in the wrong bands.
         */
        public AudioDeviceEQModel(short band31Hz, short band62Hz, short band125Hz, short band250Hz,
                                  short band500Hz, short band1kHz, short band2kHz, short band4kHz,
                                  short band8kHz, short band16kHz, float gainLevel) {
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

        public float getGainLevel() {
            return gainLevel;
        }
    }
}
