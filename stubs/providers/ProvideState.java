// Stand-in for Firebase's optional provider: empty until a provider is set once.
package providers;

import deferred.ProvideCallback;
import inject.ProvideResult;

public final class ProvideState {
    public static final ProvideResult EMPTY_DELEGATE = () -> null;

    public ProvideCallback handler;
    public ProvideResult delegate = EMPTY_DELEGATE;

    public ProvideState(ProvideCallback handler) {
        this.handler = handler;
    }
}
