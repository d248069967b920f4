package com.bralarix.energymusic.android;

import android.media.audiofx.Equalizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEqualizer;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

/**
 * The host's equalizer effect: Robolectric's own shadow has no value for the current preset or
 * the band level range, which a device's equalizer always reports. The host also keeps the last
 * effect it made (Robolectric's list of effects misses them on this SDK), so a test can read what
 * the player's equalizer does.
 */
@Implements(Equalizer.class)
public class HostEqualizer extends ShadowEqualizer {

    private static Equalizer last;

    @RealObject
    private Equalizer equalizer;

    @Implementation
    protected void __constructor__(int priority, int audioSession) {
        Shadow.invokeConstructor(Equalizer.class, equalizer,
                ClassParameter.from(int.class, priority), ClassParameter.from(int.class, audioSession));
        last = equalizer;
    }

    /** The equalizer effect made last, as the player's equalizer holds it. */
    public static Equalizer last() {
        return last;
    }

    @Resetter
    public static void reset() {
        last = null;
    }

    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
        switch (parameter.duplicate().order(ByteOrder.nativeOrder()).getInt()) {
            case Equalizer.PARAM_LEVEL_RANGE:
                return Optional.of(shorts((short) -1500, (short) 1500));
            case Equalizer.PARAM_CURRENT_PRESET:
            case Equalizer.PARAM_BAND_LEVEL:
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
