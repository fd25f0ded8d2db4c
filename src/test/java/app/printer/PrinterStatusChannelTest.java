package app.printer;

import static org.junit.Assert.assertEquals;

import com.scanandlabel.scanandlabel.MainActivity;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import printer.PrinterServer;
import results.ReplyResult;

@RunWith(RobolectricTestRunner.class)
public class PrinterStatusChannelTest {
    static final String UNKNOWN = "{status=unknown, paper_out=null, head_open=null, ribbon_out=null, "
            + "paused=null, buffer_count=null}";
    static final String[] LINES = {"\u0002030,0,1,1245,007,0\u0003", "\u0002000,0,0,1,0,2\u0003", "\u00021,0\u0003"};
    final DartExecutor flutter = Robolectric.buildActivity(MainActivity.class).setup().get().engine.getDartExecutor();

    String call(String method, String address, String type) {
        Map<String, Object> args = new HashMap<>();
        if (address != null) args.put("address", address);
        if (type != null) args.put("connectionType", type);
        ReplyResult r = flutter.send("com.scanandlabel/printer_status", method, args);
        return r.kind + " " + r.value;
    }

    static String closedPort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return "127.0.0.1:" + s.getLocalPort();
        }
    }

    @Test
    public void checkStatusReadsPrinter() throws Exception {
        try (PrinterServer p = new PrinterServer(LINES, "X")) {
            assertEquals("success {status=ribbon_out, paper_out=false, head_open=false, ribbon_out=true, "
                    + "paused=true, buffer_count=7}", call("checkStatus", p.address(), null));
        }
    }

    @Test
    public void checkStatusErrors() throws Exception {
        String bad = "error " + Arrays.asList("bad_arg", "address is required", null);
        assertEquals(bad, call("checkStatus", " ", null));
        assertEquals(bad, call("checkStatus", null, null));
        assertEquals("success " + UNKNOWN, call("checkStatus", "a:b:c", null));
        assertEquals("success " + UNKNOWN, call("checkStatus", closedPort(), null));
        try (PrinterServer p = new PrinterServer(new String[] {LINES[0]}, "X");
                PrinterServer q = new PrinterServer(LINES, "X")) {
            assertEquals("success " + UNKNOWN, call("checkStatus", p.address(), null));
            assertEquals("success " + UNKNOWN, call("checkStatus", q.address(), "bluetooth"));
        }
    }

    @Test
    public void getPrinterInfo() throws Exception {
        try (PrinterServer p = new PrinterServer(LINES, "\"LP-200")) {
            assertEquals("success {model=LP-200}", call("getPrinterInfo", p.address(), null));
            assertEquals("success {model=null}", call("getPrinterInfo", p.address(), "bluetooth"));
        }
        assertEquals("success {model=null}", call("getPrinterInfo", "a:b:c", null));
        assertEquals("success {model=null}", call("getPrinterInfo", closedPort(), null));
        assertEquals("error " + Arrays.asList("bad_arg", "address is required", null),
                call("getPrinterInfo", "", "network"));
    }
}
