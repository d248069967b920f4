/*
 * Renders a song row inside an album's track list. It reuses SongRenderer's binding but swaps in
 * its own layout, artist binding, duration format, menu resource and a track number view, and it
 * turns album info loading off. render runs the parent's render first and then fills the track
 * number.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.app.Activity;
import android.support.v7.widget.PopupMenu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.model.SongModel;

import java.util.Locale;

public class AlbumSongRenderer extends SongRenderer {
    @BindView(R.id.song_track)
    TextView song_track;

    public AlbumSongRenderer(Activity activity, MediaItemModelRendererListener listener) {
        // Passes null as the parent's third dependency; loadAlbumInfo below is overridden to do
        // nothing.
        super(activity, listener, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_album_song;
    }

    @Override
    protected void bindArtistName(SongModel model) {
        song_artist_name.setText(model.getArtist());
    }

    @Override
    protected void bindDuration(SongModel songModel) {
        // Duration is in milliseconds and split with integer division. Example: 3725000 ms gives 1
        // h, (3725000 % 3600000) / 60000 = 2 min and (3725000 % 60000) / 1000 = 5 s, shown as
        // "01:02:05".
        int duration = songModel.getDuration();
        int hours = (duration / 3600000);
        int minutes = ((duration % 3600000) / 60000);
        int secs = ((duration % 60000) / 1000);

        // The hours field appears only from one hour up; 245000 ms gives 0 h, 4 min, 5 s and
        // prints "04:05".
        if (hours > 0) {
            song_duration.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs));
        } else {
            song_duration.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, secs));
        }
    }

    @Override
    protected void bindMenu(SongModel model) {
        // Same popup pattern as the other rows, but inflates album_songs_menu; choices go to this
        // renderer's menu item click handler.
        activity.registerForContextMenu(song_menu);
        song_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(activity, view);
                MenuInflater inflater = popupMenu.getMenuInflater();
                inflater.inflate(R.menu.album_songs_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(AlbumSongRenderer.this);
                popupMenu.show();
            }
        });
    }

    @Override
    protected void loadAlbumInfo(SongModel model) {
    }

    protected void bindTrack(SongModel model) {
        // Track number shown as a plain integer with no padding.
        song_track.setText(String.valueOf(model.getTrack()));
    }

    @Override
    public void render() {
        // Parent render first, then the track view that only this layout has.
        super.render();
        SongModel songModel = (SongModel) getContent();
        bindTrack(songModel);
    }
}
