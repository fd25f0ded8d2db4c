/*
 * fetchStatus drives the status query. parseAddress turns the text into a host and port, the
 * socket sends the command and reads two reply lines, and parseStatus turns their comma-separated
 * fields into flags and one status word. defaultStatus supplies the same six keys with null values
 * when nothing can be parsed. Each constructor builds exactly one MethodChannel and installs its
 * handler: the DartExecutor one uses a JSON codec, and the FlutterEngine one uses the channel's
 * default codec and hands this instance to MultiplexedCallback.
 */
package app.printer;

import app.bridge.MultiplexedCallback;
import app.messages.MessageBuffer;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodChannel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Reads a label printer's status with the "~HS" host status command over TCP (port 9100 unless the
 * address names another one). The socket uses a 3 second timeout; an address that cannot be parsed or
 * a reply that ends early is reported as "unknown".
 *
 * The same class also holds the "flutter/navigation" channel.
 */
public final class PrinterStatusPlugin {

    /**
     * Assigned by whichever constructor runs, so an instance is bound to either the navigation
     * channel or the printer status channel, never both.
     */
    public final MethodChannel channel;

    public PrinterStatusPlugin(DartExecutor messenger) {
        MessageBuffer handler = new MessageBuffer(16);
        channel = new MethodChannel(messenger, "flutter/navigation", JSONMethodCodec.INSTANCE, null);
        channel.setMethodCallHandler(handler);
    }

    public PrinterStatusPlugin(FlutterEngine engine) {
        channel =
                new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "com.scanandlabel/printer_status");
        channel.setMethodCallHandler(new MultiplexedCallback(6, this));
    }

    /**
     * Only an unusable address or a missing first or second line gives defaultStatus. A failed
     * connect, a connect or read timeout, or a write error is thrown to the caller as an
     * IOException.
     */
    public static Map<String, Object> fetchStatus(String address) throws IOException {
        Pair hostPort = parseAddress(address);
        if (hostPort == null) {
            return defaultStatus();
        }

        Socket socket = null;
        try {
            Socket connecting = new Socket();
            // This read timeout makes each readLine wait at most 3 seconds before throwing
            // SocketTimeoutException.
            connecting.setSoTimeout(3000);
            connecting.connect(new InetSocketAddress((String) hostPort.getFirst(),
                    ((Number) hostPort.getSecond()).intValue()), 3000);
            // Only a connected socket is closed afterwards
            socket = connecting;

            OutputStream out = socket.getOutputStream();
            Charset charset = Charsets.UTF_8;
            // The command goes out as raw UTF-8 bytes with no line terminator.
            out.write("~HS".getBytes(charset));
            out.flush();

            BufferedReader reader =
                    new BufferedReader(new InputStreamReader(socket.getInputStream(), charset));
            String line1 = reader.readLine();
            if (line1 == null) {
                return defaultStatus();
            }
            String line2 = reader.readLine();
            if (line2 == null) {
                return defaultStatus();
            }
            // Any failure while reading the third line, including a read timeout, is swallowed, so
            // the two lines already read are still parsed.
            try {
                // The third status line is read and ignored
                reader.readLine();
            } catch (Throwable ignored) {
            }

            return parseStatus(line1, line2);
        } finally {
            // The socket stays null when connect throws, so only a socket that got through connect
            // is closed, and errors from close are ignored.
            if (socket != null) {
                try {
                    socket.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public static Pair parseAddress(String address) {
        String trimmed = StringsKt.trim(address).toString();
        if (trimmed.isEmpty()) {
            return null;
        }
        if (trimmed.indexOf(':') < 0) {
            return new Pair(trimmed, 9100);
        }
        List<String> parts = StringsKt.split(trimmed, new char[]{':'}, false, 0);
        if (parts.size() != 2) {
            return null;
        }
        Integer parsed = StringsKt.toIntOrNull(parts.get(1));
        if (parsed != null) {
            int port = parsed;
            if (port > 0) {
                if (port <= 65535) {
                    return new Pair(parts.get(0), parsed);
                }
            }
        }
        return null;
    }

    public static Map<String, Object> parseStatus(String line1, String line2) {
        List<String> fields1 = StringsKt.split(stripControlChars(line1), new String[]{","}, false, 0);

        List<String> fields2 = StringsKt.split(stripControlChars(line2), new String[]{","}, false, 0);

        boolean paperOut = "1".equals(CollectionsKt.getOrNull(fields1, 1) != null ? StringsKt.trim(fields1.get(1)).toString() : null);
        boolean paused = "1".equals(CollectionsKt.getOrNull(fields1, 2) != null ? StringsKt.trim(fields1.get(2)).toString() : null);

        String bufferField = CollectionsKt.getOrNull(fields1, 4) != null ? StringsKt.trim(fields1.get(4)).toString() : null;
        Integer parsedCount = bufferField != null ? StringsKt.toIntOrNull(bufferField) : null;
        // A missing or non-numeric field 4 gives 0 rather than null, unlike defaultStatus.
        int bufferCount = parsedCount != null ? parsedCount : 0;

        boolean headOpen =
                "1".equals(CollectionsKt.getOrNull(fields2, 2) != null ? StringsKt.trim(fields2.get(2)).toString() : null);
        boolean ribbonOut =
                "1".equals(CollectionsKt.getOrNull(fields2, 3) != null ? StringsKt.trim(fields2.get(3)).toString() : null);

        // The first true flag in this order wins. For example, paper out and paused both "1" gives
        // "paper_out", and no flags set gives "ready".
        String status = paperOut ? "paper_out" : headOpen ? "head_open" : ribbonOut ? "ribbon_out"
                : paused ? "paused" : "ready";

        return MapsKt.mapOf(
                new Pair("status", status),
                new Pair("paper_out", paperOut),
                new Pair("head_open", headOpen),
                new Pair("ribbon_out", ribbonOut),
                new Pair("paused", paused),
                new Pair("buffer_count", bufferCount));
    }

    /**
     * Removes one leading character with code 2, and the final character when it has code 3.
     * Empty input comes back unchanged.
     */
    public static String stripControlChars(String input) {
        String text = input;
        if (text.length() > 0 && text.charAt(0) == 2) {
            text = text.substring(1);
        }
        int last = text.length() - 1;
        // This check runs on the already shortened text, so input that is only the code-2
        // character becomes empty and is returned as is. At most one trailing character is
        // removed.
        if (text.length() > 0 && StringsKt.last(text) == 3) {
            text = text.substring(0, last);
        }
        return text;
    }

    /**
     * Same keys as parseStatus, so callers can read every key without checking whether it exists.
     */
    public static Map<String, Object> defaultStatus() {
        return MapsKt.mapOf(
                new Pair("status", "unknown"),
                new Pair("paper_out", null),
                new Pair("head_open", null),
                new Pair("ribbon_out", null),
                new Pair("paused", null),
                new Pair("buffer_count", null));
    }
}
