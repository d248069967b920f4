/*
 * Base for every media-item row renderer in the list. It inflates the subclass's layout, binds
 * views with ButterKnife, and makes the whole row clickable. Row clicks and popup-menu choices are
 * forwarded to an optional listener together with getContent(), the item currently bound to the
 * renderer.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.app.Activity;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bralarix.energymusic.android.model.MediaItemModel;
import com.pedrogomez.renderers.Renderer;

abstract public class MediaItemModelRenderer extends Renderer<MediaItemModel>
        implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Callback that receives a tapped item and any chosen popup-menu entry for that item.
     */
    public interface MediaItemModelRendererListener {
        void onMediaItemClicked(MediaItemModel item);

        boolean onMediaItemMenuItemClicked(MediaItemModel item, MenuItem menuItem);
    }

    /**
     * Defaults to true and changes only through setRenderMenu.
     */
    protected boolean renderMenu = true;
    protected MediaItemModelRendererListener listener;
    protected Activity activity;

    public MediaItemModelRenderer(Activity activity, MediaItemModelRendererListener listener) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    protected void setUpView(View view) {

    }

    @Override
    protected void hookListeners(View view) {

    }

    /**
     * Inflates the layout given by {@link #getLayoutId()}, binds its views and makes the whole
     * item clickable.
     */
    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the caller decides where the row goes in the parent.
        View root = inflater.inflate(getLayoutId(), parent, false);
        // Binding must happen before render, since subclasses use the bound view fields there.
        ButterKnife.bind(this, root);
        // The renderer itself handles row taps through onClick below.
        root.setOnClickListener(this);
        return root;
    }

    protected abstract int getLayoutId();

    @Override
    public void onClick(View v) {
        // With no listener, taps are silently ignored.
        if(listener != null) {
            listener.onMediaItemClicked(getContent());
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if(listener != null) {
            return listener.onMediaItemMenuItemClicked(getContent(),menuItem);
        }
        // Returning false reports the menu item as unhandled when no listener is set.
        return false;
    }

    public void setRenderMenu(boolean renderMenu) {
        this.renderMenu = renderMenu;
    }
}
