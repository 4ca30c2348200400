// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no
// registry serves: why a player could not be set up.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR;

    /** A dialog that tells the user the player could not be set up. */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        // This is always a plain message dialog, unlike the API's dialogs, which help the user
        // recover, for example by installing or updating YouTube.
        return new AlertDialog.Builder(activity)
                .setMessage("The YouTube player could not be initialized: " + name())
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
