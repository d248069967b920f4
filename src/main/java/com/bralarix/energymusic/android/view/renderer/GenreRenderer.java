/*
 * Renders one genre row: it shows the genre's name and opens a popup menu from the row's menu
 * button. Views come from the binding applied in the base class's inflate, so they are ready
 * before render. Menu choices are forwarded by the base class to the shared listener along with
 * the row's current item.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.app.Activity;
import android.support.v7.widget.PopupMenu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.model.GenreModel;

public class GenreRenderer extends MediaItemModelRenderer {

    @BindView(R.id.genre_name)
    TextView genre_name;
    @BindView(R.id.genre_menu)
    ImageButton genre_menu;

    public GenreRenderer(Activity activity, MediaItemModelRendererListener listener) {
        super(activity, listener);
    }

    private void renderGenreMenu(final GenreModel model) {
        // Registration is repeated on every render, because render runs each time new content is
        // bound.
        activity.registerForContextMenu(genre_menu);
        genre_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh popup is inflated from genre_menu on each click, and unlike folders no
                // item is ever removed.
                PopupMenu popup = new PopupMenu(activity, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.genre_menu, popup.getMenu());
                // Routes the selection to the base class, which reports it with getContent()
                // rather than the captured model.
                popup.setOnMenuItemClickListener(GenreRenderer.this);
                popup.show();
            }
        });
    }

    private void renderGenreName(GenreModel model) {
        genre_name.setText(model.getName());
    }

    @Override protected int getLayoutId() {
        return R.layout.item_genre;
    }

    @Override public void render() {
        // The cast fails with ClassCastException unless the builder mapped a GenreModel to this
        // renderer.
        GenreModel model = (GenreModel) getContent();
        renderGenreName(model);
        renderGenreMenu(model);
    }
}
