/*
 * Robolectric tests of CacheHolder's lazily built ContextCache, TraceHelper label truncation and
 * Preconditions.checkRange bounds.
 */
package app.context;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import app.cache.ContextCache;
import app.trace.TraceHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class ContextTest {
    @Test
    public void cacheBuiltOnceFromApplicationContext() {
        // Clears the shared singleton so a cache left by another test cannot make this pass.
        CacheHolder.INSTANCE.cache = null;
        Context app = RuntimeEnvironment.getApplication();
        // A wrapper goes in, yet the cache keeps the application context.
        ContextCache cache = CacheHolder.getCache(new ContextWrapper(app));
        assertSame(app, cache.context);
        assertEquals(1, cache.size);
        assertSame(cache, CacheHolder.getCache(new ContextWrapper(app)));
    }

    @Test
    public void traceLabelsAndRangeCheck() {
        String s = "x".repeat(123);
        assertEquals(s, TraceHelper.truncate(s));
        // A 123-character label is unchanged, while a 124-character one comes back with "..."
        // appended.
        assertEquals(s + "y...", TraceHelper.truncate(s + "y"));
        TraceHelper.beginSection(s + "y");
        assertEquals(s + "y...", ShadowTrace.getCurrentSections().peekFirst());
        // An index equal to the bound passes; one above it throws.
        Preconditions.checkRange(3, 3);
        assertThrows(IndexOutOfBoundsException.class, () -> Preconditions.checkRange(4, 3));
    }
}
