package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import backend.BackendServer.Fail;
import backend.BackendServer.User;

import static backend.BackendServer.list;
import static backend.BackendServer.map;
import static backend.BackendServer.num;
import static backend.BackendServer.status;
import static backend.BackendServer.str;

/**
 * Stand-in for the taxi back end: tariffs and prices computed from the points, orders whose status
 * moves on as the app polls them (state ids as in OrderStage), and the small fleet that serves them.
 */
final class Orders {
    static final int COMPLETED = 1, CANCELLED = 2, SEARCHING = 3, PRE_ORDER = 4, DRIVER_COMING = 6, TRAVELLING = 9,
            CANCELLED_BY_DRIVER = 10, DRIVER_FREE = 11, DRIVER_ARRIVED = 12, DRIVER_BUSY = 13, PRE_ORDER_ASSIGNED = 15;
    /** Detail polls (the app polls every 2 s) that each stage of a ride lasts. */
    static final int POLLS_PER_STAGE = 2;
    private static final long PRE_ORDER_MS = 15 * 60_000L;
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    // class_id, name, base, per km, per minute of waiting, per stop, minimum (AZN)
    private static final Object[][] TARIFFS = {
            {18, "Econom", 1.20, 0.45, 0.10, 0.50, 2.00},
            {3, "Comfort", 1.60, 0.60, 0.15, 0.50, 3.00},
            {12, "Business", 3.00, 1.00, 0.25, 1.00, 6.00},
            {4, "Minivan", 2.50, 0.80, 0.20, 1.00, 5.00},
    };
    // name, family name, patronymic, phone, model, colour, plate, class_id, latitude, longitude
    private static final Object[][] FLEET = {
            {"Elvin", "Mammadov", "Rasim", "994501110101", "Toyota Prius", "White", "10-AB-101", 18, 40.3725, 49.8420},
            {"Rashad", "Aliyev", "Kamal", "994501110102", "Hyundai Elantra", "Silver", "90-BC-202", 18, 40.3800, 49.8350},
            {"Tural", "Huseynov", "Akif", "994551110103", "Kia Rio", "Grey", "77-CD-303", 18, 40.4010, 49.8600},
            {"Samir", "Guliyev", "Vagif", "994551110104", "Toyota Camry", "Black", "10-DE-404", 3, 40.3650, 49.8300},
            {"Orkhan", "Ismayilov", "Ilham", "994701110105", "Kia Optima", "White", "99-EF-505", 3, 40.3900, 49.8700},
            {"Farid", "Hasanov", "Elchin", "994701110106", "Mercedes-Benz E-Class", "Black", "10-FG-606", 12, 40.3700, 49.8500},
            {"Nijat", "Babayev", "Rauf", "994771110107", "BMW 5 Series", "Dark blue", "90-GH-707", 12, 40.4200, 49.9100},
            {"Emil", "Jafarov", "Anar", "994771110108", "Mercedes-Benz Vito", "Silver", "77-HK-808", 4, 40.3780, 49.8550},
    };
    // id, English, Azerbaijani, Russian
    private static final String[][] REASONS = {
            {"1", "The driver asked me to cancel", "Sürücü ləğv etməyimi istədi", "Водитель попросил отменить"},
            {"2", "The driver is taking too long", "Sürücü çox gecikir", "Водитель долго едет"},
            {"3", "My plans have changed", "Planlarım dəyişdi", "Планы изменились"},
            {"4", "I ordered by mistake", "Səhvən sifariş etdim", "Заказал по ошибке"},
            {"5", "Other reason", "Başqa səbəb", "Другая причина"},
    };

    static class Order {
        int id;
        int userId;
        int classId;
        int paymentId;
        int state;
        int polls;
        int rating;
        double amount;
        double km;
        double[][] points;
        List<JsonObject> waypoints;
        final Map<Integer, Double> prices = new HashMap<>();
        String time;
        String promo;
        String phoneClient;
        String payment;
        String comment = "";
        boolean published;
        Driver driver;
    }

    static class Driver {
        int id;
        Object[] row;
        double[] at;
        double[] from;
        Order order;
    }

    private final BackendServer server;
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final List<Driver> fleet = new ArrayList<>();
    private int nextId = 1000;

    Orders(BackendServer server) {
        this.server = server;
        for (Object[] row : FLEET) {
            Driver driver = new Driver();
            driver.id = 101 + fleet.size();
            driver.row = row;
            driver.at = new double[]{(Double) row[8], (Double) row[9]};
            fleet.add(driver);
        }
    }

    /**
     * A new or updated draft order with the price of each tariff (Calculate); no session needed. A
     * calculation that names the user's active published order is priced under its id and changes nothing.
     */
    Map<String, Object> calculate(User me, JsonObject in, String lang) {
        int userId = me == null ? 0 : me.id;
        Order o = orders.get((int) num(in, "order_id"));
        if (o != null && o.userId == userId && active(o)) {
            o = new Order(); // priced under the published order's own id, which stays as it is
            o.id = (int) num(in, "order_id");
        } else if (o == null || o.published || o.userId != userId && o.userId != 0) {
            o = new Order();
            o.id = nextId++;
            orders.put(o.id, o);
        }
        o.userId = userId;
        o.waypoints = objects(in, "waypoints");
        o.waypoints.sort(Comparator.comparingDouble(w -> num(w, "number")));
        if (o.waypoints.isEmpty()) throw new Fail(400, "no waypoints");
        o.points = points(o.waypoints, "Y", "X");
        o.km = Places.km(o.points);
        int waiting = 0;
        for (JsonObject w : o.waypoints) waiting += (int) num(w, "latency");
        int stops = Math.max(0, o.waypoints.size() - 2);
        o.time = str(in, "datetime");
        o.time = new SimpleDateFormat(TIME_FORMAT, Locale.US).format(new Date(starts(o)));
        o.promo = str(in, "card_name");
        o.phoneClient = str(in, "phone_client");
        int percent = server.promoPercent(me, o.promo);
        List<Object> results = new ArrayList<>();
        for (Object[] t : TARIFFS) {
            double coast = round(Math.max(d(t[6]), d(t[2]) + d(t[3]) * o.km + d(t[4]) * waiting + d(t[5]) * stops));
            double discount = round(coast * percent / 100);
            o.prices.put((Integer) t[0], round(coast - discount));
            results.add(map("class_id", t[0], "name", t[1], "coast", coast, "discount", discount,
                    "discount_coast", round(coast - discount), "discount_prochent", percent,
                    "approximate_use", arrival((Integer) t[0], o.points[0]), "increased_amount", 0));
        }
        return map("status", status(200, "ok"), "data", map("payments", server.payments(me, lang), "specificitys", list(),
                "computation", map("explicit", map("results", results, "distantion", (int) Math.round(o.km * 1000), "time", Places.minutes(o.km))),
                "lang", lang, "approximate_use", arrival(0, o.points[0]), "order_id", o.id));
    }

    /** Publishes a calculated order: searching now, or a pre-order when it starts more than 15 minutes later. */
    Map<String, Object> publish(User me, JsonObject in, String lang) {
        Order o = own(me, (int) num(in, "order_id"));
        for (Order other : orders.values()) if (other.userId == me.id && active(other)) throw new Fail(501, "You have an active order");
        if (o.published) throw new Fail(501, "order already published");
        Double price = o.prices.get((int) num(in, "taxi_id"));
        int paymentId = (int) num(in, "paymentmethod_id");
        String payment = server.paymentName(me, paymentId, (long) num(in, "card_id"), lang);
        if (price == null) throw new Fail(501, "no such tariff");
        if (payment == null || paymentId == 8 && str(in, "tokenpay").isEmpty()) throw new Fail(501, "payment method is not available");
        o.classId = (int) num(in, "taxi_id");
        o.paymentId = paymentId;
        o.payment = payment;
        o.amount = price;
        o.published = true;
        o.state = starts(o) - System.currentTimeMillis() > PRE_ORDER_MS ? PRE_ORDER : SEARCHING;
        return map("status", status(200, "published"), "data", list(summary(o, lang)));
    }

    Map<String, Object> check(User me, int orderId) {
        Order o = own(me, orderId);
        if (!o.published) return map("status", status(202, "not published"));
        return map("status", status(200, "published"), "data", list(summary(o, me.language)));
    }

    /** The order (OrderDetail), moved on by this poll; no data for an order that is not the user's. */
    Map<String, Object> detail(User me, int orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.userId != me.id || !o.published) return map("data", list());
        advance(o);
        return map("data", list(json(o)));
    }

    /** 403 when the order can no longer be cancelled, as the app expects from this endpoint. */
    Map<String, Object> reject(User me, JsonObject in) {
        Order o = orders.get((int) num(in, "order_id"));
        if (o == null || o.userId != me.id || !active(o)) throw new Fail(403, "the order can not be cancelled");
        o.state = CANCELLED;
        o.comment = str(in, "comment");
        if (o.driver != null) o.driver.order = null;
        return map("status", status(200, "cancelled"));
    }

    Map<String, Object> feedback(User me, JsonObject in) {
        Order o = own(me, (int) num(in, "order_id"));
        o.rating = (int) num(in, "rating");
        o.comment = (str(in, "note") + " " + str(in, "comment")).trim();
        return map("status", status(200, "saved"));
    }

    /** Type 1: active orders, 2: completed, 3: cancelled; newest first, below maxorderid when it is set. */
    List<Object> history(User me, int type, int maxOrderId) {
        List<Order> all = new ArrayList<>(orders.values());
        Collections.reverse(all);
        List<Object> found = new ArrayList<>();
        for (Order o : all) {
            if (o.userId != me.id || !o.published || maxOrderId > 0 && o.id >= maxOrderId) continue;
            if ((active(o) ? 1 : o.state == COMPLETED ? 2 : 3) == type) found.add(json(o));
        }
        return found;
    }

    /** The fleet within 20 km of the point (of the tariff, when one is named), state 11 for a free driver. */
    List<Object> drivers(double lat, double lon, int classId) {
        List<Object> found = new ArrayList<>();
        for (Driver d : fleet) {
            double km = Places.km(d.at, new double[]{lat, lon});
            if (km > 20 || tariff(classId) != null && (Integer) d.row[7] != classId) continue;
            found.add(map("id_driver", d.id, "latitude", d.at[0], "longitude", d.at[1], "model", d.row[4],
                    "duration", Places.minutes(km), "state_id", d.order == null ? DRIVER_FREE : DRIVER_BUSY));
        }
        return found;
    }

    static List<Map<String, Object>> reasons(String lang) {
        int column = lang.equals("az") ? 2 : lang.equals("ru") ? 3 : 1;
        List<Map<String, Object>> found = new ArrayList<>();
        for (String[] reason : REASONS) found.add(map("id", reason[0], "description", reason[column]));
        return found;
    }

    /** The last five distinct pickups (or destinations) of the user's orders, as favourites of type 4 (or 5). */
    List<Map<String, Object>> recentPoints(User me, boolean pickups) {
        List<Order> all = new ArrayList<>(orders.values());
        Collections.reverse(all);
        List<Map<String, Object>> found = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Order o : all) {
            if (o.userId != me.id || !o.published) continue;
            for (JsonObject w : pickups ? o.waypoints.subList(0, 1) : o.waypoints.subList(1, o.waypoints.size())) {
                if (found.size() < 5 && seen.add(text(w))) found.add(address(w, String.valueOf(o.id), pickups ? "4" : "5"));
            }
        }
        return found;
    }

    double completedAmount(User me) {
        double sum = 0;
        for (Order o : orders.values()) if (o.userId == me.id && o.state == COMPLETED) sum += o.amount;
        return sum;
    }

    int completedCount(User me) {
        int count = 0;
        for (Order o : orders.values()) if (o.userId == me.id && o.state == COMPLETED) count++;
        return count;
    }

    int favoriteClass(User me) {
        int classId = (Integer) TARIFFS[0][0];
        for (Order o : orders.values()) if (o.userId == me.id && o.published) classId = o.classId;
        return classId;
    }

    /** An address in the JSON names of FavoriteData, from a waypoint or a favourite body. */
    static Map<String, Object> address(JsonObject w, String id, String favoriteType) {
        Map<String, Object> address = map("id", id, "favoriteType", favoriteType);
        for (String key : new String[]{"candidate", "description", "city", "candidateAZ", "descriptionAZ", "cityAZ", "type"}) {
            address.put(key, str(w, key));
        }
        address.put("X", num(w, "X"));
        address.put("Y", num(w, "Y"));
        return address;
    }

    static List<JsonObject> objects(JsonObject in, String key) {
        List<JsonObject> found = new ArrayList<>();
        if (in.has(key) && in.get(key).isJsonArray()) {
            for (JsonElement e : in.getAsJsonArray(key)) found.add(e.getAsJsonObject());
        }
        return found;
    }

    static double[][] points(List<JsonObject> objects, String latKey, String lonKey) {
        double[][] points = new double[objects.size()][];
        for (int i = 0; i < points.length; i++) points[i] = new double[]{num(objects.get(i), latKey), num(objects.get(i), lonKey)};
        return points;
    }

    private void advance(Order o) {
        o.polls++;
        boolean due = o.polls >= POLLS_PER_STAGE;
        boolean soon = starts(o) - System.currentTimeMillis() <= PRE_ORDER_MS;
        switch (o.state) {
            case PRE_ORDER:
                if (soon) move(o, SEARCHING);
                else if (due && assign(o)) move(o, PRE_ORDER_ASSIGNED);
                break;
            case PRE_ORDER_ASSIGNED:
                if (soon) move(o, DRIVER_COMING);
                break;
            case SEARCHING:
                if (due && assign(o)) move(o, DRIVER_COMING);
                break;
            case DRIVER_COMING:
                if (due) move(o, DRIVER_ARRIVED);
                break;
            case DRIVER_ARRIVED:
                if (due) move(o, TRAVELLING);
                break;
            case TRAVELLING:
                if (due) {
                    move(o, COMPLETED);
                    o.driver.order = null;
                }
                break;
        }
        Driver d = o.driver;
        double f = Math.min(1, (double) o.polls / POLLS_PER_STAGE);
        if (d == null) return;
        if (o.state == DRIVER_COMING) d.at = Places.along(new double[][]{d.from, o.points[0]}, f);
        if (o.state == DRIVER_ARRIVED) d.at = o.points[0].clone();
        if (o.state == TRAVELLING || o.state == COMPLETED) d.at = Places.along(o.points, o.state == COMPLETED ? 1 : f);
    }

    private void move(Order o, int state) {
        o.state = state;
        o.polls = 0;
        if (o.driver != null) o.driver.from = o.driver.at;
    }

    /** Gives the order the nearest free driver of its tariff, if there is one. */
    private boolean assign(Order o) {
        Driver best = null;
        for (Driver d : fleet) {
            if (d.order != null || (Integer) d.row[7] != o.classId) continue;
            if (best == null || Places.km(d.at, o.points[0]) < Places.km(best.at, o.points[0])) best = d;
        }
        if (best == null) return false;
        best.order = o;
        o.driver = best;
        return true;
    }

    /** Minutes for the nearest free driver (of the tariff, or any with 0) to reach the point; 0 with none. */
    private int arrival(int classId, double[] point) {
        double best = -1;
        for (Driver d : fleet) {
            if (d.order != null || classId != 0 && (Integer) d.row[7] != classId) continue;
            double km = Places.km(d.at, point);
            if (best < 0 || km < best) best = km;
        }
        return best < 0 ? 0 : Places.minutes(best);
    }

    /** The order in the JSON names of OrderDetail.Data and History (state_id as in OrderStage). */
    private Map<String, Object> json(Order o) {
        List<Object> routes = new ArrayList<>();
        for (int i = 0; i < o.points.length; i++) {
            routes.add(map("point", i + 1, "latitude", o.points[i][0], "longitude", o.points[i][1], "address_text", text(o.waypoints.get(i))));
        }
        Driver d = o.driver;
        int toGo = d == null ? 0 : o.state == DRIVER_COMING ? Places.minutes(Places.km(d.at, o.points[0]))
                : o.state == TRAVELLING ? Places.minutes(Places.km(d.at, o.points[o.points.length - 1])) : 0;
        return map("order_id", o.id, "state_id", String.valueOf(o.state), "routes", routes,
                "driver", d == null ? null : map("id_driver", d.id, "name", d.row[0], "family", d.row[1], "patronymic", d.row[2],
                        "phone", d.row[3], "model", d.row[4], "color", d.row[5], "number", d.row[6], "latitude", d.at[0], "longitude", d.at[1]),
                "comment", o.comment, "phone_client", o.phoneClient, "ammount", o.amount,
                "duration", String.valueOf(Places.minutes(o.km)), "distantion", String.format(Locale.US, "%.1f", o.km),
                "arrived_time", new SimpleDateFormat(TIME_FORMAT, Locale.US).format(new Date(starts(o))) + ".0000000",
                "ClassOfServiceName", tariff(o.classId)[1], "promocode", o.promo, "payments_method", o.payment,
                "paymentmethod_id", o.paymentId, "travel_time", String.valueOf(toGo));
    }

    private static Map<String, Object> summary(Order o, String lang) {
        return map("checksum", o.id * 31 + o.classId, "time", Places.minutes(o.km), "distantion", (int) Math.round(o.km * 1000),
                "amount", o.amount, "order_id", o.id, "Language", lang);
    }

    private Order own(User me, int orderId) {
        Order o = orders.get(orderId);
        if (o != null && o.userId == 0 && !o.published) o.userId = me.id;
        if (o == null || o.userId != me.id) throw new Fail(404, "no such order");
        return o;
    }

    private static boolean active(Order o) {
        return o.published && o.state != COMPLETED && o.state != CANCELLED && o.state != CANCELLED_BY_DRIVER;
    }

    /** When the order starts: its datetime, or now when it has none. */
    private static long starts(Order o) {
        try {
            return new SimpleDateFormat(TIME_FORMAT, Locale.US).parse(o.time).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }

    /** The address text of a waypoint, as the app builds it: a poi by its name, else street and city. */
    private static String text(JsonObject w) {
        String[] parts = "poi".equals(str(w, "type")) ? new String[]{str(w, "description"), str(w, "candidate")}
                : new String[]{str(w, "candidate"), str(w, "city")};
        StringBuilder text = new StringBuilder();
        for (String part : parts) if (!part.trim().isEmpty()) text.append(text.length() > 0 ? ", " : "").append(part);
        return text.toString();
    }

    private static Object[] tariff(int classId) {
        for (Object[] t : TARIFFS) if ((Integer) t[0] == classId) return t;
        return null;
    }

    private static double d(Object value) {
        return ((Number) value).doubleValue();
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
