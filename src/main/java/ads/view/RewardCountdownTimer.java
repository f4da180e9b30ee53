/*
 * Drives a NativeActivity's close countdown with one tick per second. Each tick shows the
 * remaining whole seconds: as a localized reward sentence when NativeActivity.isRewarded is set,
 * or as a bare number otherwise. Once one second or less remains, the tick marks the reward as
 * earned. When time runs out, onFinish hides the countdown, shows the close button and hint, and
 * sets canClose, which the type 0 NativeClickListener checks before finishing the activity.
 */
package ads.view;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import linkdesks.pop.bubblegames.customads.NativeActivity;

public final class RewardCountdownTimer extends CountDownTimer {
    public final NativeActivity activity;

    public RewardCountdownTimer(NativeActivity activity, long durationInMillis) {
        // The interval is 1000 ms, so remainingSec in onTick steps down about once per tick.
        super(durationInMillis, 1000L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        try {
            Log.i("BSVP InterstitialCE Native", "CountDownTimer onFinish!");
            // Each view is null-checked on its own, so a missing one does not stop the others or
            // canClose from being set.
            View view = activity.countdownText;
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }

            view = activity.closeButton;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }

            view = activity.closeHint;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }

            activity.canClose = true;
        } catch (Exception e) {
            Log.i("BSVP InterstitialCE Native", e.getMessage());
            // canClose is set here as well, so an exception while updating views still lets the
            // user close.
            activity.canClose = true;
        }

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors, e.g. 4999 ms shows 4, and 999 ms gives 0, which hides the text
        // instead of showing 0.
        int remainingSec = (int) (millisUntilFinished / 1000);
        if (remainingSec <= 0) {
            activity.countdownText.setVisibility(View.INVISIBLE);
        } else {
            String text;
            if (NativeActivity.isRewarded) {
                TextView tv = activity.countdownText;
                String lang = Locale.getDefault().getLanguage();
                // Only the language code is matched, so regional variants such as pt-BR and pt-PT
                // share one string; unmatched languages get the English text.
                switch (lang) {
                    case "de": // German
                        text = "Prämie in " + remainingSec + " Sekunden";
                        break;
                    case "es": // Spanish
                        text = "Recompensa en " + remainingSec + " segundos";
                        break;
                    case "fr": // French
                        text = "Récompense dans " + remainingSec + " secondes";
                        break;
                    case "hi": // Hindi
                        text = remainingSec + " सेकंड में इनाम";
                        break;
                    case "id": // Indonesian
                        text = "Hadiah dalam " + remainingSec + " detik";
                        break;
                    case "it": // Italian
                        text = "Ricompensa in " + remainingSec + " secondi";
                        break;
                    case "ja": // Japanese
                        text = remainingSec + "秒後に報酬をゲット";
                        break;
                    case "ko": // Korean
                        text = remainingSec + "초 후 보상 지급";
                        break;
                    case "pl": // Polish
                        text = "Nagroda za " + remainingSec + " sekund";
                        break;
                    case "pt": // Portuguese
                        text = "Recompensa em " + remainingSec + " segundos";
                        break;
                    case "ru": // Russian
                        text = "Награда будет через " + remainingSec + " сек.";
                        break;
                    case "th": // Thai
                        text = "รับรางวัลใน " + remainingSec + " วินาที";
                        break;
                    case "tr": // Turkish
                        text = remainingSec + " saniye içinde ödül";
                        break;
                    case "vi": // Vietnamese
                        text = "Nhận thưởng sau " + remainingSec + " giây";
                        break;
                    case "zh": // Chinese
                        text = remainingSec + "秒后可领取奖励";
                        break;
                    default: // English / Other
                        text = "Reward in " + remainingSec + " seconds";
                        break;
                }
                tv.setText(text);
            } else {
                // Non-rewarded ads show only the number, e.g. "3".
                activity.countdownText.setText("" + remainingSec);
            }
        }
        // Runs on every tick, including one that hid the text; the flag is set at the first tick
        // with 1 s or less left, e.g. 1999 ms remaining, and is never reset here.
        if (remainingSec <= 1 && !activity.rewardEarned) {
            activity.rewardEarned = true;

        }
    }
}
