package com.bralarix.energymusic.domain.executor;

import io.reactivex.Scheduler;

/**
 * Supplies the Scheduler that use cases pass to observeOn to deliver results.
 */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
