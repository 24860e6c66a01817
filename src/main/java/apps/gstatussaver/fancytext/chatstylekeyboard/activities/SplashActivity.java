/*
 * Implements AdLoadCallback, so the download has exactly two exits. onSuccess opens MainActivity.
 * onFailure reveals the retry button on the main thread. The first attempt and every retry share
 * one path, the retry listener's click.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.layout.ActivitySplashBinding;
import app.listeners.ActionClickListener;

import ads.AdLoadCallback;
import ads.ContextUtilsKt;

/**
 * The launcher. It downloads the ad config and the more-apps list (the retry button's two calls),
 * then opens the home screen; when the config cannot be had it shows the retry button.
 */
public final class SplashActivity extends AppCompatActivity implements AdLoadCallback {
    public ActivitySplashBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        ActionClickListener retryListener = new ActionClickListener(this, 2);
        this.binding.btnRetry.setOnClickListener(retryListener);
        // Firing the click by hand starts the first download without a tap. Only onFailure makes
        // the button visible afterwards.
        retryListener.onClick(this.binding.btnRetry);
    }

    @Override
    public final void onSuccess() {
        startActivity(new Intent(this, MainActivity.class));
        // finish drops the splash from the back stack, so pressing back on the home screen does
        // not return here.
        finish();
    }

    @Override
    public final void onFailure() {
        // The config call may answer on the HTTP client's thread; views change on the main thread.
        runOnUiThread(() -> ContextUtilsKt.setHidden(this.binding.btnRetry, false));
    }
}
