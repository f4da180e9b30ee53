/*
 * Forwards ad SDK events from one AdCallback to one of several owners, chosen by the integer type
 * fixed at construction. Types 0 and 1 are an InterstitialAdLoader and a qd owner, and they react
 * only to load failure and opening. Types 2, 3 and 4 are banner listeners from the legacybanner,
 * banner and latestbanner packages, and they forward every event to their inner listener. Each
 * branch casts owner without checking, so the owner's class must match the type it was built with.
 */
package ads.view;

import admob.AdCallback;
import admob.LoadError;

import interstitial.InterstitialListener;

import loader.InterstitialAdLoader;

import rewarded.RewardedListener;

import android.util.Log;

import com.google.android.gms.internal.ads.Lb;
import com.google.android.gms.internal.ads.qd;

public final class AdEventForwarder extends AdCallback {
    // selects which kind of owner the ad events are forwarded to
    public final int type;
    /**
     * The object that receives events, e.g. an InterstitialAdLoader for type 0 or a
     * latestbanner.BannerAdListener for type 4; it cannot be changed after construction.
     */
    public final Object owner;

    public AdEventForwarder(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        // Only banner types forward a close; types 0, 1 and any other value reach the empty
        // default and ignore it.
        switch (type) {
            case 2:
                ((legacybanner.BannerAdListener) owner).listener.onAdClosed();
                break;
            case 3:
                ((banner.BannerAdListener) owner).listener.onAdClosed();
                break;
            case 4:
                ((latestbanner.BannerAdListener) owner).listener.onAdClosed();
                break;
            default:

                break;

        }

    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        switch (type) {
            case 0:
                InterstitialAdLoader adLoader = (InterstitialAdLoader) owner;
                // If the loader already holds an ad, the failure is ignored entirely: nothing is
                // logged, cleared or reported.
                if (((Lb) adLoader.ad) != null) {
                    return;
                }
                // Reaching here means the ad slot is empty; the failure is logged and then passed
                // to the listener's bridge as the event name "interstitialFailed", followed by a
                // second bridge call.
                Log.i("NativeAds_Admob", "Native onAdFailedToLoad " + error.message);
                adLoader.ad = null;
                ((qd)((InterstitialListener) adLoader.callback).bridge).d("interstitialFailed");
                ((qd)((InterstitialListener) adLoader.callback).bridge).a();
                break;
            case 1:
                qd rewardedLoader = (qd) owner;
                // Same guard as type 0, applied to the x slot of the qd owner; the rewarded path
                // reports "rewardFailed" and then makes a different follow-up bridge call.
                if (((Lb) rewardedLoader.x) != null) {
                    return;
                }
                Log.i("NativeAds_Admob RV", "Native onAdFailedToLoad " + error.message);
                rewardedLoader.x = null;
                ((qd)((RewardedListener) rewardedLoader.y).bridge).d("rewardFailed");
                ((qd)((RewardedListener) rewardedLoader.y).bridge).c();
                break;
            case 2:
                legacybanner.BannerAdListener legacyListener = (legacybanner.BannerAdListener)owner;
                legacybanner.BannerAd legacyAd = legacyListener.bannerAd;

                // The ad view is detached only when both the container and the view exist, so a
                // banner that was never attached does not cause a null dereference; the listener
                // then gets the error's code and message.
                if (legacyAd.container != null && legacyAd.adView != null) {
                    legacyAd.container.removeView(legacyAd.adView);
                }

                legacyListener.listener.onAdFailedToLoad(error.code, error.message);
                break;
            case 3:
                banner.BannerAdListener bannerListener = (banner.BannerAdListener)owner;
                banner.BannerAd bannerAd = bannerListener.bannerAd;
                if (bannerAd.container != null && bannerAd.adView != null) {
                    bannerAd.container.removeView(bannerAd.adView);
                }

                bannerListener.listener.onAdFailedToLoad(error.code, error.message);
                break;
            case 4:
            // Type 4 and every value outside 0 to 3 land here, so the owner is cast to
            // latestbanner.BannerAdListener, which throws ClassCastException if the owner has
            // another class.
            default:

                latestbanner.BannerAdListener latestListener = (latestbanner.BannerAdListener)owner;
                latestbanner.BannerAd latestAd = latestListener.bannerAd;
                if (latestAd.container != null && latestAd.adView != null) {
                    latestAd.container.removeView(latestAd.adView);
                }

                latestListener.listener.onAdFailedToLoad(error.code, error.message);
                break;

        }
    }

    @Override
    public void onAdImpression() {
        // Impressions, like loads and clicks, reach only banner owners; interstitial and rewarded
        // owners get no callback for them from this class.
        switch (type) {
            case 2:
                ((legacybanner.BannerAdListener) owner).listener.onAdImpression();
                break;
            case 3:
                ((banner.BannerAdListener) owner).listener.onAdImpression();
                break;
            case 4:
                ((latestbanner.BannerAdListener) owner).listener.onAdImpression();
                break;
            default:

                break;

        }


    }

    @Override
    public void onAdLoaded() {
        switch (type) {
            case 2:
                ((legacybanner.BannerAdListener) owner).listener.onAdLoaded();
                break;
            case 3:
                ((banner.BannerAdListener) owner).listener.onAdLoaded();
                break;
            case 4:
                ((latestbanner.BannerAdListener) owner).listener.onAdLoaded();
                break;
            default:

                break;

        }

    }

    @Override
    public final void onAdOpened() {
        // Interstitial and rewarded owners log the open and notify their callback; unlike close,
        // impression, load and click, any type above 3 falls through to the latest banner branch.
        switch (type) {
            case 0:
                Log.i("NativeAds_Admob", "Native onAdOpened");
                ((InterstitialListener) ((InterstitialAdLoader) owner).callback).onAdOpened();
                break;
            case 1:
                Log.i("NativeAds_Admob RV", "Native onAdOpened");
                ((RewardedListener) ((qd) owner).y).onAdOpened();
                break;
            case 2:
                ((legacybanner.BannerAdListener) owner).listener.onAdOpened();
                break;
            case 3:
                ((banner.BannerAdListener) owner).listener.onAdOpened();
                break;
            default:

                ((latestbanner.BannerAdListener) owner).listener.onAdOpened();
                break;

        }

    }

    @Override
    public void onAdClicked() {
        // Same dispatch as onAdLoaded: banner types only, other values ignored.
        switch (type) {
            case 2:
                ((legacybanner.BannerAdListener) owner).listener.onAdClicked();
                break;
            case 3:
                ((banner.BannerAdListener) owner).listener.onAdClicked();
                break;
            case 4:
                ((latestbanner.BannerAdListener) owner).listener.onAdClicked();
                break;
            default:

                break;

        }

    }
}
