/*
 * Only the context constructor exists, so the view cannot be inflated from XML.
 */
package widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view group an ad is shown in.
 */
public class AdContainer extends FrameLayout {
    public AdContainer(Context context) {
        super(context);
    }
}
