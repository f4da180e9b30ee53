// Stand-in for Firebase's deferred handler, waiting for a provider.
package deferred;

public interface ProvideCallback {
}
