/*
 * Stand-in for the device's media store (the host's MediaProvider, authority "media"), which no
 * provider answers under Robolectric. A ContentProvider on SQLite for the audio URIs and columns
 * that data/mediastore queries, inserts, updates and deletes (songs, albums, artists, genres,
 * playlists and their members), filled by scan(folder) from the tags of the audio files there.
 * The start command and the tests register it with Robolectric.setupContentProvider.
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;

import java.io.File;
import java.util.Arrays;

public class MediaProvider extends ContentProvider {
    private static final int MEDIA = 1, MEDIA_ID = 2, ALBUMS = 3, ARTISTS = 4, GENRES = 5,
            GENRE_MEMBERS = 6, PLAYLISTS = 7, PLAYLIST_ID = 8, PLAYLIST_MEMBERS = 9;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        MATCHER.addURI("media", "external/audio/media", MEDIA);
        MATCHER.addURI("media", "external/audio/media/#", MEDIA_ID);
        MATCHER.addURI("media", "external/audio/albums", ALBUMS);
        MATCHER.addURI("media", "external/audio/artists", ARTISTS);
        MATCHER.addURI("media", "external/audio/genres", GENRES);
        MATCHER.addURI("media", "external/audio/genres/#/members", GENRE_MEMBERS);
        MATCHER.addURI("media", "external/audio/playlists", PLAYLISTS);
        MATCHER.addURI("media", "external/audio/playlists/#", PLAYLIST_ID);
        MATCHER.addURI("media", "external/audio/playlists/#/members", PLAYLIST_MEMBERS);
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // The database lives only in memory. Songs and playlists therefore last only as long as
        // this provider instance, unlike the host's MediaProvider, which keeps them on disk across
        // restarts.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE audio_meta (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, title_key TEXT,"
                + " duration INTEGER, track INTEGER, year INTEGER, bookmark INTEGER, composer TEXT, album_id INTEGER,"
                + " artist_id INTEGER, is_music INTEGER DEFAULT 1, is_ringtone INTEGER DEFAULT 0, is_alarm INTEGER DEFAULT 0,"
                + " date_added INTEGER, date_modified INTEGER)");
        db.execSQL("CREATE TABLE albums (_id INTEGER PRIMARY KEY, album TEXT UNIQUE, album_key TEXT, album_art TEXT)");
        db.execSQL("CREATE TABLE artists (_id INTEGER PRIMARY KEY, artist TEXT UNIQUE, artist_key TEXT)");
        db.execSQL("CREATE TABLE audio_genres (_id INTEGER PRIMARY KEY, name TEXT UNIQUE)");
        db.execSQL("CREATE TABLE audio_genres_map (_id INTEGER PRIMARY KEY, audio_id INTEGER, genre_id INTEGER)");
        db.execSQL("CREATE TABLE audio_playlists (_id INTEGER PRIMARY KEY, name TEXT, _data TEXT,"
                + " date_added INTEGER, date_modified INTEGER)");
        db.execSQL("CREATE TABLE audio_playlists_map (_id INTEGER PRIMARY KEY, audio_id INTEGER,"
                + " playlist_id INTEGER, play_order INTEGER)");
        db.execSQL("CREATE TRIGGER playlists_cleanup DELETE ON audio_playlists"
                + " BEGIN DELETE FROM audio_playlists_map WHERE playlist_id = old._id; END");
        db.execSQL("CREATE VIEW audio AS SELECT audio_meta.*, album, album_key, artist, artist_key FROM audio_meta"
                + " LEFT JOIN albums ON albums._id = album_id LEFT JOIN artists ON artists._id = artist_id");
        db.execSQL("CREATE VIEW album_info AS SELECT albums._id AS _id, albums.album AS album, albums.album_key AS album_key, album_art,"
                + " MIN(year) AS minyear, MAX(year) AS maxyear, COUNT(*) AS numsongs, MIN(artist_id) AS artist_id,"
                + " MIN(artist) AS artist FROM albums JOIN audio ON audio.album_id = albums._id GROUP BY albums._id");
        db.execSQL("CREATE VIEW artist_info AS SELECT artists._id AS _id, artists.artist AS artist, artists.artist_key AS artist_key,"
                + " COUNT(DISTINCT album_id) AS number_of_albums, COUNT(*) AS number_of_tracks"
                + " FROM artists JOIN audio_meta ON audio_meta.artist_id = artists._id GROUP BY artists._id");
        return true;
    }

    /** Adds every audio file under the folder (or the one file), read from its tags as the host's media scanner does. */
    public void scan(File folder) throws Exception {
        File[] files = folder.isFile() ? new File[]{folder} : folder.listFiles();
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file);
                continue;
            }
            AudioFile audioFile = AudioFileIO.read(file);
            Tag tag = audioFile.getTag();
            String title = tag == null ? "" : tag.getFirst(FieldKey.TITLE);
            ContentValues song = new ContentValues();
            song.put("_data", file.getAbsolutePath());
            song.put("title", title.isEmpty() ? file.getName() : title);
            song.put("duration", audioFile.getAudioHeader().getTrackLength() * 1000L);
            song.put("track", tag == null ? 0 : number(tag.getFirst(FieldKey.TRACK)));
            song.put("year", tag == null ? 0 : number(tag.getFirst(FieldKey.YEAR)));
            song.put("composer", tag == null ? "" : tag.getFirst(FieldKey.COMPOSER));
            song.put("album_id", idOf("albums", "album", tag == null ? "" : tag.getFirst(FieldKey.ALBUM)));
            song.put("artist_id", idOf("artists", "artist", tag == null ? "" : tag.getFirst(FieldKey.ARTIST)));
            song.put("date_added", file.lastModified() / 1000);
            song.put("date_modified", file.lastModified() / 1000);
            long songId = ContentUris.parseId(insert(uri("media"), song));
            String genre = tag == null ? "" : tag.getFirst(FieldKey.GENRE);
            if (!genre.isEmpty()) {
                ContentValues member = new ContentValues();
                member.put("audio_id", songId);
                member.put("genre_id", idOf("audio_genres", "name", genre));
                db.insert("audio_genres_map", null, member);
            }
        }
    }

    private static int number(String text) {
        String digits = text.replaceAll("[^0-9].*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private long idOf(String table, String column, String name) {
        try (Cursor cursor = db.query(table, new String[]{"_id"}, column + " = ?", new String[]{name}, null, null, null)) {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put(column, name);
        if (!table.equals("audio_genres")) {
            // album_key and artist_key are plain lower case here, not the MediaStore.Audio.keyFor
            // keys that the host's provider stores.
            values.put(column + "_key", name.toLowerCase());
        }
        return db.insert(table, null, values);
    }

    private static Uri uri(String path) {
        return Uri.parse("content://media/external/audio/" + path);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        switch (MATCHER.match(uri)) {
            case MEDIA_ID:
                builder.appendWhere("_id = ?");
                selectionArgs = bind(String.valueOf(ContentUris.parseId(uri)), selectionArgs);
            case MEDIA:
                builder.setTables("audio");
                break;
            case ALBUMS:
                builder.setTables("album_info");
                break;
            case ARTISTS:
                builder.setTables("artist_info");
                break;
            case GENRES:
                builder.setTables("audio_genres");
                break;
            case GENRE_MEMBERS:
                builder.setTables("audio JOIN audio_genres_map ON audio._id = audio_genres_map.audio_id");
                builder.appendWhere("genre_id = ?");
                selectionArgs = bind(uri.getPathSegments().get(3), selectionArgs);
                projection = qualify(projection, "audio");
                break;
            case PLAYLIST_ID:
                builder.appendWhere("_id = ?");
                selectionArgs = bind(String.valueOf(ContentUris.parseId(uri)), selectionArgs);
            case PLAYLISTS:
                builder.setTables("audio_playlists");
                break;
            case PLAYLIST_MEMBERS:
                builder.setTables("audio_playlists_map JOIN audio ON audio._id = audio_playlists_map.audio_id");
                builder.appendWhere("playlist_id = ?");
                selectionArgs = bind(uri.getPathSegments().get(3), selectionArgs);
                projection = qualify(projection, "audio_playlists_map");
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        Cursor cursor = builder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /** The URI's value for the where clause's first ?, ahead of the caller's own arguments. */
    private static String[] bind(String value, String[] selectionArgs) {
        String[] args = new String[selectionArgs == null ? 1 : selectionArgs.length + 1];
        args[0] = value;
        if (selectionArgs != null) {
            System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        }
        return args;
    }

    /** The members' own _id is the one the caller means; the other columns are the songs'. */
    private static String[] qualify(String[] projection, String table) {
        String[] columns = projection.clone();
        for (int i = 0; i < columns.length; i++) {
            if (columns[i].equals("_id")) {
                columns[i] = table + "._id AS _id";
            }
        }
        return columns;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id;
        switch (MATCHER.match(uri)) {
            case MEDIA:
                // The key is only the lower-cased title. The host's provider stores the collation
                // key built by MediaStore.Audio.keyFor, so sorting by title_key here can order
                // titles differently.
                values.put("title_key", values.getAsString("title").toLowerCase());
                id = db.insert("audio_meta", null, values);
                break;
            case PLAYLISTS:
                id = db.insert("audio_playlists", null, values);
                break;
            case PLAYLIST_MEMBERS:
                values.put("playlist_id", uri.getPathSegments().get(3));
                id = db.insert("audio_playlists_map", null, values);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count;
        switch (MATCHER.match(uri)) {
            case MEDIA_ID:
                // Deleting a song here leaves its rows in audio_genres_map and
                // audio_playlists_map. The host's provider also removes the song from its genres
                // and playlists when it deletes the song.
                count = db.delete("audio_meta", "_id = ?", new String[]{String.valueOf(ContentUris.parseId(uri))});
                break;
            case PLAYLISTS:
                count = db.delete("audio_playlists", selection, selectionArgs);
                break;
            case PLAYLIST_MEMBERS:
                String where = "playlist_id = ?";
                count = db.delete("audio_playlists_map", selection == null ? where : where + " AND (" + selection + ")",
                        bind(uri.getPathSegments().get(3), selectionArgs));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Only one song at a time can be updated here. The host's provider also accepts updates to
        // playlists and their members, which this stub rejects with IllegalArgumentException.
        if (MATCHER.match(uri) != MEDIA_ID) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        int count = db.update("audio_meta", values, "_id = ?", new String[]{String.valueOf(ContentUris.parseId(uri))});
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        // Every URI gives null here, unlike the host's provider, which reports a MIME type such as
        // vnd.android.cursor.dir/audio for the audio collections.
        return null;
    }
}
