/*
 * Presents a dialog that lists playlists and reports the user's choice to an
 * OnAddToPlaylistListener: a chosen playlist, a request for a new one, or a cancel. buildDialog
 * inflates and binds the layout and wires the buttons and the list adapter. The presenter is
 * attached and started in onShow, and it then fills the list through showPlaylists. The
 * choiceReported flag keeps the dismiss handler silent once a choice has been reported, because
 * each button or item choice is followed by a dismissal.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.android.presenter.media.library.AddToPlaylistPresenter;
import com.bralarix.energymusic.android.view.AddToPlaylistView;
import com.bralarix.energymusic.android.view.custom.CustomToast;
import com.bralarix.energymusic.android.view.fragment.BaseDialogFragment;
import com.bralarix.energymusic.android.view.renderer.MediaItemModelRenderer;
import com.bralarix.energymusic.android.view.renderer.SimpleMediaItemRendererBuilder;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;

import java.util.List;

import javax.inject.Inject;

public class AddToPlaylistFragment extends BaseDialogFragment implements AddToPlaylistView, MediaItemModelRenderer.MediaItemModelRendererListener
{
    //========== Local Variables ============================================================================

    private AlertDialog dialog;
    /**
     * Optional: every callback checks it for null, so without a listener all choices are dropped.
     */
    private OnAddToPlaylistListener onAddToPlaylistListener;
    private RVRendererAdapter rendererAdapter;
    /**
     * Set by every button and item click; onDismiss reports a cancel only while it is still false.
     * It is never reset, so it stays true for the life of this instance.
     */
    private boolean choiceReported;


    //◙———◙ Injections ◙———◙

    @Inject AddToPlaylistPresenter presenter;
    @Inject SimpleMediaItemRendererBuilder rendererBuilder;


    //========== ButterKnife Bindings =======================================================================

    @BindView(R.id.playlist_list) RecyclerView playlist_list;


    //========== Fragment Methods ===========================================================================

    @Override protected Dialog buildDialog()
    {
        // 1. Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // 2. Inflate layout
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent because the view goes into the AlertDialog through setView;
        // binding right after makes playlist_list available to setupList.
        View view = inflater.inflate(R.layout.fragment_add_to_playlist, null);
        ButterKnife.bind(this,view);

        // 3. Chain together various setter methods to set the dialog characteristics
        builder.setView(view)
                .setPositiveButton(android.R.string.cancel, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        // Flagged before the callback so the dismissal that follows the button
                        // press does not add an onCancel.
                        choiceReported = true;
                        if (onAddToPlaylistListener != null) {
                            onAddToPlaylistListener.onCancel();
                        }
                    }
                })
                .setNeutralButton(R.string.new_playlist, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        choiceReported = true;
                        if (onAddToPlaylistListener != null) {
                            onAddToPlaylistListener.onNew();
                        }
                    }
                })
                .setTitle(R.string.add_to_playlist_dialog_title);

        // 4. Prepare the playlist list
        setupList();

        // 5. Get the AlertDialog from create()
        dialog = builder.create();

        return dialog;
    }

    @Override protected void prepareDialog()
    {
        // Fills presenter and rendererBuilder; setupList dereferences rendererBuilder, so this
        // must run before buildDialog.
        getComponent(BrowserComponent.class).inject(this);
    }

    @Override public Context context() { return null;}

    protected void setupList()
    {
        // This fragment is registered as the renderer listener before init, so item clicks can
        // reach onMediaItemClicked.
        rendererBuilder.setMediaItemModelRendererListener(this);
        rendererBuilder.init();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context());
        playlist_list.setLayoutManager(layoutManager);
        rendererAdapter = new RVRendererAdapter<>(rendererBuilder);
        playlist_list.setAdapter(rendererAdapter);
    }


    //========== MediaItemRenderer Methods ==================================================================

    @Override public void showMessage(int message) { CustomToast.makeText(context(), getString(message), 1).show();}

    @Override public void showRetry() {}

    @Override public void hideRetry() {}

    @Override public void showLoading() {}

    @Override public void hideLoading() {}

    @Override public void showPlaceHolder() {}

    @Override public void hidePlaceHolder() {}

    @Override public void onMediaItemClicked(MediaItemModel mediaItemModel)
    {
        // The cast assumes the list holds only PlaylistModel items, as supplied by showPlaylists;
        // cancel() then closes the dialog, and the flag keeps onDismiss from adding a cancel.
        choiceReported = true;
        if (onAddToPlaylistListener != null) {
            onAddToPlaylistListener.onPlaylist((PlaylistModel) mediaItemModel);
        }
        dialog.cancel();
    }

    @Override public boolean onMediaItemMenuItemClicked(MediaItemModel mediaItemModel, MenuItem menuItem) { return false; }


    //========== AddToPlaylistView Methods ==================================================================

    @Override public void showPlaylists(List<PlaylistModel> playlistModelList)
    {
        // Replaces the whole collection rather than merging, then redraws. rendererAdapter is
        // created in setupList, so this must not run before buildDialog.
        rendererAdapter.setCollection(new ListAdapteeCollection<>(playlistModelList));
        rendererAdapter.notifyDataSetChanged();
    }


    //========== External connection ========================================================================

    public void setOnAddToPlaylistListener(OnAddToPlaylistListener onAddToPlaylistListener)
    {
        this.onAddToPlaylistListener = onAddToPlaylistListener;
    }

    @Override public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // Runs after every dismissal, including those that follow a choice; only a close with
        // nothing reported, such as the back key, becomes onCancel.
        if (!choiceReported && onAddToPlaylistListener != null) {
            onAddToPlaylistListener.onCancel();
        }
    }

    @Override public void onShow(DialogInterface dialog)
    {
        // The view is attached before init, so results the presenter delivers during init reach
        // showPlaylists.
        presenter.setView(this);
        presenter.init();
    }

    public interface OnAddToPlaylistListener
    {
        void onPlaylist(PlaylistModel playlistModel);

        void onCancel();

        void onNew();
    }
}
