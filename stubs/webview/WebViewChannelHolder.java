// Stand-in for webview_flutter's JavaScript channel: its API and the registrar with the codec and messenger.
package webview;

import pigeon.PigeonMessenger;

public final class WebViewChannelHolder {
    public final Api api;

    public WebViewChannelHolder(PigeonMessenger messenger) {
        api = new Api(new Registrar(messenger));
    }

    public static final class Api {
        public final Registrar registrar;

        Api(Registrar registrar) {
            this.registrar = registrar;
        }
    }

    public static final class Registrar {
        public final PigeonMessenger messenger;
        private final Object codec = new Object();

        Registrar(PigeonMessenger messenger) {
            this.messenger = messenger;
        }

        public Object codec() {
            return codec;
        }
    }
}
