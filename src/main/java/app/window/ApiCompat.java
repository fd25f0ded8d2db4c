/*
 * Thin static wrappers that call single methods on PrecomputedText.Params.Builder and
 * JobInfo.Builder instances passed in by the caller.
 */
package app.window;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class ApiCompat {
    public static PrecomputedText.Params.Builder createPrecomputedBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    /**
     * Always sets the flag to true; it cannot be cleared through this helper.
     */
    public static void setJobImportantWhileForeground(JobInfo.Builder jobInstance) {
        jobInstance.setImportantWhileForeground(true);
    }

    public static void setJobRequiredNetwork(JobInfo.Builder jobInstance, NetworkRequest network) {
        jobInstance.setRequiredNetwork(network);
    }

    /**
     * The built Params object is discarded, and nothing is returned to the caller.
     */
    public static void buildPrecomputedParams(PrecomputedText.Params.Builder paramBuilder) {
        paramBuilder.build();
    }
}
