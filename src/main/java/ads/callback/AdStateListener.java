/*
 * Callbacks for views being added to or removed from an ad container, and for start and destroy.
 */
package ads.callback;

import widget.AdContainer;

public interface AdStateListener {
    void onViewAdded(AdContainer adContainer);
    void onViewRemoved(AdContainer adContainer);
    void onStart();
    void onDestroy();
}
