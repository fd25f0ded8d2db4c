// Stand-in for Sentry's JsonObjectWriter: writes into an open JSONStringer object.
package io.sentry;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class z0_2 {
    final JSONStringer out;

    public z0_2(JSONStringer openObject) {
        out = openObject;
    }

    public void A(String name) {
        try {
            out.key(name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void c(ILogger logger, Object value) {
        try {
            out.value(JSONObject.wrap(value));
        } catch (JSONException e) {
            logger.m(l1_2.ERROR, "Failed to write value", e);
        }
    }
}
