// Stand-in for the tracing library's section label helper.
package util;

public final class TraceLabels {
    public static String toLabel(String name) {
        return name;
    }
}
