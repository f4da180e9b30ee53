// Stand-in for FirebaseApp: named apps kept in this process until deleted.
package firebase;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAppHandle {
    private static final Map<String, FirebaseAppHandle> apps = new HashMap<>();

    public final String name;

    public FirebaseAppHandle(String name) {
        this.name = name;
        synchronized (apps) {
            // An existing app of the same name is silently replaced, whereas
            // FirebaseApp.initializeApp throws IllegalStateException for a duplicate name.
            apps.put(name, this);
        }
    }

    public static FirebaseAppHandle getInstance(String name) {
        synchronized (apps) {
            FirebaseAppHandle app = apps.get(name);
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return app;
        }
    }

    public void delete() {
        synchronized (apps) {
            apps.remove(name);
        }
    }
}
