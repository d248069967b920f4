package com.bralarix.energymusic.android;

import android.media.audiofx.Equalizer;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

/**
 * The host's equalizer effect: Robolectric's own shadow has no value for the current preset or
 * the band level range, which a device's equalizer always reports.
 */
@Implements(Equalizer.class)
public class HostEqualizer extends ShadowEqualizer {

    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
        switch (parameter.duplicate().order(ByteOrder.nativeOrder()).getInt()) {
            case Equalizer.PARAM_LEVEL_RANGE:
                return Optional.of(shorts((short) -1500, (short) 1500));
            case Equalizer.PARAM_CURRENT_PRESET:
                return Optional.of(shorts((short) 0));
            default:
                return super.getDefaultParameter(parameter);
        }
    }

    private static ByteBuffer shorts(short... values) {
        ByteBuffer buffer = ByteBuffer.allocate(2 * values.length).order(ByteOrder.nativeOrder());
        for (short value : values) {
            buffer.putShort(value);
        }
        buffer.flip();
        return buffer;
    }
}
