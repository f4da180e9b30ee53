/*
 * Checks how AdEventForwarder routes ad events by its type number: 0 to an interstitial loader, 1
 * to a rewarded loader, 2 to 4 to the three banner listener variants. It also covers
 * NativeActivity's countdown, NativeClickListener, AdPressAnimator and VideoPlaybackLogger. Bridge
 * messages go through a qd built on a PlatformChannel over a recording EngineMessenger, and
 * sentToDart idles the main looper first so posted sends have happened before they are read.
 * restore() resets the static rewarded flag and the default locale that some tests change.
 */
package ads.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.ads.Lb;
import com.google.android.gms.internal.ads.qd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import admob.LoadError;
import banner.BannerListener;
import channels.PlatformChannel;
import engine.EngineMessenger;
import interstitial.InterstitialListener;
import linkdesks.pop.bubblegames.R;
import linkdesks.pop.bubblegames.customads.NativeActivity;
import loader.InterstitialAdLoader;
import menu.ExpandableMenuItem;
import rewarded.RewardedListener;
import session.ActivitySession;
import widget.ExpandedMenuPresenter;
import widget.ToolbarWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdEventsTest {
    private static final String CHANNEL = "linkdesks.pop.bubblegames.customads";
    private final Context context = RuntimeEnvironment.getApplication();
    private final EngineMessenger messenger = new EngineMessenger();
    /**
     * JUnit builds a new test instance per test, so each test's messenger starts empty.
     */
    private final qd bridge = new qd(null, new PlatformChannel(messenger, CHANNEL));

    @After
    public void restore() {
        // Both values outlive a single test, so leaving them changed would affect later tests.
        NativeActivity.isRewarded = false;
        Locale.setDefault(Locale.US);
    }

    private static void idle(long millis) {
        // Advances the main looper's clock, running anything posted or delayed up to that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The method names the bridge sent to the Dart side. */
    private List<Object> sentToDart() {
        // Each message's first element must be the channel, and the method name is the first item
        // of its second element.
        idle(0);
        return messenger.sent.stream()
                .peek(message -> assertEquals(CHANNEL, message[0]))
                .map(message -> ((List<?>) message[1]).get(0))
                .collect(Collectors.toList());
    }

    @Test
    public void interstitialFailureAndOpenReachTheBridgeUnlessAnAdIsHeld() {
        InterstitialAdLoader loader = new InterstitialAdLoader();
        loader.callback = new InterstitialListener(bridge);
        // While an ad is held, a load failure is ignored and nothing reaches the bridge.
        loader.ad = new Lb();
        AdEventForwarder forwarder = new AdEventForwarder(loader, 0);
        forwarder.onAdFailedToLoad(new LoadError(3, "no fill"));
        assertTrue(sentToDart().isEmpty());

        // Once the ad is cleared, the failure and the open are each forwarded, in order.
        loader.ad = null;
        forwarder.onAdFailedToLoad(new LoadError(3, "no fill"));
        forwarder.onAdOpened();
        assertEquals(Arrays.asList("interstitialFailed", "interstitialOpened"), sentToDart());
    }

    @Test
    public void rewardedFailureAndOpenReachTheBridgeUnlessAnAdIsHeld() {
        // Events travel through the RewardedListener to the test's bridge, not this loader's own
        // messenger; clearing x below is what lets them through.
        qd loader = new qd(null, new PlatformChannel(new EngineMessenger(), "loader"));
        loader.x = new Lb();
        loader.y = new RewardedListener(bridge);
        AdEventForwarder forwarder = new AdEventForwarder(loader, 1);
        forwarder.onAdFailedToLoad(new LoadError(3, "no fill"));
        assertTrue(sentToDart().isEmpty());

        loader.x = null;
        forwarder.onAdFailedToLoad(new LoadError(3, "no fill"));
        forwarder.onAdOpened();
        assertEquals(Arrays.asList("rewardFailed", "rewardOpened"), sentToDart());
    }

    /** Records the banner events it hears. */
    static class Heard implements BannerListener {
        final List<String> events = new ArrayList<>();

        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdClosed() { events.add("closed"); }
        @Override public void onAdOpened() { events.add("opened"); }
        @Override public void onAdImpression() { events.add("impression"); }
        @Override public void onAdClicked() { events.add("clicked"); }
        @Override public void onAdFailedToLoad(int code, String message) { events.add(code + " " + message); }
    }

    @Test
    public void bannerEventsReachTheirListenerAndFailureDetachesTheAd() {
        // Types 2, 3 and 4 pair a legacybanner, banner or latestbanner ad with its own listener,
        // which the forwarder is given as owner.
        for (int type = 2; type <= 4; type++) {
            banner.BannerAd ad = type == 2 ? new legacybanner.BannerAd()
                    : type == 3 ? new banner.BannerAd() : new latestbanner.BannerAd();
            Heard heard = new Heard();
            Object owner = type == 2 ? new legacybanner.BannerAdListener((legacybanner.BannerAd) ad, heard)
                    : type == 3 ? new banner.BannerAdListener<>(ad, heard)
                    : new latestbanner.BannerAdListener((latestbanner.BannerAd) ad, heard);
            AdEventForwarder forwarder = new AdEventForwarder(owner, type);
            // Calls are made in a different order than Heard declares them, and the recorded list
            // must follow this call order.
            forwarder.onAdClosed();
            forwarder.onAdImpression();
            forwarder.onAdLoaded();
            forwarder.onAdOpened();
            forwarder.onAdClicked();

            // The three failures cover a container with no ad view, an ad view attached to the
            // container, and no container at all; each still reaches the listener with its code
            // and message.
            ad.container = new FrameLayout(context);
            forwarder.onAdFailedToLoad(new LoadError(3, "no fill"));
            ad.adView = new View(context);
            ad.container.addView(ad.adView);
            forwarder.onAdFailedToLoad(new LoadError(2, "network"));
            // The second failure detached the ad view from the container.
            assertNull(ad.adView.getParent());
            ad.container = null;
            forwarder.onAdFailedToLoad(new LoadError(1, "invalid"));
            assertEquals(Arrays.asList("closed", "impression", "loaded", "opened", "clicked",
                    "3 no fill", "2 network", "1 invalid"), heard.events);
        }
    }

    @Test
    public void nativeActivityCountsDownThenCloses() {
        // setup() runs the activity through creation and resume, so its countdown is running.
        NativeActivity activity = Robolectric.buildActivity(NativeActivity.class).setup().get();
        // A click before the countdown ends neither finishes the activity nor shows the button.
        activity.closeButton.performClick();
        assertFalse(activity.isFinishing());
        assertEquals(View.INVISIBLE, activity.closeButton.getVisibility());
        // Trace: at 2000 ms the text reads 2 and no reward yet; at 3000 ms it reads 1 and the
        // reward is earned; by 5000 ms the text hides and the close button and hint show.
        idle(2000);
        assertEquals("2", activity.countdownText.getText().toString());
        assertFalse(activity.rewardEarned);
        idle(1000);
        assertEquals("1", activity.countdownText.getText().toString());
        assertTrue(activity.rewardEarned);

        idle(2000);
        assertEquals(View.INVISIBLE, activity.countdownText.getVisibility());
        assertEquals(View.VISIBLE, activity.closeButton.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.close_hint).getVisibility());
        // Only now does a click finish the activity.
        activity.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rewardedCountdownSpeaksTheDefaultLocale() {
        // The static flag must be set before the activity is built; restore() clears it.
        NativeActivity.isRewarded = true;
        NativeActivity english = Robolectric.buildActivity(NativeActivity.class).setup().get();
        idle(2000);
        assertEquals("Reward in 2 seconds", english.countdownText.getText().toString());
        // The locale changes mid-countdown and the next tick already uses it, so the text is
        // formatted at every tick rather than once.
        Locale.setDefault(Locale.GERMAN);
        idle(1000);
        assertEquals("Prämie in 1 Sekunden", english.countdownText.getText().toString());
    }

    @Test
    public void clickListenersCollapseTheToolbarOrCloseTheSession() {
        Toolbar toolbar = new Toolbar(context);
        // Type 1 collapses the toolbar; the first two clicks, with no presenter and then no
        // expanded item, must not throw.
        NativeClickListener collapse = new NativeClickListener(toolbar, 1);
        collapse.onClick(toolbar);
        toolbar.mExpandedMenuPresenter = new ExpandedMenuPresenter();
        collapse.onClick(toolbar);
        View actionView = new View(context);
        toolbar.mExpandedMenuPresenter.currentExpandedItem = new ExpandableMenuItem(actionView);
        collapse.onClick(toolbar);
        // Collapsing sets the expanded item's action view to GONE.
        assertEquals(View.GONE, actionView.getVisibility());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivitySession session = new ActivitySession(activity);
        // Type 3 closes the session, setting its state to 2 and finishing the activity; the
        // clicked view may be null.
        new NativeClickListener(session, 3).onClick(null);
        assertEquals(2, session.state);
        assertTrue(activity.isFinishing());

        // The one-argument ToolbarWrapper constructor sets type 2.
        assertEquals(2, new NativeClickListener(new ToolbarWrapper(toolbar)).type);
    }

    @Test
    public void pressShrinksAndLowersAClickableViewAndStateRestoresIt() {
        View plain = new View(context);
        // A non-clickable view is left alone: the result is 1 and no translation Z is saved.
        assertEquals(1, AdPressAnimator.animatePress(plain, 0, 0));
        assertNull(plain.getTag(R.id.anchor_translation_z));

        View view = new View(context);
        view.setClickable(true);
        view.setTranslationZ(6f);
        // A clickable view gives 0; pressing again after the first animation keeps the saved Z of
        // 6, not the 0 it was animated to.
        assertEquals(0, AdPressAnimator.animatePress(view, 0, 0));
        idle(300);
        AdPressAnimator.animatePress(view, 0, 0);
        idle(300);
        // Pressed means scale 0.85 and translation Z 0.
        assertEquals(0.85f, view.getScaleX(), 0.001f);
        assertEquals(0f, view.getTranslationZ(), 0.001f);
        assertEquals(6f, (Float) view.getTag(R.id.anchor_translation_z), 0f);

        // State 0 restores scale 1 and the Z saved in the tag.
        AdPressAnimator.animateState(view, 0);
        idle(300);
        assertEquals(1f, view.getScaleY(), 0.001f);
        assertEquals(6f, view.getTranslationZ(), 0.001f);

        // Odd states bring rotation X to 0 and even states rotation Y; the other axis keeps its 30
        // degrees.
        for (int state = 1; state <= 4; state++) {
            view.setRotationX(30f);
            view.setRotationY(30f);
            AdPressAnimator.animateState(view, state);
            idle(300);
            assertEquals(state % 2 == 1 ? 0f : 30f, view.getRotationX(), 0.001f);
            assertEquals(state % 2 == 0 ? 0f : 30f, view.getRotationY(), 0.001f);
        }
    }

    @Test
    public void videoEventsAreLogged() {
        VideoPlaybackLogger logger = new VideoPlaybackLogger();
        logger.onVideoStart();
        logger.onVideoPlay();
        logger.onVideoPause();
        logger.onVideoEnd();
        // Each event logs a fixed message under one tag, checked in call order.
        assertEquals(Arrays.asList("Video Started", "Video Played", "Video onVideoPause", "Video Ended"),
                ShadowLog.getLogsForTag("BSVP IntitialCE Native").stream().map(log -> log.msg).collect(Collectors.toList()));
    }
}
