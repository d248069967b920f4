/*
 * Launches the genre detail screen. The genre id goes into the calling Intent as a long extra
 * under the same media item id key the album, artist and playlist screens use. createFragment then
 * turns the inherited getMediaItemId() into a GenreDetailFragment, so the three-part flow of
 * intent, id and fragment matches its sibling screens.
 */
package com.bralarix.energymusic.android.view.activity.media.library;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.bralarix.energymusic.android.di.HasComponent;
import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.view.fragment.media.library.detail.GenreDetailFragment;

public class BrowserGenreDetailActivity extends BrowserDetailActivity implements HasComponent<BrowserComponent> {
    /**
     * Return an Intent to start this Activity for the given genre.
     */
    public static Intent getCallingIntent(Activity activity, long genreId) {
        Intent intent = new Intent(activity, BrowserGenreDetailActivity.class);
        intent.putExtra("com.bralarix.energymusic.MEDIA_ITEM_ID_PARAM", genreId);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        return GenreDetailFragment.forGenre(getMediaItemId());
    }
}
