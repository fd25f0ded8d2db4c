// Stand-in for a Sentry callback of which this app calls nothing.
package io.sentry;

public interface J0_2 {
}
