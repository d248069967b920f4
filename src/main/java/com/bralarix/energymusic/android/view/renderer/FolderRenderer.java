/*
 * Renders one folder row: it shows the folder's name and wires the row's overflow button to a
 * popup menu. The view fields are filled by ButterKnife during the base class's inflate, so render
 * only works after inflation. Menu choices go back through the base class's onMenuItemClick to the
 * shared listener, together with the item currently bound to the row.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.app.Activity;
import android.support.v7.widget.PopupMenu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.model.FolderModel;

public class FolderRenderer extends MediaItemModelRenderer {

    @BindView(R.id.folder_thumbnail)
    ImageView thumbnail;
    @BindView(R.id.folder_name)
    TextView folder_name;
    @BindView(R.id.folder_menu)
    ImageButton folder_menu;

    public FolderRenderer(Activity activity, MediaItemModelRendererListener listener) {
        super(activity, listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_folder;
    }

    protected void renderName(final FolderModel model) {
        folder_name.setText(model.getName());
    }

    protected void setupContextMenu(final FolderModel model) {
        activity.registerForContextMenu(folder_menu);
        folder_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is rebuilt on every click, so the removal below is applied afresh each
                // time, using the model captured by the latest render.
                PopupMenu popup = new PopupMenu(activity, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.folder_menu, popup.getMenu());
                // Any source other than 0 drops the add-to-playlist action, while source 0 keeps
                // the full menu inflated from folder_menu.
                if(model.getSource() != 0) {
                    popup.getMenu().removeItem(R.id.action_menu_media_item_add_to_playlist);
                }
                // Selections reach this renderer's onMenuItemClick, which forwards getContent()
                // and the chosen item to the listener.
                popup.setOnMenuItemClickListener(FolderRenderer.this);
                popup.show();
            }
        });
    }

    @Override
    public void render() {
        // The cast throws ClassCastException for a non-folder item, and
        // FoldersMediaItemRendererBuilder routes only FolderModel items here.
        FolderModel model = (FolderModel) getContent();
        renderName(model);
        // Setting the click listener again on every render replaces the previous item's listener
        // when the renderer is reused for another item.
        setupContextMenu(model);
    }
}
