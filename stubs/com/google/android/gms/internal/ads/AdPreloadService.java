// Stand-in for the ads SDK's preload service: no ads are fetched here, it keeps the configurations it receives.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import ads.client.AdSettingsParcel;

import adsclient.AdPreloadCallbackStub;

public final class AdPreloadService {
    public final List<AdSettingsParcel> received = new ArrayList<>();

    public void a2(List<AdSettingsParcel> configurations, AdPreloadCallbackStub callback) throws RemoteException {
        received.addAll(configurations);
    }
}
