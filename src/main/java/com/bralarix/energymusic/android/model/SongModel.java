package com.bralarix.energymusic.android.model;

/**
 * Song shown in the UI. Duration is in milliseconds.
 */
public class SongModel extends MediaItemModel implements PathableItemModel {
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
    /**
     * Id of the playlist entry when the song comes from a playlist.
     */
    private long idInPlaylist;
    /**
     * Not set by the constructor; the player screen fills it in once the favourites are loaded.
     */
    private boolean favourite;

    public SongModel(long id, String title, int duration, String album, long albumId, String artist,
                     long artistId, String path, int year, int bookmark, String composer, int track,
                     int source, long idInPlaylist) {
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

    public int getDuration() {
        return duration;
    }

    /**
     * Identifies the song by its file path, so the same file gives the same value whatever its id.
     */
    public int getHashId() {
        return path != null ? path.hashCode() : 0;
    }

    public long getIdInPlaylist() {
        return idInPlaylist;
    }

    @Override
    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public int getTrack() {
        return track;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }
}
