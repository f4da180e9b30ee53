/*
 * Drives the public MobileAds calls against the shared AdsServiceManager singleton and checks what
 * reaches the MobileAdsSettingsService it connects, then sends raw binder transactions to the
 * service directly. The manager is shared state across tests, so disconnect() clears its
 * connection and configuration before each one. Order matters: initialize() connects the service
 * that service() reads, and volume, mute, debug menu and first-party ID calls made before it throw
 * IllegalStateException. A RemoteException-throwing binder behind the real proxy exercises the
 * failure paths.
 */
package ads.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.webkit.WebView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;
import com.google.android.gms.internal.ads.MobileAdsSettingsService;
import com.google.android.gms.internal.ads.ec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import admob.LoadError;
import adsapi.AdVersion;
import adsapi.RequestConfiguration;
import customtabs.CustomTabsCallback;
import customtabs.CustomTabsClient;
import customtabs.CustomTabsSession;
import listeners.ListenerWrapper;
import results.ResultReporter;
import wrappers.ObjectWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MobileAdsSettingsTest {
    /**
     * Written as the interface token ahead of every hand-built transaction, including the
     * unknown-code one.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager";
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One singleton serves every test, which is why disconnect() resets it before each.
     */
    private final AdsServiceManager manager = AdsServiceManager.getInstance();

    /**
     * An empty subclass suffices, because registration and the reported adapter list use only the
     * class, by canonical name.
     */
    public static class BiddingAdapter extends RtbAdapter {}

    /** Records what a ResultReporter is told. */
    static class Reported implements ResultReporter {
        final List<Object> calls = new ArrayList<>();

        @Override public void success(Object value) { calls.add("success"); }

        /**
         * Joins the three parts with | so one string comparison checks domain, code and message
         * together.
         */
        @Override public void reportError(String domain, String code, String message) {
            calls.add(domain + "|" + code + "|" + message);
        }
    }

    /**
     * Clearing the connection and setting the configuration back to (-1, -1) makes every test
     * start as if initialize() had never run; otherwise an earlier test's connection would stop
     * the before-initialize calls from throwing.
     */
    @Before
    public void disconnect() {
        manager.settingManager = null;
        manager.requestConfiguration = new RequestConfiguration(-1, -1);
    }

    /**
     * Only valid once something has connected the manager; while settingManager is null this
     * throws NullPointerException.
     */
    private MobileAdsSettingsService service() {
        return (MobileAdsSettingsService) manager.settingManager.asBinder();
    }

    @Test
    public void initializeReportsRegisteredAdaptersUntilMediationIsDisabled() {
        // The first initialize has no listener; the second, after the adapter is registered, is
        // the one whose status lists it.
        MobileAds.initialize(context);
        MobileAds.registerRtbAdapter(BiddingAdapter.class);
        List<InitializationStatus> heard = new ArrayList<>();
        MobileAds.initialize(context, heard::add);
        assertEquals(1, heard.size());
        assertEquals(Collections.singletonList(BiddingAdapter.class.getCanonicalName()), heard.get(0).adapters);
        // getInitializationStatus returns the very instance the listener received.
        assertSame(heard.get(0), MobileAds.getInitializationStatus());

        // After mediation initialization is disabled, later statuses list no adapters even though
        // BiddingAdapter stays registered.
        MobileAds.disableMediationAdapterInitialization(context);
        MobileAds.initialize(context, heard::add);
        assertEquals(Collections.emptyList(), heard.get(1).adapters);
    }

    @Test
    public void volumeAndMuteReachTheService() {
        MobileAds.initialize(context);
        MobileAds.setAppVolume(0.25f);
        MobileAds.setAppMuted(true);
        assertEquals(0.25f, service().appVolume, 0f);
        assertTrue(service().appMuted);
    }

    @Test
    public void badVolumeAndCallsBeforeInitializeThrow() {
        // Range checks come before the initialization check: 1.5 and NaN throw
        // IllegalArgumentException with no initialize, while the valid 0.5 gets as far as the
        // IllegalStateException.
        assertThrows(IllegalArgumentException.class, () -> MobileAds.setAppVolume(1.5f));
        assertThrows(IllegalArgumentException.class, () -> MobileAds.setAppVolume(Float.NaN));
        // Each message is collected so one array comparison checks all four wordings in order.
        String[] messages = {
            assertThrows(IllegalStateException.class, () -> MobileAds.setAppVolume(0.5f)).getMessage(),
            assertThrows(IllegalStateException.class, () -> MobileAds.setAppMuted(true)).getMessage(),
            assertThrows(IllegalStateException.class, () -> MobileAds.openDebugMenu(context, "unit")).getMessage(),
            assertThrows(IllegalStateException.class, () -> MobileAds.putPublisherFirstPartyIdEnabled(true)).getMessage(),
        };
        assertArrayEquals(new String[] {
            "MobileAds.initialize() must be called prior to setting the app volume.",
            "MobileAds.initialize() must be called prior to setting app muted state.",
            "MobileAds.initialize() must be called prior to opening debug menu.",
            "MobileAds.initialize() must be called prior to enable/disable the publisher first-party ID.",
        }, messages);
    }

    @Test
    public void requestConfigurationIsStoredAndPushedOnlyWhenATagChanges() {
        // Before initialize the configuration is only stored, and it is handed back as the same
        // object.
        RequestConfiguration early = new RequestConfiguration(1, 0);
        MobileAds.setRequestConfiguration(early);
        assertSame(early, MobileAds.getRequestConfiguration());

        MobileAds.initialize(context);
        // initialize pushes the stored configuration as an IntPairParcel, whose second field is
        // the 0 from early.
        IntPairParcel pushed = service().requestConfiguration;
        assertEquals(0, pushed.second);
        // An equal configuration in a new object pushes nothing, so the service keeps the same
        // parcel; changing the second tag from 0 to 1 pushes a new parcel carrying both fields.
        MobileAds.setRequestConfiguration(new RequestConfiguration(1, 0));
        assertSame(pushed, service().requestConfiguration);
        MobileAds.setRequestConfiguration(new RequestConfiguration(1, 1));
        assertEquals(1, service().requestConfiguration.first);
        assertEquals(1, service().requestConfiguration.second);
        // null is rejected even after initialize.
        assertThrows(IllegalArgumentException.class, () -> MobileAds.setRequestConfiguration(null));
    }

    @Test
    public void versionAndDebugMenu() {
        AdVersion version = MobileAds.getVersion();
        // Compares major, minor and micro as one array so a mismatch shows all three.
        assertArrayEquals(new int[] {23, 6, 0}, new int[] {version.major, version.minor, version.micro});

        MobileAds.initialize(context);
        MobileAds.openDebugMenu(context, "unit-7");
        assertEquals("unit-7", service().debugMenuAdUnitId);
        // The context reaches the service inside an ObjectWrapper, and unwrap gives back the same
        // instance.
        assertSame(context, ObjectWrapper.unwrap(service().debugMenuWrapper));
    }

    @Test
    public void adInspectorAndFirstPartyIdReachTheService() {
        Reported reported = new Reported();
        ListenerWrapper listener = new ListenerWrapper(reported);
        // No initialize precedes this, yet the inspector reports success and leaves the service
        // connected, which is why the first-party ID call below does not throw.
        MobileAds.openAdInspector(context, listener);
        assertSame(listener, manager.adInspectorListener);
        assertEquals(Collections.singletonList("success"), reported.calls);

        assertTrue(MobileAds.putPublisherFirstPartyIdEnabled(true));
        assertTrue(service().publisherFirstPartyIdEnabled);
    }

    @Test
    public void remoteExceptionsReportTheInspectorErrorAndRefuseTheFirstPartyId() {
        // Every transaction on this binder throws RemoteException, and it is wrapped in the real
        // proxy so MobileAds goes through its failure paths.
        manager.settingManager = new MobileAdsSettingManagerProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new RemoteException("service died");
            }
        });
        Reported reported = new Reported();
        MobileAds.openAdInspector(context, new ListenerWrapper(reported));
        // A ResultReporter listener hears the failure as domain, code 0 and message.
        assertEquals(Collections.singletonList("com.google.android.gms.ads|0|Ad inspector had an internal error."), reported.calls);
        List<LoadError> closed = new ArrayList<>();
        // A plain LoadError consumer hears the same message.
        MobileAds.openAdInspector(context, closed::add);
        assertEquals("Ad inspector had an internal error.", closed.get(0).message);
        // When the remote call fails, the setter returns false instead of throwing.
        assertFalse(MobileAds.putPublisherFirstPartyIdEnabled(false));
    }

    @Test
    public void webViewAndCustomTabsGoToTheQueryInfoGenerator() throws Exception {
        WebView webView = new WebView(context);
        MobileAds.registerWebView(webView);
        assertSame(webView, ec.j(context).webView);
        // Registering null leaves the earlier view in place rather than clearing it.
        MobileAds.registerWebView(null);
        assertSame(webView, ec.j(context).webView);

        CustomTabsClient client = new CustomTabsClient();
        CustomTabsCallback callback = new CustomTabsCallback();
        // The returned session carries the client, the callback and the URL exactly as given.
        CustomTabsSession session = MobileAds.registerCustomTabsSession(context, client, "https://example.test", callback);
        assertSame(client, session.client);
        assertSame(callback, session.callback);
        assertEquals("https://example.test", session.url);

        // A one-element array carries the thrown error out of the worker thread; join makes it
        // visible before the check.
        Throwable[] offMainThread = new Throwable[1];
        Thread worker = new Thread(() -> offMainThread[0] = assertThrows(Throwable.class, () -> MobileAds.registerWebView(webView)));
        worker.start();
        worker.join();
        // Registering a WebView off the main thread fails with IllegalStateException.
        assertTrue(offMainThread[0] instanceof IllegalStateException);
    }

    /**
     * Writes the token, then the caller's arguments, requires transact to report the code as
     * handled, and rethrows any exception written to the reply, leaving the reply positioned at
     * the return value.
     */
    private static Parcel call(IBinder binder, int code, Consumer<Parcel> arguments) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        arguments.accept(data);
        assertTrue(binder.transact(code, data, reply, 0));
        reply.readException();
        return reply;
    }

    @Test
    public void stubServesTheCodesMobileAdsDoesNotSendAndRefusesUnknownOnes() throws RemoteException {
        // A fresh service not attached to the manager, driven only through raw transaction codes.
        MobileAdsSettingsService service = new MobileAdsSettingsService();
        ObjectWrapper wrapper = new ObjectWrapper("view");
        // Per the asserts below, codes 1, 5, 10, 11 and 18 record an inspector opening, the ad
        // unit path with its wrapper, the plugin, the ad request listener (null here) and the app
        // package.
        call(service, 1, data -> {});
        call(service, 5, data -> { data.writeStrongBinder(wrapper); data.writeString("/1/path"); });
        call(service, 10, data -> data.writeString("flutter"));
        call(service, 11, data -> data.writeStrongBinder(null));
        call(service, 18, data -> data.writeString("linkdesks.pop.bubblegames"));
        assertEquals(1, service.inspectorOpenings);
        assertSame(wrapper, service.adUnitPathWrapper);
        assertEquals(Arrays.asList("/1/path", "flutter", "linkdesks.pop.bubblegames"),
                Arrays.asList(service.adUnitPath, service.plugin, service.appPackage));
        assertNull(service.adRequestListener);
        // Fields are set directly so codes 7, 8 and 13 can be read back as replies: the volume as
        // a float, muted as 1, and 0 for code 13.
        service.appVolume = 0.5f;
        service.appMuted = true;
        assertEquals(0.5f, call(service, 7, data -> {}).readFloat(), 0f);
        assertEquals(1, call(service, 8, data -> {}).readInt());
        assertEquals(0, call(service, 13, data -> {}).readInt());

        // Data left over after the expected string makes code 10 fail with BadParcelableException.
        assertThrows(BadParcelableException.class, () -> call(service, 10, data -> { data.writeString("x"); data.writeInt(7); }));
        // Built without call() because call() asserts that transact returns true; for an unknown
        // code it returns false.
        Parcel unknown = Parcel.obtain();
        unknown.writeInterfaceToken(DESCRIPTOR);
        assertFalse(service.transact(99, unknown, Parcel.obtain(), 0));
    }
}
