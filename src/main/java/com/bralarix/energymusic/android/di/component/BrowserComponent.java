/*
 * Declares an activity-scoped injection graph for the media browser screens. It takes shared
 * services from ApplicationComponent and activity-level bindings from
 * PlayerConnectionActivityModule. It then fills the injected fields of the folder, library,
 * detail, navigation, player and rating fragments. Through ActivityComponent it also exposes the
 * Activity to anything that depends on it. A fragment receives nothing until it calls its own
 * inject overload on a built instance of this component.
 */
package com.bralarix.energymusic.android.di.component;

import com.bralarix.energymusic.android.di.PerActivity;
import com.bralarix.energymusic.android.di.module.PlayerConnectionActivityModule;
import com.bralarix.energymusic.android.view.fragment.media.folder.ExplorerFragment;
import com.bralarix.energymusic.android.view.fragment.media.folder.FolderFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.AddToPlaylistFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.AlbumListFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.ArtistListFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.CreatePlaylistFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.GenreListFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.LibraryFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.PlaylistListFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.RecentListFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.SearchMediaItemsResultFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.SongListFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.detail.AlbumDetailFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.detail.ArtistDetailFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.detail.GenreDetailFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.detail.PlaylistDetailFragment;
import com.bralarix.energymusic.android.view.fragment.media.navigation.NavigationFragment;
import com.bralarix.energymusic.android.view.fragment.player.MiniPlayerFragment;
import com.bralarix.energymusic.android.view.fragment.player.QueueFragment;
import com.bralarix.energymusic.android.view.fragment.player.TimerFragment;
import com.bralarix.energymusic.android.view.fragment.rating.RatingDialogFragment;

import dagger.Component;

/**
 * PerActivity-scoped bindings are kept once per built component. Fragments injected from the same
 * instance share them, while a newly built component gives new ones. The dependency on
 * ApplicationComponent is what makes its exposed services visible here.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {PlayerConnectionActivityModule.class})
public interface BrowserComponent extends ActivityComponent {
    //Fragments
    void inject(ExplorerFragment explorerFragment);
    // There is no overload for a shared base type, so each fragment class needs its own line here.
    // Passing a fragment typed as a supertype would not pick any of these overloads.
    void inject(FolderFragment folderFragment);
    void inject(AddToPlaylistFragment addToPlaylistFragment);
    void inject(AlbumListFragment albumListFragment);
    void inject(ArtistListFragment artistListFragment);
    void inject(CreatePlaylistFragment createPlaylistFragment);
    void inject(GenreListFragment genreListFragment);
    void inject(LibraryFragment libraryFragment);
    void inject(PlaylistListFragment playlistListFragment);
    void inject(RecentListFragment recentListFragment);
    void inject(SearchMediaItemsResultFragment searchMediaItemsResultFragment);
    void inject(SongListFragment songListFragment);
    void inject(AlbumDetailFragment albumDetailFragment);
    void inject(ArtistDetailFragment artistDetailFragment);
    void inject(GenreDetailFragment genreDetailFragment);
    void inject(PlaylistDetailFragment playlistDetailFragment);
    void inject(NavigationFragment navigationFragment);
    // These player fragments share this graph with the browser lists. Any PerActivity binding they
    // use is therefore the same instance the lists get from the same component.
    void inject(MiniPlayerFragment miniPlayerFragment);
    void inject(QueueFragment queueFragment);
    void inject(TimerFragment timerFragment);
    // To add a fragment, add an overload here. Dagger then checks that every member the fragment
    // injects can be satisfied from the module or from ApplicationComponent's exposed methods.
    void inject(RatingDialogFragment ratingDialogFragment);
}
