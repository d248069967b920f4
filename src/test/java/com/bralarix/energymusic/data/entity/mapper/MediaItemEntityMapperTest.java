/*
 * Checks that MediaItemEntityMapper.transformMediaItems maps each entity in a mixed list to the
 * domain type that matches it and drops null entries. A SongEntity, a null and an AlbumEntity go
 * in, and exactly two items come out: a Song that carries every field set on the entity, then an
 * Album.
 */
package com.bralarix.energymusic.data.entity.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bralarix.energymusic.data.entity.AlbumEntity;
import com.bralarix.energymusic.data.entity.MediaItemEntity;
import com.bralarix.energymusic.data.entity.SongEntity;
import com.bralarix.energymusic.domain.Album;
import com.bralarix.energymusic.domain.MediaItem;
import com.bralarix.energymusic.domain.Song;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class MediaItemEntityMapperTest {

    @Test
    public void mixedItemsMapToTheirOwnTypesAndNullsAreDropped() {
        SongEntity song = new SongEntity();
        song.setId(7);
        song.setTitle("Morning Light");
        song.setAlbum("First Light");
        song.setPath("/music/01.mp3");
        AlbumEntity album = new AlbumEntity();
        album.setId(3);
        album.setTitle("First Light");
        album.setNumberOfSongs(2);

        List<MediaItem> items = new MediaItemEntityMapper().transformMediaItems(
                Arrays.<MediaItemEntity>asList(song, null, album));

        // Three inputs with one null give two outputs. The album sits at index 1, so the order of
        // the input is kept and the gap left by the null is closed.
        assertEquals(2, items.size());
        assertTrue(items.get(0) instanceof Song);
        Song mapped = (Song) items.get(0);
        assertEquals(7, mapped.getId());
        assertEquals("Morning Light", mapped.getTitle());
        assertEquals("First Light", mapped.getAlbum());
        assertEquals("/music/01.mp3", mapped.getPath());
        // Of the album's fields, only the song count is asserted. Its id of 3 and its title are
        // set above but never checked, so a mapper that lost them would still pass.
        assertEquals(2, ((Album) items.get(1)).getNumberOfSongs());
    }
}
