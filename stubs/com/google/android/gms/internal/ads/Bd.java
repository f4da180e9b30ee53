// Stand-in for the ads SDK's query info generator: keeps the registered WebView and builds Custom Tabs sessions.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import customtabs.CustomTabsCallback;
import customtabs.CustomTabsClient;
import customtabs.CustomTabsSession;

import wrappers.ObjectWrapper;
import wrappers.WrappedObject;

public final class Bd {
    public Object webView;

    public void Z(WrappedObject webView) throws RemoteException {
        this.webView = ObjectWrapper.unwrap(webView);
    }

    public ObjectWrapper P3(WrappedObject context, WrappedObject client, String url, WrappedObject callback)
            throws RemoteException {
        return new ObjectWrapper(new CustomTabsSession(
                (CustomTabsClient) ObjectWrapper.unwrap(client),
                (CustomTabsCallback) ObjectWrapper.unwrap(callback),
                url));
    }
}
