// Stand-in for the futures library's async function.
package async;

import concurrent.ListenableResult;

public interface AsyncTransform {
    ListenableResult apply(Object input);
}
