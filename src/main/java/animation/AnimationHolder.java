/*
 * Immutable group of three views and two animations for one sequence. AnimationListenerImpl keeps
 * a reference to it beside the callback it reports to. Everything is stored as given, without null
 * checks.
 */
package animation;

import android.view.View;
import android.view.animation.Animation;

/**
 * Three views: the first two run the shared animation, the third the final one.
 */
public final class AnimationHolder {
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final Animation sharedAnimation;
    public final Animation finalAnimation;

    public AnimationHolder(View firstView, View secondView, View thirdView, Animation sharedAnimation, Animation finalAnimation) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.sharedAnimation = sharedAnimation;
        this.finalAnimation = finalAnimation;
    }
}
