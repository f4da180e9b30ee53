/*
 * An immutable pair; ListenerWrapper turns the code into a string for its error report.
 */
package admob;

/**
 * An ad error: its code and message.
 */
public final class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
