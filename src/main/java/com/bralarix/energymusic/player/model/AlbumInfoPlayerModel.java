/*
 * Read-only holder for an album's mbid, name, artist and image list. The images list is stored and
 * returned as the same reference rather than a copy, so callers share it with this object.
 */
package com.bralarix.energymusic.player.model;

import com.bralarix.energymusic.domain.MediaImageInfo;

import java.util.List;

public class AlbumInfoPlayerModel {

	private String mbid;
	private String name;
	private String artist;
	private List<MediaImageInfo> images;

	public AlbumInfoPlayerModel(String mbid, String name, String artist, List<MediaImageInfo> images) {
		this.mbid = mbid;
		this.name = name;
		this.artist = artist;
		this.images = images;
	}

	public String getArtist() {
		return artist;
	}

	public List<MediaImageInfo> getImages() {
		return images;
	}

	public String getMbid() {
		return mbid;
	}

	public String getName() {
		return name;
	}
}
