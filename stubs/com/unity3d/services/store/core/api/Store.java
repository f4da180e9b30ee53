// Stand-in for the Unity Ads store bridge: keeps each operation's result by its id.
package com.unity3d.services.store.core.api;

import java.util.HashMap;
import java.util.Map;

public final class Store {
    public static final Map<Integer, String> results = new HashMap<>();

    private Store() {}

    public static synchronized void a(Integer operationId, String result) {
        results.put(operationId, result);
    }
}
