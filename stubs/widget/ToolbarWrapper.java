// Stand-in for appcompat's Toolbar wrapper: a toolbar and the window callback it reports to.
package widget;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarWrapper {
    public final Toolbar toolbar;
    public Window.Callback windowCallback;

    public ToolbarWrapper(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
