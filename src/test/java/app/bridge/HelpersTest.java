/*
 * Tests MultiplexedCallback's single-method entry points by kind, and the Utils helpers for
 * hashing, string building and batch collection. Each is pinned to an exact expected output.
 */
package app.bridge;

import static org.junit.Assert.*;

import builder.Builder;
import callbacks.ErrorCallback;
import callbacks.ValueCallback;
import component.Owner;
import component.Registration;
import concurrent.Completer;
import concurrent.ListenableResult;
import core.*;
import dev.fluttercommunity.workmanager.BackgroundWorker;
import fn.UnaryFunction;
import java.util.*;
import org.junit.Test;
import resources.ClosableHandle;
import tasks.TaskHandle;

public class HelpersTest {
    @Test
    public void multiplexedCallbackEntryPoints() {
        List<Object> got = new ArrayList<>();
        MultiplexedCallback err = new MultiplexedCallback(0, (ErrorCallback) got::add);
        // The message-less exception arrives as its class name, not null.
        err.onFailure(new Exception("boom"));
        err.onFailure(new IllegalStateException());
        ListenableResult lr = new ListenableResult();
        UnaryFunction fn = x -> got.add(x) ? lr : null;
        assertSame(lr, new MultiplexedCallback(0, fn).apply("a"));
        new MultiplexedCallback(8, (ValueCallback) got::add).invoke2("v");
        new MultiplexedCallback(9, fn).invoke2("f");
        new MultiplexedCallback(0, (ClosableHandle) () -> got.add("closed")).onClose(new TaskHandle());
        assertEquals(List.of("boom", "java.lang.IllegalStateException", "a", "v", "f", "closed"), got);

        BackgroundWorker w = new BackgroundWorker();
        Completer c = new Completer();
        // Kind 7 on a BackgroundWorker yields null rather than a tag, and keeps the completer.
        assertNull(new MultiplexedCallback(7, w).onResult(c));
        assertSame(c, w.completer);
    }

    @Test
    public void utilsHelpers() {
        // These are exact values, so any change to a combining formula fails here.
        assertArrayEquals(new int[] {24, 28, 93, 42, 62}, new int[] {Utils.hashCombine3(1, 2, 3),
                Utils.hashCombine4(1, 2, 3, 4), Utils.hashLongCombine(1L << 32, 2, 31),
                Utils.protoHash3(1, 2, 3), Utils.protoHash4(1, 2, 3, 4)});
        StringBuilder sb = new StringBuilder("a");
        // The format helpers put strings before ints ("a1", "x=1,y=2"). The append helpers mutate
        // sb, so the second one sees "a1b", and the empty join leaves a trailing empty field.
        assertEquals("ab|cd|a1b|abc|x=1,y=2|a1|a1b|a1bcd|a1b|a b|", String.join("|",
                Utils.concatStrings("a", "b"), Utils.concatPair("c", "d"), Utils.concatWithInt("a", 1, "b"),
                Utils.concatTriple("a", "b", "c"), Utils.formatIntsAndStrings(1, 2, "x=", ",y="),
                Utils.formatIntAndString(1, "a"), Utils.appendIntAndString(sb, 1, "b"),
                Utils.appendStrings(sb, "c", "d"), Utils.newBuilderWithInt("a", 1, "b"),
                Utils.joinWithSpaces(List.of("a", "b")), Utils.joinWithSpaces(List.of())));

        Target k = new Target();
        Source v = new Source();
        Batch cur = new Batch(), next = new Batch();
        ArrayList<Object> coll = new ArrayList<>();
        // Adds (k, v) and (k, null) to cur.
        Utils.addTwoPairs(k, v, cur, k, null);
        // Adds (k, null) to next, puts cur into coll and returns a new empty Batch.
        Batch fresh = Utils.appendPairAndCreate(k, null, next, coll, cur);
        assertEquals(List.of(PairFactory.of(k, v), PairFactory.of(k, null)), cur);
        assertEquals(List.of(PairFactory.of(k, null)), next);
        assertTrue(fresh.isEmpty() && fresh != cur && fresh != next);
        assertTrue(Utils.addAndCreate(coll, next).isEmpty());
        assertEquals(List.of(cur, next), coll);
        Owner o = new Owner();
        // The first registration of the built result records event 5 and the owner.
        Registration reg = (Registration) Utils.registerAndBuild(5, o, new Builder()).registrations.get(0);
        assertTrue(reg.event == 5 && reg.owner == o);
    }
}
