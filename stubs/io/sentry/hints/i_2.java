// Stand-in for a capture failure.
package io.sentry.hints;

public class i_2 {
}
