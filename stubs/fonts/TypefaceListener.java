// Stand-in for androidx's font callback: told the typeface once it is ready.
package fonts;

import android.graphics.Typeface;

public interface TypefaceListener {
    void onTypefaceReady(Typeface typeface);
}
