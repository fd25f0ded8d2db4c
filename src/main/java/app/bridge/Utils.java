/*
 * Stateless static helpers for single-entry maps, map copies, small int hash combiners, string
 * building, pair batching, registration before build, and writing a cached value as a named JSON
 * field. Several methods change the builders, batches and lists passed to them instead of making
 * copies.
 */
package app.bridge;

import core.Batch;
import core.Source;
import core.Target;
import core.PairFactory;

import component.Registration;
import component.Owner;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U_2;
import com.google.crypto.tink.shaded.protobuf.k_2;

import io.sentry.ILogger;
import io.sentry.JsonObjectWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import output.Result;
import callback.Callback;
import builder.Builder;

public abstract class Utils {

    /* HashMap<Class, Registration> */
    public static HashMap mapOfClassListener(Class type, Registration registration) {
        // Returns a fresh mutable map holding exactly one entry; mapOfClassCallback builds the
        // same shape with a callback as the value.
        HashMap map = new HashMap();
        map.put(type, registration);

        return map;
    }

    /* HashMap<Class, Callback> */
    public static HashMap mapOfClassCallback(Class type, Callback originalHandler) {
        HashMap map = new HashMap();
        map.put(type, originalHandler);

        return map;
    }

    /**
     * Copies before wrapping, so later changes to the argument do not show through, and any write
     * to the result throws UnsupportedOperationException.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    /**
     * Adds b and c to the transformed a with int arithmetic, so overflow wraps silently;
     * protoHash3 and protoHash4 follow the same shape with other transforms.
     */
    public static int hashCombine3(int a, int b, int c) {
        return U_2.r(a) + b + c;
    }

    public static int hashCombine4(int a, int b, int c, int d) {
        return U_2.r(a) + b + c + d;
    }

    /**
     * Example: a = 1, b = 2, c = 31 gives Long.hashCode(1) = 1, then (2 + 1) * 31 = 93.
     */
    public static int hashLongCombine(long a, int b, int c) {
        return (b + Long.hashCode(a)) * c;
    }

    public static int protoHash3(int a, int b, int c) {
        return k_2.h(a) + b + c;
    }

    public static int protoHash4(int a, int b, int c, int d) {
        return k_2.i(a) + b + c + d;
    }

    public static String concatStrings(String s0, String s1) {
        return s0 + s1;
    }

    public static String concatWithInt(String s0, int cacheSize, String s1) {
        return s0 + cacheSize + s1;
    }

    public static String concatTriple(String s0, String s1, String s2) {
        return s0 + s1 + s2;
    }

    public static String concatPair(String s0, String s1) {
        return s0 + s1;
    }

    /**
     * Output order is a, one, b, two: a = "w", one = 3, b = "h", two = 4 gives "w3h4".
     */
    public static String formatIntsAndStrings(int one, int two, String a, String b) {
        return a + one + b + two;
    }

    public static String formatIntAndString(int one, String a) {
        return a + one;
    }

    /**
     * Appends to the caller's builder, so the builder keeps the new text and the returned string
     * includes anything already in it.
     */
    public static String appendIntAndString(StringBuilder sb, int i0, String s1) {
        return sb.append(i0).append(s1).toString();
    }

    public static String appendStrings(StringBuilder sb, String s0, String s1) {
        return sb.append(s0).append(s1).toString();
    }

    /**
     * Puts one space between elements and none at the ends: ["a", "b"] gives "a b" and an empty
     * iterable gives an empty string; an element that is not a CharSequence makes the cast throw.
     */
    public static String joinWithSpaces(Iterable parts) {
        StringBuilder sb = new StringBuilder();

        Iterator it = parts.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append(" ");
            }
        }
        return sb.toString();
    }

    public static void addTwoPairs(final Target key1, final Source val1,
                            final Batch that,
                            final Target key2, final Source val2) {
        that.add(PairFactory.of(key1, val1));
        that.add(PairFactory.of(key2, val2));
    }

    /**
     * Adds the pair to current, appends next rather than current to collector, and returns a new
     * empty Batch.
     */
    public static Batch appendPairAndCreate(final Target key, final Source val,
                                           Batch current,
                                     ArrayList collector,
                                           Batch next) {
        current.add(PairFactory.of(key, val));
        collector.add(next);
        return new Batch();
    }

    public static ClassCastException newClassCastException(Object a) {
        return new ClassCastException();
    }

    public static StringBuilder newBuilderWithInt(String a, int num, String b) {
        return new StringBuilder(a)
                .append(num)
                .append(b);
    }

    public static Batch addAndCreate(ArrayList bucket, Batch item) {
        bucket.add(item);
        return new Batch();
    }

    /**
     * The new Registration wrapping event and owner is registered before build is called.
     */
    public static Result registerAndBuild(int event, Owner owner, Builder builder) {
        builder.register(new Registration(event, owner));
        return builder.build();
    }

    // The copy is made and discarded.
    public static void discardUnmodifiableCopy(HashMap map) {
        Collections.unmodifiableMap(new HashMap<>(map));
    }

    /**
     * Returns normally only for null; any other value throws ClassCastException.
     */
    public static void throwIfNotNull(Object obj1) {
        if (!(obj1 == null)) {
            throw new ClassCastException();
        }
    }

    /**
     * The value is read before b.name(c) runs. A missing key passes null on to b.value.
     */
    public static void replayCached(ConcurrentHashMap map, String a, JsonObjectWriter b, String c, ILogger logger) {
        // ConcurrentHashMap rejects a null key, so a null a throws NullPointerException here
        // before anything is written.
        final Object o = map.get(a);
        b.name(c);
        b.value(logger, o);
    }
}
