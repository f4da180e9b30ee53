// Stand-in for Firebase's Provider: gives a value.
package inject;

public interface ProvideResult {
    Object get();
}
