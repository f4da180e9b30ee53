/*
 * Errors carry a domain and a string code; ListenerWrapper fills both for ad inspector failures.
 */
package results;

/**
 * Receives the outcome of a call: success with its value, or an error.
 */
public interface ResultReporter {
    void success(Object value);

    void reportError(String domain, String code, String message);
}
