// Stand-in for the work library's constraint controller over one tracker.
package i1;

public final class d_2 {
    public final j1.f_2 a;

    public d_2(j1.f_2 a) {
        this.a = a;
    }
}
