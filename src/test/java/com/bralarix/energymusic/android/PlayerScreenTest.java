/*
 * Drives the full player screen over a song tapped in the library, then reads back both the screen
 * and the player that Playback exposes as hostPlayer. Setup taps Blue River and opens the player
 * activity, so each test starts with it playing. The asserts show the queue order as Blue River,
 * Evening Glow, Morning Light, Night Drive, and previous from the first song wraps to the last.
 * Buttons are checked by their text and drawable ids. Seeking goes through touch events on the
 * seek ring, and loading is simulated by posting states straight onto the player service bus.
 */
package com.bralarix.energymusic.android;

import static com.bralarix.energymusic.android.Playback.click;
import static com.bralarix.energymusic.android.Playback.finishSong;
import static com.bralarix.energymusic.android.Playback.hostPlayer;
import static com.bralarix.energymusic.android.Playback.image;
import static com.bralarix.energymusic.android.Playback.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralarix.energymusic.android.view.custom.circleprogressbar.CircularProgressDrawable;
import com.bralarix.energymusic.player.bus.PlayerServiceBus;
import com.bralarix.energymusic.player.model.PlayStateModel;
import com.bralarix.energymusic.player.model.SongPlayerModel;
import com.bralarix.energymusic.player.player.PlayerController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The player screen: a song tapped in the library plays through PlayerService, and the screen's
 * buttons drive it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {

    private Activity library;
    private Activity player;

    @Before
    public void playBlueRiver() throws Exception {
        library = Playback.library();
        Playback.tap(library, "Blue River");
        player = Playback.openPlayer(library);
    }

    @Test
    public void tappedSongPlaysAndTheNextFollowsWhenItEnds() throws Exception {
        assertEquals("Blue River", text(player, R.id.playing_song_name));
        assertEquals("Anna Stone", text(player, R.id.playing_artist_name));
        assertTrue(hostPlayer.isPlaying());
        // The equalizer view shows while a song plays.
        assertEquals(View.VISIBLE, player.findViewById(R.id.equalizer_view).getVisibility());

        // With repeat off, the end of Blue River moves the queue on to Evening Glow, which keeps
        // playing.
        finishSong();

        assertEquals("Evening Glow", text(player, R.id.playing_song_name));
        assertTrue(hostPlayer.isPlaying());
    }

    @Test
    public void playPauseButtonPausesAndResumes() throws Exception {
        click(player, R.id.play_pause_button);
        assertFalse(hostPlayer.isPlaying());
        // The button's image switches to ic_play when paused and back to ic_pause on resume.
        assertEquals(R.drawable.ic_play, image(player, R.id.play_pause_button));

        click(player, R.id.play_pause_button);
        assertTrue(hostPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause, image(player, R.id.play_pause_button));
    }

    @Test
    public void nextAndPreviousButtonsChangeTheSong() throws Exception {
        click(player, R.id.next_button);
        assertEquals("Evening Glow", text(player, R.id.playing_song_name));

        // Previous from Evening Glow returns to Blue River, and playback continues.
        click(player, R.id.previous_button);
        assertEquals("Blue River", text(player, R.id.playing_song_name));
        assertTrue(hostPlayer.isPlaying());
    }

    @Test
    public void draggingTheArcSeeks() throws Exception {
        // Paused, so the position holds still: a touch on the ring at 1:30 is an eighth of the song.
        click(player, R.id.play_pause_button);
        // π/4 is an eighth of a full turn (2π), so the expected position is the duration divided
        // by 8, within 50 ms.
        touchRing(Math.PI / 4);

        assertEquals(hostPlayer.getDuration() / 8, hostPlayer.getCurrentPosition(), 50);
    }

    /**
     * A tap on the seek ring at the angle (clockwise from the top), through the views' parent,
     * which hands it to the view on top there.
     */
    private void touchRing(double angle) throws InterruptedException {
        // Touch points are in the parent's coordinates, so the arc's left and top are added to its
        // centre.
        View arc = player.findViewById(R.id.seek_bar);
        // The ring lies inside the padding, inset by half its thumb.
        float ring = arc.getWidth() / 2f - arc.getPaddingRight()
                - player.getDrawable(R.drawable.seek_arc_control_normal).getIntrinsicWidth() / 2f;
        // Angles are measured from the top, going clockwise. Because screen y grows downwards, cos
        // is subtracted, so 0 is the top of the ring, π/2 the right side and π the bottom. For π/4
        // both offsets are about 0.707 of the radius, up and to the right.
        float x = arc.getLeft() + arc.getWidth() / 2f + ring * (float) Math.sin(angle);
        float y = arc.getTop() + arc.getHeight() / 2f - ring * (float) Math.cos(angle);
        ViewGroup parent = (ViewGroup) arc.getParent();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap. They go to the parent, which
        // picks the child under the point as a real touch would.
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Idling lets the seek reach the player before any position is read.
        Device.idle();
    }

    @Test
    public void shuffleKeepsTheSongAndShowsItsState() throws Exception {
        // Turning shuffle on keeps the current song and shows ic_shuffle_on.
        click(player, R.id.shuffle_button);
        assertEquals(R.drawable.ic_shuffle_on, image(player, R.id.shuffle_button));
        assertEquals("Blue River", text(player, R.id.playing_song_name));

        click(player, R.id.shuffle_button);
        assertEquals(R.drawable.ic_shuffle, image(player, R.id.shuffle_button));
    }

    @Test
    public void repeatCyclesAndRepeatOneReplaysTheSong() throws Exception {
        // Each click moves repeat one step, from off to all to one and back to off.
        click(player, R.id.repeat_button);
        assertEquals(R.drawable.ic_repeat_all, image(player, R.id.repeat_button));
        click(player, R.id.repeat_button);
        assertEquals(R.drawable.ic_repeat_one, image(player, R.id.repeat_button));

        // With repeat-one on, the finished song starts again instead of moving to Evening Glow.
        finishSong();
        assertEquals("Blue River", text(player, R.id.playing_song_name));
        assertTrue(hostPlayer.isPlaying());

        click(player, R.id.repeat_button);
        assertEquals(R.drawable.ic_repeat, image(player, R.id.repeat_button));
    }

    @Test
    public void favouriteButtonMarksAndUnmarksTheSong() throws Exception {
        // The favourite is checked in the library's Favourites playlist as well as on the button
        // image.
        click(player, R.id.favourite_button);
        assertEquals(R.drawable.ic_favourite_on, image(player, R.id.favourite_button));
        assertTrue(favourites().contains("Blue River"));

        click(player, R.id.favourite_button);
        assertEquals(R.drawable.ic_favourite, image(player, R.id.favourite_button));
        assertFalse(favourites().contains("Blue River"));
    }

    /** The songs that the Favourites playlist of the library's Playlists tab lists. */
    private List<String> favourites() throws Exception {
        // Clicking the row only records the activity it asks for. The next started intent is
        // therefore started by hand, and idled, before its list is read.
        Ui.row(Ui.tab(library, "Playlists"), "Favourites").performClick();
        Device.idle();
        Activity favourites = Device.start(shadowOf(library).getNextStartedActivity());
        Device.idle();
        return Device.texts(favourites.findViewById(R.id.mediaitem_recyclerview));
    }

    @Test
    public void miniPlayerShowsTheSongAndDrivesThePlayer() throws Exception {
        View mini = library.findViewById(R.id.mini_player);
        TextView title = mini.findViewById(R.id.playing_song_name);
        assertEquals("Blue River", title.getText().toString());
        // The mini player's progress bar has its maximum set to the song's duration.
        assertEquals(hostPlayer.getDuration(), ((ProgressBar) mini.findViewById(R.id.seek_bar)).getMax());

        // Each click is followed by idling, so the player's response has reached the mini player's
        // views before they are read.
        mini.findViewById(R.id.play_pause_button).performClick();
        Device.idle();
        assertFalse(hostPlayer.isPlaying());
        mini.findViewById(R.id.next_button).performClick();
        Device.idle();
        assertEquals("Evening Glow", title.getText().toString());
        mini.findViewById(R.id.previous_button).performClick();
        Device.idle();
        assertEquals("Blue River", title.getText().toString());
    }

    @Test
    public void loadingSongShowsTheSpinners() throws Exception {
        // What the player reports while a song still loads (a stream being fetched).
        PlayerServiceBus bus = ((AndroidApplication) Device.application()).getApplicationComponent().playerServiceBus();
        // Uses the current queue song, so the posted states describe the song already on screen.
        SongPlayerModel song = ((PlayerController) Playback.service().getPlayerController()).getCurrentQueueSong();
        ProgressBar spinner = player.findViewById(R.id.circularProgressBar);
        ProgressBar bar = library.findViewById(R.id.mini_player).findViewById(R.id.seek_bar);

        // The first state is the loading one: the spinner shows with the circular drawable,
        // play/pause stops taking clicks, and the mini player's bar turns indeterminate.
        bus.post(new PlayStateModel(song, false, 0, false, true));
        Device.idle();
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertTrue(spinner.getIndeterminateDrawable() instanceof CircularProgressDrawable);
        assertFalse(player.findViewById(R.id.play_pause_button).isClickable());
        assertTrue(bar.isIndeterminate());

        // The second state, with its last flag cleared, undoes all three. The spinner becomes
        // INVISIBLE rather than GONE.
        bus.post(new PlayStateModel(song, true, 0, false, false));
        Device.idle();
        assertEquals(View.INVISIBLE, spinner.getVisibility());
        assertTrue(player.findViewById(R.id.play_pause_button).isClickable());
        assertFalse(bar.isIndeterminate());
    }

    @Test
    public void theQueueEndStopsOnTheFirstSongUnlessRepeatingAll() throws Exception {
        // Previous from Blue River wraps to Night Drive, the last song. Finishing it returns to
        // the first song, stopped.
        click(player, R.id.previous_button);
        assertEquals("Night Drive", text(player, R.id.playing_song_name));
        finishSong();
        assertEquals("Blue River", text(player, R.id.playing_song_name));
        assertFalse(hostPlayer.isPlaying());

        click(player, R.id.previous_button);
        // From Blue River, previous again goes to Night Drive. One repeat click sets repeat-all,
        // so the end of the queue starts Blue River playing.
        click(player, R.id.repeat_button);
        finishSong();
        assertEquals("Blue River", text(player, R.id.playing_song_name));
        assertTrue(hostPlayer.isPlaying());
    }

    @Test
    public void aSeekWhilePausedHoldsWhenPlayResumes() throws Exception {
        click(player, R.id.play_pause_button);
        // Half way round the ring, at the bottom: half the song.
        touchRing(Math.PI);
        // Resuming must start from the half-way point set by the seek, within 500 ms, not from
        // where the song was paused.
        click(player, R.id.play_pause_button);

        assertTrue(hostPlayer.isPlaying());
        assertTrue(Math.abs(hostPlayer.getCurrentPosition() - hostPlayer.getDuration() / 2) < 500);
    }

    @Test
    public void aSongThatCannotBeOpenedIsReported() throws Exception {
        // The shadow media player throws this IOException when given that file as its data source.
        // The path is relative to the directory the tests run in.
        ShadowMediaPlayer.addException(DataSource.toDataSource(
                new File("src/test/resources/music/02-evening-glow.mp3").getAbsolutePath()), new IOException("gone"));
        // Next moves to Evening Glow, whose file now fails to open.
        click(player, R.id.next_button);

        // The toast uses a custom view, so its message is read from the tv_msg text view.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg);
        assertEquals(player.getString(R.string.error_playing_song), message.getText().toString());
    }
}
