package com.bralarix.energymusic.android.model;

/**
 * Family of audio devices, identified by its reference.
 */
public class AudioDeviceFamilyModel {
    private String reference;
    private String name;
    private String description;
    private String imageUrl;

    public AudioDeviceFamilyModel(String reference, String name, String description, String imageUrl) {
        this.reference = reference;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getReference() {
        return reference;
    }
}
