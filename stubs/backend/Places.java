package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.BackendServer.list;
import static backend.BackendServer.map;

/**
 * Stand-in for the taxi back end: its place data (a few dozen places in Baku, names in English and
 * Azerbaijani) with autocomplete, reverse geocoding and straight-line routes over them.
 */
final class Places {
    static final double SPEED_KMH = 30;
    private static final int ROUTE_STEPS = 8;

    // type, name, name in Azerbaijani, address, address in Azerbaijani, latitude, longitude
    private static final String[][] PLACES = {
            {"poi", "Fountain Square", "Fəvvarələr meydanı", "Nizami Street", "Nizami küçəsi", "40.3707", "49.8373"},
            {"poi", "Maiden Tower", "Qız qalası", "Neftchilar Avenue", "Neftçilər prospekti", "40.3661", "49.8372"},
            {"poi", "Icherisheher (Old City)", "İçərişəhər", "Istiglaliyyat Street", "İstiqlaliyyət küçəsi", "40.3664", "49.8337"},
            {"poi", "Flame Towers", "Alov qüllələri", "Mehdi Huseyn Street 1A", "Mehdi Hüseyn küçəsi 1A", "40.3594", "49.8264"},
            {"poi", "Highland Park", "Dağüstü park", "Mehdi Huseyn Street", "Mehdi Hüseyn küçəsi", "40.3580", "49.8290"},
            {"poi", "Heydar Aliyev Center", "Heydər Əliyev Mərkəzi", "Heydar Aliyev Avenue 1", "Heydər Əliyev prospekti 1", "40.3957", "49.8678"},
            {"poi", "Baku Crystal Hall", "Bakı Kristal Zalı", "Neftchilar Avenue", "Neftçilər prospekti", "40.3449", "49.8498"},
            {"poi", "National Flag Square", "Dövlət Bayrağı meydanı", "Bayil", "Bayıl", "40.3430", "49.8460"},
            {"poi", "Baku Railway Station", "Bakı Dəmir Yolu Vağzalı", "Azerbaijan Avenue", "Azərbaycan prospekti", "40.3790", "49.8486"},
            {"poi", "Heydar Aliyev International Airport", "Heydər Əliyev Beynəlxalq Aeroportu", "Airport Road", "Aeroport yolu", "40.4675", "50.0467"},
            {"poi", "Baku Olympic Stadium", "Bakı Olimpiya Stadionu", "Heydar Aliyev Avenue", "Heydər Əliyev prospekti", "40.4300", "49.9197"},
            {"poi", "Ganjlik Mall", "Gənclik Mall", "Fatali Khan Khoyski Avenue 14", "Fətəli xan Xoyski prospekti 14", "40.4010", "49.8520"},
            {"poi", "Port Baku Mall", "Port Baku Mall", "Neftchilar Avenue 151", "Neftçilər prospekti 151", "40.3747", "49.8597"},
            {"poi", "28 Mall", "28 Mall", "Azadliq Avenue 15A", "Azadlıq prospekti 15A", "40.3780", "49.8500"},
            {"poi", "Park Bulvar", "Park Bulvar", "Neftchilar Avenue 34", "Neftçilər prospekti 34", "40.3681", "49.8441"},
            {"poi", "Carpet Museum", "Xalça Muzeyi", "Mikayil Useynov Avenue 28", "Mikayıl Useynov prospekti 28", "40.3603", "49.8358"},
            {"poi", "State Philharmonic Hall", "Dövlət Filarmoniyası", "Istiglaliyyat Street 2", "İstiqlaliyyət küçəsi 2", "40.3647", "49.8339"},
            {"poi", "Government House", "Hökumət Evi", "Uzeyir Hajibeyov Street 40", "Üzeyir Hacıbəyov küçəsi 40", "40.3712", "49.8535"},
            {"poi", "Ateshgah Fire Temple", "Atəşgah məbədi", "Surakhani", "Suraxanı", "40.4155", "50.0086"},
            {"poi", "Yanar Dag", "Yanar Dağ", "Mammadli", "Məmmədli", "40.5019", "49.8911"},
            {"poi", "Baku State University", "Bakı Dövlət Universiteti", "Zahid Khalilov Street 23", "Zahid Xəlilov küçəsi 23", "40.3745", "49.8122"},
            {"poi", "Bibi-Heybat Mosque", "Bibiheybət məscidi", "Salyan Highway", "Salyan şossesi", "40.3082", "49.8303"},
            {"poi", "Taza Pir Mosque", "Təzəpir məscidi", "Mirza Fatali Akhundov Street", "Mirzə Fətəli Axundov küçəsi", "40.3768", "49.8290"},
            {"poi", "Baku White City", "Bakı Ağ Şəhər", "Nobel Avenue", "Nobel prospekti", "40.3780", "49.8750"},
            {"poi", "28 May Metro Station", "28 May metro stansiyası", "28 May Street", "28 May küçəsi", "40.3797", "49.8489"},
            {"poi", "Sahil Metro Station", "Sahil metro stansiyası", "Samad Vurgun Street", "Səməd Vurğun küçəsi", "40.3716", "49.8447"},
            {"poi", "Ganjlik Metro Station", "Gənclik metro stansiyası", "Fatali Khan Khoyski Avenue", "Fətəli xan Xoyski prospekti", "40.4004", "49.8515"},
            {"poi", "Narimanov Metro Station", "Nərimanov metro stansiyası", "Tabriz Street", "Təbriz küçəsi", "40.4027", "49.8706"},
            {"poi", "Koroglu Metro Station", "Koroğlu metro stansiyası", "Heydar Aliyev Avenue", "Heydər Əliyev prospekti", "40.4209", "49.9180"},
            {"poi", "Elmlar Akademiyasi Metro Station", "Elmlər Akademiyası metro stansiyası", "Huseyn Javid Avenue", "Hüseyn Cavid prospekti", "40.3754", "49.8157"},
            {"poi", "Hazi Aslanov Metro Station", "Həzi Aslanov metro stansiyası", "Ahmadli", "Əhmədli", "40.3722", "49.9539"},
            {"street", "Nizami Street", "Nizami küçəsi", "", "", "40.3728", "49.8440"},
            {"street", "Neftchilar Avenue", "Neftçilər prospekti", "", "", "40.3660", "49.8400"},
            {"street", "Istiglaliyyat Street", "İstiqlaliyyət küçəsi", "", "", "40.3665", "49.8330"},
            {"street", "Azadliq Avenue", "Azadlıq prospekti", "", "", "40.4030", "49.8390"},
            {"street", "Heydar Aliyev Avenue", "Heydər Əliyev prospekti", "", "", "40.4150", "49.9000"},
            {"street", "Tbilisi Avenue", "Tbilisi prospekti", "", "", "40.3985", "49.8155"},
            {"street", "Rashid Behbudov Street", "Rəşid Behbudov küçəsi", "", "", "40.3775", "49.8385"},
            {"street", "Samad Vurgun Street", "Səməd Vurğun küçəsi", "", "", "40.3790", "49.8400"},
            {"street", "Huseyn Javid Avenue", "Hüseyn Cavid prospekti", "", "", "40.3770", "49.8130"},
    };

    private Places() {
    }

    /** Places whose names or addresses contain the input (Azerbaijani letters folded), names first. */
    static List<Map<String, Object>> autocomplete(String input) {
        String query = fold(input.trim());
        List<Map<String, Object>> found = new ArrayList<>();
        if (query.isEmpty()) return found;
        List<String[]> rows = new ArrayList<>();
        for (String[] row : PLACES) {
            if (fold(row[1] + "|" + row[2] + "|" + row[3] + "|" + row[4]).contains(query)) rows.add(row);
        }
        rows.sort(Comparator.comparing(row -> !fold(row[1] + "|" + row[2]).contains(query)));
        for (String[] row : rows.subList(0, Math.min(10, rows.size()))) found.add(place(row));
        return found;
    }

    /** The five places nearest to the point, nearest first. */
    static List<Map<String, Object>> reverse(double lat, double lon) {
        List<String[]> rows = new ArrayList<>(Arrays.asList(PLACES));
        rows.sort(Comparator.comparingDouble(row -> km(new double[]{lat, lon}, point(row))));
        List<Map<String, Object>> found = new ArrayList<>();
        for (String[] row : rows.subList(0, 5)) {
            Map<String, Object> place = place(row);
            place.put("ID", String.valueOf(Arrays.asList(PLACES).indexOf(row) + 1));
            place.put("Order", found.size() + 1);
            place.put("Match", 1);
            found.add(place);
        }
        return found;
    }

    /** A place in the JSON names of GeocodingData and AutocompleteResponse.Data: a poi names itself in "description". */
    private static Map<String, Object> place(String[] row) {
        boolean poi = row[0].equals("poi");
        return map("type", row[0],
                "candidate", poi ? row[3] : row[1], "candidateAZ", poi ? row[4] : row[2],
                "description", poi ? row[1] : row[3], "descriptionAZ", poi ? row[2] : row[4],
                "city", "Baku", "cityAZ", "Bakı", "X", row[6], "Y", row[5]);
    }

    /** A straight line through the points, in the shape of RoutesResponseData ([longitude, latitude] pairs). */
    static Map<String, Object> route(double[][] points) {
        List<Object> line = new ArrayList<>();
        List<Object> legs = new ArrayList<>();
        List<Object> waypoints = new ArrayList<>();
        for (int i = 0; i < points.length; i++) {
            waypoints.add(map("hint", "", "distance", 0.0, "name", "", "location", list(points[i][1], points[i][0])));
            if (i == points.length - 1) break;
            double km = km(points[i], points[i + 1]);
            legs.add(map("summary", "", "weight", seconds(km), "duration", seconds(km), "distance", km * 1000));
            for (int step = 0; step < ROUTE_STEPS; step++) {
                double[] p = along(new double[][]{points[i], points[i + 1]}, (double) step / ROUTE_STEPS);
                line.add(list(p[1], p[0]));
            }
        }
        if (points.length < 2) return map("code", "NoRoute", "routes", list(), "waypoints", waypoints);
        line.add(list(points[points.length - 1][1], points[points.length - 1][0]));
        double km = km(points);
        return map("code", "Ok", "waypoints", waypoints, "routes", list(map(
                "geometry", map("coordinates", line, "type", "LineString"), "legs", legs,
                "weightName", "duration", "weight", seconds(km), "duration", seconds(km), "distance", km * 1000)));
    }

    /** Great-circle distance (haversine) between two {latitude, longitude} points. */
    static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    static double km(double[][] points) {
        double sum = 0;
        for (int i = 1; i < points.length; i++) sum += km(points[i - 1], points[i]);
        return sum;
    }

    /** Minutes to drive the distance at the city speed, at least 1. */
    static int minutes(double km) {
        return Math.max(1, (int) Math.ceil(km / SPEED_KMH * 60));
    }

    private static double seconds(double km) {
        return Math.round(km / SPEED_KMH * 3600);
    }

    /** The point at fraction f (0..1) of the way through the points, segment by segment. */
    static double[] along(double[][] points, double f) {
        if (points.length == 1 || f >= 1) return points[points.length - 1].clone();
        double at = Math.max(0, f) * (points.length - 1);
        int i = (int) at;
        double t = at - i;
        return new double[]{points[i][0] + (points[i + 1][0] - points[i][0]) * t,
                points[i][1] + (points[i + 1][1] - points[i][1]) * t};
    }

    private static double[] point(String[] row) {
        return new double[]{Double.parseDouble(row[5]), Double.parseDouble(row[6])};
    }

    private static String fold(String text) {
        String lower = text.toLowerCase(Locale.ROOT);
        StringBuilder out = new StringBuilder();
        for (char c : lower.toCharArray()) {
            int i = "əıöüşçğ".indexOf(c);
            if (c != '\u0307') out.append(i >= 0 ? "eiouscg".charAt(i) : c);
        }
        return out.toString();
    }
}
