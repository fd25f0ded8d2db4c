// Stand-in for a builder's result: the registrations it was built from.
package output;

import java.util.List;

public final class Result {
    public final List<?> registrations;

    public Result(List<?> registrations) {
        this.registrations = registrations;
    }
}
