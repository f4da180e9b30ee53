/*
 * Only the end event does anything. The animation that ended is not compared with the holder's, so
 * whichever animation this listener is set on triggers the callback.
 */
package animation;

import android.view.animation.Animation;

import callbacks.AnimationCallback;

/**
 * Tells the callback when the holder's final animation ends.
 */
public final class AnimationListenerImpl implements Animation.AnimationListener {
    public final AnimationHolder holder;
    public final AnimationCallback callback;

    public AnimationListenerImpl(AnimationHolder holder, AnimationCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        // With a null callback, the end event does nothing.
        if (callback != null) {
            callback.onAnimationFinished();
        }
    }
}
