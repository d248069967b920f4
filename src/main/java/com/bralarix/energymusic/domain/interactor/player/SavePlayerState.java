/*
 * Use case that persists a snapshot of player state through IPlayerStateRepository: the playing
 * song and its source, repeat and shuffle settings, the queue and position in it, playback
 * progress, ten equalizer band levels, preset, gain, bass boost, two equalizer switches and an
 * audio device id. A caller packs these values into a Params, built with the constructor or with
 * forMediaItem. buildUseCaseCompletable then maps them onto a single savePlayerState call and
 * returns that call's Completable. The thread executor and post-execution thread go straight to
 * the CompletableUseCase base class. Params only carries values and does no checking of its own.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.CompletableUseCase;
import com.bralarix.energymusic.domain.repository.IPlayerStateRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * Adds no logic of its own beyond building the save Completable; scheduling belongs to the
 * CompletableUseCase base.
 */
public class SavePlayerState extends CompletableUseCase<SavePlayerState.Params> {

    /**
     * The only collaborator this class uses; it is set once in the constructor and read on every
     * build.
     */
    private IPlayerStateRepository playerStateRepository;

    /**
     * Dagger supplies all three dependencies; the two executors are passed to the base class
     * before the repository is stored.
     */
    @Inject
    public SavePlayerState(IPlayerStateRepository playerStateRepository, ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.playerStateRepository = playerStateRepository;
    }

    /**
     * Reads all 24 values in a fixed order that must match the order of the repository's
     * parameters. Ten shorts for the bands are followed by three more for preset, gain and bass
     * boost, so swapping two neighbours would still compile and would store values in the wrong
     * slots. A null params throws NullPointerException at the first getter.
     */
    @Override
    protected Completable buildUseCaseCompletable(SavePlayerState.Params params) {
        return playerStateRepository.savePlayerState(params.getPlayingSongId(), params.getPlayingSongSource(),
                params.getRepeatMode(), params.isShuffle(), params.getQueuePosition(), params.getQueueSongsIds(),
                params.getQueueSongsSources(), params.getProgressTime(), params.getBand31Hz(), params.getBand62Hz(),
                params.getBand125Hz(), params.getBand250Hz(), params.getBand500Hz(), params.getBand1kHz(),
                params.getBand2kHz(), params.getBand4kHz(), params.getBand8kHz(), params.getBand16kHz(),
                params.getPreset(), params.getGainLevel(), params.getBassBoostLevel(), params.isEqualizerEnabled(),
                params.isDeviceEqualizerEnabled(), params.getAudioDeviceId());
    }

    /**
     * The class is final, so its protected fields behave like package-private ones: other classes
     * in interactor.player can read and write them directly, because they are not final either.
     */
    public static final class Params {

        protected long playingSongId;
        protected int playingSongSource;
        protected int repeatMode;
        protected boolean shuffle;
        protected int queuePosition;
        /**
         * Both queue arrays are kept by reference, without a copy. They are not checked against
         * each other's length or against queuePosition.
         */
        protected long[] queueSongsIds;
        protected int[] queueSongsSources;
        protected long progressTime;
        /**
         * Level of each of the ten equalizer bands, as a short; no range is enforced here.
         */
        protected short band31Hz;
        protected short band62Hz;
        protected short band125Hz;
        protected short band250Hz;
        protected short band500Hz;
        protected short band1kHz;
        protected short band2kHz;
        protected short band4kHz;
        protected short band8kHz;
        protected short band16kHz;
        protected short preset;
        protected short gainLevel;
        protected short bassBoostLevel;
        protected boolean equalizerEnabled;
        protected boolean deviceEqualizerEnabled;
        /**
         * May be null; it is stored and forwarded as given.
         */
        protected String audioDeviceId;

        /**
         * Assigns each argument to the field of the same name, one for one, with no validation.
         * Null arrays and a null audioDeviceId are accepted.
         */
        public Params(long playingSongId, int playingSongSource, int repeatMode, boolean shuffle, int queuePosition,
                      long[] queueSongsIds, int[] queueSongsSources, long progressTime,
                      short band31Hz, short band62Hz, short band125Hz, short band250Hz, short band500Hz,
                      short band1kHz, short band2kHz, short band4kHz, short band8kHz, short band16kHz, short preset,
                      short gainLevel, short bassBoostLevel, boolean equalizerEnabled, boolean deviceEqualizerEnabled,
                      String audioDeviceId) {
            this.playingSongId = playingSongId;
            this.playingSongSource = playingSongSource;
            this.repeatMode = repeatMode;
            this.shuffle = shuffle;
            this.queuePosition = queuePosition;
            this.queueSongsIds = queueSongsIds;
            this.queueSongsSources = queueSongsSources;
            this.progressTime = progressTime;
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
            this.audioDeviceId = audioDeviceId;
        }

        /**
         * Forwards every argument unchanged, in the same order, to the constructor, so the result
         * equals a direct constructor call with the same values.
         */
        public static Params forMediaItem(long playingSongId, int playingSongSource, int repeatMode, boolean shuffle,
                int queuePosition, long[] queueSongsIds, int[] queueSongsSources, long progressTime,
                short band31Hz, short band62Hz, short band125Hz, short band250Hz, short band500Hz,
                short band1kHz, short band2kHz, short band4kHz, short band8kHz, short band16kHz, short preset,
                short gainLevel, short bassBoostLevel, boolean equalizerEnabled, boolean deviceEqualizerEnabled,
                String audioDeviceId) {
            return new SavePlayerState.Params(playingSongId, playingSongSource, repeatMode, shuffle, queuePosition,
                    queueSongsIds, queueSongsSources, progressTime, band31Hz, band62Hz, band125Hz, band250Hz,
                    band500Hz, band1kHz, band2kHz, band4kHz, band8kHz, band16kHz, preset, gainLevel, bassBoostLevel,
                    equalizerEnabled, deviceEqualizerEnabled, audioDeviceId);
        }

        public String getAudioDeviceId() {
            return audioDeviceId;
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

        public long getPlayingSongId() {
            return playingSongId;
        }

        public int getPlayingSongSource() {
            return playingSongSource;
        }

        public short getPreset() {
            return preset;
        }

        public long getProgressTime() {
            return progressTime;
        }

        public int getQueuePosition() {
            return queuePosition;
        }

        /**
         * Returns the stored array itself, so writes through the returned reference change this
         * Params and whatever else shares that array.
         */
        public long[] getQueueSongsIds() {
            return queueSongsIds;
        }

        public int[] getQueueSongsSources() {
            return queueSongsSources;
        }

        public int getRepeatMode() {
            return repeatMode;
        }

        public boolean isDeviceEqualizerEnabled() {
            return deviceEqualizerEnabled;
        }

        public boolean isEqualizerEnabled() {
            return equalizerEnabled;
        }

        public boolean isShuffle() {
            return shuffle;
        }
    }
}
