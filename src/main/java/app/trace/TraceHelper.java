/*
 * Shortens section names, then starts an android.os.Trace section labelled via
 * TraceLabels.toLabel.
 */
package app.trace;

import android.os.Trace;

import util.TraceLabels;

public abstract class TraceHelper implements AutoCloseable {
    public static String truncate(String sectionName) {
        if (sectionName.length() < 124) {
            return sectionName;
        }
        // Names of 124 or more characters become their first 124 plus "...", so 130 characters
        // yield 127.
        return sectionName.substring(0, 124) + "...";
    }

    public static void beginSection(String sectionName) {
        Trace.beginSection(TraceLabels.toLabel(truncate(sectionName)));
    }
}
