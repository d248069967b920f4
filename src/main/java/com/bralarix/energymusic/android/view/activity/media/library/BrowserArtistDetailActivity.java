/*
 * Launches the artist detail screen. getCallingIntent stores the artist id as a long extra under
 * the same media item id key the album screen uses, and createFragment gives the base detail
 * activity an ArtistDetailFragment built from the inherited getMediaItemId().
 */
package com.bralarix.energymusic.android.view.activity.media.library;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.bralarix.energymusic.android.view.fragment.media.library.detail.ArtistDetailFragment;

public class BrowserArtistDetailActivity extends BrowserDetailActivity {
    public static Intent getCallingIntent(Activity activity, long artistId) {
        Intent intent = new Intent(activity, BrowserArtistDetailActivity.class);
        intent.putExtra("com.bralarix.energymusic.MEDIA_ITEM_ID_PARAM", artistId);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        return ArtistDetailFragment.forArtist(getMediaItemId());
    }
}
