/*
 * Entry screen that animates the logo and titles, waits 1.5 seconds, then makes sure external
 * storage can be written before opening BrowserActivity. The delayed runnable calls
 * requestPermissions. That method either opens the browser at once or shows a non-cancelable
 * explanation dialog whose dismissal starts the system permission request.
 * onRequestPermissionsResult then opens the browser or finishes, and the launching Intent's
 * action, data string and type are passed on.
 */
package com.bralarix.energymusic.android.view.activity.splash;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.view.activity.media.BrowserActivity;

public class SplashActivity extends AppCompatActivity {
    private static final int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 2;
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;
    private static int SPLASH_DISPLAY_LENGTH = 1500;
    /**
     * Makes one full turn around the view's centre, since both pivots are 0.5 relative to the view
     * itself.
     */
    protected RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    protected AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);

    private Handler handler = new Handler();

    private void openMainActivity() {
        Intent i = new Intent(this, BrowserActivity.class);

        Log.i("INTENT!", getIntent().getAction() + " " + getIntent().getData() + " " + getIntent().getType());

        i.setAction(getIntent().getAction());
        // The data string is stored under an extra whose key is the action itself, so the receiver
        // must look it up by the action name.
        i.putExtra(i.getAction(), getIntent().getDataString());
        i.setType(getIntent().getType());

        startActivity(i);

        // Finishing takes the splash off the back stack, so back from the browser does not return
        // here.
        finish();
    }

    private void requestPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this).setTitle(R.string.permission_explanation_dialog_title)
                    .setMessage(R.string.permission_explanation_write_external_storage)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setCancelable(false)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ActivityCompat.requestPermissions(SplashActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                                    MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
                        }
                    }).show();

        } else {
            openMainActivity();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        ImageView logoBack = (ImageView) findViewById(R.id.logo_app_back_splash);
        ImageView logoFront = (ImageView) findViewById(R.id.logo_app_front_splash);
        TextView textDown = (TextView) findViewById(R.id.text_down_splash);

        TextView textEnergy = (TextView) findViewById(R.id.text_title_energy);
        TextView textMusic = (TextView) findViewById(R.id.text_title_music);

        alphaAnimation.setDuration(800);

        rotateAnimation.setInterpolator(new DecelerateInterpolator());
        rotateAnimation.setDuration(1500);

        textDown.startAnimation(alphaAnimation);
        textEnergy.startAnimation(alphaAnimation);
        textMusic.startAnimation(alphaAnimation);
        logoFront.startAnimation(alphaAnimation);
        // All five views share one AlphaAnimation instance, so they fade in together over 800 ms.
        logoBack.startAnimation(alphaAnimation);

        AnimationSet set = new AnimationSet(false);

        set.addAnimation(rotateAnimation);
        set.addAnimation(alphaAnimation);

        // This replaces the fade just started on logoBack with a set running the 1500 ms
        // decelerating spin and the 800 ms fade together; passing false lets each child keep its
        // own interpolator.
        logoBack.startAnimation(set);

        /* Ask for permissions once the splash screen has been shown for a while. */
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The runnable can fire after the activity is gone, for example when the user
                // leaves within the delay, and then no dialog is shown.
                if (!isDestroyed()) {
                    requestPermissions();
                }
            }
        };

        handler.postDelayed(runnable, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openMainActivity();
                } else {
                    finish();
                }
            }
        }
    }
}
