// Stand-in for Flutter's JSON method codec: calls pass as Java values, so it only names the codec.
package io.flutter.plugin.common;

public final class JSONMethodCodec {
    public static final JSONMethodCodec INSTANCE = new JSONMethodCodec();
}
