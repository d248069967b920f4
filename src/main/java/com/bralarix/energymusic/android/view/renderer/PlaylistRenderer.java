/*
 * Renders one playlist row: the title, a menu button, and a two-by-two grid of album thumbnails
 * taken from the playlist's first songs. render binds the title and menu, resets bitmapCounter,
 * then starts the songs query. The songs observer starts one album-info query for each of the
 * first four songs, and each album observer loads an image through Picasso into a Target. Each
 * Target, whether it succeeds or fails, writes into the cell that bitmapCounter selects and then
 * advances it, so cells fill in order of arrival, not in song order. Observers and image requests
 * from the previous render are stopped before new ones start.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.domain.AlbumInfo;
import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemByParentId;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsByPlaylist;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class PlaylistRenderer extends MediaItemModelRenderer {

    private static final String TAG = PlaylistRenderer.class.getCanonicalName();

    @BindView(R.id.playlist_title)
    TextView playlist_title;

    @BindView(R.id.playlist_menu)
    ImageButton playlist_menu;

    @BindView(R.id.play_list_thumbnail_top_left)
    ImageView play_list_thumbnail_top_left;

    @BindView(R.id.play_list_thumbnail_top_right)
    ImageView play_list_thumbnail_top_right;

    @BindView(R.id.play_list_thumbnail_bottom_left)
    ImageView play_list_thumbnail_bottom_left;

    @BindView(R.id.play_list_thumbnail_bottom_right)
    ImageView play_list_thumbnail_bottom_right;

    private GetAlbumInfo getAlbumInfo;
    private GetSongsByPlaylist getSongsByPlaylist;
    /**
     * Index of the next thumbnail cell. render resets it to 0, and each loaded, failed or errored
     * album adds one. Values above 3 match no case in assignBitmap, so any further result is
     * dropped.
     */
    private short bitmapCounter;
    /**
     * Holds the songs observer and every album observer of the current render, so one dispose call
     * stops them all. It stays null until the first loadSongs.
     */
    private CompositeDisposable disposables;
    /**
     * Picasso targets of the current render, kept so the next loadSongs can cancel their pending
     * requests.
     */
    private List<Target> targets;


    /**
     * Only the use cases are stored here; disposables and targets stay null until loadSongs runs.
     */
    public PlaylistRenderer(Activity activity, MediaItemModelRendererListener listener, GetAlbumInfo getAlbumInfo, GetSongsByPlaylist getSongsByPlaylist) {
        super(activity, listener);
        this.getAlbumInfo = getAlbumInfo;
        this.getSongsByPlaylist = getSongsByPlaylist;
        this.bitmapCounter = 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_playlist;
    }

    /**
     * Each click builds a new PopupMenu from R.menu.playlist_menu. Item clicks go to this
     * renderer, which acts as the menu-item listener through its base class.
     */
    protected void setupMenu(PlaylistModel playlistModel) {
        activity.registerForContextMenu(this.playlist_menu);
        this.playlist_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(activity, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.playlist_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(PlaylistRenderer.this);
                popup.show();
            }
        });
    }

    /**
     * A title equal to "$favorite" is shown as the localized favorites string, and any other title
     * is shown as it is. getTitle() must not return null, since equals is called on it.
     */
    protected void bindTitle(PlaylistModel playlistModel) {
        if (playlistModel.getTitle().equals("$favorite")) {
            this.playlist_title.setText(activity.getString(R.string.playlist_favorite));
        } else {
            this.playlist_title.setText(playlistModel.getTitle());
        }
    }

    /**
     * Stops the previous render's work, then queries songs by this playlist's id. The observer
     * joins disposables before execute, so a later call can dispose it even if no results have
     * arrived yet.
     */
    protected void loadSongs(PlaylistModel playlistModel) {
        // Each row's copy of this renderer makes its own lists here. The adapter copies the
        // renderer field by field, so lists made with it would be shared by every row.
        if (this.disposables != null) {
            // Disposing the composite also disposes the album observers added by the songs
            // observer. The loop then cancels their image loads, so old results cannot land in
            // this row's cells.
            this.disposables.dispose();
            for (Target target : this.targets) {
                Picasso.with(activity).cancelRequest(target);
            }
        }
        this.disposables = new CompositeDisposable();
        this.targets = new ArrayList<>();
        GetSongsByPlaylistObserver observer = new GetSongsByPlaylistObserver();
        this.disposables.add(observer);
        this.getSongsByPlaylist.execute(observer, GetMediaItemByParentId.Params.forMediaItem(playlistModel.getId()));
    }

    /**
     * The order matters here. bitmapCounter must be 0 before loadSongs starts callbacks that
     * advance it. Otherwise a row that filled all four cells would start again at 4, and every new
     * thumbnail would be dropped.
     */
    @Override
    public void render() {

        final PlaylistModel playlistModel = (PlaylistModel) getContent();

        this.bindTitle(playlistModel);

        this.setupMenu(playlistModel);

        this.bitmapCounter = 0;

        this.loadSongs(playlistModel);
    }

    /**
     * One instance per song. It turns album info into a thumbnail, or into a placeholder when the
     * lookup fails.
     */
    private class GetAlbumInfoObserver extends DisposableObserver<AlbumInfo> {

        /**
         * Counter values map to cells: 0 is top-left, 1 top-right, 2 bottom-left and 3
         * bottom-right. For example, the third result to arrive finds the counter at 2 and goes
         * bottom-left.
         */
        private void assignBitmap(Bitmap bitmap) {
            switch (bitmapCounter) {
                case 0:
                    play_list_thumbnail_top_left.setImageBitmap(bitmap);
                    break;
                case 1:
                    play_list_thumbnail_top_right.setImageBitmap(bitmap);
                    break;
                case 2:
                    play_list_thumbnail_bottom_left.setImageBitmap(bitmap);
                    break;
                case 3:
                    play_list_thumbnail_bottom_right.setImageBitmap(bitmap);
                    break;
            }
        }

        /**
         * Loads the image at index 2 of the album's image list; an empty URL is passed to Picasso
         * as null instead.
         */
        @Override
        public void onNext(AlbumInfo album) {
            Target target = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            assignBitmap(bitmap);

                            // The counter advances only after the assignment, so this result takes
                            // the current cell and the next result takes the following one.
                            bitmapCounter++;
                        }

                        @Override
                        public void onBitmapFailed(Drawable errorDrawable) {
                            // The placeholder is decoded to a bitmap so a failed image still fills
                            // a cell and still advances the counter. Later images then go to the
                            // next free cell.
                            assignBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_album_placeholder));

                            bitmapCounter++;
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {

                        }
                    };
            // The target is recorded so the next loadSongs can cancel its request.
            targets.add(target);
            Picasso.with(activity)
                    .load(album.getImages().get(2).getUrl().length() == 0 ? null : album.getImages().get(2).getUrl())
                    .error(R.drawable.ic_album_placeholder)
                    .placeholder(R.drawable.ic_album_placeholder)
                    .into(target);
        }

        @Override
        public void onError(Throwable e) {
            // If the album lookup itself fails, a placeholder takes a cell, the same way a failed
            // image does.
            assignBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_album_placeholder));

            bitmapCounter++;
        }

        @Override
        public void onComplete() {

        }
    }

    private class GetSongsByPlaylistObserver extends DisposableObserver<List<Song>> {
        @Override
        public void onNext(List<Song> songList) {
            // Queries at most four albums, one for each cell. For example, 6 songs give 4 queries
            // and 2 songs give 2. Each album observer joins disposables, so the next loadSongs
            // disposes it too.
            for (int i = 0; i < (songList.size() < 4 ? songList.size() : 4); i++) {
                Song song = songList.get(i);

                GetAlbumInfoObserver albumObserver = new GetAlbumInfoObserver();
                disposables.add(albumObserver);
                getAlbumInfo.execute(
                        albumObserver,
                        GetAlbumInfo.Params.forAlbum(song.getAlbumId(), song.getArtist(), song.getAlbum())
                );
            }
        }

        @Override
        public void onError(Throwable e) {
            // The error is only logged; the thumbnail cells are left as they are.
            Log.e(TAG, "Error rendering album:" + e.getLocalizedMessage());
        }

        @Override
        public void onComplete() {

        }
    }
}
