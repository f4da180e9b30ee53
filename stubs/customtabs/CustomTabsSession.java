// Stand-in for androidx.browser's CustomTabsSession: a session of a client, its callback and its url.
package customtabs;

public final class CustomTabsSession {
    public final CustomTabsClient client;
    public final CustomTabsCallback callback;
    public final String url;

    public CustomTabsSession(CustomTabsClient client, CustomTabsCallback callback, String url) {
        this.client = client;
        this.callback = callback;
        this.url = url;
    }
}
