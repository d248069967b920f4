/*
 * Supplies the Scheduler that MainThreadCompletableUseCase both subscribes and observes on.
 */
package com.bralarix.energymusic.domain.executor;

import io.reactivex.Scheduler;

public interface MainExecutionThread {
    Scheduler getScheduler();
}
