package com.bralarix.energymusic.android.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit objects whose lifetime should
 * conform to the lifetime of the Service to be memorized in the corresponding component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerService {
}
