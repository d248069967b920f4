package com.bralarix.energymusic.domain;

/**
 * A playable track. idInPlaylist is the id of the playlist entry the song was read from, and equals
 * the song id when the song was not read from a playlist.
 */
public class Song extends CloudMediaItem {
    private String title;
    private int duration;
    private String album;
    private long albumId;
    private String artist;
    private long artistId;
    private String path;
    private int year;
    private int bookmark;
    private String composer;
    private int track;
    private long idInPlaylist;

    public Song(long id, String title, int duration, String album, long albumId, String artist, long artistId, String path, int year, int bookmark, String composer, int track, int source, String account, long idInPlaylist) {
        super(id);
        this.title = title;
        this.duration = duration;
        this.album = album;
        this.albumId = albumId;
        this.artist = artist;
        this.artistId = artistId;
        this.path = path;
        this.year = year;
        this.bookmark = bookmark;
        this.composer = composer;
        this.track = track;
        this.source = source;
        this.account = account;
        this.idInPlaylist = idInPlaylist;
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
     * Identifies the song by its path, so the same file gives the same value whatever its id. A
     * song without a path gives 0.
     */
    public int getHashId() {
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
}
