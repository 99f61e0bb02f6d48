/*
 * Part of the backend stand-in (see Backend): the app's socket server (network.SocketClient). Each
 * message is a JSON object {type, info}, info being MessageCipher's encoding of the JSON of the
 * request or answer. Answers go back as one line each. The app writes its messages without a line
 * break between them, so incoming objects are split by their braces, not by lines.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

final class SocketServer {

    private final Accounts accounts;
    private final MessageCipher cipher;
    private final ServerSocket serverSocket;
    private final List<Socket> connections = new ArrayList<>();
    private final Gson gson = new Gson();
    private final Map<String, Function<JsonObject, JsonObject>> types = new ConcurrentHashMap<>();
    /** The connection each passenger last wrote from, for pushing messages to them. */
    private final Map<String, OutputStream> byPassenger = new ConcurrentHashMap<>();
    private volatile boolean running = true;

    SocketServer(int port, Accounts accounts, MessageCipher cipher) throws IOException {
        this.accounts = accounts;
        this.cipher = cipher;
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread acceptor = new Thread(this::acceptLoop, "stub-socket-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Answers messages of this type with handler; a null answer sends nothing back. */
    void on(String type, Function<JsonObject, JsonObject> handler) {
        types.put(type, handler);
    }

    /** Sends a message of this type to the passenger's connection; false when they have none. */
    boolean push(String passengerid, String type, JsonObject info) {
        OutputStream out = passengerid == null ? null : byPassenger.get(passengerid);
        if (out == null) {
            Backend.log("socket", "cannot push " + type + ": passenger " + passengerid + " is not connected");
            return false;
        }
        Backend.log("socket", "=> " + type + " to " + passengerid + " " + info);
        try {
            write(out, encode(type, info));
            return true;
        } catch (Exception e) {
            byPassenger.remove(passengerid, out);
            return false;
        }
    }

    private static void write(OutputStream out, String line) throws IOException {
        synchronized (out) {
            out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }

    private String encode(String type, JsonObject info) throws Exception {
        JsonObject reply = new JsonObject();
        reply.addProperty("type", type);
        reply.addProperty("info", cipher.encrypt(asciiJson(info)));
        return gson.toJson(reply);
    }

    int getPort() {
        return serverSocket.getLocalPort();
    }

    void stop() {
        running = false;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        synchronized (connections) {
            for (Socket socket : connections) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
            connections.clear();
        }
    }

    private void acceptLoop() {
        while (running) {
            try {
                final Socket socket = serverSocket.accept();
                synchronized (connections) {
                    connections.add(socket);
                }
                Thread reader = new Thread(() -> serve(socket), "stub-socket-" + socket.getPort());
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                if (running) {
                    Backend.log("socket", "accept failed: " + e);
                }
            }
        }
    }

    private void serve(Socket socket) {
        String peer = socket.getInetAddress().getHostAddress() + ":" + socket.getPort();
        Backend.log("socket", "connection from " + peer);
        try {
            Reader in = new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8);
            OutputStream out = socket.getOutputStream();
            String message;
            while ((message = nextObject(in)) != null) {
                String answer = handle(message, out);
                if (answer != null) {
                    write(out, answer);
                }
            }
        } catch (SocketException e) {
            // closed by the app or by stop()
        } catch (IOException e) {
            Backend.log("socket", peer + ": " + e);
        } finally {
            synchronized (connections) {
                connections.remove(socket);
            }
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            Backend.log("socket", "connection from " + peer + " closed");
        }
    }

    /** Reads one top-level JSON object, skipping anything between objects; null at the end. */
    static String nextObject(Reader in) throws IOException {
        StringBuilder text = new StringBuilder();
        int depth = 0;
        boolean inString = false;
        boolean escaped = false;
        int c;
        while ((c = in.read()) != -1) {
            char ch = (char) c;
            if (depth == 0) {
                if (ch == '{') {
                    depth = 1;
                    text.append(ch);
                }
                continue;
            }
            text.append(ch);
            if (inString) {
                if (escaped) {
                    escaped = false;
                } else if (ch == '\\') {
                    escaped = true;
                } else if (ch == '"') {
                    inString = false;
                }
            } else if (ch == '"') {
                inString = true;
            } else if (ch == '{') {
                depth++;
            } else if (ch == '}') {
                depth--;
                if (depth == 0) {
                    return text.toString();
                }
            }
        }
        return null;
    }

    /** Answers one message; null when it gets no answer. */
    String handle(String message, OutputStream from) {
        String type = null;
        try {
            JsonObject base = JsonParser.parseString(message).getAsJsonObject();
            type = Accounts.text(base, "type");
            JsonObject request = JsonParser.parseString(cipher.decrypt(Accounts.text(base, "info"))).getAsJsonObject();
            if (type == null) {
                type = Accounts.text(request, "enews");
            }
            Backend.log("socket", "<- " + type + " " + withoutSecrets(request));
            remember(Accounts.text(request, "passengerid"), from);
            JsonObject answer = answer(type, request);
            if (answer == null) {
                Backend.log("socket", "no answer for type " + type);
                return null;
            }
            Backend.log("socket", "-> " + type + " " + answer);
            remember(Accounts.text(answer, "passengerid"), from);
            return encode(type, answer);
        } catch (Exception e) {
            Backend.log("socket", "cannot read message" + (type == null ? "" : " of type " + type) + ": " + e);
            return null;
        }
    }

    private void remember(String passengerid, OutputStream from) {
        if (passengerid != null && !passengerid.isEmpty() && from != null) {
            byPassenger.put(passengerid, from);
        }
    }

    private JsonObject answer(String type, JsonObject request) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case "sendMsg":
                return accounts.sendMsg(request);
            case "passengerregister":
                return accounts.register(request);
            case "passengerlogin":
                return accounts.login(request);
            case "passengerloginbymsg":
                return accounts.loginByCode(request);
            case "passengerforgetpwd":
                return accounts.resetPassword(request);
            case "passengervoucher":
                return accounts.vouchers(request);
            default:
                Function<JsonObject, JsonObject> handler = types.get(type);
                return handler == null ? null : handler.apply(request);
        }
    }

    private static JsonObject withoutSecrets(JsonObject request) {
        if (!request.has("password")) {
            return request;
        }
        JsonObject shown = request.deepCopy();
        shown.addProperty("password", "***");
        return shown;
    }

    /**
     * JSON with every non-ASCII character written as a \\u escape, so the app reads it the same
     * whatever its default charset is (DesUtil decodes with new String(bytes)).
     */
    private String asciiJson(JsonObject answer) {
        String json = gson.toJson(answer);
        StringBuilder out = new StringBuilder(json.length());
        for (int i = 0; i < json.length(); i++) {
            char ch = json.charAt(i);
            if (ch < 0x80) {
                out.append(ch);
            } else {
                out.append(String.format("\\u%04x", (int) ch));
            }
        }
        return out.toString();
    }
}
