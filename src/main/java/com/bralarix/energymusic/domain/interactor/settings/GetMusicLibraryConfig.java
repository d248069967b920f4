/*
 * Declares a settings interactor that can be built from a settings repository, a thread executor
 * and a post-execution thread, and defines no fields or other methods.
 */
package com.bralarix.energymusic.domain.interactor.settings;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.ISettingsRepository;

public class GetMusicLibraryConfig {

    public GetMusicLibraryConfig(ISettingsRepository settingsRepository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
    }
}
