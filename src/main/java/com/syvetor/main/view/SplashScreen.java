/*
 * Launcher screen: it shows its layout, asks PrivacyPolicyManager to check or show the privacy
 * step, and waits for its callback. A status of 2 closes this screen, and onDone() opens
 * MainActivity.
 */
package com.syvetor.main.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvonor.ddxxzy.R;
import com.syvetor.main.MainActivity;

import unnamed.ActivityCallback;
import unnamed.PrivacyPolicyManager;

/**
 * The launcher: runs the privacy step, then opens {@link MainActivity}.
 */
public class SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        PrivacyPolicyManager.getInstance().checkAndShowPrivacy(this, new ActivityCallback() {
            @Override
            public void onStatus(int status) {
                // Status 2 closes the screen without opening MainActivity; no other status is
                // acted on here.
                if (status == 2) {
                    finish();
                }
            }

            @Override
            public void onDone() {
                openMain();
            }
        });
    }

    /**
     * finish() takes the splash off the back stack, so Back from the main screen doesn't return to
     * it.
     */
    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
