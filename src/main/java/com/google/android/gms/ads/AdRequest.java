/*
 * Stores the given Bundle itself, not a copy; AdSettingsValues.create is what copies it.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * An ad request; a holds its extras.
 */
public final class AdRequest {
    public final Bundle a;

    public AdRequest(Bundle extras) {
        a = extras;
    }
}
