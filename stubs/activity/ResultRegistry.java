// Stand-in for the activity library's result registry: delivers results to launched keys, else keeps them pending.
package activity;

import android.content.Intent;

import contract.ActivityResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import results.CallbackEntry;

public class ResultRegistry {
    public final Map<Integer, String> requestCodeToKey = new HashMap<>();
    public final Map<String, CallbackEntry> keyToCallback = new HashMap<>();
    public final Map<String, ActivityResult> pendingResults = new HashMap<>();
    public final Map<String, Object> parsedPendingResults = new HashMap<>();
    public final List<String> launchedKeys = new ArrayList<>();

    /**
     * The library returns whether the code matched and parses the result through the callback's
     * contract; this does neither.
     */
    public void dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return;
        }
        CallbackEntry entry = keyToCallback.get(key);
        ActivityResult result = new ActivityResult(resultCode, data);
        if (entry != null && entry.callback != null && launchedKeys.remove(key)) {
            entry.callback.onActivityResult(result);
        } else {
            parsedPendingResults.remove(key);
            pendingResults.put(key, result);
        }
    }
}
