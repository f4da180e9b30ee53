/*
 * Logs the start, play, pause and end events of an ad's video at debug level under one shared tag,
 * with no other side effects.
 */
package ads.view;

import android.util.Log;

import admob.VideoCallback;

public final class VideoPlaybackLogger extends VideoCallback {
    @Override
    public void onVideoEnd() {
        Log.d("BSVP IntitialCE Native", "Video Ended");
    }

    @Override
    public void onVideoPause() {
        Log.d("BSVP IntitialCE Native", "Video onVideoPause");
    }

    @Override
    public void onVideoPlay() {
        Log.d("BSVP IntitialCE Native", "Video Played");
    }

    @Override
    public void onVideoStart() {
        Log.d("BSVP IntitialCE Native", "Video Started");
    }
}
