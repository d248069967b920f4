/*
 * Answers search-suggestion queries by matching song titles in the device's MediaStore. query
 * treats the first selection argument as a substring and asks the content resolver for music rows
 * whose non-empty title contains it. It copies each match's id and title into an in-memory
 * suggestion cursor. The resolver is fetched in onCreate, so query depends on onCreate having run;
 * the insert, update, delete and getType methods return null or 0 without touching data.
 */
package com.bralarix.energymusic.android.media;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.bralarix.energymusic.android.di.component.BrowserComponent;

/**
 * Content provider used to performs searches from local system documents
 * <p>
 */
public class MediaSearchContentProvider extends ContentProvider {
    /**
     * Audio content
     */
    private static final Uri SONG_URI = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    /**
     * Title used to filter results
     */
    private static final String SONG_TITLE = MediaStore.Audio.Media.TITLE;
    /**
     * Content resolver
     */
    private ContentResolver contentResolver;
    /**
     * Browser component
     */
    private BrowserComponent browserComponent;

    /**
     * Returns null when no selection argument is given or the MediaStore query fails. Otherwise
     * returns a three-column suggestion cursor (_ID, SUGGEST_COLUMN_TEXT_1, SUGGEST_COLUMN_QUERY)
     * sorted by title key; a picked suggestion searches for its title.
     */
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Cursor cSuggestions = null;
        if (selectionArgs != null && selectionArgs.length > 0) {
            // Keeps only rows MediaStore flags as music and skips empty titles. The ? placeholder
            // makes the resolver bind the search text rather than splicing it into the SQL.
            String selectionAudio = MediaStore.Audio.Media.IS_MUSIC +
                    "=1 AND " + SONG_TITLE + " != ''" + " AND " + SONG_TITLE + " LIKE ?";
            // Only the first argument is used, wrapped in % wildcards for a contains match: "love"
            // becomes "%love%", which matches a title such as "Glove Story".
            String[] selectionArgsAudio = {"%" + selectionArgs[0] + "%"};
            String[] projectionAudio = {MediaStore.Audio.Media._ID, SONG_TITLE};
            Cursor cursorAudio = null;
            try {
                // If the resolver returns null, the getCount call below throws, and the catch
                // returns null.
                cursorAudio = contentResolver.query(SONG_URI, projectionAudio, selectionAudio, selectionArgsAudio, MediaStore.Audio.Media.TITLE_KEY);
                // The match count only sets the cursor's initial capacity; rows are still added
                // one at a time below.
                cSuggestions = new MatrixCursor(new String[]{
                        BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_QUERY
                }, cursorAudio.getCount());
            } catch (Exception ex) {
                if (cursorAudio != null) {
                    cursorAudio.close();
                }
                // cSuggestions is still null here, because its assignment never completed.
                return cSuggestions;
            }
            try {
                while (cursorAudio.moveToNext()) {
                    // Each row follows the declared column order: the id, then the title as
                    // display text, then the title again as the query a picked suggestion submits.
                    MatrixCursor.RowBuilder row = ((MatrixCursor) cSuggestions).newRow();
                    row.add(cursorAudio.getString(cursorAudio.getColumnIndex(MediaStore.Audio.Media._ID)));
                    row.add(cursorAudio.getString(cursorAudio.getColumnIndex(MediaStore.Audio.Media.TITLE)));
                    row.add(cursorAudio.getString(cursorAudio.getColumnIndex(MediaStore.Audio.Media.TITLE)));
                    Log.d("RESULT", cursorAudio.getString(cursorAudio.getColumnIndex(MediaStore.Audio.Media.TITLE)));
                }
            } catch (Exception ex) {
                // Stop filling suggestions on a failed row
            } finally {
                // Runs whether or not a row fails, and rows added before a failure stay in the
                // returned cursor.
                cursorAudio.close();
            }
        }
        return cSuggestions;
    }

    @Override
    public boolean onCreate() {
        contentResolver = getContext().getContentResolver();
        return false;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        return 0;
    }
}
