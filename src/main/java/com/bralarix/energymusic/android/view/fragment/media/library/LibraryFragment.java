/*
 * Hosts the library screen: a toolbar plus a ViewPager with tabs. The presenter fills the pages
 * through the show*Section callbacks, and renderSections refreshes the adapter. onViewCreated sets
 * things up in this order: toolbar, then floating buttons taken from the activity's layout, then
 * the tab listener, optional intent data, and finally setView and init on the presenter. Selecting
 * a tab records its fragment in currentTab and lets onFabVisibility show at most one floating
 * button, animating the rest out. pause, resume and destroy are forwarded to the presenter.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

import butterknife.BindString;
import butterknife.BindView;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.presenter.media.library.LibraryPresenter;
import com.bralarix.energymusic.android.view.LibraryView;
import com.bralarix.energymusic.android.view.activity.ToolbarActivity;
import com.bralarix.energymusic.android.view.adapter.LibrarySectionPageAdapter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment;
import com.bralarix.energymusic.android.view.fragment.media.SectionFragment;

import javax.inject.Inject;

public class LibraryFragment extends BaseFragment
    implements LibraryView, SectionFragment {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.browser_sections_pager)
  ViewPager browser_sections_pager;
  @BindView(R.id.browser_sections_tabs)
  TabLayout browser_sections_tabs;

  @BindString(R.string.navigation_drawer_item_library)
  String navigation_drawer_item_library;
  @BindString(R.string.recent_section_title)
  String recent_section_title;
  @BindString(R.string.songs_section_title)
  String song_section_title;
  @BindString(R.string.albums_section_title)
  String albums_section_title;
  @BindString(R.string.artists_section_title)
  String artists_section_title;
  @BindString(R.string.genres_section_title)
  String genres_section_title;
  @BindString(R.string.playlists_section_title)
  String playlist_section_title;

  @Inject
  LibraryPresenter presenter;
  @Inject
  LibrarySectionPageAdapter pageAdapter;

  /**
   * Looked up in the activity's view tree in onViewCreated rather than bound by ButterKnife, so
   * they are null until then.
   */
  FloatingActionButton shuffleSongButton;
  FloatingActionButton shuffleRecentButton;
  FloatingActionButton syncButton;
  FloatingActionButton addPlaylistButton;

  /**
   * Both animations scale around the view's centre, with a pivot of 0.5 of its own size. The show
   * instance is shared by every button; hideView makes a new hide instance for each call.
   */
  protected ScaleAnimation showAnimation = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
      Animation.RELATIVE_TO_SELF, 0.5f);
  protected ScaleAnimation hideAnimation = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
      Animation.RELATIVE_TO_SELF, 0.5f);

  /**
   * Fragment of the most recently selected tab; it stays null until onTabSelected first fires.
   */
  Fragment currentTab;

  private void configureMainToolbar() {
    FragmentActivity activity = getActivity();
    // The toolbar is handed to the activity only when it is a ToolbarActivity; otherwise just the
    // title is set.
    if (activity instanceof ToolbarActivity) {
      ((ToolbarActivity) getActivity()).setToolbar(toolbar);
    }
    toolbar.setTitle(navigation_drawer_item_library);
  }

  // Shows the floating buttons that belong to the selected tab and hides the rest
  private void onFabVisibility() {

    // Each of these three tabs shows one button, and the sync button is hidden for all of them.
    // For example, selecting the songs tab shows shuffleSongButton and hides the add-playlist,
    // shuffle-recent and sync buttons.
    if (currentTab instanceof RecentListFragment || currentTab instanceof SongListFragment || currentTab instanceof PlaylistListFragment) {
      if (currentTab instanceof RecentListFragment) {
        showView(shuffleRecentButton);
        hideView(addPlaylistButton);
        hideView(shuffleSongButton);
      } else if (currentTab instanceof SongListFragment) {
        showView(shuffleSongButton);
        hideView(addPlaylistButton);
        hideView(shuffleRecentButton);
      } else if (currentTab instanceof PlaylistListFragment) {
        showView(addPlaylistButton);
        hideView(shuffleSongButton);
        hideView(shuffleRecentButton);
      }
      hideView(syncButton);
    } else {
      // Any other tab type, or a null currentTab, hides every visible button.
      if (shuffleSongButton.getVisibility() == View.VISIBLE) {
        hideView(shuffleSongButton);
      }
      if (addPlaylistButton.getVisibility() == View.VISIBLE) {
        hideView(addPlaylistButton);
      }
      if (shuffleRecentButton.getVisibility() == View.VISIBLE) {
        hideView(shuffleRecentButton);
      }
      if (syncButton.getVisibility() == View.VISIBLE) {
        hideView(syncButton);
      }
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_library;
  }

  @Override
  protected void injectDependencies() {
    getComponent(BrowserComponent.class).inject(this);
  }

  @Override
  public void clearPages() {
    pageAdapter.clearPages();
  }

  @Override
  public Context context() {
    // Returns the fragment's context, which is null while the fragment is not attached.
    return getContext();
  }

  /**
   * Null before the first tab selection.
   */
  public Fragment getViewCurrentTab() {
    return currentTab;
  }

  public void hideView(final View view) {
    // Only visible views are animated; an already hidden view is left untouched.
    if (view.getVisibility() == View.VISIBLE) {
      // A new instance is made on every call because its listener captures this particular view,
      // and onFabVisibility hides two or three views one after another. Each would overwrite a
      // shared instance's listener.
      hideAnimation = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
          Animation.RELATIVE_TO_SELF, 0.5f);
      // 200 ms linear shrink to zero around the centre.
      hideAnimation.setDuration(200);
      hideAnimation.setInterpolator(new LinearInterpolator());
      view.startAnimation(hideAnimation);
      hideAnimation.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
          // INVISIBLE keeps the button's layout space, and showView accepts it as a hidden state.
          view.setVisibility(View.INVISIBLE);

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
      });
    }
  }

  public boolean onBackPressed() {
    return false;
  }

  @Override
  public void onDestroy() {
    // The presenter is stopped before the fragment's own teardown; on resume it is restarted only
    // after super.onResume.
    presenter.destroy();
    super.onDestroy();
  }

  @Override
  public void onPause() {
    presenter.pause();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.resume();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    configureMainToolbar();

    // These ids must exist in the activity layout; a missing one gives null and the next call on
    // the button throws.
    syncButton = (FloatingActionButton) getActivity().findViewById(R.id.fab_sync);

    addPlaylistButton = (FloatingActionButton) getActivity().findViewById(R.id.fab_add_playlist);

    // Matches API 19 exactly; every other version keeps the default ripple colour.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
      addPlaylistButton.setRippleColor(getResources().getColor(R.color.colorRipplePlayPauseAPI19));
    }

    addPlaylistButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Cancelling does nothing here; only a confirmed name reaches the presenter.
        navigator.openCreatePlaylistDialog(getFragmentManager(), new CreatePlaylistFragment.OnCreatePlaylistListener() {
          @Override
          public void onCancel() {
          }

          @Override
          public void onPlaylist(String playlistName) {
            presenter.onPlayListCreate(playlistName);
          }
        });
      }
    });

    shuffleSongButton = (FloatingActionButton) getActivity().findViewById(R.id.fab_shuffle_song);

    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
      shuffleSongButton.setRippleColor(getResources().getColor(R.color.colorRipplePlayPauseAPI19));
    }

    shuffleSongButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.onRandomSongsClicked();
      }
    });

    shuffleRecentButton = (FloatingActionButton) getActivity().findViewById(R.id.fab_shuffle_recent_song);

    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
      shuffleRecentButton.setRippleColor(getResources().getColor(R.color.colorRipplePlayPauseAPI19));
    }

    shuffleRecentButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.onRandomRecentClicked();
      }
    });

    // The adapter is set before setupWithViewPager so the tabs are built from its pages and
    // titles.
    browser_sections_pager.setAdapter(pageAdapter);
    browser_sections_tabs.setupWithViewPager(browser_sections_pager);
    browser_sections_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // The adapter's fragment for the tab position is stored; onFabVisibility looks only at its
        // type.
        currentTab = pageAdapter.getItem(tab.getPosition());
        onFabVisibility();
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    // When extras are present, the presenter gets the intent's action, its MIME type and the extra
    // stored under the action as key.
    if (getActivity().getIntent().getExtras() != null) {
      presenter.setThirdPartyData(getActivity().getIntent()
              .getAction(), getActivity().getIntent()
              .getType(),
          getActivity().getIntent()
              .getExtras()
              .getString(getActivity().getIntent()
                  .getAction()));
      // The action is cleared afterwards, so a later pass over the same intent hands the presenter
      // a null action and a null-keyed lookup.
      getActivity().getIntent().setAction(null);
    }
    // setView comes before init, so the presenter already has this view to call back during init.
    presenter.setView(this);
    presenter.init();
  }

  @Override
  public void openRatingDialog() {
    navigator.openRatingDialog(getFragmentManager());
  }

  @Override
  public void renderSections() {
    pageAdapter.notifyDataSetChanged();
  }

  @Override
  public void showAlbumsSection() {
    // Each show* call adds a new page fragment with its title; the pager shows new pages only
    // after renderSections notifies the adapter.
    pageAdapter.addPage(new AlbumListFragment(), albums_section_title);
  }

  @Override
  public void showArtistSection() {
    pageAdapter.addPage(new ArtistListFragment(), artists_section_title);
  }

  @Override
  public void showGenresSection() {
    pageAdapter.addPage(new GenreListFragment(), genres_section_title);
  }

  @Override
  public void showPlaylistSection() {
    pageAdapter.addPage(new PlaylistListFragment(), playlist_section_title);
  }

  @Override
  public void showRecentSongsSection() {
    pageAdapter.addPage(new RecentListFragment(), recent_section_title);
  }

  @Override
  public void showSongsSection() {
    pageAdapter.addPage(new SongListFragment(), song_section_title);
  }

  public void showView(View view) {
    // Runs only from INVISIBLE or GONE, so a visible button is not restarted.
    if ((view.getVisibility() == View.INVISIBLE) || (view.getVisibility() == View.GONE)) {
      // The view is made visible before the animation starts, so it grows from zero instead of
      // popping in.
      view.setVisibility(View.VISIBLE);
      // 300 ms overshoot grow, delayed 200 ms to match hideView's duration, so the new button
      // appears after the old one has shrunk. Every call resets these settings on the shared
      // instance.
      showAnimation.setDuration(300);
      showAnimation.setStartOffset(200);
      showAnimation.setInterpolator(new OvershootInterpolator());
      view.startAnimation(showAnimation);
    }
  }

}
