/*
 * Starts the game: it builds a VivoAds adapter and hands it the ad position ids read from the
 * ads.json asset. Back presses go through VivoAds.instance, which gets a callback that finishes
 * the activity.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.javascript.sdk.CommonExitInterface;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import ads.VivoAds;

/**
 * The game's start: it sets up the ads with the position ids from assets/ads.json.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VivoAds ads = new VivoAds(this);
        JSONObject ids;
        try (InputStream in = getAssets().open("ads.json")) {
            // The \A delimiter matches only the start of input, so next() returns the whole file
            // as one token; an empty asset makes next() throw NoSuchElementException.
            ids = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException | JSONException e) {
            // A missing or malformed asset stops the launch instead of running with no ids.
            throw new IllegalStateException("Cannot read assets/ads.json", e);
        }
        ads.initAds(ids);
    }

    @Override
    public void onBackPressed() {
        VivoAds.instance.onBackPressed(new CommonExitInterface() {
            @Override
            public void onExitConfirm() {
                // Only the confirm callback finishes, so a dismissed dialog leaves the game
                // running.
                finish();
            }
        });
    }
}
