// Stand-in for appcompat's menu item with an action view that can expand and collapse.
package menu;

import android.view.View;

public final class ExpandableMenuItem {
    public final View actionView;

    public ExpandableMenuItem(View actionView) {
        this.actionView = actionView;
    }

    /**
     * Only hides the view, whereas appcompat's collapseActionView returns a boolean and notifies
     * its menu.
     */
    public void collapseActionView() {
        actionView.setVisibility(View.GONE);
    }
}
