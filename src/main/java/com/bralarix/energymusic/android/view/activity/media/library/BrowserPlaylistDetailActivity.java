/*
 * Launches the playlist detail screen and keeps a tag object alongside it. getCallingIntent writes
 * the playlist id twice, once under the shared media item id key for the fragment and once under
 * TAG_NAME. onCreate copies the TAG_NAME value into tag, which callers can read or replace through
 * getTag and setTag.
 */
package com.bralarix.energymusic.android.view.activity.media.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.bralarix.energymusic.android.di.HasComponent;
import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.view.fragment.media.library.detail.PlaylistDetailFragment;

public class BrowserPlaylistDetailActivity extends BrowserDetailActivity implements HasComponent<BrowserComponent> {


    /**
     * Return an Intent to start this Activity for the given playlist.
     */
    public static Intent getCallingIntent(Activity activity, long playlistId) {
        Intent intent = new Intent(activity, BrowserPlaylistDetailActivity.class);

        // The literal must equal TAG_NAME, because onCreate reads the tag back through that
        // constant.
        intent.putExtra("TAG_NAME", playlistId);
        intent.putExtra("com.bralarix.energymusic.MEDIA_ITEM_ID_PARAM", playlistId);

        return intent;
    }

    private Object tag;
    private static final String TAG_NAME = "TAG_NAME";

    @Nullable
    public Object getTag() {
        return tag;
    }

    @Override
    protected Fragment createFragment() {
        return PlaylistDetailFragment.forPlaylist(getMediaItemId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getIntent().getExtras() != null) {
            // Bundle.getLong yields 0 when the key is absent, so tag becomes a boxed Long of 0
            // rather than staying null; tag stays null only when the Intent has no extras at all.
            tag = getIntent().getExtras().getLong(TAG_NAME);
        }
    }


    public void setTag(Object tag) {
        this.tag = tag;
    }

}
