// Stand-in for Firebase's deferred handler, waiting for a provider.
package deferred;

import inject.ProvideResult;

public interface ProvideCallback {
    void handle(ProvideResult provider);
}
