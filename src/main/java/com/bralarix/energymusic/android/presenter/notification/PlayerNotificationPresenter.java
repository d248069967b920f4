/*
 * Keeps the player notification in step with playback by listening on the player bus for
 * play-state and equalizer events. Each play-state event records the song's title, album and hash
 * id, then starts two separate queries. The favourites query sets isFavorite. The album-info query
 * gives an image URL that Picasso loads into a bitmap. Every album-info outcome (a loaded image,
 * an empty URL, a failed load or a query error) ends in showNotification, which passes the stored
 * fields to the view. The constructor registers with the bus, so destroy must be called to
 * unregister and dispose the album query.
 */
package com.bralarix.energymusic.android.presenter.notification;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.view.PlayerNotificationView;
import com.bralarix.energymusic.android.view.notification.PlayerNotification;
import com.bralarix.energymusic.domain.AlbumInfo;
import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsToFavourite;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsFromFavourite;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByIdFromFavourite;
import com.bralarix.energymusic.player.bus.PlayerServiceBus;
import com.bralarix.energymusic.player.model.EqualizerStateModel;
import com.bralarix.energymusic.player.model.PlayStateModel;
import com.bralarix.energymusic.player.model.SongPlayerModel;
import com.bralarix.energymusic.player.notification.IPlayerNotificationPresenter;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class PlayerNotificationPresenter implements IPlayerNotificationPresenter {
  public final String TAG = PlayerNotificationPresenter.class.getCanonicalName();

  /**
   * Index into AlbumInfo's image list whose URL is used for the artwork; the list must have an
   * entry at this position.
   */
  private static final int IMAGE_SIZE = 2;

  private PlayerNotificationView view;
  private IPlayerNotificationPresenter.OnPlayerNotification onPlayerNotification;

  private final GetAlbumInfo getAlbumInfo;
  private final GetSongsFromFavourite getSongsFromFavourite;
  private final PlayerServiceBus bus;

  private Context context;

  /**
   * Snapshot of the latest play and equalizer state; showNotification reads all of these, so each
   * refresh shows current values even when only one of them changed.
   */
  private boolean isPlaying, isEq, isFavorite;
  private String currentAlbum, currentTitle;
  private Bitmap placeHolderBitmap, currentBitmap;
  /**
   * Kept in a field because Picasso holds targets only weakly; without this reference the target
   * could be collected before the bitmap arrives.
   */
  private Target albumArtTarget;
  private int currentHashId;

  @Inject
  public PlayerNotificationPresenter(final Context context, GetAlbumInfo getAlbumInfo,
    PlayerServiceBus bus, GetSongsFromFavourite getSongsFromFavourite,
    RemoveSongsByIdFromFavourite removeSongsByIdFromFavourite,
    AddSongsToFavourite addSongsToFavourite) {

    view = new PlayerNotification(context);
    this.getAlbumInfo = getAlbumInfo;
    this.bus = bus;
    // Events may arrive as soon as the object is built, before initNotification sets the listener,
    // which is why showNotification checks for null.
    bus.register(this);
    this.getSongsFromFavourite = getSongsFromFavourite;
    this.context = context;

    // Decoded once and reused whenever no album art is available.
    placeHolderBitmap =
      BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_album_placeholder);
  }

  @Override public Notification getNotification() {
    return view.getNotification();
  }

  @Override public int getId() {
    return 1;
  }

  public void destroy() {
    bus.unregister(this);
    getAlbumInfo.dispose();
  }

  @Override public void initNotification(@NonNull OnPlayerNotification onPlayerNotification) {
    this.onPlayerNotification = onPlayerNotification;
  }

  @Subscribe public void playStateEvent(PlayStateModel playStateModel) {
    // Events without a playing song are ignored, leaving the previous state and notification as
    // they were.
    if (playStateModel.getPlayingSong() == null) {
      return;
    }
    isPlaying = playStateModel.isPlaying();
    currentAlbum = playStateModel.getPlayingSong().getAlbum();
    currentTitle = playStateModel.getPlayingSong().getTitle();
    currentHashId = playStateModel.getPlayingSong().getHashId();
    SongPlayerModel song = playStateModel.getPlayingSong();
    // The two queries run independently; the notification is drawn only from the album-info path,
    // using whatever isFavorite holds at that moment.
    getSongsFromFavourite.execute(new GetSongsFromFavouriteObserver(), null);
    getAlbumInfo.execute(new GetAlbumInfoObserver(),
      GetAlbumInfo.Params.forAlbum(song.getAlbumId(), song.getArtist(), song.getAlbum()));
  }

  @Subscribe public void equalizerStateEvent(EqualizerStateModel equalizerStateModel) {
    isEq = equalizerStateModel.isDeviceEqualizerEnabled();
  }

  private class GetAlbumInfoObserver extends DisposableObserver<AlbumInfo> {
    @Override public void onNext(AlbumInfo albumInfo) {
      // An empty URL skips Picasso and shows the placeholder at once.
      if (!albumInfo.getImages().get(IMAGE_SIZE).getUrl().equals("")) {
        Picasso.with(context).load(albumInfo.getImages().get(IMAGE_SIZE).getUrl()).into(albumArtTarget = new Target() {
          @Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            currentBitmap = bitmap;
            showNotification();
          }

          @Override public void onBitmapFailed(Drawable errorDrawable) {
            currentBitmap = placeHolderBitmap;
            showNotification();
          }

          @Override public void onPrepareLoad(Drawable placeHolderDrawable) {

          }
        });
      } else {
        currentBitmap = placeHolderBitmap;
        showNotification();
      }
    }

    @Override public void onError(Throwable e) {
      currentBitmap = placeHolderBitmap;
      showNotification();
    }

    @Override public void onComplete() {

    }
  }

  private void showNotification() {
    // A paused state refreshes a notification already on screen but never creates one; with
    // isPlaying false and nothing displayed, nothing happens.
    if (isPlaying || view.isNotificationDisplayed()){
      view.showNotification(currentTitle, currentAlbum, currentBitmap, isPlaying, isFavorite, isEq);

      // The listener is called only while playing, so pause updates do not trigger it.
      if (onPlayerNotification != null && isPlaying){
        onPlayerNotification.onNotificationShow();
      }
    }
  }

  private class GetSongsFromFavouriteObserver extends DisposableObserver<List<Song>> {
    private List<Song> songsHolder;

    @Override public void onNext(List<Song> songs) {
      songsHolder = songs;
    }

    @Override public void onError(Throwable e) {
      Log.e(TAG, "Error when trying to retrieve favourite songsIds: " + e.getLocalizedMessage());
    }

    /**
     * Scans for the current hash id and stops at the first match; an empty list leaves isFavorite
     * false.
     */
    @Override public void onComplete() {
      isFavorite = false;
      for (final Song song : songsHolder) {
        isFavorite = (song.getHashId() == currentHashId);
        if (isFavorite) {
          break;
        }
      }
    }
  }
}
