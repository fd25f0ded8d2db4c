package start;

import android.content.Intent;

import com.scanandlabel.scanandlabel.MainActivity;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import printer.PrinterServer;
import results.ReplyResult;

/**
 * Starts MainActivity under Robolectric and plays the Flutter side: runs the calls in -Dcalls
 * ("channel method key=value ..." separated by ";", or "scan action data labelType" for a DataWedge
 * scan broadcast), printing each reply and what the app sent to Flutter. PRINTER in a value is the
 * address of the printer stand-in, which answers with -Dstatus (three lines separated by "|") and
 * -Dmodel. Run only by name (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        String status = System.getProperty("status", "\u0002030,0,0,1245,000,0,0,0,000,0,0,0\u0003|"
                + "\u0002000,0,0,0,0,2,4,0,00000000,1,000\u0003|\u00021234,0\u0003");
        try (PrinterServer printer = new PrinterServer(status.split("\\|"), System.getProperty("model", "LP-200"))) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            DartExecutor flutter = activity.engine.getDartExecutor();
            for (String call : System.getProperty("calls", "").split(";")) {
                String[] words = call.trim().replace("PRINTER", printer.address()).split(" ");
                if (words[0].isEmpty()) {
                    continue;
                }
                if (words[0].equals("scan")) {
                    activity.sendBroadcast(new Intent(words[1])
                            .putExtra("com.symbol.datawedge.data_string", words[2])
                            .putExtra("com.symbol.datawedge.label_type", words[3]));
                    ShadowLooper.idleMainLooper();
                    System.out.println("> " + call.trim());
                } else {
                    Map<String, Object> arguments = new HashMap<>();
                    for (int i = 2; i < words.length; i++) {
                        arguments.put(words[i].split("=", 2)[0], words[i].split("=", 2)[1]);
                    }
                    ReplyResult reply = flutter.send(words[0], words[1], arguments);
                    System.out.println("> " + call.trim() + "\n< " + reply.kind + " " + reply.value);
                }
                for (String sent : flutter.sent) {
                    System.out.println("to Flutter: " + sent);
                }
                flutter.sent.clear();
            }
        }
    }
}
