// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no
// registry serves: the player interface with the members the app calls.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** Loads and plays the video. */
    void loadVideo(String videoId);

    /** What hands out a player: {@link YouTubePlayerSupportFragment}. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    /** Told whether a player could be set up. */
    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult error);
    }
}
