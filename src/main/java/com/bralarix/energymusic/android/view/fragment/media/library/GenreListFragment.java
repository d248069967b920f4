/*
 * Shows the genre tab as a media item list. The presenter is injected from BrowserComponent and
 * handed to the shared list logic through getPresenter. setupViews sets a genre image and text on
 * the placeholder. A click opens the genre detail screen for the item's id.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.presenter.media.MediaItemListPresenter;
import com.bralarix.energymusic.android.presenter.media.library.GenreListPresenter;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment;

import javax.inject.Inject;

public class GenreListFragment extends MediaItemListFragment {

  @Inject
  GenreListPresenter presenter;

  @Override
  protected void injectDependencies() {
    getComponent(BrowserComponent.class).inject(this);
  }

  @Override
  protected void setupViews() {
    itemPlaceHolder.setImageResource(R.drawable.ic_folders_song_placeholder);
    itemPlaceHolder.setTextResource(R.string.placeholder_genre);
  }

  @Override
  protected MediaItemListPresenter getPresenter() {
    // Returns the injected field, so this is null until injectDependencies has run.
    return presenter;
  }

  @Override
  public void onMediaItemClicked(MediaItemModel item) {
    // Only the clicked item's id is passed on to the detail screen.
    navigator.openGenreDetailActivity(getActivity(), false, item.getId());
  }
}
