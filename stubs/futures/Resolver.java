// Stand-in for AndroidX's CallbackToFutureAdapter.Resolver.
package futures;

import concurrent.Completer;

public interface Resolver {
    Object onResult(Completer completer);
}
