/*
 * Centralizes screen and dialog launching for the app. Each activity opener asks the target
 * activity for its calling intent, adds the clear-top flag through finish when asked, and starts
 * it from the given activity. Activity openers do nothing when that activity is null. Dialog
 * openers create a fragment and show it on the supplied FragmentManager under one of the fixed
 * tags. The class holds no state, so one injected instance can serve every screen; the rating flow
 * also adds a store launch with a browser fallback.
 */
package com.bralarix.energymusic.android.navigator;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.Pair;
import android.view.View;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.view.activity.equalizer.DeviceEqualizerActivity;
import com.bralarix.energymusic.android.view.activity.equalizer.DeviceFamilyEqualizerActivity;
import com.bralarix.energymusic.android.view.activity.equalizer.EqualizerActivity;
import com.bralarix.energymusic.android.view.activity.media.BrowserActivity;
import com.bralarix.energymusic.android.view.activity.media.library.BrowserAlbumDetailActivity;
import com.bralarix.energymusic.android.view.activity.media.library.BrowserArtistDetailActivity;
import com.bralarix.energymusic.android.view.activity.media.library.BrowserGenreDetailActivity;
import com.bralarix.energymusic.android.view.activity.media.library.BrowserPlaylistDetailActivity;
import com.bralarix.energymusic.android.view.activity.player.PlayerActivity;
import com.bralarix.energymusic.android.view.activity.settings.SettingsActivity;
import com.bralarix.energymusic.android.view.fragment.media.library.AddToPlaylistFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.CreatePlaylistFragment;
import com.bralarix.energymusic.android.view.fragment.player.TimerFragment;
import com.bralarix.energymusic.android.view.fragment.rating.RatingDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Class used to navigate through the application.
 */

@Singleton
public class Navigator {
    /**
     * Tags passed to DialogFragment.show so each dialog can be looked up later in its
     * FragmentManager; each tag is a distinct package-prefixed string.
     */
    public final static String ADD_TO_PLAYLIST_DIALOG_TAG =
            "com.bralarix.energymusic.android.ADD_TO_PLAYLIST_DIALOG_TAG";
    public final static String CREATE_PLAYLIST_DIALOG_TAG =
            "com.bralarix.energymusic.android.CREATE_PLAYLIST_DIALOG_TAG";
    public final static String RATING_DIALOG_TAG =
            "com.bralarix.energymusic.android.RATING_DIALOG_TAG";
    public final static String TIMER_DIALOG_TAG =
            "com.bralarix.energymusic.android.TIMER_DIALOG_TAG";

    @Inject
    public Navigator() {
        // empty
    }

    /**
     * Builds launch options. With shared-element pairs it makes a scene transition that animates
     * each View toward the element named by its String; with null it falls back to basic options
     * with no transition.
     */
    private ActivityOptionsCompat addTransitionAnimation(Activity activity,
                                                         Pair<View, String>[] views) {
        ActivityOptionsCompat activityOptions;
        if (views != null) {
            activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, views);
        } else {
            activityOptions = ActivityOptionsCompat.makeBasic();
        }
        return activityOptions;
    }

    // Clears the activities above the target one when requested.
    private void finish(Intent intent, boolean clearTop) {
        // When clearTop is false the intent is left untouched. When it is true and the target
        // already sits in the task, Android closes the activities above it instead of stacking a
        // new copy on top.
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
    }

    /**
     * The listener is attached before show, so it is in place before the dialog's lifecycle
     * begins.
     */
    public void openAddToPlaylistDialog(FragmentManager fragmentManager, AddToPlaylistFragment.OnAddToPlaylistListener listener) {
        AddToPlaylistFragment addToPlaylistFragment = new AddToPlaylistFragment();
        addToPlaylistFragment.setOnAddToPlaylistListener(listener);
        addToPlaylistFragment.show(fragmentManager, ADD_TO_PLAYLIST_DIALOG_TAG);
    }

    /**
     * Same pattern as the other detail openers: the album id goes into the intent built by
     * BrowserAlbumDetailActivity, and close decides whether the clear-top flag is added.
     */
    public void openAlbumDetailActivity(Activity activity, boolean close, long albumId) {
        if (activity != null) {
            final Intent intent = BrowserAlbumDetailActivity.getCallingIntent(activity, albumId);
            finish(intent, close);
            activity.startActivity(intent);
        }
    }

    /**
     * Builds a two-button dialog. OK forwards to the caller's listener when one was given, and
     * Cancel only dismisses; with a null listener OK simply closes the dialog, since AlertDialog
     * buttons dismiss after a click.
     */
    public void openAlertDialog(Activity context, String title, final DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onClick(dialog, which);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    public void openArtistDetailActivity(Activity activity, boolean close, long artistId) {
        if (activity != null) {
            final Intent intent = BrowserArtistDetailActivity.getCallingIntent(activity, artistId);
            finish(intent, close);
            activity.startActivity(intent);
        }
    }

    /**
     * Opens the main browsing screen; with close set to true, returning to an existing browser
     * instance drops the screens stacked above it.
     */
    public void openBrowserActivity(Activity activity, boolean close) {
        if (activity != null) {
            Intent intent = BrowserActivity.getCallingIntent(activity);
            finish(intent, close);
            activity.startActivity(intent);
        }
    }

    public void openCreatePlaylistDialog(FragmentManager fragmentManager,
                                         CreatePlaylistFragment.OnCreatePlaylistListener listener) {
        CreatePlaylistFragment createPlaylistFragment = new CreatePlaylistFragment();
        createPlaylistFragment.setOnAddToPlaylistListener(listener);
        createPlaylistFragment.show(fragmentManager, CREATE_PLAYLIST_DIALOG_TAG);
    }

    public void openDeviceEqualizerActivity(Activity activity, boolean close, String familyReference) {
        if (activity != null) {
            final Intent intent = DeviceEqualizerActivity.getCallingIntent(activity,
                    familyReference);
            finish(intent, close);
            activity.startActivity(intent);
        }
    }

    public void openDeviceFamilyEqualizerActivity(Activity activity, boolean close) {
        if (activity != null) {
            final Intent intent = DeviceFamilyEqualizerActivity.getCallingIntent(activity);
            finish(intent, close);
            activity.startActivity(intent);
        }
    }

    public void openEqualizerActivity(Activity activity, boolean close) {
        if (activity != null) {
            final Intent intent = EqualizerActivity.getCallingIntent(activity);
            finish(intent, close);
            activity.startActivity(intent);
        }
    }

    public void openGenreDetailActivity(Activity activity, boolean close, long genreId) {
        if (activity != null) {
            final Intent intent = BrowserGenreDetailActivity.getCallingIntent(activity, genreId);
            finish(intent, close);
            activity.startActivity(intent);
        }
    }

    /**
     * Tries the store app first through the market scheme. The package name of the running app is
     * the only id in the URI, so the store opens on this app's own listing.
     */
    public void openPlayStoreForRating(Activity activity) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // NEW_DOCUMENT exists only from API 21 (LOLLIPOP), so older devices get NO_HISTORY and
        // MULTIPLE_TASK alone. NO_HISTORY keeps the store page from staying in the back stack once
        // the user leaves it.
        int flags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        } else {
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        }
        intent.addFlags(flags);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    /**
     * Plain launch with the default window animation, unlike the overload below.
     */
    public void openPlayerActivity(Activity activity, boolean close) {
        if (activity != null) {
            final Intent intent = PlayerActivity.getCallingIntent(activity);
            finish(intent, close);
            activity.startActivity(intent);
        }
    }

    public void openPlayerActivity(Activity activity, boolean close,
                                   View buttonHideCurrentSong,
                                   View layoutPlaySong,
                                   View primaryButtonPlay,
                                   View primaryButtonPrevious,
                                   View primaryButtonNext, View imageViewAlbum,
                                   View layoutControls,
                                   float positionOffset) {
        // Starts the player with a custom enter animation. R.anim.slide_up_player is used for the
        // incoming screen and R.anim.slide_none_player for the outgoing one, passed to
        // startActivity as an options bundle.
        if (activity != null) {
            final Intent intent = PlayerActivity.getCallingIntent(activity);
            finish(intent, close);

            List<Pair<View, String>> listPairs = new ArrayList<>();

            Bundle bundle = ActivityOptions.makeCustomAnimation(
                    activity.getApplicationContext(),
                    R.anim.slide_up_player,
                    R.anim.slide_none_player
            ).toBundle();

            activity.startActivity(intent, bundle);
        }
    }

    public void openPlaylistDetailActivity(Activity activity, boolean close, long playlistId) {
        if (activity != null) {
            final Intent intent = BrowserPlaylistDetailActivity.getCallingIntent(activity,
                    playlistId);
            finish(intent, close);
            activity.startActivity(intent);
        }
    }

    public void openRatingDialog(FragmentManager fragmentManager) {
        new RatingDialogFragment().show(fragmentManager, RATING_DIALOG_TAG);
    }

    public void openSettingsActivity(Activity activity, boolean close) {
        if (activity != null) {
            final Intent intent = SettingsActivity.getCallingIntent(activity);
            finish(intent, close);
            activity.startActivity(intent);
        }
    }

    public void openTimerDialog(FragmentManager fragmentManager) {
        new TimerFragment().show(fragmentManager, TIMER_DIALOG_TAG);
    }
}
