/*
 * Launches the album detail screen. getCallingIntent stores the album id as a long extra under the
 * shared media item id key, and createFragment gives the base detail activity an
 * AlbumDetailFragment built from the inherited getMediaItemId().
 */
package com.bralarix.energymusic.android.view.activity.media.library;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.bralarix.energymusic.android.view.fragment.media.library.detail.AlbumDetailFragment;

public class BrowserAlbumDetailActivity extends BrowserDetailActivity {
    public static Intent getCallingIntent(Activity activity, long albumId) {
        Intent intent = new Intent(activity, BrowserAlbumDetailActivity.class);
        intent.putExtra("com.bralarix.energymusic.MEDIA_ITEM_ID_PARAM", albumId);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        return AlbumDetailFragment.forAlbum(getMediaItemId());
    }
}
