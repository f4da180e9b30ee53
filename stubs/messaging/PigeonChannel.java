// Stand-in for Flutter's BasicMessageChannel as Pigeon uses it: sends messages through its messenger.
package messaging;

import app.dispatch.MessageReplyHandler;

import pigeon.PigeonMessenger;

public final class PigeonChannel {
    public final PigeonMessenger messenger;
    public final String name;
    public final Object codec;

    /**
     * Ignores taskQueue, and send skips the codec encoding that BasicMessageChannel performs.
     */
    public PigeonChannel(PigeonMessenger messenger, String name, Object codec, Object taskQueue, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, MessageReplyHandler reply) {
        messenger.send(name, message, reply);
    }
}
