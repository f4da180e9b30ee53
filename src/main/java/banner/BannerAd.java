/*
 * Mutable fields stay null until assigned; the legacy and latest banners subclass it.
 */
package banner;

import android.view.View;
import android.view.ViewGroup;

/**
 * A banner: its ad view and the container it is shown in.
 */
public class BannerAd {
    public ViewGroup container;
    public View adView;
}
