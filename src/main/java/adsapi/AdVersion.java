/*
 * Immutable value with public final parts and no range checks; it defines no equality.
 */
package adsapi;

/**
 * A three-part version number.
 */
public final class AdVersion {
    public final int major;
    public final int minor;
    public final int micro;

    public AdVersion(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }
}
