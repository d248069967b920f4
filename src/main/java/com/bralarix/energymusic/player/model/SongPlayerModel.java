package com.bralarix.energymusic.player.model;

/**
 * Song as the player handles it. Duration is in milliseconds. Two instances are equal when their
 * ids match, so a song can be removed from both queue lists even though each list holds its own
 * copy.
 */
public class SongPlayerModel {

    private long id;
    private String title;
    private String album;
    private long albumId;
    private String artist;
    private long artistId;
    private int duration;
    private String path;
    private int year;
    private int bookmark;
    private String composer;
    private int track;
    private int source;
    private String account;
    private long idInPlaylist;

    public SongPlayerModel(long id, String title, String album, long albumId, String artist,
                           long artistId, int duration, String path, int year, int bookmark,
                           String composer, int track, int source, String account, long idInPlaylist) {
        this.id = id;
        this.title = title;
        this.album = album;
        this.albumId = albumId;
        this.artist = artist;
        this.artistId = artistId;
        this.duration = duration;
        this.path = path;
        this.year = year;
        this.bookmark = bookmark;
        this.composer = composer;
        this.track = track;
        this.source = source;
        this.account = account;
        this.idInPlaylist = idInPlaylist;
    }

    public String getAccount() {
        return account;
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
     * Identifies the song by its file path, so the same file gives the same value whatever its id.
     */
    public int getHashId() {
        return path != null ? path.hashCode() : 0;
    }

    public long getId() {
        return id;
    }

    public long getIdInPlaylist() {
        return idInPlaylist;
    }

    public String getPath() {
        return path;
    }

    public int getSource() {
        return source;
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

    @Override
    public boolean equals(Object o) {
        return o instanceof SongPlayerModel && ((SongPlayerModel) o).id == id;
    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }
}
