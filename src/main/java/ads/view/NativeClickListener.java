/*
 * Handles clicks with behavior chosen by type. Type 0 finishes a NativeActivity once its canClose
 * flag is set, and type 1 collapses a toolbar's currently expanded action view. Type 2 is built by
 * the ToolbarWrapper constructor. Any other type sets an ActivitySession's state to 2 and finishes
 * its activity.
 */
package ads.view;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import menu.ExpandableMenuItem;

import linkdesks.pop.bubblegames.customads.NativeActivity;

import widget.ExpandedMenuPresenter;
import widget.ToolbarWrapper;

public final class NativeClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Object owner;

    public NativeClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                NativeActivity activity = (NativeActivity) owner;
                // Clicks arriving before RewardCountdownTimer.onFinish sets canClose are
                // swallowed, so the close control does nothing while the countdown runs.
                if (!activity.canClose) {
                    break;
                }
                Log.i("BSVP InterstitialCE Native", "back btn!");
                if (!activity.canClose) {
                    break;
                }

                Log.i("BSVP InterstitialCE Native", "Click BackBtn!");
                activity.finish();
                break;
            case 1:
                ExpandedMenuPresenter toolbarmenu = ((Toolbar)owner).mExpandedMenuPresenter;
                // The presenter and its current item may each be null, and the click is then a
                // no-op.
                ExpandableMenuItem item = (toolbarmenu == null) ? null : toolbarmenu.currentExpandedItem;
                if (item != null)
                    item.collapseActionView();

                break;
            case 2:
                ToolbarWrapper wrapper = (ToolbarWrapper) owner;
                if (wrapper.windowCallback != null) {
                    wrapper.getClass();
                }
                break;
            default:

                session.ActivitySession activitySession = (session.ActivitySession) owner;
                activitySession.state = 2;
                activitySession.activity.finish();
                break;

        }

    }
    /**
     * Fixes type 2 for a ToolbarWrapper owner; it reads the holder's toolbar context, so that
     * toolbar must be non-null when the listener is built.
     */
    public NativeClickListener(ToolbarWrapper holder) {
        type = 2;
        owner = holder;
        holder.toolbar.getContext();
    }
}
