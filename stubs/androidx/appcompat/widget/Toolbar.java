// Stand-in for appcompat's Toolbar: a FrameLayout with the presenter of its expanded action view.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import widget.ExpandedMenuPresenter;

/**
 * Unlike appcompat, whose Toolbar extends ViewGroup, this one is a FrameLayout.
 */
public class Toolbar extends FrameLayout {
    public ExpandedMenuPresenter mExpandedMenuPresenter;

    public Toolbar(Context context) {
        super(context);
    }
}
