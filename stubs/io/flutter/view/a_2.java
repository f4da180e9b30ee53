// Stand-in for a map helper bundled with the Flutter engine: counts kept in a map.
package io.flutter.view;

import java.util.Map;
import java.util.function.BiFunction;

public final class a_2 {
    private a_2() {}

    /** The count under key, or 0. */
    public static Object f(Object key, Map map) {
        Object count = map.get(key);
        return count == null ? 0 : count;
    }

    /** Merges 1 into the count under key with fn. */
    @SuppressWarnings("unchecked")
    public static void o(Map map, Object key, BiFunction fn) {
        map.merge(key, 1, fn);
    }

    public static Object g(Map map, Object key) {
        return map.get(key);
    }
}
