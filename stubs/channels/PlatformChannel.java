// Stand-in for Flutter's MethodChannel: sends method calls through the engine's messenger.
package channels;

import java.util.Arrays;

import engine.EngineMessenger;

public final class PlatformChannel {
    public final EngineMessenger messenger;
    public final String name;

    public PlatformChannel(EngineMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments, Object result) {
        // MethodChannel encodes the call with its codec, while this stub sends a plain list.
        messenger.send(name, Arrays.asList(method, arguments), result);
    }

    public void setMethodCallHandler(Object handler) {
        messenger.setMessageHandler(name, handler);
    }
}
