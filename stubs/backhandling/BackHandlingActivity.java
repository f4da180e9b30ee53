// Stand-in for androidx's ComponentActivity: hands its back invoker to a back dispatcher.
package backhandling;

import android.app.Activity;

public class BackHandlingActivity extends Activity {
    public void addObserverForBackInvoker(BackDispatcher dispatcher) {
        dispatcher.invoker = getOnBackInvokedDispatcher();
    }
}
