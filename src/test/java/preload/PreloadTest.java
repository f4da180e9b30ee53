/*
 * Checks that MobileAds.startPreload turns valid preload configurations into AdSettingsParcel
 * objects for the AdPreloadService from AdServiceLoader. It also checks that a faulty list is
 * rejected with one message naming every problem, and that nothing is delivered in that case. The
 * last two tests write AdSettingsParcel and IntPairParcel to a Parcel and read them back through
 * their CREATORs. Each test starts from an empty received list.
 */
package preload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.AdPreloadService;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import ads.client.AdSettingsParcel;
import ads.client.AdSettingsValue;
import ads.client.IntPairParcel;
import adsapi.AdFormat;
import adsapi.AdServiceLoader;
import parcel.ParcelWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreloadTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AdPreloadService service = AdServiceLoader.forContext(context);

    @Before
    public void clear() {
        // Emptied before each test so that the size and emptiness checks count only what that test
        // delivered.
        service.received.clear();
    }

    /**
     * Also puts the ad unit ID in the request extras under placement, so the delivered settings
     * show which request they carry.
     */
    private static PreloadConfiguration config(AdFormat format, String adUnitId, int bufferSize) {
        Bundle extras = new Bundle();
        extras.putString("placement", adUnitId);
        return new PreloadConfiguration(format, adUnitId, new AdRequest(extras), bufferSize);
    }

    @Test
    public void validConfigurationsReachTheServiceClamped() {
        // The test expects buffer size 0 to arrive as flags 2 and buffer size 4 as flags 3: sizes
        // inside the accepted range of 0 to 15 are adjusted, not rejected.
        PreloadConfiguration interstitial = config(AdFormat.INTERSTITIAL, "unit-i", 0);
        MobileAds.startPreload(context, Arrays.asList(interstitial, config(AdFormat.REWARDED, "unit-r", 4)), null);

        assertEquals(2, service.received.size());
        AdSettingsParcel first = service.received.get(0);
        AdSettingsParcel second = service.received.get(1);
        assertEquals("unit-i", first.label);
        assertEquals(AdFormat.INTERSTITIAL.code, first.type);
        assertEquals(2, first.flags);
        assertEquals("unit-i", first.settings.extras.getString("placement"));
        // The delivered extras gain is_sdk_preload, but the caller's request, read through its a
        // field, must stay without it.
        assertTrue(first.settings.extras.getBoolean("is_sdk_preload"));
        assertFalse(interstitial.request.a.containsKey("is_sdk_preload"));
        assertEquals("unit-r", second.label);
        assertEquals(AdFormat.REWARDED.code, second.type);
        assertEquals(3, second.flags);
    }

    @Test
    public void faultyConfigurationsThrowEveryProblemAndReachNothing() {
        // The list holds five faults: unit-a repeats its format and ID, REWARDED gets 16 (above
        // 15) and -1 (below 0), BANNER cannot be preloaded, and three APP_OPEN_AD entries pass
        // that format's limit of 2.
        List<PreloadConfiguration> configurations = Arrays.asList(
                config(AdFormat.INTERSTITIAL, "unit-a", 1),
                config(AdFormat.INTERSTITIAL, "unit-a", 1),
                config(AdFormat.REWARDED, "unit-b", 16),
                config(AdFormat.REWARDED, "unit-c", -1),
                config(AdFormat.BANNER, "unit-d", 1),
                config(AdFormat.APP_OPEN_AD, "unit-e", 1),
                config(AdFormat.APP_OPEN_AD, "unit-f", 1),
                config(AdFormat.APP_OPEN_AD, "unit-g", 1));
        String message = assertThrows(IllegalArgumentException.class,
                () -> MobileAds.startPreload(context, configurations, null)).getMessage();

        // Compared as sets, so the order in which the problems are joined with comma and space
        // does not matter.
        assertEquals(new HashSet<>(Arrays.asList(
                "Preload configurations include duplicated ad unit IDs and ad format combinations",
                "Preload configurations' buffer size exceeds the maximum limit 15 for REWARDED",
                "Preload configurations' buffer size less than 0 for REWARDED",
                "PreloadConfiguration ad format is not supported:BANNER",
                "Preload configurations' size exceeds the maximum limit 2 for APP_OPEN_AD")),
                new HashSet<>(Arrays.asList(message.split(", "))));
        // The whole list is validated before anything is delivered.
        assertTrue(service.received.isEmpty());
    }

    @Test
    public void adSettingsParcelRoundTripsSkipsUnknownFieldsAndIgnoresFlags() {
        Bundle extras = new Bundle();
        extras.putString("placement", "top");
        AdSettingsParcel sent = new AdSettingsParcel("unit", 5, new AdSettingsValue(extras), 3);
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Appends field 9 after the object's own fields, as a field the reader does not know.
        ParcelWriter.writeString(parcel, 9, "from a newer writer");
        int end = parcel.dataPosition();
        // The int at offset 4 holds the object's length, counted from offset 8. Setting it to end
        // - 8 pulls the appended field inside the object, so the reader has to skip it.
        parcel.setDataPosition(4);
        parcel.writeInt(end - 8);

        parcel.setDataPosition(0);
        AdSettingsParcel read = AdSettingsParcel.CREATOR.createFromParcel(parcel);
        // flags round-trips as 3, yet equality ignores it: flags 9 still compares equal, while
        // type 1 instead of 5 does not.
        assertEquals(sent, read);
        assertEquals(3, read.flags);
        assertEquals(sent, new AdSettingsParcel("unit", 5, new AdSettingsValue(extras), 9));
        assertNotEquals(sent, new AdSettingsParcel("unit", 1, new AdSettingsValue(extras), 3));
    }

    @Test
    public void intPairParcelRoundTrips() {
        Parcel parcel = Parcel.obtain();
        new IntPairParcel(7, -1).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        IntPairParcel read = IntPairParcel.CREATOR.createFromParcel(parcel);
        assertEquals(7, read.first);
        assertEquals(-1, read.second);
    }
}
