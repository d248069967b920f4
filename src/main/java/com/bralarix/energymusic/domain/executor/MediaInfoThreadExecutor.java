/*
 * Marker subtype of ThreadExecutor that adds no methods of its own.
 */
package com.bralarix.energymusic.domain.executor;

public interface MediaInfoThreadExecutor extends ThreadExecutor {
}
