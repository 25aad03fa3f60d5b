// Stands in for the backend's live channel (an Action Cable server at /cable), which can't be had
// here: it takes the stand-in backend's port, answers web socket upgrades to /cable itself and
// hands every other connection on to the stand-in's HTTP server, byte for byte. A socket is the
// user's whose X-User-Token (or X-Token) it opens with; one without a known token is told "unauthorized" and
// closed, as Action Cable does. Subscriptions are confirmed, and the stand-in's broadcasts reach
// the user's sockets subscribed to that channel.
package backend;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

final class CableServer {

    private final Gson gson = new Gson();
    private final int port;
    private final int httpPort;
    private final Function<String, Long> userOfToken;
    private final List<Cable> cables = new CopyOnWriteArrayList<>();
    private ServerSocket front;

    CableServer(int port, int httpPort, Function<String, Long> userOfToken) {
        this.port = port;
        this.httpPort = httpPort;
        this.userOfToken = userOfToken;
    }

    CableServer start() throws IOException {
        front = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        ServerSocket listening = front;
        daemon(() -> {
            while (!listening.isClosed()) {
                try {
                    Socket s = listening.accept();
                    daemon(() -> serve(s));
                } catch (IOException e) {
                    return;
                }
            }
        });
        return this;
    }

    void stop() {
        close(front);
        for (Cable c : cables) close(c.socket);
        cables.clear();
    }

    int port() {
        return front.getLocalPort();
    }

    /** Sends [message] to the user's sockets that subscribed to [channel]. */
    void broadcast(String channel, Long userId, Object message) {
        broadcast(channel, userId, Map.of(), message);
    }

    /** Sends [message] to the user's sockets that subscribed to [channel] with these [params] (order_id, ...). */
    void broadcast(String channel, Long userId, Map<String, ?> params, Object message) {
        for (Cable c : cables) {
            if (!Objects.equals(c.userId, userId)) continue;
            for (String identifier : c.identifiers) {
                Map<?, ?> id = gson.fromJson(identifier, Map.class);
                boolean subscribed = channel.equals(id.get("channel")) && params.entrySet().stream()
                        .allMatch(p -> id.get(p.getKey()) != null && String.valueOf(p.getValue()).equals(plain(id.get(p.getKey()))));
                if (subscribed) c.send(gson.toJson(Map.of("identifier", identifier, "message", message)));
            }
        }
    }

    /** An identifier's value as it was written: Gson reads every JSON number as a double. */
    private static String plain(Object v) {
        return v instanceof Double && (Double) v == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue()) : String.valueOf(v);
    }

    private void serve(Socket s) {
        try {
            InputStream in = s.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                head.write(b);
                if (head.size() >= 4 && head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) break;
            }
            String h = head.toString(StandardCharsets.ISO_8859_1);
            if (h.startsWith("GET /cable") && h.toLowerCase(Locale.ROOT).contains("upgrade: websocket")) {
                cable(s, h);
                return;
            }
            Socket back = new Socket("127.0.0.1", httpPort);
            back.getOutputStream().write(head.toByteArray());
            daemon(() -> pipe(back, s));
            pipe(s, back);
        } catch (IOException e) {
            close(s);
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException ignored) {
            // either side went away
        }
        close(from);
        close(to);
    }

    // ------------------------------------------------------------ the web socket (RFC 6455)

    private void cable(Socket s, String head) throws IOException {
        String key = header(head, "Sec-WebSocket-Key");
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        } catch (Exception e) {
            throw new IOException(e);
        }
        String token = header(head, "X-User-Token") != null ? header(head, "X-User-Token") : header(head, "X-Token");
        Cable c = new Cable(s, token == null ? null : userOfToken.apply(token));
        c.out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        if (c.userId == null) {
            c.send(gson.toJson(Map.of("type", "disconnect", "reason", "unauthorized", "reconnect", false)));
            c.frame(0x8, new byte[]{0x03, (byte) 0xE8});
            close(s);
            return;
        }
        cables.add(c);
        c.send(gson.toJson(Map.of("type", "welcome")));
        DataInputStream in = new DataInputStream(s.getInputStream());
        try {
            while (true) {
                int b0 = in.readUnsignedByte();
                int b1 = in.readUnsignedByte();
                long len = b1 & 0x7F;
                if (len == 126) len = in.readUnsignedShort();
                else if (len == 127) len = in.readLong();
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) in.readFully(mask);
                byte[] payload = new byte[(int) len];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                int opcode = b0 & 0x0F;
                if (opcode == 0x8) {
                    c.frame(0x8, payload);
                    break;
                }
                if (opcode == 0x9) c.frame(0xA, payload);
                if (opcode == 0x1) command(c, new String(payload, StandardCharsets.UTF_8));
            }
        } catch (IOException ignored) {
            // the app closed the socket
        } finally {
            cables.remove(c);
            close(s);
        }
    }

    private void command(Cable c, String json) {
        Map<?, ?> cmd = gson.fromJson(json, Map.class);
        String identifier = String.valueOf(cmd.get("identifier"));
        if ("subscribe".equals(cmd.get("command"))) {
            c.identifiers.add(identifier);
            c.send(gson.toJson(Map.of("identifier", identifier, "type", "confirm_subscription")));
        } else if ("unsubscribe".equals(cmd.get("command"))) {
            c.identifiers.remove(identifier);
        }
    }

    private static String header(String head, String name) {
        for (String line : head.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) return line.substring(colon + 1).trim();
        }
        return null;
    }

    private static final class Cable {
        final Socket socket;
        final OutputStream out;
        final Long userId;
        final Set<String> identifiers = ConcurrentHashMap.newKeySet();

        Cable(Socket socket, Long userId) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
            this.userId = userId;
        }

        void send(String text) {
            try {
                frame(0x1, text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                close(socket);
            }
        }

        synchronized void frame(int opcode, byte[] payload) throws IOException {
            ByteArrayOutputStream f = new ByteArrayOutputStream();
            f.write(0x80 | opcode);
            if (payload.length < 126) {
                f.write(payload.length);
            } else if (payload.length < 65536) {
                f.write(126);
                f.write(payload.length >> 8);
                f.write(payload.length & 0xFF);
            } else {
                f.write(127);
                for (int i = 7; i >= 0; i--) f.write((int) ((long) payload.length >> (8 * i)) & 0xFF);
            }
            f.write(payload);
            out.write(f.toByteArray());
            out.flush();
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "stand-in cable");
        t.setDaemon(true);
        t.start();
    }

    private static void close(java.io.Closeable c) {
        try {
            if (c != null) c.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
