// Stand-in for the activity library's result: a result code and its value (the Intent of a raw result).
package contract;

public final class ActivityResult {
    public final int resultCode;
    public final Object value;

    public ActivityResult(int resultCode, Object value) {
        this.resultCode = resultCode;
        this.value = value;
    }
}
