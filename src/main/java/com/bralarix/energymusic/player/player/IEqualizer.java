/*
 * Defines the equalizer abstraction for the player: band, preset, bass boost and gain control,
 * enabling, and release. It also holds a Settings value object that can be built from defaults, a
 * preset id, an audio device's stored EQ, a player state model or a JSON string. Settings
 * round-trips through Gson via toString and the String constructor, so a configuration can be
 * stored as text and restored. An equalizer is linked to a player with attachPlayer and takes a
 * whole Settings through applySettings.
 */
package com.bralarix.energymusic.player.player;

import com.bralarix.energymusic.domain.AudioDevice;
import com.bralarix.energymusic.player.model.EqualizerStateModel;
import com.google.gson.Gson;

import java.util.Map;

public interface IEqualizer {

    /**
     * Upper bounds for bass boost and gain, and the decibel range for band levels; Settings
     * setters store values without clamping to them.
     */
    short MAXBASSBOOST = 10;
    short MAXGAINLEVEL = 10;
    short MAXDB = 15;
    short MINDB = -15;

    /**
     * Preset ids read by createForPreset; PRESET_NO, like any unknown id, produces all-zero
     * settings.
     */
    short PRESET_NO = 0;
    short PRESET_FLAT = 1;
    short PRESET_VOCAL = 2;
    short PRESET_HIPHOP = 3;
    short PRESET_JAZZ = 4;
    short PRESET_ROCK = 5;
    short PRESET_POP = 6;

    /**
     * Length of the Settings band array; index 0 is the 31 Hz band and index 9 the 16 kHz band, in
     * the order the constructors fill them.
     */
    short NUMBER_OF_BANDS = 10;

    public static final int SUCCESS = 0;
    public static final int FAIL = 1;

    /**
     * Mutable snapshot of an equalizer configuration; Gson serializes its private fields by name,
     * so renaming them changes the stored JSON format.
     */
    class Settings {

        private short[] levels;
        private short currentPreset;
        private short bassBoostLevel;
        private short gainLevel;
        /**
         * Opaque marker; the audio device constructor stores the device reference here to record
         * where the settings came from.
         */
        private Object tag;

        /**
         * Defaults: ten zero bands, zero bass boost and gain, no preset and no tag.
         */
        public Settings() {
            levels = new short[NUMBER_OF_BANDS];
            setBassBoostLevel((short) 0);
            currentPreset = PRESET_NO;
            setGainLevel((short) 0);
        }

        /**
         * Reads every value from the device's EQ, so a device whose EQ is null throws
         * NullPointerException; the preset is always PRESET_NO here.
         */
        public Settings(AudioDevice audioDevice) {
            this.levels = new short[NUMBER_OF_BANDS];
            this.levels[0] = audioDevice.getAudioDeviceEQ().getBand31Hz();
            this.levels[1] = audioDevice.getAudioDeviceEQ().getBand62Hz();
            this.levels[2] = audioDevice.getAudioDeviceEQ().getBand125Hz();
            this.levels[3] = audioDevice.getAudioDeviceEQ().getBand250Hz();
            this.levels[4] = audioDevice.getAudioDeviceEQ().getBand500Hz();
            this.levels[5] = audioDevice.getAudioDeviceEQ().getBand1kHz();
            this.levels[6] = audioDevice.getAudioDeviceEQ().getBand2kHz();
            this.levels[7] = audioDevice.getAudioDeviceEQ().getBand4kHz();
            this.levels[8] = audioDevice.getAudioDeviceEQ().getBand8kHz();
            this.levels[9] = audioDevice.getAudioDeviceEQ().getBand16kHz();

            currentPreset = PRESET_NO;
            setBassBoostLevel(audioDevice.getAudioDeviceEQ().getBassBoost());
            setGainLevel(audioDevice.getAudioDeviceEQ().getGainLevel());
            setTag(audioDevice.getReference());
        }

        /**
         * Copies bands, preset, bass boost and gain from the state model; tag stays null, so these
         * settings carry no device reference.
         */
        public Settings(EqualizerStateModel equalizerStateModel) {
            this.levels = new short[NUMBER_OF_BANDS];
            this.levels[0] = equalizerStateModel.getBand31Hz();
            this.levels[1] = equalizerStateModel.getBand62Hz();
            this.levels[2] = equalizerStateModel.getBand125Hz();
            this.levels[3] = equalizerStateModel.getBand250Hz();
            this.levels[4] = equalizerStateModel.getBand500Hz();
            this.levels[5] = equalizerStateModel.getBand1kHz();
            this.levels[6] = equalizerStateModel.getBand2kHz();
            this.levels[7] = equalizerStateModel.getBand4kHz();
            this.levels[8] = equalizerStateModel.getBand8kHz();
            this.levels[9] = equalizerStateModel.getBand16kHz();
            currentPreset = equalizerStateModel.getPreset();
            setBassBoostLevel(equalizerStateModel.getBassBoostLevel());
            setGainLevel(equalizerStateModel.getGainLevel());
        }

        /**
         * Parses JSON produced by toString into a temporary Settings and copies its values into a
         * fresh ten-slot array. A stored array shorter than ten leaves the remaining bands at
         * zero. A longer one makes the copy loop throw ArrayIndexOutOfBoundsException.
         */
        public Settings(String settings) {
            levels = new short[NUMBER_OF_BANDS];
            Gson gson = new Gson();
            Settings newSettings = gson.fromJson(settings, Settings.class);
            for (short i = 0; i < newSettings.levels.length; i++) {
                levels[i] = newSettings.getBandLevel(i);
            }
            this.currentPreset = newSettings.getCurrentPreset();
            setBassBoostLevel(newSettings.getBassBoostLevel());
            setGainLevel(newSettings.getGainLevel());
            setTag(newSettings.getTag());
        }

        /**
         * Keeps the caller's array without copying, so later changes to it alter these settings.
         * The preset stays at the field default of zero, which equals PRESET_NO, and the tag stays
         * null.
         */
        public Settings(short[] levels, short bassBoostLevel, short gainLevel) {
            this.levels = levels;
            this.gainLevel = gainLevel;
            this.bassBoostLevel = bassBoostLevel;
        }

        /**
         * Serializes all fields, tag included, with Gson; the String constructor reads this form
         * back.
         */
        @Override
        public String toString() {
            Gson gson = new Gson();
            return gson.toJson(this);
        }

        /**
         * Flat uses the all-zero defaults, while the other named presets take fixed band curves
         * with zero bass boost and gain; each records its preset id. Every call returns a new
         * object with its own array, so the result can be changed freely.
         */
        public static Settings createForPreset(short preset) {
            switch (preset) {
                case PRESET_FLAT:
                    Settings flatSettings = new Settings();
                    flatSettings.setCurrentPreset(PRESET_FLAT);
                    return flatSettings;
                case PRESET_POP:
                    Settings popSettings = new Settings(new short[]{0, 0, 1, 1, 2, 2, 1, 0, -1, -1}, (short) 0, (short) 0);
                    popSettings.setCurrentPreset(PRESET_POP);
                    return popSettings;
                case PRESET_ROCK:
                    Settings rockSettings = new Settings(new short[]{0, 0, 1, 2, 0, 0, 1, 1, 2, 2}, (short) 0, (short) 0);
                    rockSettings.setCurrentPreset(PRESET_ROCK);
                    return rockSettings;
                case PRESET_JAZZ:
                    Settings jazzSettings = new Settings(new short[]{0, 0, 1, 2, -1, -1, 0, 1, 2, 2}, (short) 0, (short) 0);
                    jazzSettings.setCurrentPreset(PRESET_JAZZ);
                    return jazzSettings;
                case PRESET_HIPHOP:
                    Settings hiphopSettings = new Settings(new short[]{1, 2, 3, 2, -1, -2, -1, 0, 2, 3}, (short) 0, (short) 0);
                    hiphopSettings.setCurrentPreset(PRESET_HIPHOP);
                    return hiphopSettings;
                case PRESET_VOCAL:
                    Settings vocalSettings = new Settings(new short[]{0, 0, 0, 0, 2, 2, 2, 0, 1, 0}, (short) 0, (short) 0);
                    vocalSettings.setCurrentPreset(PRESET_VOCAL);
                    return vocalSettings;
                case PRESET_NO:
                default:
                    return new Settings();
            }
        }

        public int getAmountOfBands() {
            return levels.length;
        }

        public short getCurrentPreset() {
            return currentPreset;
        }

        public void setCurrentPreset(short preset) {
            currentPreset = preset;
        }

        /**
         * Bands past the end of the array read as 0 instead of throwing; a negative band still
         * throws ArrayIndexOutOfBoundsException.
         */
        public short getBandLevel(short band) {
            return band >= levels.length ? (short) 0 : levels[band];

        }

        /**
         * Writes past the end of the array are silently ignored; negative indexes still throw.
         */
        public void setBandLevel(short band, short level) {
            if (band >= levels.length) return;
            levels[band] = level;
        }

        public short getBassBoostLevel() {
            return bassBoostLevel;
        }

        public void setBassBoostLevel(short bassBoostLevel) {
            this.bassBoostLevel = bassBoostLevel;
        }

        public short getGainLevel() {
            return gainLevel;
        }

        public void setGainLevel(short gainLevel) {
            this.gainLevel = gainLevel;
        }

        public Object getTag() {
            return tag;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }
    }

    void setBandLevel(short band, short level);
    int enableEqualizer(boolean enable);
    void setPreset(short preset);
    short getCurrentPreset();
    Map<String, Short> getChoosablePresets();
    /**
     * Binds the equalizer to a player; IPlayer.attachEqualizer is the matching call on the player
     * side.
     */
    void attachPlayer(IPlayer player);
    Settings getEqualizerSettings();
    short getBassBoostLevel();
    void setBassBoostLevel(short level);
    short getGainLevel();
    void setGainLevel(short level);
    /**
     * Applies a whole Settings at once, such as one built by createForPreset, from an audio device
     * or from stored JSON.
     */
    void applySettings(Settings settings);
    boolean isEnabled();
    void release();

}
