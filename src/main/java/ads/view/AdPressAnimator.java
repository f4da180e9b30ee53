/*
 * Plays short press and release animations, and leaves non-clickable views alone. animatePress
 * drops elevation to zero and shrinks the view to 85%, first saving the view's original
 * translationZ in a view tag. animateState with state 0 later restores that saved elevation and
 * full scale, while states 1 to 4 spring rotation about X or Y back to zero. Every animation lasts
 * 100 ms and uses the shared overshoot interpolator.
 */
package ads.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import linkdesks.pop.bubblegames.R;

public abstract class AdPressAnimator {

    /**
     * Tension 3 makes each animation run past its target and snap back; being static, this one
     * instance is shared by all animations.
     */
    public static final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(3);

    /**
     * Returns 1 when the view is not clickable and nothing is animated, otherwise 0, even if
     * starting the animation threw.
     */
    public static int animatePress(final View view, final float maxTranslate, final float minScale)
    {
            if (!view.isClickable()){
                return 1;
            }
            try {
                Object objOriginTransitionZ = view.getTag(R.id.anchor_translation_z);
                float originTransitionZ = view.getTranslationZ();
                // The tag is written only when no Float is stored yet, so a second press before
                // release keeps the first saved elevation, e.g. 8, rather than a partly lowered
                // value.
                if (objOriginTransitionZ==null || !(objOriginTransitionZ instanceof Float)) {
                    view.setTag(R.id.anchor_translation_z, originTransitionZ);
                }
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                        view,
                        PropertyValuesHolder.ofFloat("translationZ", originTransitionZ, 0),
                        PropertyValuesHolder.ofFloat("scaleX", view.getScaleX(), 0.85F),
                        PropertyValuesHolder.ofFloat("scaleY", view.getScaleY(), 0.85F)
                ).setDuration(100);
                animator.setInterpolator(overshootInterpolator);
                animator.start();
            }catch (Exception e){
                e.printStackTrace();
            }
        return 0;
    }

    public static void animateState(View view, int state)
    {
        if (!view.isClickable()){
            return;
        }
        final float maxTranslate = 0;
        final OvershootInterpolator interpolator = overshootInterpolator;
        if (state == 0) {
            try {
                Object objOriginTransitionZ = view.getTag(R.id.anchor_translation_z);
                // Falls back to 0 when no Float was stored, so a view released without a prior
                // animatePress ends with no elevation.
                float endTZ = (objOriginTransitionZ != null && objOriginTransitionZ instanceof Float) ? (float) objOriginTransitionZ : 0;
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                        view,
                        PropertyValuesHolder.ofFloat("translationZ", view.getTranslationZ(), endTZ),
                        PropertyValuesHolder.ofFloat("scaleX", view.getScaleX(), 1),
                        PropertyValuesHolder.ofFloat("scaleY", view.getScaleY(), 1)
                ).setDuration(100);
                animator.setInterpolator(interpolator);
                animator.start();
            } catch (Exception e){
                e.printStackTrace();
            }
        } else {
            // States 1 and 3 animate rotationX, and 2 and 4 animate rotationY; the start value
            // comes from the same axis truncated to int, e.g. a rotationY of 7.8 starts at 7, and
            // each tilt ends at 0.
            String property = "";
            switch (state) {
                case 4:
                    property = "rotationY";
                    break;
                case 3:
                    property = "rotationX";
                    break;
                case 2:
                    property = "rotationY";
                    break;
                case 1:
                    property = "rotationX";
                    break;
            }
            ObjectAnimator animator = ObjectAnimator.ofFloat(
                    view,
                    property,
                    (int) ((state == 2 || state == 4) ? view.getRotationY() : view.getRotationX()  ), maxTranslate
            ).setDuration(100);

            animator.setInterpolator(interpolator);
            animator.start();
        }
    }

}
