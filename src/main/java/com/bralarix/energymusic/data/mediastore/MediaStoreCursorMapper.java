package com.bralarix.energymusic.data.mediastore;

import android.database.Cursor;

import com.bralarix.energymusic.data.entity.AlbumEntity;
import com.bralarix.energymusic.data.entity.ArtistEntity;
import com.bralarix.energymusic.data.entity.FolderEntity;
import com.bralarix.energymusic.data.entity.GenreEntity;
import com.bralarix.energymusic.data.entity.MediaItemEntity;
import com.bralarix.energymusic.data.entity.PlaylistEntity;
import com.bralarix.energymusic.data.entity.SongEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton Helper to transform cursor from MediaStore into model entities.
 */
@Singleton
public class MediaStoreCursorMapper {
	/**
	 * Constructor.
	 */
	@Inject
	public MediaStoreCursorMapper() {
	}

	/**
	 * Get an AlbumEntity from the cursor that should be at the characters.
	 *
	 * @param cursor
	 * 	Cursor already moved to the position that should have are album to transform.
	 * @return AlbumEntity.
	 */
	private AlbumEntity getAlbumEntityFromCursor(Cursor cursor) {
		AlbumEntity album = new AlbumEntity();

		// Every column read here must exist in the projection, because getColumnIndex returns -1
		// for a missing column and nothing checks for it.
		album.setId(cursor.getLong(cursor.getColumnIndex("_id")));
		album.setTitle(cursor.getString(cursor.getColumnIndex("album")));
		album.setArtistId(cursor.getLong(cursor.getColumnIndex("artist_id")));
		album.setArtist(cursor.getString(cursor.getColumnIndex("artist")));
		album.setFirstYear(cursor.getInt(cursor.getColumnIndex("minyear")));
		album.setLastYear(cursor.getInt(cursor.getColumnIndex("maxyear")));
		album.setNumberOfSongs(cursor.getInt(cursor.getColumnIndex("numsongs")));

		return album;
	}

	/**
	 * Get an ArtistEntity from the cursor that should be at the characters.
	 *
	 * @param cursor
	 * 	Cursor already moved to the position that should have are artist to transform.
	 * @return ArtistEntity.
	 */
	private ArtistEntity getArtistEntityFromCursor(Cursor cursor) {
		ArtistEntity artist = new ArtistEntity();
		artist.setId(cursor.getLong(cursor.getColumnIndex("_id")));
		artist.setName(cursor.getString(cursor.getColumnIndex("artist")));
		artist.setNumberOfTracks(cursor.getInt(cursor.getColumnIndex("number_of_tracks")));
		artist.setNumberOfAlbums(cursor.getInt(cursor.getColumnIndex("number_of_albums")));

		return artist;
	}

	/**
	 * Get a folder entity from cursor moved to the folder data position.
	 *
	 * @param cursor
	 * 	Cursor already moved to the position that should have the folder to transform.
	 * @return FolderEntity
	 */
	private FolderEntity getFolderFromCursor(Cursor cursor) {
		String path = cursor.getString(cursor.getColumnIndex("folder_id"));
		// Boolean.valueOf is true only for the text "true" in any letter case. A null or any other
		// value gives a non-root folder.
		boolean isRoot = Boolean.valueOf(
				cursor.getString(cursor.getColumnIndex("folder_root"))
		);
		String name = cursor.getString(cursor.getColumnIndex("folder_name"));
		String parent = cursor.getString(cursor.getColumnIndex("folder_parent_id"));
		FolderEntity folder = new FolderEntity();
		folder.setName(name);
		folder.setPath(path);
		folder.setRoot(isRoot);
		folder.setParent(parent);

		return folder;
	}

	/**
	 * Get an GenreEntity from the cursor that should be at the characters.
	 *
	 * @param cursor
	 * 	Cursor already moved to the position that should have are genre to transform.
	 * @return GenreEntity.
	 */
	private GenreEntity getGenreEntityFromCursor(Cursor cursor) {
		GenreEntity genre = new GenreEntity();
		genre.setId(cursor.getLong(cursor.getColumnIndex("_id")));
		genre.setName(cursor.getString(cursor.getColumnIndex("name")));

		return genre;
	}

	/**
	 * Get an PlaylistEntity from the cursor that should be at the characters.
	 *
	 * @param cursor
	 * 	Cursor already moved to the position that should have are playlist to transform.
	 * @return PlaylistEntity.
	 */
	private PlaylistEntity getPlaylistEntityFromCursor(Cursor cursor) {
		PlaylistEntity playlist = new PlaylistEntity();
		playlist.setId(cursor.getLong(cursor.getColumnIndex("_id")));
		playlist.setTitle(cursor.getString(cursor.getColumnIndex("name")));
		playlist.setDateAdded(cursor.getLong(cursor.getColumnIndex("date_added")));
		playlist.setDateModified(cursor.getLong(cursor.getColumnIndex("date_modified")));
		playlist.setPath(cursor.getString(cursor.getColumnIndex("_data")));

		return playlist;
	}

	/**
	 * Get a SongEntity from the cursor that should be at the characters.
	 *
	 * @param cursor
	 * 	Cursor already moved to the position that should have are song to transform.
	 * @return SongEntity.
	 */
	private SongEntity getSongEntityFromCursor(Cursor cursor) {
		// Long.MIN_VALUE marks the case where there is no audio_id column. Such a column appears
		// when rows come from a playlist's members, where _id is the member row and not the song.
		long audioId = Long.MIN_VALUE;
		if(cursor.getColumnIndex("audio_id") != -1){
			audioId = cursor.getLong(cursor.getColumnIndex("audio_id"));
		}
		long idInPlaylist = cursor.getLong(cursor.getColumnIndex("_id"));
		SongEntity song = new SongEntity();
		// Without audio_id, _id serves as both the song id and idInPlaylist. A stored audio_id
		// equal to Long.MIN_VALUE would also take this branch.
		if(audioId == Long.MIN_VALUE){
			song.setId(idInPlaylist);
		}else{
			song.setId(audioId);
		}
		song.setIdInPlaylist(idInPlaylist);
		song.setTitle(
				cursor.getString(
						cursor.getColumnIndex("title")
				)
		);
		song.setDuration(
				cursor.getInt(
						cursor.getColumnIndex(
								"duration")
				)
		);
		song.setPath(
				cursor.getString(
						cursor.getColumnIndex(
								"_data")
				)
		);
		song.setAlbumId(
				cursor.getLong(
						cursor.getColumnIndex(
								"album_id")
				)
		);
		song.setAlbum(
				cursor.getString(
						cursor.getColumnIndex(
								"album")
				)
		);
		song.setArtistId(
				cursor.getLong(
						cursor.getColumnIndex(
								"artist_id")
				)
		);
		song.setArtist(
				cursor.getString(
						cursor.getColumnIndex(
								"artist")
				)
		);
		song.setYear(
				cursor.getInt(
						cursor.getColumnIndex(
								"year")
				)
		);
		song.setBookmark(
				cursor.getInt(
						cursor.getColumnIndex(
								"bookmark")
				)
		);
		song.setComposer(
				cursor.getString(
						cursor.getColumnIndex(
								"composer")
				)
		);
		song.setTrack(
				cursor.getInt(
						cursor.getColumnIndex(
								"track")
				)
		);

		//Optional custom columns
		if(cursor.getColumnIndex("song_parent_id") >= 0){
			song.setParent(
					cursor.getString(
							cursor.getColumnIndex(
									"song_parent_id")
					)
			);
		}
		if(cursor.getColumnIndex("user_id") >= 0){
			song.setAccount(
					cursor.getString(cursor.getColumnIndex(
							"user_id"
					))
			);
		}

		return song;
	}

	/**
	 * Transform a cursor into an AlbumEntity.
	 *
	 * @param cursor
	 * 	Cursor to transform. If the cursor contains several entries, only transforms the first one.
	 * @return AlbumEntity
	 */
	public AlbumEntity transformAlbum(Cursor cursor) {
		// Precondition: the cursor has at least one row. The result of moveToFirst is not checked,
		// unlike in transformSong.
		cursor.moveToFirst();
		AlbumEntity album = this.getAlbumEntityFromCursor(cursor);
		cursor.close();
		return album;
	}

	/**
	 * Transform a cursor into a list of AlbumEntity.
	 *
	 * @param cursor
	 * 	Cursor to transform. Cursor should have several rows of albums.
	 * @return List of AlbumEntity.
	 */
	public List<AlbumEntity> transformAlbums(Cursor cursor) {
		List<AlbumEntity> albums = new ArrayList<AlbumEntity>();

		// The cursor must be fresh, at position -1. Rows before its current position are skipped.
		// An empty cursor gives an empty list, and the cursor is closed either way.
		while(cursor.moveToNext()) {
			albums.add(this.getAlbumEntityFromCursor(cursor));
		}

		cursor.close();
		return albums;
	}

	/**
	 * Transform a cursor into an ArtistEntity.
	 *
	 * @param cursor
	 * 	Cursor to transform. If the cursor contains several entries, only transforms the first one.
	 * @return ArtistEntity
	 */
	public ArtistEntity transformArtist(Cursor cursor) {
		cursor.moveToFirst();
		ArtistEntity artist = this.getArtistEntityFromCursor(cursor);
		cursor.close();
		return artist;
	}

	/**
	 * Transform a cursor into a list of ArtistEntity.
	 *
	 * @param cursor
	 * 	Cursor to transform. Cursor should have several rows of artists.
	 * @return List of ArtistEntity.
	 */
	public List<ArtistEntity> transformArtists(Cursor cursor) {
		List<ArtistEntity> artists = new ArrayList<ArtistEntity>();

		while(cursor.moveToNext()) {
			artists.add(this.getArtistEntityFromCursor(cursor));
		}

		cursor.close();
		return artists;
	}

	/**
	 * Transform a cursor to a FolderEntity.
	 *
	 * @param cursor
	 * 	Cursor to transform. Should have one row with information about the folder to transform.
	 * @return FolderEntity
	 */
	public FolderEntity transformFolder(Cursor cursor) {
		// Leaves the cursor open. Closing it is the caller's job. Requires at least one row.
		cursor.moveToFirst();
		return this.getFolderFromCursor(cursor);
	}

	/**
	 * Transform a folder content to a list of songs and folders that are contained under the given
	 * folder path.
	 *
	 * @param cursor
	 * 	Cursor to transform. Cursor should have several rows of songs that should be filtered by path.
	 * @param folderPath
	 * 	Folder path to know what are child folders and songs.
	 * @return List of folders and songs represented by MediaItemEntity
	 */
	public List<MediaItemEntity> transformFolderContent(Cursor cursor, String folderPath) {
		List<FolderEntity> folders = new ArrayList<FolderEntity>();
		List<SongEntity> songs = new ArrayList<SongEntity>();

		while(cursor.moveToNext()) {
			String path = cursor.getString(
					cursor.getColumnIndex("_data")
			);
			// folderPath must end with a separator. For example, with folderPath "/music/", the
			// path "/music/rock/a.mp3" leaves "rock/a.mp3", which yields folder "rock" with id
			// "/music/rock". The path "/music/b.mp3" leaves "b.mp3" and becomes a song.
			String contentPath = path.substring(path.indexOf(folderPath) + folderPath.length());
			int separatorIndex = contentPath.indexOf(File.separator);
			if(separatorIndex > -1) {
				String name = contentPath.substring(0, separatorIndex);
				String folderId =  folderPath + name;
				FolderEntity folder = new FolderEntity(name, folderId, 0);
				// A folder is listed once however many songs lie beneath it. Deduplication depends
				// on FolderEntity equality.
				if(!folders.contains(folder)) {
					folders.add(folder);
				}
			} else {
				songs.add(this.getSongEntityFromCursor(cursor));
			}
		}

		cursor.close();
		// Folders come first, in first-seen order, followed by direct songs in cursor order.
		List<MediaItemEntity> content = new ArrayList<MediaItemEntity>();
		content.addAll(folders);
		content.addAll(songs);
		return content;
	}

	/**
	 * Transform a cursor into folder entities.
	 *
	 * @param cursor
	 * 	Cursor to transform. Cursor should have several rows of folders.
	 * @return List of FolderEntity.
	 */
	public List<FolderEntity> transformFolders(Cursor cursor) {
		List<FolderEntity> folders = new ArrayList<FolderEntity>();

		// Leaves the cursor open. The caller must close it.
		while(cursor.moveToNext()) {
			folders.add(this.getFolderFromCursor(cursor));
		}

		return folders;
	}

	/**
	 * Transform a cursor into a song entities.
	 *
	 * @param cursor
	 * 	Cursor to transform. Cursor should have several rows of songs.
	 * @return List of SongEntity.
	 */
	public List<SongEntity> transformFoldersSongs(Cursor cursor) {
		List<SongEntity> songs = new ArrayList<SongEntity>();

		while(cursor.moveToNext()) {
			songs.add(this.getSongEntityFromCursor(cursor));
		}

		cursor.close();
		return songs;
	}

	/**
	 * Transform a cursor into the song entities placed directly inside any of the given folders.
	 * A song is added once per matching folder path.
	 *
	 * @param cursor
	 * 	Cursor to transform. Cursor should have several rows of songs.
	 * @param folderPathArray
	 * 	Folder paths whose direct songs are wanted.
	 * @return List of SongEntity.
	 */
	public List<SongEntity> transformFoldersSongs(Cursor cursor, String[] folderPathArray) {
		List<SongEntity> songs = new ArrayList<SongEntity>();

		while(cursor.moveToNext()) {
			String path = cursor.getString(
					cursor.getColumnIndex("_data")
			);

			for(String folderPath : folderPathArray) {
				// indexOf matches folderPath anywhere in the path, not only as a prefix.
				int idxRaySeparator = path.indexOf(folderPath);

				if(idxRaySeparator > -1) {
					String contentPath = path.substring(idxRaySeparator + folderPath.length());
					int separatorIndex = contentPath.indexOf(File.separator);
					// Only direct children count. For the path "/a/x.mp3", folderPath "/a/" leaves
					// "x.mp3", which is added, while "/" leaves "a/x.mp3", which is skipped. A
					// folderPath listed twice adds the song twice.
					if(separatorIndex < 0) {
						songs.add(this.getSongEntityFromCursor(cursor));
					}
				}
			}

		}

		cursor.close();
		return songs;
	}

	/**
	 * Transform a cursor into an GenreEntity.
	 *
	 * @param cursor
	 * 	Cursor to transform. If the cursor contains several entries, only transforms the first one.
	 * @return GenreEntity
	 */
	public GenreEntity transformGenre(Cursor cursor) {
		cursor.moveToFirst();
		GenreEntity genre = this.getGenreEntityFromCursor(cursor);
		cursor.close();
		return genre;
	}

	/**
	 * Transform a cursor into a list of GenreEntity.
	 *
	 * @param cursor
	 * 	Cursor to transform. Cursor should have several rows of genres.
	 * @return List of GenreEntity.
	 */
	public List<GenreEntity> transformGenres(Cursor cursor) {
		List<GenreEntity> genres = new ArrayList<GenreEntity>();

		while(cursor.moveToNext()) {
			genres.add(this.getGenreEntityFromCursor(cursor));
		}

		cursor.close();
		return genres;
	}

	/**
	 * Transform a list of media items.
	 *
	 * @param items
	 * 	List of media items that will be transformed into less restrictive list.
	 * @return List of MediaItemEntity.
	 */
	public List<MediaItemEntity> transformMediaItems(List<? extends MediaItemEntity> items) {
		List<MediaItemEntity> mediaItems = new ArrayList<MediaItemEntity>();
		// Copies the items into a new list typed to the base class, so the result can also take
		// other MediaItemEntity subtypes. The input list is not changed.
		mediaItems.addAll(items);

		return mediaItems;
	}

	/**
	 * Transform a cursor into an PlaylistEntity.
	 *
	 * @param cursor
	 * 	Cursor to transform. If the cursor contains several entries, only transforms the first one.
	 * @return PlaylistEntity
	 */
	public PlaylistEntity transformPlaylist(Cursor cursor) {
		cursor.moveToFirst();
		PlaylistEntity playlist = this.getPlaylistEntityFromCursor(cursor);
		cursor.close();
		return playlist;
	}

	/**
	 * Transform a cursor into a list of PlaylistEntity.
	 *
	 * @param cursor
	 * 	Cursor to transform. Cursor should have several rows of playlist.
	 * @return List of PlaylistEntity.
	 */
	public List<PlaylistEntity> transformPlaylists(Cursor cursor) {
		List<PlaylistEntity> playlists = new ArrayList<PlaylistEntity>();

		while(cursor.moveToNext()) {
			playlists.add(this.getPlaylistEntityFromCursor(cursor));
		}

		cursor.close();
		return playlists;
	}

	/**
	 * Transform a cursor into a SongEntity.
	 *
	 * @param cursor
	 * 	Cursor to transform. If the cursor contains several entries, only transforms the first one.
	 * @return SongEntity, or null if the cursor is empty.
	 */
	public SongEntity transformSong(Cursor cursor) {
		// An empty cursor returns null. The cursor is closed on both paths.
		if(cursor.getCount() <= 0) {
			cursor.close();
			return null;
		}

		cursor.moveToFirst();
		SongEntity song = this.getSongEntityFromCursor(cursor);
		cursor.close();
		return song;
	}

	/**
	 * Transform a cursor into a list of SongEntity.
	 *
	 * @param cursor
	 * 	Cursor to transform. Cursor should have several rows of songs.
	 * @return List of SongEntity.
	 */
	public List<SongEntity> transformSongs(Cursor cursor) {
		List<SongEntity> songs = new ArrayList<SongEntity>();

		while(cursor.moveToNext()) {
			songs.add(this.getSongEntityFromCursor(cursor));
		}

		cursor.close();
		return songs;
	}
}
