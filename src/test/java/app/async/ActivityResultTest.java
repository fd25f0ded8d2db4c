/*
 * Robolectric tests that drive TaskRunnable by kind. Kind 0 hands an index and value to a held
 * Listener, kind 1 delivers an ActivityResult through a ResultRegistry, and kind 2 turns a
 * SendIntentException into a failed result.
 */
package app.async;

import static org.junit.Assert.*;

import activity.ResultRegistry;
import android.content.Intent;
import android.content.IntentSender;
import contract.ActivityResult;
import java.io.Serializable;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import results.CallbackEntry;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {
    @Test
    public void kind0GivesListenerIndexAndValue() {
        List<Object> got = new ArrayList<>();
        new TaskRunnable(new ListenerHolder(new Listener() {
            public void onValue(int index, Serializable v) {
                got.add(index);
                got.add(v);
            }

            public void onCompleted() {}
        }), 3, "v", 0).run();
        assertEquals(List.of(3, "v"), got);
    }

    @Test
    public void resultsReachCallbackOrPending() {
        List<Object> got = new ArrayList<>();
        ResultRegistry r = new ResultRegistry();
        // Code 5 maps to key "k", which has a callback and is marked launched, so its result goes
        // to the callback.
        r.requestCodeToKey.put(5, "k");
        r.keyToCallback.put("k", new CallbackEntry(got::add));
        r.launchedKeys.add("k");
        // Code 6 maps to "p", which has no callback but an older pending result.
        r.requestCodeToKey.put(6, "p");
        r.pendingResults.put("p", new ActivityResult(1, "old"));
        ActivityResult res = new ActivityResult(-1, "x");
        new TaskRunnable(r, 5, res, 1).run();
        // Second delivery for code 5: the assertions allow only one value at the callback, and "k"
        // is added back to launchedKeys before the kind 2 run.
        new TaskRunnable(r, 5, res, 1).run();
        new TaskRunnable(r, 6, res, 1).run();
        new TaskRunnable(r, 7, res, 1).run();
        assertEquals(List.of("x"), got);
        assertTrue(r.pendingResults.isEmpty());
        // The pending entry for "p" is gone, and its parsed value is the new result's "x" rather
        // than "old".
        assertEquals(Map.of("p", "x"), r.parsedPendingResults);

        r.launchedKeys.add("k");
        IntentSender.SendIntentException e = new IntentSender.SendIntentException("no");
        new TaskRunnable(r, 5, e, 2).run();
        // The failure is at index 1 because "x" sits at index 0; it has code 0 and an Intent
        // carrying the exception.
        ActivityResult failed = (ActivityResult) got.get(1);
        assertEquals(0, failed.resultCode);
        assertSame(e, ((Intent) failed.value).getSerializableExtra(
                "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"));
    }
}
