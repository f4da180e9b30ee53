/*
 * AnimationListenerImpl calls it from onAnimationEnd when a callback is set.
 */
package callbacks;

/**
 * Told when an animation sequence ends.
 */
public interface AnimationCallback {
    void onAnimationFinished();
}
