/*
 * Chooses a stream adapter from an integer type and returns a fresh instance on each call. Type 0
 * gives a local-file adapter, type 1 gives a Drive adapter built with the injected provider and
 * context, and any other value returns null.
 */
package com.bralarix.energymusic.player.player.adapter.builder;

import android.content.Context;
import android.support.annotation.Nullable;

import com.bralarix.energymusic.domain.providers.IDriveProvider;
import com.bralarix.energymusic.player.player.adapter.DriveStreamAdapter;
import com.bralarix.energymusic.player.player.adapter.FileStreamAdapter;
import com.bralarix.energymusic.player.player.adapter.StreamAdapter;
import com.google.api.services.drive.Drive;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builder that generates stream adapters based on Track type.
 */
@Singleton
public class StreamAdapterBuilder {

    private IDriveProvider<Drive> driveProvider;
    private Context context;

    @Inject
    public StreamAdapterBuilder(IDriveProvider<Drive> driveProvider, Context context) {
        this.driveProvider = driveProvider;
        this.context = context;
    }

    @Nullable
    public StreamAdapter build(int streamAdapterType) {
        // Callers must handle null for an unknown type, such as 2 or -1, before calling
        // initialize.
        switch (streamAdapterType) {
            case 0:
                return new FileStreamAdapter();
            case 1:
                return new DriveStreamAdapter(driveProvider, context);
            default:
                return null;
        }
    }
}
