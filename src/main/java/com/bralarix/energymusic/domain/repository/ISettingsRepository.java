/*
 * An empty interface: it declares no methods or constants.
 */
package com.bralarix.energymusic.domain.repository;

public interface ISettingsRepository {
}
