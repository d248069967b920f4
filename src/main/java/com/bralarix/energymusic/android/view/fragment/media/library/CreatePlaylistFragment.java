/*
 * Shows a dialog that asks for a playlist name and reports the result to one listener. buildDialog
 * inflates the layout, binds the name field and builds an AlertDialog whose create button has no
 * click handler. onShow then sets the button's own click handler, so an empty name leaves the
 * dialog open instead of closing it. The cancel button and onDismiss call onCancel; a nonempty
 * name is passed to onPlaylist before dismiss. The listener may be unset, so every call on it is
 * checked for null first.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.view.fragment.BaseDialogFragment;

public class CreatePlaylistFragment extends BaseDialogFragment {

  /**
   * Callback pair for the dialog result: onPlaylist receives the typed text, and onCancel is
   * called from the cancel button and from onDismiss.
   */
  public interface OnCreatePlaylistListener {
    void onCancel();

    void onPlaylist(String name);
  }

  private AlertDialog dialog;

  @BindView(R.id.playlist_name) EditText playlist_name;

  private OnCreatePlaylistListener onCreatePlaylistListener;

  @Override protected Dialog buildDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    // A null root is passed because the AlertDialog supplies the parent once the view is set on
    // the builder.
    View view =
        getActivity().getLayoutInflater().inflate(R.layout.fragment_create_playlist, null);
    // Binding must happen here, before onShow's click handler reads playlist_name.
    ButterKnife.bind(this, view);
    // The positive button gets no listener at this point; onShow replaces the button's click
    // handler with one that can refuse an empty name.
    builder.setView(view)
        .setPositiveButton(R.string.create, null)
        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Cancel add to playlist view
            if (onCreatePlaylistListener != null) {
              onCreatePlaylistListener.onCancel();
            }
          }
        })
        .setTitle(R.string.create_playlist_dialog_title);

    // Create the AlertDialog object and return it
    dialog = builder.create();
    return dialog;
  }

  @Override protected void prepareDialog() {
    getComponent(BrowserComponent.class).inject(this);
  }

  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (onCreatePlaylistListener != null) {
      onCreatePlaylistListener.onCancel();
    }
  }

  @Override public void onShow(DialogInterface dialogInterface) {
    Button b = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
    b.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Only an empty field is refused: "" has length 0 and returns before dismiss, while " "
        // has length 1 and is accepted.
        if (playlist_name.getText().length() < 1) {
          return;
        } else {
          if (onCreatePlaylistListener != null) {
            onCreatePlaylistListener.onPlaylist(playlist_name.getText().toString());
          }
        }
        dismiss();
      }
    });
  }

  /**
   * Keeps a single listener; a later call replaces the earlier one, and passing null turns all
   * callbacks off.
   */
  public void setOnAddToPlaylistListener(
      OnCreatePlaylistListener onCreatePlaylistListener) {
    this.onCreatePlaylistListener = onCreatePlaylistListener;
  }
}
