/*
 * onCreate inflates the layout, finds the countdown text, the close button and the hint, and wires
 * the close button to a NativeClickListener. It then starts a RewardCountdownTimer for
 * COUNTDOWN_MILLIS.
 */
package linkdesks.pop.bubblegames.customads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ads.view.NativeClickListener;
import ads.view.RewardCountdownTimer;

import linkdesks.pop.bubblegames.R;

/**
 * The native ad screen: counts down, then shows the close button and its hint.
 */
public class NativeActivity extends Activity {
    /**
     * Five seconds, given to the countdown timer in onCreate.
     */
    public static final long COUNTDOWN_MILLIS = 5000L;
    /**
     * Static, so one value is shared by every instance and outlives any single screen.
     */
    public static boolean isRewarded;

    public TextView countdownText;
    public View closeButton;
    public View closeHint;
    public boolean canClose;
    public boolean rewardEarned;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.native_activity);
        countdownText = findViewById(R.id.countdown_text);
        closeButton = findViewById(R.id.close_button);
        closeHint = findViewById(R.id.close_hint);
        closeButton.setOnClickListener(new NativeClickListener(this, 0));
        new RewardCountdownTimer(this, COUNTDOWN_MILLIS).start();
    }
}
