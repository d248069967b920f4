/*
 * Use case that selects an equalizer preset on the current player. The preset id arrives as an int
 * in Params, built via forPreset, and is narrowed to short before it is handed to the player.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayerControl;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import io.reactivex.Completable;

import javax.inject.Inject;

public class SetPreset extends PlayerControl<SetPreset.Params> {

    @Inject
    public SetPreset(IPlayerWarpper warpper, ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread) {
        super(warpper, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // Without a current player the use case completes immediately and applies nothing.
        if (player.getPlayer() == null) {
            return Completable.complete();
        } else {
            // The (short) cast keeps only the low 16 bits. Ids from -32768 to 32767 pass through
            // as they are, while 32768 becomes -32768 and 65537 becomes 1.
            return player.getPlayer().setPreset((short) params.getPresetId());
        }
    }

    /**
     * Stores the id as an int; the narrowing happens only at build time, not here.
     */
    public static final class Params {

        private final int presetId;

        private Params(int presetId) {
            this.presetId = presetId;
        }

        public static Params forPreset(int presetId) {
            return new Params(presetId);
        }

        int getPresetId() {
            return presetId;
        }
    }
}
