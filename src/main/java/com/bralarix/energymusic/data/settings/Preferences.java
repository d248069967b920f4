/*
 * Wraps the app's default SharedPreferences behind IPreferences. Each getter reads one key and
 * falls back to a built-in default when the key is absent. Each setter opens an editor, writes one
 * key and calls apply(), which updates the in-memory store at once and writes to disk in the
 * background. Player state is stored as a Gson JSON string and exposed through RxJava types that
 * do their work only on subscription. Tab visibility comes from a single saved string set, and the
 * numeric modes are stored as strings and parsed on read.
 */
package com.bralarix.energymusic.data.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;

import com.bralarix.energymusic.data.entity.PlayerStateEntity;
import com.bralarix.energymusic.domain.settings.IPreferences;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Preferences implements IPreferences {

    /**
     * Used as the tab set whenever no set has been saved; it holds five names and not the Recent
     * one, so Recent starts hidden while the other five start shown.
     */
    public static final Set<String> TABS_TO_SHOW_PREFERENCE_DEFAULT = new HashSet<>(Arrays.asList(
            "com.bralarix.energymusic.data.settings.Songs",
            "com.bralarix.energymusic.data.settings.Albums",
            "com.bralarix.energymusic.data.settings.Artists",
            "com.bralarix.energymusic.data.settings.Genres",
            "com.bralarix.energymusic.data.settings.Playlists"));

    /**
     * Storage keys; renaming any of these strings leaves values saved under the old key unread.
     * The stored text differs from the field name for RATING_PREFERENCE_COUNT,
     * COVER_SOURCE_PRIORITY_PREFERENCE and SYNC_WITH_MOBILE_NETWORK, so match keys by value, not
     * by field name.
     */
    private static String ACCOUNT_NAME_PREFERENCE = "com.bralarix.energymusic.data.settings.ACCOUNT_NAME_PREFERENCE";
    private static String FIRST_TIME_PREFERENCE = "com.bralarix.energymusic.data.settings.FIRST_TIME_PREFERENCE";
    private static String FIRST_TIME_CLOUD_PREFERENCE = "com.bralarix.energymusic.data.settings.FIRST_TIME_CLOUD_PREFERENCE";
    private static String PLAYER_STATE_PREFERENCE = "com.bralarix.energymusic.data.settings.PLAYER_STATE_PREFERENCE";
    private static String RATING_PREFERENCE_COUNT = "com.bralarix.energymusic.data.settings.RATING_PREFERENCE_COUNT_NAME";
    private static String RATING_PREFERENCE_DONT_SHOW_AGAIN = "com.bralarix.energymusic.data.settings.RATING_PREFERENCE_DONT_SHOW_AGAIN";
    private static String DOWNLOAD_MEDIA_INFO_MODE_PREFERENCE = "com.bralarix.energymusic.data.settings.DOWNLOAD_MEDIA_INFO_MODE_PREFERENCE";
    private static String TABS_TO_SHOW_PREFERENCE = "com.bralarix.energymusic.data.settings.TABS_TO_SHOW_PREFERENCE";
    private static String VISUALIZE_MUSIC_PREFERENCE = "com.bralarix.energymusic.data.settings.VISUALIZE_MUSIC_PREFERENCE";
    private static String COVER_SOURCE_PRIORITY_PREFERENCE = "com.bralarix.energymusic.data.settings.COVER_PRIORITY_MODE_PREFERENCE";
    private static String SYNC_WITH_MOBILE_NETWORK = "com.bralarix.energymusic.data.settings.SYNC_MUSIC_WITH_MOBILE_DATA";

    /**
     * The single store behind every read and write; it is fetched once in the constructor and
     * shared by all methods.
     */
    private SharedPreferences defaultSharedPreferences;

    @Inject
    public Preferences(Context context) {
        defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Linear scan by equals, giving the same answer as a set lookup; an empty set returns false.
     */
    private boolean containsString(String string, Set<String> items) {

        for (String item : items) {
            if (item.equals(string)) {
                return true;
            }
        }

        return false;
    }

    @Override
    @Nullable
    public String getChosenAccount() {
        // Null means no account has been saved yet.
        return defaultSharedPreferences.getString(ACCOUNT_NAME_PREFERENCE, null);
    }

    @Override
    public int getDownloadMediaInfoModePreference() {
        // The setter writes the mode as a string, so it is parsed back here; unset gives "0",
        // which becomes 0, and a stored string that is not a number makes Integer.valueOf throw
        // NumberFormatException.
        return Integer.valueOf(defaultSharedPreferences.getString(DOWNLOAD_MEDIA_INFO_MODE_PREFERENCE, String.valueOf(0)));
    }

    /**
     * Cold source: every subscription reads and parses again. It emits at most one entity and then
     * completes. When nothing is saved, getString returns null, Gson turns null into null, and the
     * stream completes empty. Malformed JSON makes Gson throw, and Observable.create passes that
     * on as onError.
     */
    public Observable<PlayerStateEntity> getPlayerStatePreference() {
        return Observable.create(emitter -> {
            String playerStateSerialized = defaultSharedPreferences.getString(PLAYER_STATE_PREFERENCE, null);

            PlayerStateEntity playerStateEntity = new Gson().fromJson(playerStateSerialized, PlayerStateEntity.class);
            if (playerStateEntity != null) {
                emitter.onNext(playerStateEntity);
            }
            emitter.onComplete();
        });
    }

    @Override
    public long getRatingCounter() {
        // Starts at 1 when no counter has ever been saved.
        return defaultSharedPreferences.getLong(RATING_PREFERENCE_COUNT, 1);
    }

    @Override
    public boolean getShowAlbumsTap() {
        // Each tab getter reads the saved set, or the default set when none exists, and looks for
        // its own fixed name. For example, with nothing saved, Albums is in the default set, so
        // this returns true.
        return containsString("com.bralarix.energymusic.data.settings.Albums", defaultSharedPreferences.getStringSet(TABS_TO_SHOW_PREFERENCE, TABS_TO_SHOW_PREFERENCE_DEFAULT));
    }

    @Override
    public boolean getShowArtistsTap() {
        return containsString("com.bralarix.energymusic.data.settings.Artists", defaultSharedPreferences.getStringSet(TABS_TO_SHOW_PREFERENCE, TABS_TO_SHOW_PREFERENCE_DEFAULT));
    }

    @Override
    public boolean getShowGenresTap() {
        return containsString("com.bralarix.energymusic.data.settings.Genres", defaultSharedPreferences.getStringSet(TABS_TO_SHOW_PREFERENCE, TABS_TO_SHOW_PREFERENCE_DEFAULT));
    }

    @Override
    public boolean getShowPlaylistsTap() {
        return containsString("com.bralarix.energymusic.data.settings.Playlists", defaultSharedPreferences.getStringSet(TABS_TO_SHOW_PREFERENCE, TABS_TO_SHOW_PREFERENCE_DEFAULT));
    }

    @Override
    public boolean getShowRecentTap() {
        // Recent is not in the default set, so this returns false until a saved set contains it.
        return containsString("com.bralarix.energymusic.data.settings.Recent", defaultSharedPreferences.getStringSet(TABS_TO_SHOW_PREFERENCE, TABS_TO_SHOW_PREFERENCE_DEFAULT));
    }

    @Override
    public boolean getShowSongsTap() {
        return containsString("com.bralarix.energymusic.data.settings.Songs", defaultSharedPreferences.getStringSet(TABS_TO_SHOW_PREFERENCE, TABS_TO_SHOW_PREFERENCE_DEFAULT));
    }

    @Override
    public boolean getVisualizeMusic() {
        // Visualization is on unless it has been switched off and saved.
        return defaultSharedPreferences.getBoolean(VISUALIZE_MUSIC_PREFERENCE, true);
    }

    @Override
    public int getCoverPriority() {
        // Stored as a string and parsed the same way as the download mode; unset gives 3.
        return Integer.valueOf(defaultSharedPreferences.getString(COVER_SOURCE_PRIORITY_PREFERENCE, String.valueOf(3)));
    }

    @Override
    public boolean isFirstTimeCloudApp() {
        // Stays true until setNotFirstTimeCloudApp writes false.
        return defaultSharedPreferences.getBoolean(FIRST_TIME_CLOUD_PREFERENCE, true);
    }

    @Override
    public boolean isFirtsTimeApp() {
        // Stays true until setNotFirstTimeApp writes false.
        return defaultSharedPreferences.getBoolean(FIRST_TIME_PREFERENCE, true);
    }

    @Override
    public boolean isMobileDataSyncAllowed() {
        // Mobile-data sync is off unless the key has been saved as true.
        return defaultSharedPreferences.getBoolean(SYNC_WITH_MOBILE_NETWORK, false);
    }

    @Override
    public boolean isRatingDialogAvoided() {
        // False until setRatingDialogAsAvoided is called; nothing in this class sets it back.
        return defaultSharedPreferences.getBoolean(RATING_PREFERENCE_DONT_SHOW_AGAIN, false);
    }

    /**
     * Deferred: nothing is serialized or written until subscription. The entity becomes a JSON
     * string that getPlayerStatePreference can parse back. Because apply() is asynchronous,
     * onComplete means the in-memory value is updated, and the disk write may still be pending.
     */
    public Completable savePlayerStatePreference(final PlayerStateEntity playerStateEntity) {
        return Completable.create(emitter -> {
            String playerEntitySerialized = new Gson().toJson(playerStateEntity);
            SharedPreferences.Editor editor = defaultSharedPreferences.edit();
            editor.putString(PLAYER_STATE_PREFERENCE, playerEntitySerialized);
            editor.apply();
            emitter.onComplete();
        });

    }

    @Override
    public void setChosenAccount(String accountName) {
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putString(ACCOUNT_NAME_PREFERENCE, accountName);
        editor.apply();
    }

    @Override
    public void setDownloadMediaInfoModePreference(int downloadMediaInfoModePreference) {
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        // Written as a string to match the format that getDownloadMediaInfoModePreference parses.
        editor.putString(DOWNLOAD_MEDIA_INFO_MODE_PREFERENCE, String.valueOf(downloadMediaInfoModePreference));
        editor.apply();
    }

    @Override
    public void setNotFirstTimeApp() {
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        // One-way flag: no method here writes true back.
        editor.putBoolean(FIRST_TIME_PREFERENCE, false);
        editor.apply();
    }

    @Override
    public void setNotFirstTimeCloudApp() {
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putBoolean(FIRST_TIME_CLOUD_PREFERENCE, false);
        editor.apply();
    }

    @Override
    public void setRatingCounter(long counter) {
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        // Overwrites the stored value; any counting is done by the caller.
        editor.putLong(RATING_PREFERENCE_COUNT, counter);
        editor.apply();
    }

    @Override
    public void setRatingDialogAsAvoided() {
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putBoolean(RATING_PREFERENCE_DONT_SHOW_AGAIN, true);
        editor.apply();
    }

    @Override
    public void setVisualizeMusic(boolean visualizeMusic) {
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putBoolean(VISUALIZE_MUSIC_PREFERENCE, visualizeMusic);
        editor.apply();
    }
}
