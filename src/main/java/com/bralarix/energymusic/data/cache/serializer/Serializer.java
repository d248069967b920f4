/*
 * Wraps one default Gson instance for injection, turning objects into JSON strings and back by
 * class. Gson is thread-safe, so callers can share it.
 */
package com.bralarix.energymusic.data.cache.serializer;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Serializer {
    private final Gson gson = new Gson();

    @Inject
    Serializer() {
    }

    public String serialize(Object object, Class classOfObject) {
        return this.gson.toJson(object, classOfObject);
    }

    public <T> T deserialize(String serializable, Class<T> classOfToken) {
        return this.gson.fromJson(serializable, classOfToken);
    }
}
