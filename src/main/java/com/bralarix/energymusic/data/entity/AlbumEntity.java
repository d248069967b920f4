/*
 * Plain data holder for one album that Gson maps to and from JSON. Each field is read from and
 * written to the key named in its @SerializedName, and the getters and setters only return and
 * assign the fields.
 */
package com.bralarix.energymusic.data.entity;

import com.google.gson.annotations.SerializedName;

public class AlbumEntity extends MediaItemEntity {
    /**
     * The JSON keys come from these annotations and not from the field names, so a field can be
     * renamed without changing the format, while a changed annotation value changes it.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("artist")
    private String artist;
    @SerializedName("artist_id")
    private long artistId;
    @SerializedName("first_year")
    private int firstYear;
    @SerializedName("last_year")
    private int lastYear;
    /**
     * Counts and ids are primitives, so a key missing from the JSON leaves them at 0 rather than
     * null.
     */
    @SerializedName("number_of_songs")
    private int numberOfSongs;

    /**
     * Leaves every field at null or 0 until it is set.
     */
    public AlbumEntity() {
    }

    public String getArtist() {
        return artist;
    }

    public long getArtistId() {
        return artistId;
    }

    public int getFirstYear() {
        return firstYear;
    }

    public int getLastYear() {
        return lastYear;
    }

    public int getNumberOfSongs() {
        return numberOfSongs;
    }

    public String getTitle() {
        return title;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setArtistId(long artistId) {
        this.artistId = artistId;
    }

    public void setFirstYear(int firstYear) {
        this.firstYear = firstYear;
    }

    public void setLastYear(int lastYear) {
        this.lastYear = lastYear;
    }

    public void setNumberOfSongs(int numberOfSongs) {
        this.numberOfSongs = numberOfSongs;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
