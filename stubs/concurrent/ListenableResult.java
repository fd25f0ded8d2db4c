// Stand-in for Guava's ListenableFuture.
package concurrent;

import java.util.concurrent.CompletableFuture;

public class ListenableResult extends CompletableFuture<Object> {
}
