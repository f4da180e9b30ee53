// Stand-in for the Flutter engine's binary messenger: no Dart side runs here, so it keeps each message sent and each channel's handler.
package engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EngineMessenger {
    public final List<Object[]> sent = new ArrayList<>();
    public final Map<String, Object> handlers = new HashMap<>();

    /** Sends a message on a channel; reply would be told the Dart side's answer. */
    public void send(String channel, Object message, Object reply) {
        // The reply is never invoked here, whereas Flutter calls it with the Dart side's answer.
        sent.add(new Object[] {channel, message, reply});
    }

    public void setMessageHandler(String channel, Object handler) {
        handlers.put(channel, handler);
    }
}
