/*
 * Value holder for a list of display features, with equality, hashing and text form all taken from
 * that list.
 */
package app.window;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WindowLayoutInfo {
    public final Object displayFeatures;

    public WindowLayoutInfo(List list) {
        this.displayFeatures = list;
    }

    /**
     * Only an object of exactly this class can be equal, and only when both lists are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WindowLayoutInfo.class != obj.getClass()) {
            return false;
        }
        WindowLayoutInfo info = (WindowLayoutInfo) obj;
        return this.displayFeatures.equals(info.displayFeatures);
    }

    public final int hashCode() {
        return this.displayFeatures.hashCode();
    }

    public final String toString() {
        // A list of a and b prints as "WindowLayoutInfo{ DisplayFeatures[a, b] }". A limit of -1
        // means nothing is truncated.
        return CollectionsKt.joinToString((Collection) this.displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", -1, "...", null);
    }
}
