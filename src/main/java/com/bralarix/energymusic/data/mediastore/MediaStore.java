/*
 * Wraps the platform audio media provider so the rest of the app can read and change songs,
 * albums, artists, genres, playlists and folders through RxJava types. Each public method builds a
 * selection, projection and sort order, and only queries, inserts or deletes through the injected
 * resolver when the returned Observable or Completable is subscribed. A query method emits one
 * Cursor and hands ownership to the subscriber, who must close it. Query failures reach onError as
 * MediaStoreQueryException. By-id lookups that do not find exactly one row emit
 * MediaItemNotFoundException. getSongByUri sorts many kinds of incoming URI into either an id
 * lookup or a path lookup.
 */
package com.bralarix.energymusic.data.mediastore;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.util.Log;

import com.bralarix.energymusic.data.exception.MediaItemNotFoundException;
import com.bralarix.energymusic.data.exception.MediaStoreQueryException;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;

import javax.inject.Inject;

public class MediaStore {

	/**
	 * Column names of the platform audio tables, used in projections, selections and sort orders
	 * below. Several constants share the value "_id" or "_data" because every one of those tables
	 * keys rows by _id and stores a file path in _data.
	 */
	public static final String ALBUM_ART = "album_art";
	public static final String ALBUM_ARTIST_ID = "artist_id";
	public static final String ALBUM_FIRST_YEAR = "minyear";
	public static final String ALBUM_ID = "_id";
	public static final String ALBUM_LAST_YEAR = "maxyear";
	public static final String ALBUM_NUMBER_OF_SONGS = "numsongs";
	public static final String ALBUM_TITLE = "album";
	public static final String ARTIST_ID = "_id";
	public static final String ARTIST_NAME = "artist";
	public static final String ARTIST_NUMBER_OF_ALBUMS = "number_of_albums";
	public static final String ARTIST_NUMBER_OF_TRACKS = "number_of_tracks";
	public static final String BASE_COLUMN_ID = "_id";
	public static final String FOLDER_ID = "folder_id";
	public static final String FOLDER_NAME = "folder_name";
	public static final String FOLDER_PARENT_ID = "folder_parent_id";
	public static final String FOLDER_ROOT = "folder_root";
	public static final String GENRE_ID = "_id";
	public static final String GENRE_NAME = "name";
	public static final String IS_ALARM = "is_alarm";
	public static final String IS_RINGTONE = "is_ringtone";
	public static final String MEDIA_COLUMN_DATA = "_data";
	public static final String MEDIA_COLUMN_TITLE = "title";
	public static final String PLAYLIST_DATE_ADDED = "date_added";
	public static final String PLAYLIST_DATE_MODIFIED = "date_modified";
	public static final String PLAYLIST_ID = "_id";
	public static final String PLAYLIST_NAME = "name";
	public static final String PLAYLIST_PATH = "_data";
	public static final String PLAYLIST_PLAY_ORDER = "play_order";
	public static final String PLAYLIST_SONG_ID = "audio_id";
	public static final String SONG_ALBUM_ID = "album_id";
	public static final String SONG_ARTIST_ID = "artist_id";
	public static final String SONG_BOOKMARK = "bookmark";
	public static final String SONG_COMPOSER = "composer";
	public static final String SONG_DATE_ADDED = "date_added";
	public static final String SONG_DATE_MODIFIED = "date_modified";
	public static final String SONG_DURATION = "duration";
	public static final String SONG_ID = "_id";
	public static final String SONG_PARENT_ID = "song_parent_id";
	public static final String SONG_PATH = "_data";
	public static final String SONG_PLAYLIST_ID = "playlist_id";
	public static final String SONG_TITLE = "title";
	public static final String SONG_TRACK_NUMBER = "track";
	public static final String SONG_YEAR = "year";
	public static final String SOURCE_ID = "source_id";
	public static final String URI_SCHEME_CONTENT = "content";
	public static final String URI_SCHEME_FILE = "file";
	public static final String USER_ID = "user_id";
	/**
	 * Log tag; it is the fully qualified class name.
	 */
	private static final String TAG = MediaStore.class.getName();

	/**
	 * Base content URIs of the external audio volume; the songs URI is private while the album,
	 * artist, genre and playlist URIs are public.
	 */
	private static final Uri SONG_URI = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
	public static final Uri ALBUM_URI = android.provider.MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI;
	public static final Uri ARTIST_URI = android.provider.MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI;
	public static final Uri GENRE_URI = android.provider.MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI;
	public static final Uri PLAYLIST_URI = android.provider.MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;

	/**
	 * Used to reach a content resolver in the playlist member methods and as the scanner's context
	 * in scanFile.
	 */
	private Context context;
	/**
	 * Injected resolver used by most queries, inserts, updates and deletes, and by the ringtone
	 * setting write.
	 */
	private ContentResolver contentResolver;
	private MediaScannerConnection mediaScannerConnection;
	/**
	 * Built by dependency injection with the app context and its content resolver.
	 */
	@Inject
	public MediaStore(Context context, ContentResolver contentResolver) {
		this.context = context;
		this.contentResolver = contentResolver;
	}

	/**
	 * Reads the _data column of the first row behind the URI. It returns null when the cursor is
	 * null, has no rows or any exception is thrown; exceptions are logged, not rethrown. The
	 * finally block closes the cursor on every path. getSongByUri uses this as its fallback for
	 * unknown authorities.
	 */
	@Nullable
	private String getPathFromUri(Uri uri) {
		Cursor cursor = null;
		String result = null;
		try {
			String[] proj = { MEDIA_COLUMN_DATA };
			cursor = contentResolver.query(uri,  proj, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				int column_index = cursor.getColumnIndexOrThrow(MEDIA_COLUMN_DATA);
				result = cursor.getString(column_index);
			}
		} catch (Exception ex) {
			Log.e(TAG, ex.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}

	/**
	 * Takes the document id of a media documents URI and parses the part after the first colon as
	 * the song id; a document id "audio:42" gives 42. Without a colon, split[1] throws, and a
	 * non-numeric tail throws NumberFormatException. Because getSongByUri calls this before any
	 * Observable exists, such exceptions reach the caller directly rather than a subscriber.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private int getSongIdFromMediaProvider(Uri uri) {
		final String docId = DocumentsContract.getDocumentId(uri);
		final String[] split = docId.split(":");
		return Integer.parseInt(split[1]);
	}

	/**
	 * Appends songs after the playlist's existing entries. Play order starts one past
	 * currentPlaylistSize and follows the array order; with size 3 and two songs the new rows get
	 * play_order 4 and 5. All rows go in with one bulkInsert on the playlist's members URI.
	 * notifyChange on the media root then lets observers of any media URI refresh.
	 */
	public Completable addSongsToPlaylists(final long[] songIds, final long playlistId, final int currentPlaylistSize) {
		return Completable.create(emitter -> {
			try {
				ContentResolver resolver = context.getContentResolver();

				Uri playlistUri = android.provider.MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
				ContentValues[] valueArray = new ContentValues[songIds.length];
				for (int i=0; i < songIds.length; i++) {
					valueArray[i] = new ContentValues();
					valueArray[i].put(PLAYLIST_PLAY_ORDER, currentPlaylistSize + i + 1);
					valueArray[i].put(PLAYLIST_SONG_ID, songIds[i]);
				}
				resolver.bulkInsert(playlistUri, valueArray);
				resolver.notifyChange(Uri.parse("content://media"), null);
				emitter.onComplete();
			} catch (Exception ex) {
				// The wrapper takes the original message and the original's cause, not the
				// original exception itself.
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Inserts a playlist row named playlistName. It then queries the row URI returned by the
	 * insert and emits a cursor over just that new row with the standard playlist projection.
	 */
	public Observable<Cursor> createPlaylist(String playlistName) {
		return Observable.create(emitter -> {
			ContentValues values = new ContentValues();
			values.put(PLAYLIST_NAME, playlistName);
			// Both timestamps come from separate clock reads in milliseconds, so they can differ
			// by a millisecond.
			values.put(PLAYLIST_DATE_ADDED, System.currentTimeMillis());
			values.put(PLAYLIST_DATE_MODIFIED, System.currentTimeMillis());
			Uri newPlaylistUri = contentResolver.insert(PLAYLIST_URI, values);
			if (newPlaylistUri != null) {
				String[] projection = {PLAYLIST_ID, PLAYLIST_NAME,
					PLAYLIST_DATE_ADDED, PLAYLIST_DATE_MODIFIED,
					PLAYLIST_PATH};
				try {
					Cursor cursor = contentResolver.query(newPlaylistUri, projection, null, null, null);
					emitter.onNext(cursor);
					emitter.onComplete();
				} catch (Exception ex) {
					emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
				}
			} else {
				// A null insert result means the provider created nothing, so the subscriber gets
				// an error instead of a cursor.
				emitter.onError(new MediaStoreQueryException("Error creating Playlist"));
			}
		});
	}

	public Observable<String> getAlbumArtFromAlbumId(final long albumId) {
		return Observable.create(emitter -> {
			Uri uri = ALBUM_URI;
			String[] projection = {ALBUM_ID, ALBUM_ART};
			String selection = ALBUM_ID + "=?";
			String[] selectionArgs = {String.valueOf(albumId)};
			Cursor cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
			String albumArt = "";
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					String path = cursor.getString(cursor.getColumnIndex(ALBUM_ART));
					if (path != null) {
						albumArt = URI_SCHEME_FILE + "://" + path;
					}
				}
				cursor.close();
			} else {
				emitter.onNext("");
				emitter.onComplete();
				return;
			}
			emitter.onNext(albumArt);
			emitter.onComplete();
		});
	}

	/**
	 * Looks up one album by id; the long is concatenated straight into the selection, and albums
	 * with an empty title are excluded. The cursor is emitted only when exactly one row matches.
	 * Otherwise it is closed first and MediaItemNotFoundException is thrown into the first catch,
	 * which passes it on unwrapped, while any other failure is wrapped.
	 */
	public Observable<Cursor> getAlbumById(final long albumId) {
		return Observable.create(emitter -> {
			String selectionQuery = ALBUM_TITLE + " != '' AND " + ALBUM_ID + "=" + albumId;
			String[] projection = {ALBUM_ID, ALBUM_TITLE,
				ALBUM_FIRST_YEAR, ALBUM_LAST_YEAR,
				ALBUM_NUMBER_OF_SONGS, ALBUM_ARTIST_ID,
				ARTIST_NAME};
			try {
				Cursor cursor = contentResolver.query(ALBUM_URI, projection, selectionQuery, null,
					ALBUM_TITLE + "_key");
				if (cursor != null && cursor.getCount() == 1 ) {
					emitter.onNext(cursor);
					emitter.onComplete();
				} else {
					if (cursor != null) {
						cursor.close();
					}
					throw new MediaItemNotFoundException();
				}
			} catch (MediaItemNotFoundException ex) {
				emitter.onError(ex);
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Emits every album with a non-empty title, ordered by the provider's album_key sort key
	 * rather than the raw title.
	 */
	public Observable<Cursor> getAlbums() {
		return Observable.create(emitter -> {
			String selectionQuery = ALBUM_TITLE + " != ''";
			String[] projection = {ALBUM_ID, ALBUM_TITLE,
				ALBUM_FIRST_YEAR, ALBUM_LAST_YEAR,
				ALBUM_NUMBER_OF_SONGS, ALBUM_ARTIST_ID,
				ARTIST_NAME};
			try {
				Cursor cursor = contentResolver.query(ALBUM_URI, projection, selectionQuery, null,
					ALBUM_TITLE + "_key");
				emitter.onNext(cursor);
				emitter.onComplete();
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Substring search on album titles. The title is bound as an argument wrapped in %, so it
	 * cannot change the SQL. Any % or _ inside it still acts as a LIKE wildcard.
	 */
	public Observable<Cursor> getAlbumsByQuery(final String title) {
		return Observable.create(emitter -> {
			String selectionQuery = ALBUM_TITLE + " != '' AND " + ALBUM_TITLE + " LIKE ?";
			String[] selectionArgs = {"%" + title + "%"};
			String[] projection = {ALBUM_ID, ALBUM_TITLE,
				ALBUM_FIRST_YEAR, ALBUM_LAST_YEAR,
				ALBUM_NUMBER_OF_SONGS, ALBUM_ARTIST_ID,
				ARTIST_NAME};
			try {
				Cursor cursor = contentResolver.query(ALBUM_URI, projection, selectionQuery, selectionArgs,
					ALBUM_TITLE + "_key");
				emitter.onNext(cursor);
				emitter.onComplete();
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Songs of several albums in one query. Arrays.toString of {3, 7} is "[3, 7]"; splitting on
	 * the brackets and taking index 1 gives "3, 7". replaceAll turns each number into ?, giving
	 * "IN (?, ?)", and split(", ") yields the bound arguments "3" and "7". Results are ordered by
	 * track number, then title key, across all albums together.
	 */
	public Observable<Cursor> getAlbumsSongs(final long[] albumIds) {
		return Observable.create(emitter -> {
			String selectionArgs = Arrays.toString(albumIds).split("[\\[\\]]")[1];
			String[] projection = {SONG_ID, SONG_TRACK_NUMBER,
				MEDIA_COLUMN_TITLE, SONG_DURATION, SONG_PATH,
				SONG_YEAR,SONG_BOOKMARK, SONG_COMPOSER,
				SONG_ALBUM_ID, ALBUM_TITLE, SONG_ARTIST_ID,
				ARTIST_NAME
			};
			try {
				Cursor cursor = contentResolver.query(SONG_URI, projection, "is_music=1 AND " + MEDIA_COLUMN_TITLE +
					" !='' AND " + SONG_ALBUM_ID + " IN (" + selectionArgs.replaceAll("[^, ]+", "?") + ")", selectionArgs.split(", "), SONG_TRACK_NUMBER + ", " + MEDIA_COLUMN_TITLE + "_key");
				emitter.onNext(cursor);
				emitter.onComplete();
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Albums of one artist, ordered by each album's last year, then by album title key.
	 */
	public Observable<Cursor> getArtistAlbums(final long artistId) {
		return Observable.create(emitter -> {
			String selectionQuery = ALBUM_TITLE + " != '' AND " + ALBUM_ARTIST_ID + "=" + artistId;
			String[] projection = {ALBUM_ID, ALBUM_TITLE,
				ALBUM_FIRST_YEAR, ALBUM_LAST_YEAR,
				ALBUM_NUMBER_OF_SONGS, ALBUM_ARTIST_ID,
				ARTIST_NAME};
			try {
				Cursor cursor = contentResolver.query(ALBUM_URI, projection, selectionQuery, null,
					ALBUM_LAST_YEAR + ", " + ALBUM_TITLE + "_key");
				emitter.onNext(cursor);
				emitter.onComplete();
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Looks up one artist, with the same exactly-one-row rule and error routing as getAlbumById.
	 * Artists with an empty name never match.
	 */
	public Observable<Cursor> getArtistById(final long artistId) {
		return Observable.create(emitter -> {
			String selectionQuery = ARTIST_NAME + " != '' AND " + ARTIST_ID + "=" + artistId;
			String[] projection = {ARTIST_ID, ARTIST_NAME,
				ARTIST_NUMBER_OF_ALBUMS, ARTIST_NUMBER_OF_TRACKS};
			try {
				Cursor cursor = contentResolver.query(ARTIST_URI, projection, selectionQuery, null,
					ARTIST_NAME + "_key");
				if (cursor != null && cursor.getCount() == 1 ) {
					emitter.onNext(cursor);
					emitter.onComplete();
				} else {
					if (cursor != null) {
						cursor.close();
					}
					throw new MediaItemNotFoundException();
				}
			} catch (MediaItemNotFoundException ex) {
				emitter.onError(ex);
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Emits every artist with a non-empty name, ordered by the artist sort key.
	 */
	public Observable<Cursor> getArtists() {
		return Observable.create(emitter -> {
			String selectionQuery = ARTIST_NAME + " != ''";
			String[] projection = {ARTIST_ID, ARTIST_NAME,
				ARTIST_NUMBER_OF_ALBUMS, ARTIST_NUMBER_OF_TRACKS};
			try {
				Cursor cursor = contentResolver.query(ARTIST_URI, projection, selectionQuery, null,
					ARTIST_NAME + "_key");
				emitter.onNext(cursor);
				emitter.onComplete();
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Substring search on artist names. The bound % wrapping behaves as in getAlbumsByQuery.
	 */
	public Observable<Cursor> getArtistsByQuery(final String title) {
		return Observable.create(emitter -> {
			String selectionQuery = ARTIST_NAME + " != '' AND " + ARTIST_NAME + " LIKE ?";
			String[] selectionArgs = {"%" + title + "%"};
			String[] projection = {ARTIST_ID, ARTIST_NAME,
				ARTIST_NUMBER_OF_ALBUMS, ARTIST_NUMBER_OF_TRACKS};
			try {
				Cursor cursor = contentResolver.query(ARTIST_URI, projection, selectionQuery, selectionArgs,
					ARTIST_NAME + "_key");
				emitter.onNext(cursor);
				emitter.onComplete();
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Songs for several artists. It builds the IN list and arguments with the same Arrays.toString
	 * trick as getAlbumsSongs, and orders only by title key, so songs of different artists
	 * interleave.
	 */
	public Observable<Cursor> getArtistsSongs(final long[] artistIds) {
		return Observable.create(emitter -> {
			String selectionArgs = Arrays.toString(artistIds).split("[\\[\\]]")[1];
			String[] projection = {SONG_ID, SONG_TRACK_NUMBER,
				MEDIA_COLUMN_TITLE, SONG_DURATION, SONG_PATH,
				SONG_YEAR,SONG_BOOKMARK, SONG_COMPOSER,
				SONG_ALBUM_ID, ALBUM_TITLE, SONG_ARTIST_ID,
				ARTIST_NAME
			};
			try {
				Cursor cursor = contentResolver.query(SONG_URI, projection, "is_music=1 AND " + MEDIA_COLUMN_TITLE +
					" != '' AND " + SONG_ARTIST_ID + " IN (" + selectionArgs.replaceAll("[^, ]+", "?") + ")", selectionArgs.split(", "), MEDIA_COLUMN_TITLE + "_key");
				emitter.onNext(cursor);
				emitter.onComplete();
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Songs whose stored path starts with the given string. Files in nested subfolders match too,
	 * as does any path that merely shares the prefix; rows are sorted by full path.
	 */
	public Observable<Cursor> getFolderContent(final String folder) {
		return Observable.create(emitter -> {
			String selectQuery = "is_music=1 AND " + SONG_PATH + " LIKE ?";
			String[] selectArgs = {folder + "%"};
			String[] projection = {SONG_ID, SONG_TRACK_NUMBER,
				MEDIA_COLUMN_TITLE, SONG_DURATION, SONG_PATH,
				SONG_YEAR,SONG_BOOKMARK, SONG_COMPOSER,
				SONG_ALBUM_ID, ALBUM_TITLE, SONG_ARTIST_ID,
				ARTIST_NAME
			};
			try {
				Cursor cursor = contentResolver.query(SONG_URI, projection, selectQuery, selectArgs,
					SONG_PATH + " ASC");
				emitter.onNext(cursor);
				emitter.onComplete();
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Songs under any of several folder prefixes. An empty array short-circuits to an empty
	 * MatrixCursor with no columns, so subscribers still receive a cursor. Two folders produce
	 * "is_music=1 AND (_data like ? OR _data like ?)" with each argument being the folder followed
	 * by %.
	 */
	public Observable<Cursor> getFoldersSongs(final String[] folders) {
		return Observable.create(emitter -> {
			if (folders.length < 1) {
				emitter.onNext(new MatrixCursor(new String[0]));
				emitter.onComplete();
				return;
			}
			String selectQuery = "is_music=1 AND (";
			String[] selectArgs = new String[folders.length];
			for (int i=0; i < folders.length; i++) {
				if (i != 0)
					selectQuery += " OR ";
				selectQuery += SONG_PATH + " like ?";
				selectArgs[i] = folders[i] + "%";
			}
			selectQuery += ")";
			String[] projection = {SONG_ID, SONG_TRACK_NUMBER,
				MEDIA_COLUMN_TITLE, SONG_DURATION, SONG_PATH,
				SONG_YEAR,SONG_BOOKMARK, SONG_COMPOSER,
				SONG_ALBUM_ID, ALBUM_TITLE, SONG_ARTIST_ID,
				ARTIST_NAME
			};
			try {
				Cursor cursor = contentResolver.query(SONG_URI, projection, selectQuery, selectArgs,
					SONG_PATH + " ASC");
				emitter.onNext(cursor);
				emitter.onComplete();
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Looks up one genre by id, with the exactly-one-row rule of getAlbumById. The id column is
	 * named with its audio_genres table prefix in the selection.
	 */
	public Observable<Cursor> getGenreById(final long genreId) {
		return Observable.create(emitter -> {
			Uri uri = GENRE_URI;
			String selectQuery = GENRE_NAME + " != '' AND audio_genres." + GENRE_ID + " =" + genreId;
			String[] projection = {GENRE_ID, GENRE_NAME};
			try {
				Cursor cursor = contentResolver.query(uri, projection, selectQuery, null, GENRE_NAME);
				if (cursor != null && cursor.getCount() == 1 ) {
					emitter.onNext(cursor);
					emitter.onComplete();
				} else {
					if (cursor != null) {
						cursor.close();
					}
					throw new MediaItemNotFoundException();
				}
			} catch (MediaItemNotFoundException ex) {
				emitter.onError(ex);
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Emits every genre with a non-empty name, ordered by name.
	 */
	public Observable<Cursor> getGenres() {
		return Observable.create(emitter -> {
			Uri uri = GENRE_URI;
			String selectQuery = GENRE_NAME + " != ''";
			String[] projection = {GENRE_ID, GENRE_NAME};
			try {
				Cursor cursor = contentResolver.query(uri, projection, selectQuery, null, GENRE_NAME);
				emitter.onNext(cursor);
				emitter.onComplete();
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Substring search on genre names, with the same bound % wrapping as the other search methods.
	 */
	public Observable<Cursor> getGenresByQuery(final String name) {
		return Observable.create(emitter -> {
			Uri uri = GENRE_URI;
			String selectQuery = GENRE_NAME + " != '' AND " + GENRE_NAME + " LIKE ?";
			String[] selectArgs = {"%" + name + "%"};
			String[] projection = {GENRE_ID, GENRE_NAME};
			try {
				Cursor cursor = contentResolver.query(uri, projection, selectQuery, selectArgs, GENRE_NAME);
				emitter.onNext(cursor);
				emitter.onComplete();
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Runs one query per genre against that genre's members URI and merges the cursors in the
	 * order of idGenres. Each part is sorted by title key on its own, so the merged cursor is
	 * ordered genre by genre, not overall. A song in two requested genres appears twice. An empty
	 * id array gives a MergeCursor over no cursors.
	 */
	public Observable<Cursor> getGenresSongs(final long[] idGenres) {
		return Observable.create(emitter -> {
			String[] projection = {SONG_ID, SONG_TRACK_NUMBER,
				MEDIA_COLUMN_TITLE, SONG_DURATION, SONG_PATH,
				SONG_YEAR,SONG_BOOKMARK, SONG_COMPOSER,
				SONG_ALBUM_ID, ALBUM_TITLE, SONG_ARTIST_ID,
				ARTIST_NAME
			};
			Cursor[] cursors = new Cursor[idGenres.length];
			try {
				for (int i=0; i < idGenres.length; i++) {
					Uri song_uri = android.provider.MediaStore.Audio.Genres.Members.getContentUri("external", idGenres[i]);
					cursors[i] = contentResolver.query(song_uri, projection, "is_music=1 AND " + MEDIA_COLUMN_TITLE + " != ''",
						null, MEDIA_COLUMN_TITLE + "_key");
				}
				emitter.onNext(new MergeCursor(cursors));
				emitter.onComplete();
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Looks up one playlist by id, with the exactly-one-row rule of getAlbumById; unnamed
	 * playlists never match.
	 */
	public Observable<Cursor> getPlaylistById(final long playlistId) {
		return Observable.create(emitter -> {
			String selectQuery = PLAYLIST_NAME + " != '' AND " + PLAYLIST_ID + "=" + playlistId;
			String[] projection = {PLAYLIST_ID, PLAYLIST_NAME,
				PLAYLIST_DATE_ADDED, PLAYLIST_DATE_MODIFIED,
				PLAYLIST_PATH};
			try {
				Cursor cursor = contentResolver.query(PLAYLIST_URI, projection, selectQuery, null, PLAYLIST_NAME);
				if (cursor != null && cursor.getCount() == 1 ) {
					emitter.onNext(cursor);
					emitter.onComplete();
				} else {
					if (cursor != null) {
						cursor.close();
					}
					throw new MediaItemNotFoundException();
				}
			} catch (MediaItemNotFoundException ex) {
				emitter.onError(ex);
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Emits every named playlist, ordered by date added and then by name.
	 */
	public Observable<Cursor> getPlaylists() {
		return Observable.create(emitter -> {
			String selectQuery = PLAYLIST_NAME + " != ''";
			String[] projection = {PLAYLIST_ID, PLAYLIST_NAME,
				PLAYLIST_DATE_ADDED, PLAYLIST_DATE_MODIFIED,
				PLAYLIST_PATH};
			try {
				Cursor cursor = contentResolver.query(PLAYLIST_URI, projection, selectQuery, null,
					PLAYLIST_DATE_ADDED +", "+ PLAYLIST_NAME);
				emitter.onNext(cursor);
				emitter.onComplete();
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Substring search on playlist names, ordered like getPlaylists.
	 */
	public Observable<Cursor> getPlaylistsByQuery(final String title) {
		return Observable.create(emitter -> {
			String selectQuery = PLAYLIST_NAME + " != '' AND " + PLAYLIST_NAME + " LIKE ?";
			String[] selectArgs = {"%" + title + "%"};
			String[] projection = {PLAYLIST_ID, PLAYLIST_NAME,
				PLAYLIST_DATE_ADDED, PLAYLIST_DATE_MODIFIED,
				PLAYLIST_PATH};
			try {
				Cursor cursor = contentResolver.query(PLAYLIST_URI, projection, selectQuery, selectArgs,
					PLAYLIST_DATE_ADDED +", "+ PLAYLIST_NAME);
				emitter.onNext(cursor);
				emitter.onComplete();
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Members of several playlists, merged in input order, with each part sorted by play_order.
	 * The projection also asks for audio_id, because in a playlist members table that column holds
	 * the song id, while _id is the member row's own id.
	 */
	public Observable<Cursor> getPlaylistsSongs(final long[] playlistIds) {
		return Observable.create(emitter -> {
			String[] projection = {PLAYLIST_SONG_ID, SONG_ID, SONG_TRACK_NUMBER,
				MEDIA_COLUMN_TITLE, SONG_DURATION, SONG_PATH,
				SONG_YEAR,SONG_BOOKMARK, SONG_COMPOSER,
				SONG_ALBUM_ID, ALBUM_TITLE, SONG_ARTIST_ID,
				ARTIST_NAME
			};
			Cursor[] cursors = new Cursor[playlistIds.length];

			try {
				for (int i=0; i < playlistIds.length; i++) {
					Uri playlist_uri = android.provider.MediaStore.Audio.Playlists.Members.getContentUri("external", playlistIds[i]);
					cursors[i] = contentResolver.query(playlist_uri, projection, "is_music=1 AND " + MEDIA_COLUMN_TITLE + " != ''", null, PLAYLIST_PLAY_ORDER);
				}
				emitter.onNext(new MergeCursor(cursors));
				emitter.onComplete();
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Songs added during the last two days. date_added is stored in seconds, so the calendar's
	 * millisecond time is divided by 1000 before the comparison. The newest songs come first.
	 */
	public Observable<Cursor> getRecentSongs() {
		return Observable.create(emitter -> {
			Calendar calendar = Calendar.getInstance();
			calendar.add(Calendar.DAY_OF_MONTH, -2);
			long twoDaysAgo = calendar.getTimeInMillis() / 1000;
			String selectQuery = "is_music=1 AND " + MEDIA_COLUMN_TITLE + " != '' AND "
				+ SONG_DATE_ADDED + " > " + twoDaysAgo;
			String[] projection = {SONG_ID, SONG_TRACK_NUMBER,
				MEDIA_COLUMN_TITLE, SONG_DURATION, SONG_PATH,
				SONG_YEAR,SONG_BOOKMARK, SONG_COMPOSER,
				SONG_ALBUM_ID, ALBUM_TITLE, SONG_ARTIST_ID,
				ARTIST_NAME
			};
			try {
				Cursor cursor = contentResolver.query(SONG_URI, projection, selectQuery, null,
					SONG_DATE_ADDED + " DESC");
				emitter.onNext(cursor);
				emitter.onComplete();
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Selects a song by id with the id concatenated into the selection. Unlike the album, artist,
	 * genre and playlist lookups, the cursor is emitted whatever its row count, so a missing song
	 * gives an empty cursor rather than an error.
	 */
	public Observable<Cursor> getSongById(final long idSong) {
		return Observable.create(emitter -> {
			String selectQuery = "is_music = 1 AND " + MEDIA_COLUMN_TITLE + " != '' AND " + SONG_ID +
				" = " + idSong;
			String[] projection = {SONG_ID, SONG_TRACK_NUMBER,
				MEDIA_COLUMN_TITLE, SONG_DURATION, SONG_PATH,
				SONG_YEAR,SONG_BOOKMARK, SONG_COMPOSER,
				SONG_ALBUM_ID, ALBUM_TITLE, SONG_ARTIST_ID,
				ARTIST_NAME
			};
			try {
				Cursor cursor = contentResolver.query(SONG_URI, projection, selectQuery, null, MEDIA_COLUMN_TITLE + "_key");
				emitter.onNext(cursor);
				emitter.onComplete();
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Matches the path with LIKE and no added wildcards. It behaves as an equality test, except
	 * that % or _ in the path act as wildcards and SQLite compares ASCII letters
	 * case-insensitively. String.valueOf turns the argument into the bound string.
	 */
	public Observable<Cursor> getSongByPath(final String path) {
		return Observable.create(emitter -> {
			String selectQuery = "is_music=1 AND " + SONG_PATH + " LIKE ?";
			String[] selectArgs = {String.valueOf(path)};
			String[] projection = {SONG_ID, SONG_TRACK_NUMBER,
				MEDIA_COLUMN_TITLE, SONG_DURATION, SONG_PATH,
				SONG_YEAR,SONG_BOOKMARK, SONG_COMPOSER,
				SONG_ALBUM_ID, ALBUM_TITLE, SONG_ARTIST_ID,
				ARTIST_NAME
			};
			try {
				Cursor cursor = contentResolver.query(SONG_URI, projection, selectQuery, selectArgs, SONG_PATH + " ASC");
				emitter.onNext(cursor);
				emitter.onComplete();
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}


	/**
	 * Picks an id or path lookup from the URI's form. Parsing and branching run at call time,
	 * before any subscription. Anything that is not a content URI with an authority is treated as
	 * a plain file path.
	 */
	public Observable<Cursor> getSongByUri(String uri) {
		Uri uriObject = Uri.parse(uri);
		if (uriObject.getScheme() == null || !URI_SCHEME_CONTENT.equals(uriObject.getScheme()) ||
			uriObject.getAuthority() == null) {
			return getSongByPath(uriObject.getPath());
		}
		switch (uriObject.getAuthority()) {
			case "media":
				return getSongById(Integer.parseInt(uriObject.getLastPathSegment()));
			case "com.android.providers.media.documents":
				return getSongById(getSongIdFromMediaProvider(uriObject));
			// For external storage documents, the text after the first colon of the path is the
			// path inside the volume. The primary volume appears encoded as primary%3A in the URI
			// string. For it, /document/primary:Music/a.mp3 becomes the external storage directory
			// plus /Music/a.mp3. Paths naming one of the listed mount folders are resolved under
			// that folder.
			case "com.android.externalstorage.documents":
				if (uriObject.toString().contains("primary%3A")) {
					return getSongByPath(Environment.getExternalStorageDirectory().getPath() + File.separator +
						uriObject.getPath().split(":",2)[1]);
				} else if (uriObject.toString().contains("/storage/extSdCard/")) {
					return getSongByPath("/storage/extSdCard/" + uriObject.getPath().split(":",2)[1]);
				} else if (uriObject.toString().contains("/storage/sdcard1/")) {
					return getSongByPath("/storage/sdcard1/" + uriObject.getPath().split(":",2)[1]);
				} else if (uriObject.toString().contains("/storage/usbcard1/")) {
					return getSongByPath("/storage/usbcard1/" + uriObject.getPath().split(":",2)[1]);
				} else if (uriObject.toString().contains("/storage/sdcard0/")) {
					return getSongByPath("/storage/sdcard0/" + uriObject.getPath().split(":",2)[1]);
				}
				// Any other volume uses the text between /document/ and the first colon as its
				// folder name under /storage. /document/1234-5678:Music/a.mp3 becomes
				// /storage/1234-5678/Music/a.mp3.
				String deviceId = uriObject.getPath().split("/document/", 2)[1].split(":",2)[0];
				return getSongByPath(File.separator + "storage" + File.separator + deviceId +
					File.separator + uriObject.getPath().split(":",2)[1]);

			case "com.android.chrome.FileProvider":
				// The text after the first /downloads in the path is treated as relative to the
				// Download folder of external storage. /downloads/a.mp3 becomes the external
				// storage directory plus /Download/a.mp3.
				String relativePath = uriObject.getPath().split("/downloads",2)[1];
				return getSongByPath(Environment.getExternalStorageDirectory().getPath() + File.separator +
					"" + "Download" + relativePath);
			default:
				// Unknown providers are asked for their _data column through getPathFromUri, which
				// returns null when the provider cannot answer.
				return getSongByPath(getPathFromUri(uriObject));
		}
	}

	/**
	 * Emits every music file with a non-empty title, ordered by title key.
	 */
	public Observable<Cursor> getSongs() {
		return Observable.create(emitter -> {
			String selectQuery = "is_music=1 AND " + MEDIA_COLUMN_TITLE + " != ''";
			String[] projection = {SONG_ID, SONG_TRACK_NUMBER,
				MEDIA_COLUMN_TITLE, SONG_DURATION, SONG_PATH,
				SONG_YEAR,SONG_BOOKMARK, SONG_COMPOSER,
				SONG_ALBUM_ID, ALBUM_TITLE, SONG_ARTIST_ID,
				ARTIST_NAME
			};
			try {
				Cursor cursor = contentResolver.query(SONG_URI, projection, selectQuery, null, MEDIA_COLUMN_TITLE + "_key");
				emitter.onNext(cursor);
				emitter.onComplete();
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Songs for a set of ids, each bound as its own argument. Three ids give "(_id = ? OR _id = ?
	 * OR _id = ?)" after the music and title filters. An empty array leaves out the id clause
	 * entirely, so every music file is returned, with an empty argument array.
	 */
	public Observable<Cursor> getSongsById(final long[] idSongs) {
		return Observable.create(emitter -> {
			String selectQuery;
			String[] selectArgs = new String[idSongs.length];
			if (idSongs.length > 0) {
				selectQuery = "is_music = 1 AND " + MEDIA_COLUMN_TITLE + " != ''";
				selectQuery += " AND (";

				for(int i = 0; i< idSongs.length; i++ ) {
					if (i != 0) {
						selectQuery += " OR ";
					}
					selectArgs[i] = String.valueOf(idSongs[i]);
					selectQuery += SONG_ID + " = ?";
				}
				selectQuery += ")";
			} else {
				selectQuery = "is_music = 1 AND " + MEDIA_COLUMN_TITLE + " != ''";
			}

			String[] projection = {SONG_ID, SONG_TRACK_NUMBER,
				MEDIA_COLUMN_TITLE, SONG_DURATION, SONG_PATH,
				SONG_YEAR,SONG_BOOKMARK, SONG_COMPOSER,
				SONG_ALBUM_ID, ALBUM_TITLE, SONG_ARTIST_ID,
				ARTIST_NAME
			};
			try {
				Cursor cursor = contentResolver.query(SONG_URI, projection, selectQuery, selectArgs, MEDIA_COLUMN_TITLE + "_key");
				emitter.onNext(cursor);
				emitter.onComplete();
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Substring search on song titles, with the same bound % wrapping as the other search methods.
	 */
	public Observable<Cursor> getSongsByQuery(final String title) {
		return Observable.create(emitter -> {
			String selectQuery = "is_music=1 AND " + MEDIA_COLUMN_TITLE + " != '' AND " + MEDIA_COLUMN_TITLE + " " +
				"LIKE ?";
			String[] selectArgs = {"%" + title + "%"};
			String[] projection = {SONG_ID, SONG_TRACK_NUMBER,
				MEDIA_COLUMN_TITLE, SONG_DURATION, SONG_PATH,
				SONG_YEAR,SONG_BOOKMARK, SONG_COMPOSER,
				SONG_ALBUM_ID, ALBUM_TITLE, SONG_ARTIST_ID,
				ARTIST_NAME
			};
			try {
				Cursor cursor = contentResolver.query(SONG_URI, projection, selectQuery, selectArgs, MEDIA_COLUMN_TITLE + "_key");
				emitter.onNext(cursor);
				emitter.onComplete();
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Deletes the playlist row whose id matches. The number of deleted rows is not checked, so a
	 * missing id still completes.
	 */
	public Completable removePlayListById(final long id) {
		return Completable.create(emitter -> {
			String selection = PLAYLIST_ID+ " = ?";
			String[] selectionArgs = {String.valueOf(id)};
			contentResolver.delete(PLAYLIST_URI, selection, selectionArgs);
			emitter.onComplete();
		});
	}

	/**
	 * For each id, reads the song's file path, deletes the file, and only after that deletes the
	 * provider row, so a row is never removed while its file remains. An id with no matching row
	 * is skipped without error. If a file cannot be deleted the Completable errors and stops.
	 * Songs handled earlier in the loop stay deleted.
	 */
	public Completable removeSongsByIdFromDevice(final long[] songs) {
		return Completable.create(emitter -> {
			for (long id : songs) {
				String selectQuery = "is_music = 1 AND " + MEDIA_COLUMN_TITLE + " != '' AND " + SONG_ID +
					" = " + id;
				String[] projection = {SONG_ID, SONG_TRACK_NUMBER,
						MEDIA_COLUMN_TITLE, SONG_DURATION, SONG_PATH,
						SONG_YEAR,SONG_BOOKMARK, SONG_COMPOSER,
						SONG_ALBUM_ID, ALBUM_TITLE, SONG_ARTIST_ID,
						ARTIST_NAME
				};
				try {
					Cursor cursor = contentResolver.query(SONG_URI, projection, selectQuery, null, null);
					if (cursor != null && cursor.getCount() > 0) {
						cursor.moveToFirst();
						int fileSource = cursor.getColumnIndex(MEDIA_COLUMN_DATA);
						String filePath = cursor.getString(fileSource);
						cursor.close();
						File file = new File(filePath);
						if (file.delete()) {
							Uri uri = ContentUris.withAppendedId(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
							contentResolver.delete(uri, null, null);
						} else {
							Log.e(TAG, "System couldn't delete the song: " + filePath);
							emitter.onError(new IOException("System couldn't delete the song"));
							return;
						}
					} else if (cursor != null) {
						cursor.close();
					}
				} catch (Exception ex) {
					emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
				}
			}
			emitter.onComplete();
		});
	}

	/**
	 * Removes rows from one playlist's members table whose _id matches any given value. It adds
	 * one "_id= ?" term per value joined by or, so {5, 9} gives "_id= ? or _id= ?" with arguments
	 * "5" and "9", produced by the same Arrays.toString split used in getAlbumsSongs. It then
	 * notifies observers of the media root.
	 */
	public Completable removeSongsFromPlaylists(final long[] songIds, final long playlistId) {
		return Completable.create(emitter -> {
			try {
				Uri playlistUri = android.provider.MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
				ContentResolver resolver = context.getContentResolver();
				String whereClause = "_id= ?";
				if (songIds.length > 1) {
					for (int i=1; i < songIds.length; i++) {
						whereClause += " or _id= ?";
					}
				}
				resolver.delete(playlistUri, whereClause, Arrays.toString(songIds).split("[\\[\\]]")[1].split(", "));
				resolver.notifyChange(Uri.parse("content://media"), null);
				emitter.onComplete();
			} catch (Exception ex) {
				emitter.onError(new MediaStoreQueryException(ex.getMessage(), ex.getCause()));
			}
		});
	}

	/**
	 * Asks the platform media scanner to scan one file as audio. The Observable emits the scanned
	 * path and completes from the scanner's completion callback, not when the subscription starts.
	 */
	public Observable<String> scanFile(final String file) {
		return  Observable.create(emitter -> {
			MediaScannerConnection.scanFile(context, new String[]{file},
				new String[]{"audio/*"}, new MediaScannerConnection.MediaScannerConnectionClient() {
					@Override
					public void onMediaScannerConnected() {}

					@Override
					public void onScanCompleted(String path, Uri uriScanned) {
						if (emitter != null) {
							emitter.onNext(path);
							emitter.onComplete();
						}
					}
				});
		});
	}

	/**
	 * Flags the song's row as both ringtone and alarm. It then stores the song's content URI as
	 * the system ringtone setting. An UnsupportedOperationException from the update is reported to
	 * the emitter, but the setting write still follows.
	 */
	public Completable setSongByIdAsRingtone(final long id) {
		return Completable.create(emitter -> {
			Uri song_uri = ContentUris.withAppendedId(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);

			try {
				ContentValues values = new ContentValues(2);
				values.put(IS_RINGTONE, "1");
				values.put(IS_ALARM, "1");
				contentResolver.update(song_uri, values, null, null);
			} catch (UnsupportedOperationException ex) {
				emitter.onError(ex);
			}
			Settings.System.putString(contentResolver, Settings.System.RINGTONE, song_uri.toString());
			emitter.onComplete();
		});
	}
}
