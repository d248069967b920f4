/*
 * Executor type that use cases wrap with Schedulers.from to run their work.
 */
package com.bralarix.energymusic.domain.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {
}
