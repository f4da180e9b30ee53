/*
 * Abstract only so that it is subclassed; none of its events carries any data.
 */
package admob;

/**
 * Video events of an ad; each callback does nothing unless overridden.
 */
public abstract class VideoCallback {
    public void onVideoStart() {}

    public void onVideoPlay() {}

    public void onVideoPause() {}

    public void onVideoEnd() {}
}
