// Stand-in for Sentry's JsonObjectWriter: writes into an open JSONStringer object.
package io.sentry;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class JsonObjectWriter {
    final JSONStringer out;

    public JsonObjectWriter(JSONStringer openObject) {
        out = openObject;
    }

    /**
     * Returns nothing and throws unchecked, where Sentry's name returns the writer and declares
     * IOException.
     */
    public void name(String name) {
        try {
            out.key(name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void value(ILogger logger, Object value) {
        try {
            out.value(JSONObject.wrap(value));
        } catch (JSONException e) {
            logger.log(SentryLevel.ERROR, "Failed to write value", e);
        }
    }
}
