// Stand-in for webview_flutter's reply target: keeps the reply it is handed.
package webview;

public final class Goal {
    public final int kind;
    public Object result;

    public Goal(int kind) {
        this.kind = kind;
    }
}
