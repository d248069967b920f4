/*
 * Mutable song record with a getter and setter for each field and no checks in either, so every
 * field stays null or 0 until set. Its constructor passes 0 to CloudMediaItemEntity, and getHashId
 * is the one derived value, computed from the path on each call.
 */
package com.bralarix.energymusic.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Song record filled from a MediaStore or database cursor, or from Drive. It is also stored with
 * Gson as part of the saved player state.
 */
public class SongEntity extends CloudMediaItemEntity {
    /**
     * The SerializedName keys are what Gson writes and reads; renaming one means a state saved
     * under the old key loads with that field left null or 0.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("duration")
    private int duration;
    @SerializedName("album")
    private String album;
    @SerializedName("album_id")
    private long albumId;
    @SerializedName("artist")
    private String artist;
    @SerializedName("artist_id")
    private long artistId;
    @SerializedName("path")
    private String path;
    @SerializedName("year")
    private int year;
    @SerializedName("bookmark")
    private int bookmark;
    @SerializedName("composer")
    private String composer;
    @SerializedName("track")
    private int track;
    @SerializedName("id_in_playlist")
    private long idInPlaylist;

    /**
     * A no-argument constructor lets Gson build the object before it fills the fields.
     */
    public SongEntity() {
        super(0);
    }

    public String getAlbum() {
        return album;
    }

    public long getAlbumId() {
        return albumId;
    }

    public String getArtist() {
        return artist;
    }

    public long getArtistId() {
        return artistId;
    }

    public int getBookmark() {
        return bookmark;
    }

    public String getComposer() {
        return composer;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Identifies the song by its path, so it is known before an id is given. A song without a path
     * gives 0.
     */
    public int getHashId() {
        // String.hashCode depends only on the characters, so the same path gives the same id in
        // every instance and every run.
        return path != null ? path.hashCode() : 0;
    }

    public long getIdInPlaylist() {
        return idInPlaylist;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public int getTrack() {
        return track;
    }

    public int getYear() {
        return year;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setArtistId(long artistId) {
        this.artistId = artistId;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public void setComposer(String composer) {
        this.composer = composer;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setIdInPlaylist(long idInPlaylist) {
        this.idInPlaylist = idInPlaylist;
    }

    /**
     * The path also feeds getHashId, so setting it changes the song's hash id.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrack(int track) {
        this.track = track;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
