// Stand-in for Firebase's lazy set: providers wait in pending until values exist.
package providers;

import java.util.HashSet;
import java.util.Set;

import inject.ProvideResult;

public final class ResultCollector {
    public Set<Object> values;
    public final Set<ProvideResult> pending = new HashSet<>();
}
