// Stand-in for a builder collecting registrations.
package builder;

import component.Registration;

import java.util.ArrayList;
import java.util.List;

import output.Result;

public class Builder {
    private final List<Registration> registrations = new ArrayList<>();

    public void register(Registration registration) {
        registrations.add(registration);
    }

    public Result build() {
        return new Result(new ArrayList<>(registrations));
    }
}
