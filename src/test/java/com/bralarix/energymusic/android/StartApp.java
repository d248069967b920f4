package com.bralarix.energymusic.android;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.player.player.PlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

/**
 * The start command (see the README): runs the app from its launcher entry with the media store
 * filled from the folder given as -Dmusic, and prints what the browser shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Device.mediaStore(new File(System.getProperty("music", "src/test/resources/music")));
        Device.grantPermissions();
        Device.services(PlayerService.class, SyncService.class);
        Activity browser = Device.launch();
        System.out.println("== " + browser.getClass().getSimpleName());
        for (String text : Device.texts(browser.getWindow().getDecorView())) {
            System.out.println(text);
        }
        if ("player".equals(System.getProperty("screen"))) {
            player(browser);
        }
    }

    /**
     * -Dscreen=player: taps the first song of the list, opens the player from the mini player,
     * prints it, lets the host's media player finish the song and prints it again.
     */
    private static void player(Activity browser) throws Exception {
        ValueAnimator.setDurationScale(0);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> Playback.hostPlayer = player);
        ((RecyclerView) browser.findViewById(R.id.mediaitem_recyclerview)).getChildAt(0).performClick();
        Device.idle();
        Activity player = Playback.openPlayer(browser);
        System.out.println("== " + player.getClass().getSimpleName());
        Device.texts(player.getWindow().getDecorView()).forEach(System.out::println);
        Playback.finishSong();
        System.out.println("== " + player.getClass().getSimpleName() + " after the song ended");
        Device.texts(player.getWindow().getDecorView()).forEach(System.out::println);
    }
}
