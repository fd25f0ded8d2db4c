package app.printer;

import static app.printer.PrinterStatusPlugin.parseAddress;
import static app.printer.PrinterStatusPlugin.parseStatus;
import static app.printer.PrinterStatusPlugin.stripControlChars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PrinterStatusRulesTest {
    static String status(String paper, String paused, String head, String ribbon) {
        return (String) parseStatus("\u0002000," + paper + "," + paused + ",0,5\u0003",
                "\u0002000,0," + head + "," + ribbon + "\u0003").get("status");
    }

    @Test
    public void parseStatusFieldsAndPriority() {
        assertEquals("paper_out", status("1", "1", "1", "1"));
        assertEquals("head_open", status("0", "1", "1", "1"));
        assertEquals("ribbon_out", status("0", "1", "0", "1"));
        assertEquals("paused", status("0", "1", "0", "0"));
        assertEquals("ready", status("0", "0", "0", "0"));
        assertEquals("ready", status("2", "01", "true", "1 0"));
        assertEquals("{status=head_open, paper_out=false, head_open=true, ribbon_out=false, paused=false, "
                + "buffer_count=12}", parseStatus("x,0,0,9, 12 ,1,1", "x,1, 1 ,0").toString());
        assertEquals("{status=ready, paper_out=false, head_open=false, ribbon_out=false, paused=false, "
                + "buffer_count=0}", parseStatus("", "\u0002\u0003").toString());
        assertEquals(0, parseStatus("x,0,0,0,n/a", "").get("buffer_count"));
    }

    @Test
    public void parseAddressPortsAndForms() {
        assertEquals("(10.0.0.5, 9100)", parseAddress(" 10.0.0.5 ").toString());
        assertEquals("(host, 1)", parseAddress("host:1").toString());
        assertEquals("(host, 65535)", parseAddress("host:65535").toString());
        for (String bad : new String[] {"", "  ", "host:0", "host:65536", "host:-1", "host:x", "host:",
                "a:1:2", "::1"}) {
            assertNull(bad, parseAddress(bad));
        }
    }

    @Test
    public void stripControlCharsEnds() {
        assertEquals("a,b", stripControlChars("\u0002a,b\u0003"));
        assertEquals("a,b", stripControlChars("a,b"));
        assertEquals("\u0002a\u0003", stripControlChars("\u0002\u0002a\u0003\u0003"));
        assertEquals("", stripControlChars("\u0002"));
        assertEquals("", stripControlChars(""));
    }
}
