// Stand-in for the entry factory of a Batch.
package core;

import java.util.AbstractMap;
import java.util.Map;

public final class PairFactory {
    public static Map.Entry<Target, Source> of(Target key, Source value) {
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }
}
