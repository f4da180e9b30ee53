// Stand-in for androidx's OnBackPressedDispatcher: observes the platform back invoker it is given.
package backhandling;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcher {
    public OnBackInvokedDispatcher invoker;
}
