// Stand-in for the Flutter engine: no Dart code runs here, only its executor's messenger.
package engine;

public final class EngineHandle {
    public final Executor executor = new Executor();

    /** Stand-in for the engine's Dart executor. */
    public static final class Executor {
        public final EngineMessenger messenger = new EngineMessenger();
    }
}
