/*
 * Reuses SongListFragment's placeholder, navigation and click handling, with a RecentListPresenter
 * in place of the song presenter. Because getPresenter returns this field, the inherited
 * onMediaItemClicked plays items through it.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.presenter.media.MediaItemListPresenter;
import com.bralarix.energymusic.android.presenter.media.library.RecentListPresenter;

import javax.inject.Inject;

public class RecentListFragment extends SongListFragment {
    @Inject RecentListPresenter presenter;

    @Override
    protected void injectDependencies() {
        getComponent(BrowserComponent.class).inject(this);
    }

    @Override
    protected MediaItemListPresenter getPresenter() {
        return presenter;
    }
}
