/*
 * Launches the app's activities and prints what happens instead of asserting. MainActivity is
 * built and the main looper idled so its engine has registered the custom-ads channel handler.
 * NativeActivity is then shown, and the clock advances one second per step for five seconds while
 * the countdown text and both views' visibility are printed, before the close button is clicked.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hair_flutter.MainActivity;

import java.time.Duration;

import linkdesks.pop.bubblegames.customads.NativeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host's part: Android launches the app's activities, the clock runs, the user clicks close. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets work posted during setup finish before the handler map is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("MainActivity runs with its engine: " + (main.engine != null)
                + ", custom-ads bridge on linkdesks.pop.bubblegames.customads: "
                + main.engine.executor.messenger.handlers.containsKey("linkdesks.pop.bubblegames.customads"));

        NativeActivity ad = Robolectric.buildActivity(NativeActivity.class).setup().get();
        for (int second = 0; second <= 5; second++) {
            // Step 0 prints the state right after setup, without advancing the clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(second == 0 ? 0 : 1));
            System.out.println("countdown: '" + ad.countdownText.getText() + "' shown: "
                    + ad.countdownText.isShown() + ", close button shown: " + ad.closeButton.isShown());
        }
        ad.closeButton.performClick();
        System.out.println("NativeActivity finished after close click: " + ad.isFinishing());
    }
}
