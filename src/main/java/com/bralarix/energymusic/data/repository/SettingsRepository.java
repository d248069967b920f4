/*
 * Singleton implementation of ISettingsRepository that declares no members of its own.
 */
package com.bralarix.energymusic.data.repository;

import com.bralarix.energymusic.domain.repository.ISettingsRepository;

import javax.inject.Singleton;

@Singleton
public class SettingsRepository implements ISettingsRepository {
}
