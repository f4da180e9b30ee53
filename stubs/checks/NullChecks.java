// Stand-in for Play services' null check.
package checks;

public final class NullChecks {
    private NullChecks() {}

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
