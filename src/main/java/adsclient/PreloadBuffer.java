package adsclient;

import java.util.function.BiFunction;

/**
 * Sums two counts when startPreload merges one more configuration into a format's count.
 */
public final class PreloadBuffer implements BiFunction<Integer, Integer, Integer> {
    @Override
    public Integer apply(Integer count, Integer added) {
        return count + added;
    }
}
