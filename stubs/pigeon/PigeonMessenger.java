// Stand-in for the messenger the Pigeon-generated webview API sends through: the engine's messenger.
package pigeon;

import engine.EngineMessenger;

public class PigeonMessenger extends EngineMessenger {
}
