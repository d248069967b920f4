package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemByParentId;

import io.reactivex.Observable;

import java.util.List;

public class GetSongsByArtist extends GetMediaItemByParentId<List<Song>, GetMediaItemByParentId.Params> {

    @Override
    protected Observable buildUseCaseObservable(GetMediaItemByParentId.Params params) {
        return mediaItemRepository.getArtistSongs(params.getParentId());
    }

    /**
     * The base class receives null for all three dependencies. Only subclasses or classes in this
     * package can call this constructor.
     */
    protected GetSongsByArtist() {
        super(null, null, null);
    }
}
