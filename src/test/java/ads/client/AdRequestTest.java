/*
 * Checks that each ad request builds its ad through a supplied AdRequestCreator, or locally when
 * the creator is null, and returns an AdRequestResult when the creator gives back null. Each test
 * runs one request three times: with a recording Creator, with null, and with a creator whose ad
 * was cleared. Creator appends the unwrapped context, the adapter creator and the version in call
 * order, so one list comparison checks both what was passed and in what order.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.r9;

import java.util.ArrayList;
import java.util.List;

import wrappers.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdRequestTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AdRequestOwner owner = new AdRequestOwner();
    private final AdRequestConfig config = new AdRequestConfig();
    /**
     * A lambda returning null is enough, because the tests only check that this same instance is
     * handed on.
     */
    private final Qa adapterCreator = () -> null;

    /** A creator that records its calls and builds what it was given. */
    static class Creator implements AdRequestCreator {
        /**
         * One list holds every call made on this instance, so a test compares it right after the
         * first run, before the creator is reused.
         */
        final List<Object> calls = new ArrayList<>();
        /**
         * Mutable so a test can set it to null and reach the request's fallback result.
         */
        Object ad = "built ad";

        @Override
        public Object createAppOpenAd(ObjectWrapper context, AdRequestConfig config, String adUnitId, Qa adapterCreator, int version) {
            calls.add(ObjectWrapper.unwrap(context));
            calls.add(adapterCreator);
            calls.add(version);
            return ad;
        }

        @Override
        public Object createSearchAd(ObjectWrapper context, AdRequestConfig config, String adUnitId, int version) {
            calls.add(ObjectWrapper.unwrap(context));
            calls.add(version);
            return ad;
        }
    }

    /**
     * Matches by substring against every message logged under the AdRequest tag so far in the
     * test.
     */
    private static boolean logged(String kind) {
        return ShadowLog.getLogsForTag("AdRequest").stream().anyMatch(log -> log.msg.contains(kind));
    }

    @Test
    public void appOpenRequestBuildsThroughTheCreatorOrTheLocalOne() {
        AppOpenRequest request = new AppOpenRequest(owner, context, config, "unit-open", adapterCreator);
        Creator creator = new Creator();
        assertEquals("built ad", request.run(creator));
        assertTrue(logged("app_open"));
        // The version is compared as an Integer because the int argument is boxed when it is added
        // to the List<Object>.
        assertEquals(List.of(context, adapterCreator, 244410000), creator.calls);

        // With a null creator the request builds locally; the app-open request yields kind 4, the
        // search request below kind 3.
        r9.Ad local = (r9.Ad) request.run(null);
        assertEquals(4, local.kind);
        assertSame(adapterCreator, local.adapterCreator);
        assertEquals("unit-open", local.adUnitId);

        creator.ad = null;
        assertTrue(request.run(creator) instanceof AdRequestResult);
    }

    @Test
    public void searchRequestBuildsThroughTheCreatorOrTheLocalOne() {
        SearchAdRequest request = new SearchAdRequest(owner, context, config, "unit-search");
        Creator creator = new Creator();
        assertEquals("built ad", request.run(creator));
        assertTrue(logged("search"));
        assertEquals(List.of(context, 244410000), creator.calls);

        r9.Ad local = (r9.Ad) request.run(null);
        assertEquals(3, local.kind);
        // Search requests take no adapter creator, so the local ad's adapterCreator stays null.
        assertNull(local.adapterCreator);
        assertSame(context, local.context);

        creator.ad = null;
        assertTrue(request.run(creator) instanceof AdRequestResult);
    }
}
