package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the taxi back end: a small HTTP server on 127.0.0.1 that answers the app's Retrofit
 * calls (paths under passenger/) from state it keeps in memory. Users by phone, confirmation codes
 * (printed to stdout in place of the SMS gateway), sessions, favourites, promo codes, cards and
 * corporate mode live here; places are in {@link Places}, orders and the fleet in {@link Orders}.
 * The app reaches it through the system property taxi189.server=127.0.0.1:PORT. It speaks plain HTTP/1.1 itself
 * (a thread per connection, Connection: close) so that a failure's reason phrase is its message, as the app reads.
 */
public class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();

    // name, discount percent, rides, description
    private static final Object[][] PROMOS = {
            {"WELCOME", 20, "3", "20% off your first three rides"},
            {"BAKU10", 10, "10", "10% off rides in Baku"},
            {"NIGHT15", 15, "5", "15% off night rides"},
    };
    private static final List<Integer> CORPORATE_CODES = Arrays.asList(1001, 2024);

    private final ServerSocket socket;
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, Integer> cardTickets = new HashMap<>();
    private final Orders orders = new Orders(this);
    private int nextId = 1;

    static class User {
        int id;
        int corpCode;
        String phone;
        String language;
        String code;
        String pushId = "";
        String name = "";
        String family = "";
        String mail = "";
        String sex = "";
        String birthdate = "";
        final List<Map<String, Object>> favorites = new ArrayList<>();
        final List<Map<String, Object>> promos = new ArrayList<>();
        final Map<Long, String> cards = new LinkedHashMap<>();
    }

    /** A request as read off the socket; the response goes to out. */
    private static class Exchange {
        String path;
        String query;
        final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        byte[] body;
        OutputStream out;
    }

    /** An answer other than 200, with a status body; the message is also the status line's reason phrase. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private BackendServer(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    /** Starts the server on 127.0.0.1 at the port (0: any free one); {@link #port()} tells which. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        new Thread(server::accept, "backend").start();
        System.out.println("[backend] taxi back end stand-in on http://127.0.0.1:" + server.port()
                + " (run the app with -Dtaxi189.server=127.0.0.1:" + server.port() + ")");
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void accept() {
        try {
            while (true) {
                Socket client = socket.accept();
                new Thread(() -> serve(client)).start();
            }
        } catch (IOException closed) {
        }
    }

    /** Reads the request line, the headers and a Content-Length body, and answers it. */
    private void serve(Socket client) {
        try (Socket s = client) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            String[] request = line(in).split(" ");
            if (request.length < 2) return;
            Exchange exchange = new Exchange();
            URI uri = URI.create(request[1]);
            exchange.path = uri.getPath();
            exchange.query = uri.getQuery();
            for (String h = line(in); !h.isEmpty(); h = line(in)) {
                exchange.headers.putIfAbsent(h.substring(0, h.indexOf(':')).trim(), h.substring(h.indexOf(':') + 1).trim());
            }
            exchange.body = in.readNBytes(Integer.parseInt(exchange.headers.getOrDefault("Content-Length", "0")));
            exchange.out = s.getOutputStream();
            handle(exchange);
        } catch (IOException ignored) {
        }
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) if (c != '\r') line.append((char) c);
        return line.toString();
    }

    /** The last confirmation code sent to the user, for tests. */
    public synchronized String codeOf(int userId) {
        return users.get(userId).code;
    }

    /** The push id that the user's app last sent (v3/push/id/set), for tests. */
    public synchronized String pushIdOf(int userId) {
        return users.get(userId).pushId;
    }

    private synchronized void handle(Exchange exchange) throws IOException {
        String path = exchange.path;
        try {
            if (path.equals("/card/page")) {
                cardPage(exchange);
                return;
            }
            String endpoint = path.startsWith("/passenger/") ? path.substring("/passenger/".length()) : path;
            String text = new String(exchange.body, StandardCharsets.UTF_8);
            JsonObject in = text.trim().startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            reply(exchange, 200, "OK", answer(endpoint, in, exchange));
        } catch (Fail fail) {
            reply(exchange, fail.code, fail.getMessage(), map("status", status(fail.code, fail.getMessage())));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, "Internal Server Error", map("status", status(500, String.valueOf(e))));
        }
    }

    private Object answer(String endpoint, JsonObject in, Exchange exchange) {
        String lang = str(in, "lang").isEmpty() ? "en" : str(in, "lang");
        switch (endpoint) {
            case "v10/add/user":
                return addUser(in, lang);
            case "v10/get/confirm/code":
                return sendCode(in, lang);
            case "v10/login":
                return login(in, lang);
        }
        User me = session(exchange);
        switch (endpoint) {
            case "v12/autocomplete":
                return ok(map("Response", Places.autocomplete(str(in, "input"))));
            case "v12/reverseGeocoding":
                return ok(Places.reverse(num(in, "latitude"), num(in, "longitude")));
            case "v9/get/route":
                return ok(Places.route(Orders.points(Orders.objects(in, "waypoints"), "latitude", "longitude")));
            case "v9/drivers/positions":
                return ok(orders.drivers(num(in, "latitude"), num(in, "longitude"), (int) num(in, "class_id")));
            case "v12/order/calculate":
                return orders.calculate(me, in, lang);
        }
        if (me == null) throw new Fail(403, "no session");
        switch (endpoint) {
            case "v3/user/data":
                return ok(list(account(me)));
            case "v3/user/data/update":
                return update(me, in);
            case "v9/user/delete":
                users.remove(me.id);
                sessions.values().removeIf(id -> id == me.id);
                return map("status", status(200, "deleted"));
            case "v3/push/id/set":
                me.pushId = str(in, "pushid");
                return map("status", status(200, "saved"));
            case "v9/favorite/address/get":
                return ok(favorites(me, (int) num(in, "favoriteType")));
            case "v9/favorite/address/add":
                return addFavorite(me, in);
            case "v9/favorite/address/del":
                if (!me.favorites.removeIf(f -> f.get("id").equals(String.valueOf((int) num(in, "favorite_id"))))) throw new Fail(404, "no such favourite");
                return map("status", status(200, "deleted"));
            case "v9/promocodes/user/get":
                return ok(me.promos);
            case "v9/promocodes/user/add":
                return addPromo(me, str(in, "promo_name"));
            case "v9/promocodes/user/del":
                if (!me.promos.removeIf(p -> p.get("promo_id").equals((int) num(in, "promo_id")))) throw new Fail(404, "no such promo code");
                return map("status", status(200, "deleted"));
            case "v11/allowed/payments/for/order":
                return ok(payments(me, lang));
            case "v11/card/reg":
                String ticket = Long.toHexString(RANDOM.nextLong());
                cardTickets.put(ticket, me.id);
                String host = exchange.headers.get("Host");
                return map("data", map("message", "ok", "RegistrationUrl", "http://" + host + "/card/page?ticket=" + ticket));
            case "v11/yigimbinding/delete":
                if (me.cards.remove((long) num(in, "card_id")) == null) throw new Fail(404, "no such card");
                return map("status", status(200, "deleted"));
            case "v3/change/mode":
                int code = (int) num(in, "card_pass");
                if (code != 0 && !CORPORATE_CODES.contains(code)) throw new Fail(401, "wrong corporate code");
                me.corpCode = code;
                return map("status", status(200, code == 0 ? "personal mode" : "corporate mode"));
            case "v9/get/cashback/balance":
                return ok(list(map("paymentmethod_id", 7, "active", 1,
                        "balance", String.format(Locale.US, "%.2f", orders.completedAmount(me) * 0.02))));
            case "v12/publish":
                return orders.publish(me, in, lang);
            case "v11/publish/check":
                return orders.check(me, (int) num(in, "order_id"));
            case "v11/current/orders/detail":
                return orders.detail(me, (int) num(in, "order_id"));
            case "v11/reject/order":
                return orders.reject(me, in);
            case "v3/get/rejection/reasons":
                return ok(Orders.reasons(lang));
            case "v3/opinion/order/update":
                return orders.feedback(me, in);
            case "v9/orders":
                return ok(orders.history(me, (int) num(in, "type"), (int) num(in, "maxorderid")));
        }
        throw new Fail(404, "no such endpoint: " + endpoint);
    }

    /** The user of the MS-Sign and MS-Id headers; null without them, 403 when they name no session. */
    private User session(Exchange exchange) {
        String sign = exchange.headers.get("MS-Sign");
        String id = exchange.headers.get("MS-Id");
        if (sign == null && id == null) return null;
        Integer userId = sessions.get(sign);
        if (userId == null || !userId.toString().equals(id) || !users.containsKey(userId)) {
            throw new Fail(403, "session is not valid");
        }
        return users.get(userId);
    }

    private Object addUser(JsonObject in, String lang) {
        String phone = str(in, "phone").replaceAll("\\D", "");
        if (phone.length() < 9) throw new Fail(400, "invalid phone");
        User user = null;
        for (User u : users.values()) if (u.phone.equals(phone)) user = u;
        boolean created = user == null;
        if (created) {
            user = new User();
            user.id = nextId++;
            user.phone = phone;
            user.language = lang;
            users.put(user.id, user);
        }
        return ok(list(map("Language", lang, "phone", phone, "version", str(in, "app_version"),
                "user_id", user.id, "reason", created ? "created" : "exists")));
    }

    private Object sendCode(JsonObject in, String lang) {
        User user = users.get((int) num(in, "user_id"));
        if (user == null) throw new Fail(404, "no such user");
        user.code = String.format(Locale.US, "%04d", RANDOM.nextInt(10000));
        System.out.println("[backend] SMS to +" + user.phone + ": confirmation code " + user.code);
        return ok(list(map("user_id", user.id, "reason", "sent", "Language", lang)));
    }

    private Object login(JsonObject in, String lang) {
        User user = users.get((int) num(in, "user_id"));
        if (user == null || user.code == null || !user.code.equals(str(in, "confirmcode"))) {
            throw new Fail(401, "wrong confirmation code");
        }
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        sessions.put(token, user.id);
        return ok(list(map("user_id", user.id, "user_token", token, "language", lang, "reason", "")));
    }

    /** The account in the JSON names of entity.User; the phone without the 994 country code. */
    private Map<String, Object> account(User me) {
        String phone = me.phone.startsWith("994") && me.phone.length() == 12 ? me.phone.substring(3) : me.phone;
        return map("user_id", me.id, "balls", orders.completedCount(me), "birthdate", me.birthdate,
                "is_corporative", me.corpCode != 0 ? 1 : 0, "favorite_taxi_class", orders.favoriteClass(me),
                "phone", phone, "promocode", "TX" + me.id, "sharetext", "Use my code TX" + me.id + " on your first ride",
                "name", me.name, "family", me.family, "mail", me.mail, "sex", me.sex, "language", me.language);
    }

    private Object update(User me, JsonObject in) {
        if (in.has("name")) me.name = str(in, "name");
        if (in.has("family")) me.family = str(in, "family");
        if (in.has("mail")) me.mail = str(in, "mail");
        if (in.has("sex")) me.sex = str(in, "sex");
        if (in.has("birthdate")) me.birthdate = str(in, "birthdate");
        return map("status", status(200, "updated"));
    }

    /** Type 3: saved favourites; 4 and 5: the pickups and destinations of the user's orders. */
    private List<Map<String, Object>> favorites(User me, int type) {
        if (type == 4 || type == 5) return orders.recentPoints(me, type == 4);
        return me.favorites;
    }

    private Object addFavorite(User me, JsonObject in) {
        Map<String, Object> favorite = Orders.address(in, String.valueOf(nextId++), in.has("favoriteType") ? str(in, "favoriteType") : "3");
        me.favorites.add(favorite);
        return ok(map("id", favorite.get("id")));
    }

    private Object addPromo(User me, String name) {
        Object[] promo = promo(name);
        if (promo == null) throw new Fail(404, "promo code not found");
        for (Map<String, Object> p : me.promos) if (p.get("promo_name").equals(promo[0])) throw new Fail(409, "promo code already added");
        me.promos.add(map("promo_id", nextId++, "dateadd", date(0), "promo_name", promo[0], "ride_count", promo[2],
                "owner_id", me.id, "ride_area", "Baku", "can_delete", 1, "expiry_date", date(30), "description", promo[3]));
        return ok(list(me.promos.get(me.promos.size() - 1)));
    }

    /** The discount percent of a promo code the user holds, else 0. */
    int promoPercent(User me, String name) {
        Object[] promo = promo(name);
        if (me == null || promo == null) return 0;
        for (Map<String, Object> p : me.promos) if (p.get("promo_name").equals(promo[0])) return (Integer) promo[1];
        return 0;
    }

    private static Object[] promo(String name) {
        for (Object[] promo : PROMOS) if (((String) promo[0]).equalsIgnoreCase(name.trim())) return promo;
        return null;
    }

    /** Cash, corporate in corporate mode, and the user's cards, in the JSON names of PaymentType. */
    List<Map<String, Object>> payments(User me, String lang) {
        List<Map<String, Object>> payments = new ArrayList<>();
        payments.add(map("id", 1, "description", paymentName(me, 1, 0, lang), "bankCardId", 0));
        if (me == null) return payments;
        if (me.corpCode != 0) payments.add(map("id", 2, "description", paymentName(me, 2, 0, lang), "bankCardId", 0));
        for (Map.Entry<Long, String> card : me.cards.entrySet()) {
            payments.add(map("id", 5, "description", card.getValue(), "bankCardId", card.getKey()));
        }
        return payments;
    }

    /** The name of a payment method the user may pay with, else null. */
    String paymentName(User me, int id, long cardId, String lang) {
        int l = lang.equals("az") ? 1 : lang.equals("ru") ? 2 : 0;
        switch (id) {
            case 1:
                return new String[]{"Cash", "Nağd", "Наличные"}[l];
            case 2:
                return me.corpCode != 0 ? new String[]{"Corporate", "Korporativ", "Корпоративный"}[l] : null;
            case 5:
                return me.cards.get(cardId);
            case 8:
                return "Google Pay";
        }
        return null;
    }

    /** Loading the page that card/reg named registers a card and says so in the words CardFragment looks for. */
    private void cardPage(Exchange exchange) throws IOException {
        String query = String.valueOf(exchange.query);
        Integer userId = cardTickets.remove(query.replace("ticket=", ""));
        User user = userId == null ? null : users.get(userId);
        String body;
        if (user == null) {
            body = "<p>Payment was unsuccessful</p><b>The card registration link is not valid</b>";
        } else {
            long id = nextId++;
            user.cards.put(id, String.format(Locale.US, "4169 73** **** %04d", RANDOM.nextInt(10000)));
            System.out.println("[backend] card " + user.cards.get(id) + " registered for user " + user.id);
            body = "<h2>Payment was successful</h2><p>Your card " + user.cards.get(id) + " has been added.</p>";
        }
        send(exchange, 200, "OK", "text/html", ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(Exchange exchange, int code, String reason, Object body) throws IOException {
        send(exchange, code, reason, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(Exchange exchange, int code, String reason, String type, byte[] bytes) throws IOException {
        String head = "HTTP/1.1 " + code + " " + reason + "\r\nContent-Type: " + type + "; charset=utf-8\r\nContent-Length: "
                + bytes.length + "\r\nConnection: close\r\n\r\n";
        exchange.out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        exchange.out.write(bytes);
        exchange.out.flush();
    }

    /** A date in the promo code format, days from now. */
    private static String date(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .format(new Date(System.currentTimeMillis() + days * 86_400_000L)) + ".0000000";
    }

    static Map<String, Object> ok(Object data) {
        return map("status", status(200, "ok"), "data", data);
    }

    static Map<String, Object> status(int code, String message) {
        return map("code", code, "message", message);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    static String str(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(JsonObject in, String key) {
        String s = str(in, key).trim();
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
