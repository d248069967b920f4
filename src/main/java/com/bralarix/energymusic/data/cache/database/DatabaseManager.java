/*
 * Keeps a local SQLite cache of folders and songs in which every row carries a user id and a
 * numeric source, so several accounts and sources share the same two tables. The constructor opens
 * the writable database once and creates both tables if they are missing. Every later insert,
 * query and delete runs on that one handle. Inserts bind values by position, so their order must
 * follow the column order in the CREATE statements. Queries return raw Cursors over SELECT *,
 * which the caller reads by column and must close.
 */
package com.bralarix.energymusic.data.cache.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.bralarix.energymusic.data.entity.FolderEntity;
import com.bralarix.energymusic.data.entity.SongEntity;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DatabaseManager extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "energymusic-bralarix";
    public static final String FOLDERS_TABLE_NAME = "folders";
    public static final String SONGS_AND_PARENTS_TABLE_NAME = "folders_parents";
    public static final String SONGS_TABLE_NAME = "songs";
    private static final String TAG = DatabaseManager.class.getCanonicalName();
    /**
     * Opened once in the constructor and used by every method below.
     */
    public SQLiteDatabase sqLiteDatabase;

    @Inject
    public DatabaseManager(Context context) {
        // onCreate and onUpgrade are empty, so the schema comes from init on each construction and
        // not from the version number passed here.
        super(context, DATABASE_NAME, null, 1);
        this.sqLiteDatabase = getWritableDatabase();
        init();
    }

    private void createFolderTableIfNotExists() {
        // folder_id receives the folder path from addFolder, and the key pairs it with user_id, so
        // a path can appear once per user and a plain INSERT of an existing pair fails. BOOLEAN
        // gives the column numeric affinity, so the text 'true' or 'false' that addFolder writes
        // stays text.
        this.sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS '" + FOLDERS_TABLE_NAME + "' ( " + "folder_id" + " VARCHAR(" + 500 + ") NOT NULL," + "folder_name" + " VARCHAR(" + 500 + ") NOT NULL," + "folder_root" + " BOOLEAN NOT NULL," + "folder_parent_id" + " VARCHAR(" + 500 + ")," + "user_id" + " VARCHAR(" + 500 + ")," + "source_id" + " DECIMAL," + "CONSTRAINT PK_Folder PRIMARY KEY (" + "folder_id" + ", " + "user_id" + ")" + ")");
    }

    private void createSongTableIfNotExists() {
        // addSong inserts without a column list, so this column order fixes its placeholder order.
        // _id alone is the key, so one song id cannot be stored for two users or sources. _data
        // receives the song path.
        this.sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS '" + SONGS_TABLE_NAME + "' ( " + "_id" + " DECIMAL NOT NULL PRIMARY KEY," + "title" + " VARCHAR(" + 500 + ") NOT NULL," + "duration" + " DECIMAL," + "_data" + " VARCHAR(" + 500 + ") NOT NULL," + "album_id" + " DECIMAL," + "album" + " VARCHAR(" + 500 + ")," + "artist_id" + " DECIMAL," + "artist" + " VARCHAR(" + 500 + ")," + "year" + " DECIMAL," + "bookmark" + " DECIMAL," + "composer" + " VARCHAR(" + 500 + ")," + "track" + " DECIMAL," + "song_parent_id" + " VARCHAR(" + 500 + ")," + "user_id" + " VARCHAR(" + 500 + ")," + "source_id" + " DECIMAL" + ")");
    }

    private void init() {
        // Both statements use IF NOT EXISTS, so running them on every construction leaves existing
        // rows untouched.
        createSongTableIfNotExists();
        createFolderTableIfNotExists();
    }

    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    }

    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i2) {
    }

    public void addSong(SongEntity song, String userId, int source) {
        // The fifteen values follow the songs column order. Numbers are bound as strings and the
        // DECIMAL columns turn them back into numbers: id 42 is bound as "42" and stored as 42, so
        // getSongById's numeric comparison matches it.
        this.sqLiteDatabase.execSQL("INSERT INTO '" + SONGS_TABLE_NAME + "' VALUES(" + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?)", new String[]{String.valueOf(song.getId()), song.getTitle(), String.valueOf(song.getDuration()), song.getPath(), String.valueOf(song.getAlbumId()), song.getAlbum(), String.valueOf(song.getArtistId()), song.getArtist(), String.valueOf(song.getYear()), String.valueOf(song.getBookmark()), song.getComposer(), String.valueOf(song.getTrack()), song.getParent(), userId, String.valueOf(source)});
        Log.d(TAG, "Song added to database: " + song.getTitle());
    }

    public void addFolder(FolderEntity folder, String userId, int source) {
        // isRoot goes through String.valueOf, so the row holds 'true' or 'false', which is the
        // text getRootFolder's LIKE 'true' matches.
        this.sqLiteDatabase.execSQL("INSERT INTO '" + FOLDERS_TABLE_NAME + "' VALUES(" + "?, " + "?, " + "?, " + "?, " + "?, " + "?)", new String[]{folder.getPath(), folder.getName(), String.valueOf(folder.isRoot()), folder.getParent(), userId, String.valueOf(source)});
    }

    public Cursor getMappedFolders(String userId, int source) {
        // source is spliced in as a number while userId is bound. LIKE on an argument with no %
        // acts as an equality test that ignores ASCII case.
        return this.sqLiteDatabase.rawQuery("SELECT * FROM '" + FOLDERS_TABLE_NAME + "' WHERE " + "user_id" + " LIKE ? AND " + "source_id" + " = " + String.valueOf(source), new String[]{String.valueOf(userId)});
    }

    public Cursor getMappedSongs(String userId, int source) {
        return this.sqLiteDatabase.rawQuery("SELECT * FROM '" + SONGS_TABLE_NAME + "' WHERE " + "user_id" + " LIKE ? AND " + "source_id" + " = " + String.valueOf(source), new String[]{String.valueOf(userId)});
    }

    public Cursor getRootFolder(String userId, int source) {
        return this.sqLiteDatabase.rawQuery("SELECT * FROM '" + FOLDERS_TABLE_NAME + "' WHERE " + "folder_root" + " LIKE 'true' AND " + "user_id" + " LIKE ? AND " + "source_id" + " = " + String.valueOf(source), new String[]{String.valueOf(userId)});
    }

    public Cursor getFolderByPath(String path, String userId, int source) {
        return this.sqLiteDatabase.rawQuery("SELECT * FROM '" + FOLDERS_TABLE_NAME + "' WHERE " + "folder_id" + " LIKE ? AND " + "user_id" + " LIKE ? AND " + "source_id" + " = " + String.valueOf(source), new String[]{String.valueOf(path), String.valueOf(userId)});
    }

    public Cursor getSongByCloudId(String cloudId, String userId, int source) {
        return this.sqLiteDatabase.rawQuery("SELECT * FROM '" + SONGS_TABLE_NAME + "' WHERE " + "_data" + " LIKE ? AND " + "user_id" + " LIKE ? AND " + "source_id" + " = " + String.valueOf(source), new String[]{String.valueOf(cloudId), String.valueOf(userId)});
    }

    public Cursor getSongById(long id, int source) {
        // Filters only by id and source, with no user condition.
        return this.sqLiteDatabase.rawQuery("SELECT * FROM '" + SONGS_TABLE_NAME + "' WHERE " + "_id" + " = " + id + " AND " + "source_id" + " = " + String.valueOf(source), null);
    }

    public Cursor getSongByIds(long[] ids, int source) {
        // Arrays.toString gives e.g. "[3, 7]", and splitting on the brackets yields "" and "3, 7",
        // so list[1] is the comma-separated list for IN. ids must be non-empty, because "[]"
        // splits to no elements at all.
        String[] list = Arrays.toString(ids).split("[\\[\\]]");
        return this.sqLiteDatabase.rawQuery("SELECT * FROM '" + SONGS_TABLE_NAME + "' WHERE " + "_id" + " IN (" + list[1] + ") AND " + "source_id" + " = " + String.valueOf(source), null);
    }

    public Cursor getSongsByParent(String parent, String userId, int source) {
        return this.sqLiteDatabase.rawQuery("SELECT * FROM '" + SONGS_TABLE_NAME + "' WHERE " + "song_parent_id" + " LIKE ? AND " + "user_id" + " LIKE ? AND " + "source_id" + " = " + String.valueOf(source), new String[]{String.valueOf(parent), String.valueOf(userId)});
    }

    public Cursor getFoldersByParent(String parentFolder, String userId, int source) {
        return this.sqLiteDatabase.rawQuery("SELECT * FROM '" + FOLDERS_TABLE_NAME + "' WHERE " + "folder_parent_id" + " LIKE ? AND " + "user_id" + " LIKE ? AND " + "source_id" + " = " + String.valueOf(source), new String[]{String.valueOf(parentFolder), String.valueOf(userId)});
    }

    public Cursor getSongsByReference(String reference, String userId, int source) {
        // Wrapping the reference in % matches any title that contains it, so "love" finds "Lovely
        // Day".
        return this.sqLiteDatabase.rawQuery("SELECT * FROM '" + SONGS_TABLE_NAME + "' WHERE " + "title" + " LIKE ? AND " + "user_id" + " LIKE ? AND " + "source_id" + " = " + String.valueOf(source), new String[]{"%" + reference + "%", String.valueOf(userId)});
    }

    public void removeFolders(List<String> foldersParentIds, String userId, int source) {
        for (String folderParentId : foldersParentIds) {
            // Each id deletes the folder with that folder_id and the songs whose song_parent_id
            // equals it. Folders whose parent is that id are left in place.
            this.sqLiteDatabase.execSQL("DELETE FROM '" + FOLDERS_TABLE_NAME + "' WHERE " + "folder_id" + " = ? AND " + "user_id" + " LIKE ? AND " + "source_id" + " = " + String.valueOf(source), new String[]{String.valueOf(folderParentId), String.valueOf(userId)});
            this.sqLiteDatabase.execSQL("DELETE FROM '" + SONGS_TABLE_NAME+ "' WHERE " + "song_parent_id" + " = ? AND " + "user_id" + " LIKE ? AND " + "source_id" + " = " + String.valueOf(source), new String[]{String.valueOf(folderParentId), String.valueOf(userId)});
        }
    }

    public void removeSongs(List<String> songsParentId, String userId, int source) {
        for (String songParentId : songsParentId) {
            // Matches on _data, which addSong fills with the song path, so the list entries are
            // compared with song paths.
            this.sqLiteDatabase.execSQL("DELETE FROM '" + SONGS_TABLE_NAME + "' WHERE " + "_data" + " LIKE ? AND " + "user_id" + " LIKE ? AND " + "source_id" + " = " + String.valueOf(source), new String[]{String.valueOf(songParentId), String.valueOf(userId)});
        }
    }
}
