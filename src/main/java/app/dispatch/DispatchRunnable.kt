package app.dispatch

import analytics.DataCollectionHandler
import analytics.MeasurementConnector
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import animation.AnimationHolder
import animation.AnimationListenerImpl
import backhandling.BackDispatcher
import backhandling.BackHandlingActivity
import callbacks.AnimationCallback
import channels.PlatformChannel
import checks.NullChecks
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.ads.qd
import com.google.android.gms.internal.measurement.t3_2
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.google.common.util.concurrent.ListenableFuture
import com.hair_flutter.MainActivity
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.store.core.api.Store
import deferred.ProvideCallback
import engine.EngineHandle
import engine.EngineMessenger
import events.DataCollectionEvent
import firebase.FirebaseAppHandle
import fonts.TypefaceListener
import futures.FutureUtils
import futures.ListenableTaskFuture
import holders.ResultBox
import inject.ProvideResult
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import lists.ListUtils
import messaging.PigeonChannel
import pigeon.PigeonMessenger
import profile.AsyncHandlerFactory
import profile.ProfileInstallTask
import providers.ProvideState
import providers.ResultCollector
import results.ResultValue
import tasks.TaskCompletionCallback
import webview.Goal
import webview.WebViewChannelHolder

/** Runs one of several deferred tasks, chosen by [kind], on the two payload objects. */
class DispatchRunnable(val kind: Int, val first: Any?, val second: Any?): Runnable{

    /**
     * Every instance built this way gets kind 17; kindTag is never read.
     */
    constructor(future: ListenableTaskFuture<*>, source: ListenableFuture<*>, kindTag: Int): this(17, future, source);

    /**
     * Any kind outside 0 to 21 falls through to run80, so an unknown value runs the
     * data-collection branch instead of failing.
     */
    override fun run() { when (kind) {
        0 -> run0()
        1 -> run1()
        2 -> run2()
        3 -> run3()
        4 -> run4()
        5 -> run5()
        6 -> run6()
        7 -> run7()
        8 -> run8()
        9 -> run9()
        10 -> run10()
        11 -> run11()
        12 -> run12()
        13 -> run13()
        14 -> run14()
        15 -> run15()
        16 -> run16()
        17 -> run17()
        18 -> run18()
        19 -> run19()
        20 -> provideOnce()
        21 -> addProvider()
        else -> run80()
    }}

    private fun run0() {
        (first as ThreadConfig).also {
            // Priority and policy are applied to the current thread before the wrapped runnable
            // starts, so the runnable runs under both.
            Process.setThreadPriority(it.priority)
            val policy = it.threadPolicy
            if (policy != null) StrictMode.setThreadPolicy(policy)
        }.also { (second as Runnable).run() }
    }

    /**
     * The pending result is always settled: resolved with the call's value, or rejected with any
     * Exception the call throws, which does not reach the caller.
     */
    private fun run1() { (first as Callable<*>).also { callable -> ((second as ResultBox).value as PendingResult)
        .also { try { it.resolve(callable.call()) } catch (e: Exception) { it.reject(e) } }
    }}

    private fun run2() { (first as TypefaceListener).onTypefaceReady(second as Typeface?) }

    private fun run3() {
        val appName = first as String?
        val callback = second as TaskCompletionCallback
        // A failure from getInstance goes to setException; only a delete failure is ignored.
        try {
            val firebaseApp = FirebaseAppHandle.getInstance(appName)
            try { firebaseApp.delete() }
            catch(e: IllegalStateException) {
                // this failure on delete is ignored; the task still succeeds
            }
            callback.setResult(null)
        } catch (e: Exception) { callback.setException(e) }
    }

    private fun run4() {
        val callback: TaskCompletionCallback? = second as TaskCompletionCallback?
        FlutterFirebasePluginRegistry.b(first as FirebaseAppHandle?, callback)
    }

    private fun run5() {
        val channel = PlatformChannel((first as EngineHandle).executor.messenger as EngineMessenger, "linkdesks.pop.bubblegames.customads")
        qd(second as MainActivity, channel)
    }

    private fun run6() {
        (first as qd).y.let { (it as PlatformChannel).invokeMethod(second as String?, null, null) }
    }

    private fun run7() {
        // The first two views share one animation; only the third's animation gets the listener
        // below.
        val holder = (first as AnimationHolder).also { it.firstView.startAnimation(it.sharedAnimation); it.secondView.startAnimation(it.sharedAnimation); it.thirdView.startAnimation(it.finalAnimation) }
        holder.finalAnimation.setAnimationListener(AnimationListenerImpl(holder, second as AnimationCallback?))
    }

    private fun run8() {
        val goal = Goal(1)
        val holder = first as WebViewChannelHolder
        val message = second as String
        val registrar = holder.api.registrar
        val codec = registrar.codec()
        PigeonChannel(registrar.messenger as PigeonMessenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", codec, null, 3)
            .send(ListUtils.listOfTwo(holder, message), MessageReplyHandler(goal, 23))
    }

    private fun run9() { (first as BackHandlingActivity).addObserverForBackInvoker(second as BackDispatcher) }

    private fun run10() { UnityAdsImplementation.a(first as IUnityAdsLoadListener?, second as String?) }

    private fun run11() { BiddingBaseManager.a(first as BiddingBaseManager?, second as BiddingSignals?) }

    private fun run12() { BiddingBaseManager.b(first as BiddingBaseManager?, second as String?) }

    private fun run13() { ShowOperationState.b(first as ShowOperationState?, second as String?) }

    private fun run14() { ShowOperationState.d(first as ShowOperationState?, second as UnityAds.UnityAdsShowCompletionState?) }

    private fun run15() {
        val handler = if (Build.VERSION.SDK_INT >= 28) AsyncHandlerFactory.createAsync(Looper.getMainLooper())
            else Handler(Looper.getMainLooper())
        // start after five seconds plus a random extra of up to one second
        val nextInt = Random().nextInt(Math.max(1000, 1))
        // nextInt is 0 to 999, so the delay is 5000 to 5999 ms.
        handler.postDelayed(ProfileInstallTask(second as Context?, 0), (nextInt + 5000).toLong())
    }

    /**
     * Passing false tells the job scheduler not to reschedule this job.
     */
    private fun run16() { (first as JobInfoSchedulerService).jobFinished(second as JobParameters, false) }

    @Suppress("UNCHECKED_CAST")
    private fun run17() {
        val source = second as ListenableFuture<*>?
        val future = first as ListenableTaskFuture<Any?>
        try {
            // A null source throws here, but the finally block still runs.
            if (source!!.isCancelled) {
                // The source link is cleared before cancelling; cancel(false) does not interrupt.
                future.source = null
                future.cancel(false)
            } else try { future.set(FutureUtils.getDone(source)) } catch (e: ExecutionException) {
                // The ExecutionException is unwrapped so the future holds the task's own failure.
                future.setException(e.cause)
            } catch (e: Throwable) { future.setException(e) }
        } finally { future.set(null) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun run18() { (first as ListenableTaskFuture<Any?>).set(second as ResultValue?) }

    private fun run19() { Store.a(first as Int?, second as String?) }

    private fun provideOnce() {
        val provider = second as ProvideResult?
        (first as ProvideState).run {
            // A second call fails here, before any field is changed.
            check(delegate === ProvideState.EMPTY_DELEGATE) { "provide() can be called only once." }
            val callback: ProvideCallback?
            synchronized(this) {
                callback = handler
                handler = null
                delegate = provider
            }
            // the pending handler must have been present; it is handed the provider
            callback!!.handle(provider)
        }
    }

    private fun addProvider() {
        val collector = first as ResultCollector
        val provider = second as ProvideResult?
        synchronized (collector) {
            // While values is null, providers are queued unevaluated; after that each provider
            // must be non-null and is evaluated at once under the lock.
            if (collector.values == null) collector.pending.add(provider) else collector.values.add(provider!!.get())
        }
    }

    private fun run80() {
        val entry = first as MutableMap.MutableEntry<*, *>
        val event = second as DataCollectionEvent
        // The cast only checks the key's type and throws ClassCastException on a mismatch.
        entry.key as DataCollectionHandler
        val enabled = event.payload.enabled
        synchronized (MeasurementConnector::class.java) {
            val connector = MeasurementConnector.instance
            // A missing connector fails here, before the SDK is touched.
            NullChecks.checkNotNull(connector)
            val sdk = (connector.sdk as AppMeasurementSdk).a
            sdk.c(t3_2(sdk, enabled))
        }
    }
}
