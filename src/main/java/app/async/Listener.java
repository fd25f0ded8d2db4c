/*
 * Callback contract for indexed values tagged with a serializable request id, plus a completion
 * signal.
 */
package app.async;

import java.io.Serializable;

public interface Listener {
    void onValue(int index, Serializable requestId);

    void onCompleted();
}
