package app.window;

public final class TrackerConstants {
    public static int LEVEL = 0;
}
