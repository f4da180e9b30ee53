package preload;

/**
 * Listener an app passes to MobileAds.startPreload.
 */
public interface PreloadListener {
}
