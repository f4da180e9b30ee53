/*
 * Runs one deferred action, chosen by an integer kind code, on two untyped payload objects that
 * each branch casts to the types it needs. Each call to run picks one private method. The actions
 * cover thread setup, completing futures and callbacks, ad SDK and Firebase hand-offs, animations,
 * WebView messaging, back handling, delayed profile installs, job completion and provider
 * delivery. The object keeps no state beyond its three constructor values. A payload whose type
 * does not match the kind fails its cast with ClassCastException inside run.
 */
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
import com.google.common.util.concurrent.Futures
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
import futures.ListenableTaskFuture
import holders.ResultBox
import inject.ProvideResult
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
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
     * Always fixes the kind to 17, so completeFromSource runs with the future as first and the
     * source as second; kindTag is accepted but never stored.
     */
    constructor(future: ListenableTaskFuture<*>, source: ListenableFuture<*>, kindTag: Int): this(17, future, source);

    /**
     * Any kind outside 0 to 21 falls through to setDataCollectionEnabled, so an unknown value runs
     * the data-collection branch instead of failing.
     */
    override fun run() { when (kind) {
        0 -> runWithThreadConfig()
        1 -> settleFromCallable()
        2 -> notifyTypefaceReady()
        3 -> deleteFirebaseApp()
        4 -> collectPluginConstants()
        5 -> createCustomAdsBridge()
        6 -> invokeBridgeMethod()
        7 -> startAnimations()
        8 -> postJavaScriptChannelMessage()
        9 -> addBackInvokerObserver()
        10 -> notifyUnityAdLoaded()
        11 -> setBiddingSignals()
        12 -> setBiddingFailure()
        13 -> setShowFailure()
        14 -> setShowCompletionState()
        15 -> scheduleProfileInstall()
        16 -> finishJob()
        17 -> completeFromSource()
        18 -> setResultValue()
        19 -> setStoreResult()
        20 -> provideOnce()
        21 -> addProvider()
        else -> setDataCollectionEnabled()
    }}

    /**
     * The priority and strict-mode policy are applied to the current thread before the wrapped
     * Runnable runs, and are not restored afterwards, so they stay on whatever thread executed
     * this.
     */
    private fun runWithThreadConfig() {
        (first as ThreadConfig).also {
            Process.setThreadPriority(it.priority)
            val policy = it.threadPolicy
            // A null policy leaves the thread's existing StrictMode policy in place.
            if (policy != null) StrictMode.setThreadPolicy(policy)
        }.also { (second as Runnable).run() }
    }

    /**
     * Calls the callable and resolves the PendingResult held in the ResultBox with its return
     * value; any Exception rejects it instead, while Errors propagate out of run.
     */
    private fun settleFromCallable() { (first as Callable<*>).also { callable -> ((second as ResultBox).value as PendingResult)
        .also { try { it.resolve(callable.call()) } catch (e: Exception) { it.reject(e) } }
    }}

    private fun notifyTypefaceReady() { (first as TypefaceListener).onTypefaceReady(second as Typeface?) }

    private fun deleteFirebaseApp() {
        val appName = first as String?
        val callback = second as TaskCompletionCallback
        // A failure looking up the named app goes to setException, so the callback is always
        // settled by one of the two calls.
        try {
            val firebaseApp = FirebaseAppHandle.getInstance(appName)
            try { firebaseApp.delete() }
            catch(e: IllegalStateException) {
                // this failure on delete is ignored; the task still succeeds
            }
            // Success is reported with a null result, as the task has no value to return.
            callback.setResult(null)
        } catch (e: Exception) { callback.setException(e) }
    }

    private fun collectPluginConstants() {
        val callback: TaskCompletionCallback? = second as TaskCompletionCallback?
        FlutterFirebasePluginRegistry.b(first as FirebaseAppHandle?, callback)
    }

    private fun createCustomAdsBridge() {
        // Opens a platform channel on the engine executor's messenger and passes it, with the
        // activity in second, to the qd constructor.
        val channel = PlatformChannel((first as EngineHandle).executor.messenger as EngineMessenger, "linkdesks.pop.bubblegames.customads")
        qd(second as MainActivity, channel)
    }

    /**
     * Invokes the method named by second with no arguments and no result callback, so replies and
     * errors are not observed here.
     */
    private fun invokeBridgeMethod() {
        (first as qd).y.let { (it as PlatformChannel).invokeMethod(second as String?, null, null) }
    }

    private fun startAnimations() {
        // The first two views share one Animation instance, so they run in step, while the third
        // view runs the final animation.
        val holder = (first as AnimationHolder).also { it.firstView.startAnimation(it.sharedAnimation); it.secondView.startAnimation(it.sharedAnimation); it.thirdView.startAnimation(it.finalAnimation) }
        // The listener gets both the holder and the optional callback.
        holder.finalAnimation.setAnimationListener(AnimationListenerImpl(holder, second as AnimationCallback?))
    }

    private fun postJavaScriptChannelMessage() {
        val goal = Goal(1)
        val holder = first as WebViewChannelHolder
        val message = second as String
        val registrar = holder.api.registrar
        val codec = registrar.codec()
        // Sends the holder and the message as a two-element list on the WebView
        // JavaScriptChannel.postMessage Pigeon channel, and the reply goes to the handler built
        // above.
        PigeonChannel(registrar.messenger as PigeonMessenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", codec, null, 3)
            .send(listOf(holder, message), MessageReplyHandler(goal, 23))
    }

    private fun addBackInvokerObserver() { (first as BackHandlingActivity).addObserverForBackInvoker(second as BackDispatcher) }

    private fun notifyUnityAdLoaded() { UnityAdsImplementation.a(first as IUnityAdsLoadListener?, second as String?) }

    private fun setBiddingSignals() { BiddingBaseManager.a(first as BiddingBaseManager?, second as BiddingSignals?) }

    private fun setBiddingFailure() { BiddingBaseManager.b(first as BiddingBaseManager?, second as String?) }

    private fun setShowFailure() { ShowOperationState.b(first as ShowOperationState?, second as String?) }

    private fun setShowCompletionState() { ShowOperationState.d(first as ShowOperationState?, second as UnityAds.UnityAdsShowCompletionState?) }

    private fun scheduleProfileInstall() {
        // From API 28 an async Handler on the main looper is used; earlier versions use a plain
        // main-looper Handler.
        val handler = if (Build.VERSION.SDK_INT >= 28) AsyncHandlerFactory.createAsync(Looper.getMainLooper())
            else Handler(Looper.getMainLooper())
        // start after five seconds plus a random extra of up to one second
        val nextInt = Random().nextInt(Math.max(1000, 1))
        // The delay ranges from 5000 to 5999 ms; for example, a random value of 250 posts the
        // install task after 5250 ms.
        handler.postDelayed(ProfileInstallTask(second as Context?, 0), (nextInt + 5000).toLong())
    }

    /**
     * Passing false tells JobScheduler that this job does not need to be rescheduled.
     */
    private fun finishJob() { (first as JobInfoSchedulerService).jobFinished(second as JobParameters, false) }

    @Suppress("UNCHECKED_CAST")
    private fun completeFromSource() {
        val source = second as ListenableFuture<*>?
        val future = first as ListenableTaskFuture<Any?>
        try {
            // A null source throws NullPointerException here, and the finally block still runs.
            if (source!!.isCancelled) {
                future.source = null
                // The link to the source is cleared before cancelling, and false means the running
                // work is not interrupted.
                future.cancel(false)
            } else try { future.set(Futures.getDone(source)) } catch (e: ExecutionException) {
                // The ExecutionException wrapper is stripped so the future fails with the source's
                // own cause.
                future.setException(e.cause)
            } catch (e: Throwable) { future.setException(e) }
        } finally { future.set(null) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setResultValue() { (first as ListenableTaskFuture<Any?>).set(second as ResultValue?) }

    private fun setStoreResult() { Store.a(first as Int?, second as String?) }

    private fun provideOnce() {
        val provider = second as ProvideResult?
        (first as ProvideState).run {
            // A second call finds the delegate already replaced and throws IllegalStateException
            // before touching the handler.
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
            // Before values exist, the provider is queued in pending. Afterwards its value is
            // resolved at once with get(), so a null provider throws NullPointerException only on
            // that path.
            if (collector.values == null) collector.pending.add(provider) else collector.values.add(provider!!.get())
        }
    }

    private fun setDataCollectionEnabled() {
        val entry = first as MutableMap.MutableEntry<*, *>
        val event = second as DataCollectionEvent
        // This cast only checks the entry's key type; the handler is not otherwise used.
        entry.key as DataCollectionHandler
        val enabled = event.payload.enabled
        // Locking on the connector class guards the read of the shared singleton instance.
        synchronized (MeasurementConnector::class.java) {
            val connector = MeasurementConnector.instance
            NullChecks.checkNotNull(connector)
            val sdk = (connector.sdk as AppMeasurementSdk).a
            // The enabled flag read from the event payload is passed into the measurement SDK
            // call.
            sdk.c(t3_2(sdk, enabled))
        }
    }
}
