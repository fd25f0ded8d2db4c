// Stand-in for a network label printer (a device): answers ~HS and the product-name getvar on a loopback port.
package printer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Replies to one request per connection and then drops it, and ignores every command but ~HS and
 * the product-name getvar, whereas a real printer keeps the link and answers many more.
 */
public final class PrinterServer implements AutoCloseable {
    private final ServerSocket server;
    private final String[] statusLines;
    private final String model;

    // statusLines answer ~HS; fewer than two make a printer that closes early
    public PrinterServer(String[] statusLines, String model) throws IOException {
        this.statusLines = statusLines;
        this.model = model;
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "printer");
        thread.setDaemon(true);
        thread.start();
    }

    public String address() {
        return server.getInetAddress().getHostAddress() + ":" + server.getLocalPort();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                InputStream in = socket.getInputStream();
                StringBuilder request = new StringBuilder();
                String reply = null;
                int ch;
                while (reply == null && (ch = in.read()) >= 0) {
                    request.append((char) ch);
                    if (request.toString().endsWith("~HS")) {
                        reply = String.join("\r\n", statusLines) + "\r\n";
                    } else if (request.toString().startsWith("! U1 getvar \"device.product_name\"") && ch == '\n') {
                        reply = "\"" + model + "\"\r\n";
                    }
                }
                if (reply != null) {
                    OutputStream out = socket.getOutputStream();
                    out.write(reply.getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                }
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
