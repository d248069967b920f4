package com.bralarix.energymusic.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A family of audio devices, read from the audio device API and kept in the family cache with
 * Gson. Any field missing from the JSON stays null.
 */
public class AudioDeviceFamilyEntity {
    @SerializedName("audio_devices")
    private List<AudioDeviceEntity> audioDevices;
    @SerializedName("description")
    private String description;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("reference")
    private String reference;

    public AudioDeviceFamilyEntity() {
    }

    public List<AudioDeviceEntity> getAudioDevices() {
        return this.audioDevices;
    }

    public String getDescription() {
        return this.description;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getName() {
        return this.name;
    }

    public String getReference() {
        return this.reference;
    }
}
