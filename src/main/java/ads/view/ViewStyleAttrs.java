/*
 * Attribute IDs in fixed order: the four Android shadow attributes, then two numeric IDs.
 */
package ads.view;

public abstract class ViewStyleAttrs {
    public static final int[] attributes = {
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            2130903433,
            2130903434
    };
}
