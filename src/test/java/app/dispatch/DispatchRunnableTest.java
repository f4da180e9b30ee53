/*
 * Exercises DispatchRunnable, which performs one of many actions chosen by an int kind on two
 * objects, by building each kind with its collaborators and running it directly on the test
 * thread. run() keeps each case to one line, and idle() advances the main looper so delayed work
 * such as animations or the profile installer's log can happen. A second constructor takes a
 * future, a source and an int; given 3 it reports kind 17.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.qd;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.common.util.concurrent.SettableFuture;
import com.hair_flutter.MainActivity;
import com.unity3d.ads.UnityAds.UnityAdsShowCompletionState;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;

import java.time.Duration;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import analytics.DataCollectionHandler;
import analytics.MeasurementConnector;
import animation.AnimationHolder;
import backhandling.BackDispatcher;
import backhandling.BackHandlingActivity;
import events.DataCollectionEvent;
import firebase.FirebaseAppHandle;
import futures.ListenableTaskFuture;
import holders.ResultBox;
import pigeon.PigeonMessenger;
import providers.ProvideState;
import providers.ResultCollector;
import results.ResultValue;
import tasks.TaskCompletionCallback;
import webview.WebViewChannelHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void run(int kind, Object first, Object second) {
        // Runs synchronously, so effects are visible on return except for work the action posts to
        // the main looper.
        new DispatchRunnable(kind, first, second).run();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void mainActivityBuildsTheBridgeWhichSendsMethodNames() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        qd bridge = (qd) activity.engine.executor.messenger.handlers.get("linkdesks.pop.bubblegames.customads");
        // The handler registered under the custom-ads channel holds the activity in x.
        assertSame(activity, bridge.x);

        // Kind 6 sends the string as a method name with null arguments on the bridge's channel.
        run(6, bridge, "interstitialLoaded");
        Object[] sent = activity.engine.executor.messenger.sent.get(0);
        assertEquals("linkdesks.pop.bubblegames.customads", sent[0]);
        assertEquals(Arrays.asList("interstitialLoaded", null), sent[1]);
    }

    @Test
    public void threadSettingsApplyBeforeTheRunnableAndCallablesSettleTheirResult() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().build();
        List<String> seen = new ArrayList<>();
        // Kind 0 applies the ThreadConfig's priority and StrictMode policy to the current thread
        // before running the Runnable, which is why the Runnable sees both.
        run(0, new ThreadConfig(Process.THREAD_PRIORITY_BACKGROUND, policy), (Runnable) () -> {
            seen.add(Process.getThreadPriority(Process.myTid()) + " " + StrictMode.getThreadPolicy());
        });
        assertEquals(Arrays.asList(Process.THREAD_PRIORITY_BACKGROUND + " " + policy), seen);

        PendingResult resolved = new PendingResult();
        // Kind 1 calls the Callable and settles the PendingResult in the ResultBox: a returned
        // value resolves it, a thrown exception rejects it with that same exception.
        run(1, (java.util.concurrent.Callable<Object>) () -> "value", new ResultBox(resolved));
        assertEquals("value", resolved.getValue());
        PendingResult rejected = new PendingResult();
        IllegalStateException failure = new IllegalStateException("failed");
        run(1, (java.util.concurrent.Callable<Object>) () -> { throw failure; }, new ResultBox(rejected));
        assertSame(failure, rejected.getError());

        Typeface[] ready = new Typeface[1];
        // Kind 2 hands the Typeface to the listener.
        run(2, (fonts.TypefaceListener) typeface -> ready[0] = typeface, Typeface.DEFAULT);
        assertSame(Typeface.DEFAULT, ready[0]);
    }

    @Test
    public void firebaseAppsAreDeletedAndThePluginRegistryAnswers() {
        FirebaseAppHandle app = new FirebaseAppHandle("secondary");
        TaskCompletionCallback deleted = new TaskCompletionCallback();
        // Kind 3 deletes the app by name; the first deletion succeeds, so later lookups of that
        // name throw.
        run(3, "secondary", deleted);
        assertNull(deleted.exception);
        assertThrows(IllegalStateException.class, () -> FirebaseAppHandle.getInstance("secondary"));
        // Deleting an already deleted name reports IllegalStateException through the callback
        // instead of throwing.
        TaskCompletionCallback unknown = new TaskCompletionCallback();
        run(3, "secondary", unknown);
        assertTrue(unknown.exception instanceof IllegalStateException);

        TaskCompletionCallback constants = new TaskCompletionCallback();
        // Kind 4 answers with the app's plugin constants, an empty map here.
        run(4, app, constants);
        assertEquals(new java.util.HashMap<>(), constants.result);
    }

    @Test
    public void animationsStartAndTheFinalOneTellsTheCallback() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        View[] views = {new View(activity), new View(activity), new View(activity)};
        for (View view : views) {
            layout.addView(view, 10, 10);
        }
        activity.setContentView(layout);
        AlphaAnimation shared = new AlphaAnimation(0f, 1f);
        AlphaAnimation last = new AlphaAnimation(0f, 1f);
        // Only last has a duration; kind 7 puts shared on the middle view and last on the third,
        // and the callback runs once last ends, within the 500 ms idled.
        last.setDuration(100);
        boolean[] finished = {false};
        run(7, new AnimationHolder(views[0], views[1], views[2], shared, last), (callbacks.AnimationCallback) () -> finished[0] = true);
        assertSame(shared, views[1].getAnimation());
        assertSame(last, views[2].getAnimation());
        idle(500);
        assertTrue(finished[0]);
    }

    @Test
    public void javaScriptChannelMessagesGoToPigeonAndRepliesToTheGoal() {
        PigeonMessenger messenger = new PigeonMessenger();
        WebViewChannelHolder holder = new WebViewChannelHolder(messenger);
        // Kind 8 posts the message on the pigeon channel with the holder and text as arguments and
        // a MessageReplyHandler as the third element.
        run(8, holder, "hello");
        Object[] sent = messenger.sent.get(0);
        assertEquals("dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", sent[0]);
        assertEquals(Arrays.asList(holder, "hello"), sent[1]);
        MessageReplyHandler reply = (MessageReplyHandler) sent[2];
        // Replying stores the value as the handler's goal result.
        reply.reply("ok");
        assertEquals("ok", reply.getGoal().result);
    }

    @Test
    public void androidLibraryTasksRun() {
        BackHandlingActivity activity = Robolectric.buildActivity(BackHandlingActivity.class).setup().get();
        BackDispatcher dispatcher = new BackDispatcher();
        // Kind 9 hands the activity's OnBackInvokedDispatcher to the BackDispatcher.
        run(9, activity, dispatcher);
        assertSame(activity.getOnBackInvokedDispatcher(), dispatcher.invoker);

        // Kind 15 delays its work on the main looper: nothing is logged at 4999 ms, one entry by
        // 5999 ms.
        run(15, null, context);
        idle(4999);
        assertTrue(ShadowLog.getLogsForTag("ProfileInstaller").isEmpty());
        idle(1000);
        assertEquals(1, ShadowLog.getLogsForTag("ProfileInstaller").size());

        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // Kind 16 finishes the job without asking for a reschedule.
        run(16, service, new JobParameters(null, null, 1, null, null, null, 0, false, false, false, null, null, null));
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void unityStandInsReceiveTheirValues() {
        String[] loaded = new String[1];
        // Kinds 10 to 14 and 19 pass a value into a Unity object: a load listener's placement,
        // bidding signals or failure, show failure or completion state, and a store result keyed
        // by the integer 7.
        run(10, (com.unity3d.ads.IUnityAdsLoadListener) placement -> loaded[0] = placement, "rewardedVideo");
        assertEquals("rewardedVideo", loaded[0]);
        BiddingBaseManager manager = new BiddingBaseManager();
        BiddingSignals signals = new BiddingSignals();
        run(11, manager, signals);
        run(12, manager, "no signals");
        assertSame(signals, manager.signals);
        assertEquals("no signals", manager.failure);
        ShowOperationState show = new ShowOperationState();
        run(13, show, "show failed");
        run(14, show, UnityAdsShowCompletionState.COMPLETED);
        assertEquals("show failed", show.failure);
        assertEquals(UnityAdsShowCompletionState.COMPLETED, show.completionState);
        run(19, 7, "purchased");
        assertEquals("purchased", Store.results.get(7));
    }

    @Test
    public void futuresFollowTheirSource() throws Exception {
        SettableFuture<Object> cancelled = SettableFuture.create();
        cancelled.cancel(false);
        ListenableTaskFuture<Object> first = new ListenableTaskFuture<>(cancelled);
        // Through the three-argument constructor, a cancelled source cancels the task future and
        // clears its source.
        new DispatchRunnable(first, cancelled, 0).run();
        assertTrue(first.isCancelled());
        assertNull(first.source);

        SettableFuture<Object> failed = SettableFuture.create();
        IllegalStateException cause = new IllegalStateException("source failed");
        failed.setException(cause);
        ListenableTaskFuture<Object> second = new ListenableTaskFuture<>(failed);
        // Kind 17 copies a failed source's cause, so get wraps that same exception in
        // ExecutionException.
        run(17, second, failed);
        assertSame(cause, assertThrows(ExecutionException.class, second::get).getCause());

        SettableFuture<Object> done = SettableFuture.create();
        done.set("source value");
        ListenableTaskFuture<Object> third = new ListenableTaskFuture<>(done);
        // A successful source's value becomes the task future's value.
        run(17, third, done);
        assertEquals("source value", third.get());

        ListenableTaskFuture<Object> fourth = new ListenableTaskFuture<>(null);
        ResultValue value = new ResultValue();
        // Kind 18 completes the future with the given ResultValue directly, with no source.
        run(18, fourth, value);
        assertSame(value, fourth.get());
        assertEquals(17, new DispatchRunnable(fourth, done, 3).getKind());
        assertThrows(CancellationException.class, first::get);
    }

    @Test
    public void providersAreTakenOnceAndCollectedWhenValuesExist() {
        List<inject.ProvideResult> handed = new ArrayList<>();
        ProvideState state = new ProvideState(handed::add);
        inject.ProvideResult provider = () -> "provided";
        // Kind 20 sets the delegate, hands the provider to the consumer once and clears the
        // handler; a second call throws with the once-only message.
        run(20, state, provider);
        assertSame(provider, state.delegate);
        assertEquals(Arrays.asList(provider), handed);
        assertNull(state.handler);
        assertEquals("provide() can be called only once.",
                assertThrows(IllegalStateException.class, () -> run(20, state, provider)).getMessage());

        ResultCollector collector = new ResultCollector();
        // While values is null, kind 21 adds the provider to pending; once values exists it
        // collects the provider's result instead.
        run(21, collector, provider);
        assertEquals(new HashSet<>(Arrays.asList(provider)), collector.pending);
        collector.values = new HashSet<>();
        run(21, collector, (inject.ProvideResult) () -> "value");
        assertEquals(new HashSet<>(Arrays.asList("value")), collector.values);
    }

    @Test
    public void otherKindsSwitchMeasurementDataCollection() {
        AbstractMap.SimpleEntry<Object, Object> entry = new AbstractMap.SimpleEntry<>(new DataCollectionHandler() {}, null);
        MeasurementConnector.instance = null;
        // Kinds outside the numbered cases, here 80 and 99, switch measurement data collection to
        // the event's flag; with no MeasurementConnector instance the call throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> run(80, entry, new DataCollectionEvent(false)));

        AppMeasurementSdk sdk = new AppMeasurementSdk();
        MeasurementConnector.instance = new MeasurementConnector(sdk);
        run(80, entry, new DataCollectionEvent(false));
        assertFalse(sdk.a.dataCollectionEnabled);
        // A second event with true turns collection back on, showing the flag is copied on each
        // call.
        run(99, entry, new DataCollectionEvent(true));
        assertTrue(sdk.a.dataCollectionEnabled);
    }
}
