/*
 * Groups audio devices under one family: a reference, a name, a description, an image URL and the
 * member list. Fields are set once in the constructor and read through getters.
 */
package com.bralarix.energymusic.domain;

import java.util.ArrayList;

public class AudioDeviceFamily {
    /**
     * The ArrayList passed in is kept and returned as the same object, so changes a caller makes
     * to it show through every getAudioDevices call.
     */
    private ArrayList<AudioDevice> audioDevices;
    private String reference;
    private String name;
    private String description;
    private String imageUrl;

    public AudioDeviceFamily(String reference, String name, String description, String imageUrl, ArrayList<AudioDevice> audioDevices) {
        this.reference = reference;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
        this.audioDevices = audioDevices;
    }

    public ArrayList<AudioDevice> getAudioDevices() {
        return audioDevices;
    }

    public String getDescription() {
        return description;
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
