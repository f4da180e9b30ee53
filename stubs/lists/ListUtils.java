// Stand-in for the Kotlin list helper the Pigeon code calls.
package lists;

import java.util.Arrays;
import java.util.List;

public final class ListUtils {
    private ListUtils() {}

    public static List<Object> listOfTwo(Object first, Object second) {
        return Arrays.asList(first, second);
    }
}
