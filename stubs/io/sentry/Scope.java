// Stand-in for Sentry's Scope: only the members this app calls.
package io.sentry;

import common.MultiplexedHolder;
import io.sentry.protocol.Contexts;
import io.sentry.protocol.SentryId;

public final class Scope {
    public interface IWithPropagationContext {
        void accept(MultiplexedHolder propagationContext);
    }


    public final SentryOptions options;
    public final Object transactionLock = new Object();
    public final Contexts contexts = new Contexts();
    public MultiplexedHolder propagationContext = new MultiplexedHolder(10);
    public String screen;
    public Session session;
    public Object transaction;
    public SentryId replayId;

    public Scope(SentryOptions options) {
        this.options = options;
    }

    public Scope(Scope s) {
        this(s.options);
        // Shares the holder with the source scope, where Sentry's copy constructor gives the copy
        // its own propagation context.
        propagationContext = s.propagationContext;
        screen = s.screen;
        session = s.session;
        transaction = s.transaction;
        replayId = s.replayId;
        contexts.putAll(s.contexts);
    }

    public void clearTransaction() {
        synchronized (transactionLock) {
            transaction = null;
        }
    }

    public void setReplayId(SentryId id) {
        replayId = id;
    }
}
