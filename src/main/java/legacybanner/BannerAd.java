package legacybanner;

/**
 * A legacy banner: its ad view and the container it is shown in.
 */
public class BannerAd extends banner.BannerAd {
}
