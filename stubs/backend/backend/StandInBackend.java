// Stands in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
// answers the paths of the app's Retrofit interfaces (src/main/java/api/*.kt) with the JSON keys
// of the app's models. State lives in memory and is computed from the requests; the only fixed
// data is the seed file (stubs/backend/seed.json), read at start. Keys starting with "_" in the
// seed are the stand-in's own bookkeeping and are never sent.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

@SuppressWarnings("unchecked")
public final class StandInBackend {

    public static final int DEFAULT_PORT = 8089;

    private final int port;
    private final File seedFile;
    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private CableServer cable;

    // In-memory state, filled from the seed at start.
    private Map<String, Object> seed;
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    /** The signed-out device's addresses (addresses/current without a session). */
    private final Map<String, Object> guest = new LinkedHashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<Long, byte[]> avatars = new HashMap<>();
    private long nextId = 100000;

    public StandInBackend() {
        this(DEFAULT_PORT);
    }

    public StandInBackend(int port) {
        this(port, defaultSeedFile());
    }

    public StandInBackend(int port, File seedFile) {
        this.port = port;
        this.seedFile = seedFile;
        routes();
    }

    /** Reads the seed and starts serving on 127.0.0.1:port. */
    public synchronized StandInBackend start() throws IOException {
        seed = (Map<String, Object>) gson.fromJson(Files.readString(seedFile.toPath()), Object.class);
        tables.clear();
        for (Map.Entry<String, Object> e : seed.entrySet()) {
            if (e.getValue() instanceof List && ((List<Object>) e.getValue()).stream().allMatch(o -> o instanceof Map)) {
                tables.put(e.getKey(), (List<Map<String, Object>>) e.getValue());
            }
        }
        for (Map<String, Object> u : t("users")) nextId = Math.max(nextId, id(u) + 1);
        // The cable takes the port and hands all but its socket upgrades on to the HTTP server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        cable = new CableServer(port, server.getAddress().getPort(), this::userOfToken).start();
        return this;
    }

    // Not synchronized: server.stop waits for a request in progress, whose handler takes the lock.
    public void stop() {
        if (cable != null) cable.stop();
        if (server != null) server.stop(0);
        server = null;
        cable = null;
    }

    public int port() {
        return cable == null ? port : cable.port();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The code last sent to this phone by auth/otps or auth/voice_calls, for tests. */
    public synchronized String lastOtp(String phone) {
        return otps.get(phone(phone));
    }

    /** The address that addresses/current last made current for the signed-out device, or null. */
    public synchronized Map<String, Object> guestCurrentAddress() {
        return addresses(guest).stream().filter(a -> Boolean.TRUE.equals(a.get("current"))).findFirst().orElse(null);
    }

    /** A copy of the rows the stand-in now holds in this table (what the app has sent), for tests. */
    public synchronized List<Map<String, Object>> rows(String table) {
        return new ArrayList<>(t(table));
    }

    /**
     * The supplier's and courier's side, which the app can't drive: moves the order to [userState]
     * and tells its user's live order channel.
     */
    public synchronized Map<String, Object> moveOrder(long orderId, String userState) {
        Map<String, Object> o = find("orders", x -> id(x) == orderId);
        o.put("user_state", userState);
        touch(o);
        map(o.get("user_state_timestamps")).put(STATE_TIMESTAMPS.getOrDefault(userState, userState + "_at"), o.get("updated_at"));
        orderChanged(o);
        return o;
    }

    /** The timestamp that a user state sets, under its name in the app's user_state_timestamps. */
    private static final Map<String, String> STATE_TIMESTAMPS = Map.of("waiting_for_preparing", "accepted_by_supplier_at",
            "waiting_for_delivery", "order_picked_up_at", "at_user_address", "arrived_to_user_at",
            "delivery_confirmed", "delivery_confirmed_by_user_at", "rejected", "rejected_at");

    /**
     * The courier's side: the seed's courier takes the order (unless it has one), is in [courierState]
     * (on_the_way_to_supplier, at_supplier_address, order_picked_up, ...) at this position, and the
     * user's live order channel is told.
     */
    public synchronized Map<String, Object> moveCourier(long orderId, String courierState, double lat, double lng) {
        Map<String, Object> o = find("orders", x -> id(x) == orderId);
        Map<String, Object> c = new LinkedHashMap<>(map(o.get("courier") != null ? o.get("courier") : t("couriers").get(0)));
        c.put("coordinates", List.of(lng, lat));
        o.put("courier", c);
        o.put("courier_state", courierState);
        touch(o);
        orderChanged(o);
        return o;
    }

    /** A moved order's updated_at: now, and always after the last one (it is sent to the second). */
    private void touch(Map<String, Object> order) {
        long last = order.get("updated_at") == null ? 0 : parseDate(String.valueOf(order.get("updated_at"))).getTime();
        order.put("updated_at", iso(new Date(Math.max(System.currentTimeMillis(), last + 1000))));
    }

    private void orderChanged(Map<String, Object> order) {
        cable.broadcast("V1::User::OrdersChannel", num(order.get("_user_id")), pub(order));
        int raised = t("delivery_notifications").size();
        Map<String, Object> n = deliveryNotification(order);
        if (t("delivery_notifications").size() > raised) {
            cable.broadcast("V1::User::OrderDeliveryNotificationsChannel", num(order.get("_user_id")), Map.of("order_id", id(order)), pub(n));
        }
    }

    /**
     * The order's latest delivery notification, or null. An order still on its way raises one when its
     * promised time (predicted_delivery_at, else created_at plus its supplier's max_average_delivery_time,
     * 60 minutes without one) has passed ("delayed"), or when it reaches the user's address before it
     * ("early"); each type once an order.
     */
    private Map<String, Object> deliveryNotification(Map<String, Object> order) {
        String state = String.valueOf(order.get("user_state"));
        if (!List.of("delivery_confirmed", "rejected").contains(state) && order.get("created_at") != null) {
            Date promised;
            if (order.get("predicted_delivery_at") != null) {
                promised = parseDate(String.valueOf(order.get("predicted_delivery_at")));
            } else {
                Object minutes = t("suppliers").stream().filter(x -> id(x) == id(map(order.get("supplier"))))
                        .map(x -> x.get("max_average_delivery_time")).filter(Objects::nonNull).findFirst().orElse(60L);
                promised = new Date(parseDate(String.valueOf(order.get("created_at"))).getTime() + num(minutes) * 60000);
            }
            Date now = new Date();
            String type = now.after(promised) ? "delayed" : "at_user_address".equals(state) ? "early" : null;
            if (type != null && t("delivery_notifications").stream()
                    .noneMatch(x -> Objects.equals(x.get("_order_id"), id(order)) && type.equals(x.get("type")))) {
                t("delivery_notifications").add(obj("id", nextId++, "_order_id", id(order), "type", type, "active", true));
            }
        }
        return t("delivery_notifications").stream().filter(x -> Objects.equals(x.get("_order_id"), id(order)))
                .reduce((first, last) -> last).orElse(null);
    }

    private synchronized Long userOfToken(String token) {
        return sessions.get(token);
    }

    /** Start command: [port] [seed file]. Runs until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File seed = args.length > 1 ? new File(args[1]) : defaultSeedFile();
        StandInBackend b = new StandInBackend(port, seed).start();
        System.out.println("Stand-in backend on " + b.baseUrl() + " (seed " + seed + ")");
    }

    static File defaultSeedFile() {
        String p = System.getProperty("backend.seed");
        if (p != null) return new File(p);
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/backend/seed.json");
            if (f.isFile()) return f;
        }
        return new File("stubs/backend/seed.json");
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // App start and home screen
        get("json", r -> obj("country_code", seedStr("country_code")));
        get("country_info", r -> t("countries").stream().filter(c -> String.valueOf(c.get("_code")).equalsIgnoreCase(String.valueOf(r.q("country_code"))))
                .findFirst().orElseThrow(() -> new HttpError(404, "messages", "no country " + r.q("country_code"))));
        get("startup_info", this::startupInfo);
        get("banners", r -> where("banners", b -> matchesCountry(b, r.q("country_code"))));
        get("supplier_groups", this::supplierGroups);
        get("location_notices", this::locationNotices);
        get("filters", r -> r.paged(nearbyFilters(r.lat(), r.lon())));
        get("suppliers/search", this::searchSuppliers);
        get("suppliers/chain_nearest", r -> nearby(r.lat(), r.lon()).stream()
                .filter(s -> Objects.equals(num(s.get("_chain_id")), r.qLong("chain_id")))
                .map(s -> supplierOut(s, r.at())).collect(Collectors.toList()));
        get("items/search", this::searchItems);
        get("promotions", r -> where("promotions", p -> Objects.equals(num(p.get("_supplier_id")), r.qLong("supplier_id"))));
        post("addresses/current", this::saveCurrentAddress);
        get("current_user", r -> userOut(r.user()));
        patch("current_user", this::updateUser);
        http("DELETE", "current_user", this::deleteUser);
        patch("users/opened_app", r -> {
            Map<String, Object> d = device(r.f("device_id"), r);
            d.put("_opened_at", iso(new Date()));
            return d;
        });
        post("users/devices", r -> {
            String old = r.f("old_device_id");
            if (old != null && !old.isEmpty()) t("devices").removeIf(d -> old.equals(d.get("device_id")));
            Map<String, Object> d = device(r.f("device_id"), r);
            if (r.f("consented_push_notification") != null) d.put("consented_push_notification", Boolean.parseBoolean(r.f("consented_push_notification")));
            if (r.f("consented_email") != null) d.put("consented_email", Boolean.parseBoolean(r.f("consented_email")));
            // The e-mail consent is the person's: a signed-in user's is kept on the user, as PATCH current_user keeps it.
            if (r.f("consented_email") != null && r.userOrNull() != null) r.userOrNull().put("consented_email", d.get("consented_email"));
            return d;
        });
        get("users/devices/{id}", r -> {
            Map<String, Object> d = new LinkedHashMap<>(find("devices", x -> Objects.equals(x.get("device_id"), r.var("id"))));
            // The device answers the e-mail consent of its signed-in user.
            if (r.userOrNull() != null) d.put("consented_email", r.userOrNull().get("consented_email"));
            return d;
        });
        post("triggers", r -> {
            Map<String, Object> tr = new LinkedHashMap<>(map(r.body().get("trigger")));
            if (tr.get("type") == null) throw new HttpError(422, "base", "trigger type is missing");
            tr.put("_user_id", r.userOrNull() == null ? null : id(r.userOrNull()));
            tr.put("_at", iso(new Date()));
            t("triggers").add(tr);
            return obj("success", true);
        });
        get("unaccepted_legal_agreements", r -> where("legal_agreements", d -> matchesCountry(d, r.q("country_code"))));

        // Menus
        get("suppliers/{id}", r -> r.etag(supplierOut(find("suppliers", s -> id(s) == r.varLong("id")), r.at())));
        get("categories", r -> r.etag(categories(r.qLong("supplier_id"), false)));
        get("categories/tree", r -> r.etag(categories(r.qLong("supplier_id"), true)));
        get("items", r -> {
            Long cat = r.qLong("category_id");
            List<Map<String, Object>> items = t("items").stream()
                    .filter(i -> Objects.equals(num(i.get("supplier_id")), r.qLong("supplier_id")))
                    .filter(i -> cat == null || Objects.equals(num(i.get("category_id")), cat))
                    .map(this::itemOut).collect(Collectors.toList());
            return r.etag(r.qInt("page") == null ? items : r.page(items));
        });
        get("items/{itemId}", r -> itemOut(find("items", i -> id(i) == r.varLong("itemId"))));
        get("item_options", r -> r.etag(t("item_options").stream()
                .filter(o -> Objects.equals(num(o.get("_supplier_id")), r.qLong("supplier_id")))
                .map(o -> with(o, "currency_code", currencyOf(o.get("_supplier_id")))).collect(Collectors.toList())));
        get("modifier_schemes", r -> t("modifier_schemes").stream()
                .filter(m -> longs(m.get("_item_ids")).contains(r.qLong("food_id")))
                .map(this::schemeOut).collect(Collectors.toList()));
        get("reviews", r -> r.page(t("reviews").stream()
                .filter(v -> r.qLong("supplier_id") == null || Objects.equals(num(v.get("supplier_id")), r.qLong("supplier_id")))
                .sorted(Comparator.comparing((Map<String, Object> v) -> String.valueOf(v.get("created_at"))).reversed())
                .collect(Collectors.toList())));
        post("reviews", this::postReview);
        get("orders/{order_id}/review_options", r -> {
            userOrder(r, r.varLong("order_id"));
            Map<String, Object> o = map(seed.get("order_review_options"));
            return obj("review_options", obj("supplier", o.get("supplier"), "courier", o.get("courier")));
        });

        // Orders
        get("orders", this::listOrders);
        post("orders", this::createOrder);
        get("orders/reorderable", r -> r.page(t("orders").stream()
                .filter(o -> Objects.equals(o.get("_user_id"), id(r.user())) && !"rejected".equals(o.get("user_state")))
                .filter(o -> nearby(r.lat(), r.lon()).stream().anyMatch(s -> id(s) == id(map(o.get("supplier")))))
                .collect(Collectors.toList())));
        get("orders/{id}", r -> userOrder(r, r.varLong("id")));
        // The page that a card order's stripe.redirect_url opens in the browser: it stands in for the card payment page
        // and takes no payment, so the order stays waiting for it.
        get("card_payments/{id}", r -> new Reply(200, ("<!DOCTYPE html><title>Card payment</title><p>This page stands in for the card"
                + " payment page of order " + find("orders", o -> id(o) == r.varLong("id")).get("ui_id") + ". No payment is taken here:"
                + " the order stays waiting for its payment.</p>").getBytes(StandardCharsets.UTF_8), Map.of("Content-Type", "text/html; charset=utf-8")));
        get("orders/{id}/courier", r -> {
            Object c = userOrder(r, r.varLong("id")).get("courier");
            if (c == null) throw new HttpError(404, "messages", "no courier assigned yet");
            return c;
        });
        get("orders/{id}/delivery_notifications/current", r -> {
            Map<String, Object> n = deliveryNotification(userOrder(r, r.varLong("id")));
            if (n == null) throw new HttpError(404, "messages", "no delivery notification");
            return n;
        });
        patch("orders/{order_id}/delivery_notifications/{notification_id}", r -> {
            Map<String, Object> o = userOrder(r, r.varLong("order_id"));
            Map<String, Object> n = find("delivery_notifications", x -> id(x) == r.varLong("notification_id") && Objects.equals(x.get("_order_id"), id(o)));
            n.put("active", Boolean.parseBoolean(r.q("active")));
            cable.broadcast("V1::User::OrderDeliveryNotificationsChannel", num(o.get("_user_id")), Map.of("order_id", id(o)), pub(n));
            return obj("active", n.get("active"));
        });
        get("delivery_routes/{id}", this::deliveryRoute);
        get("reordered_items", this::reorderedItems);
        post("resend_invoices", r -> {
            Map<String, Object> o = userOrder(r, r.fLong("order_id"));
            t("invoices").add(obj("order_id", id(o), "email", r.f("email"), "_at", iso(new Date())));
            return obj("success", true);
        });

        // Promo codes, referral, discounts
        get("promocodes", this::listPromocodes);
        post("promocodes/add", this::addPromocode);
        get("referral_settings", r -> {
            Map<String, Object> s = new LinkedHashMap<>(map(seed.get("referral_settings")));
            s.put("code", "REF" + id(r.user()));
            return s;
        });
        get("discounts", r -> discounts(r));
        get("discounts/last", r -> {
            List<Map<String, Object>> d = discounts(r);
            if (d.isEmpty()) throw new HttpError(404, "messages", "no discount");
            return d.get(d.size() - 1);
        });

        // Subscriptions
        get("subscriptions/default", r -> find("subscriptions", s -> "active".equals(s.get("status"))
                && String.valueOf(r.q("country_code")).equalsIgnoreCase(String.valueOf(map(s.get("country")).get("code")))));
        // The ids of the user's cards whose type subscriptions take.
        get("subscriptions/credit_cards/supported", r -> obj("ids", cards(r.user()).stream()
                .filter(c -> ((List<?>) seed.get("supported_card_types")).contains(c.get("card_type"))).map(c -> num(c.get("id"))).collect(Collectors.toList())));
        get("subscriptions/{id}", r -> find("subscriptions", s -> id(s) == r.varLong("id")));
        get("user_subscriptions", r -> where("user_subscriptions", s -> Objects.equals(s.get("_user_id"), id(r.user()))));
        post("user_subscriptions", r -> saveSubscription(r, null));
        put("user_subscriptions/{id}", r -> saveSubscription(r, userSubscription(r)));
        http("DELETE", "user_subscriptions/{id}", r -> {
            Map<String, Object> s = userSubscription(r);
            Map<String, Object> st = map(s.get("status"));
            st.put("state", "not_available");
            st.put("canceled_at", iso(new Date()));
            return s;
        });
        post("user_subscriptions/{id}/cancellation_reasons", r -> {
            Map<String, Object> s = userSubscription(r);
            Long reason = num(r.body().get("cancellation_option_id"));
            if (reason != null && t("review_options").stream().noneMatch(o -> id(o) == reason))
                throw new HttpError(422, "base", "unknown cancellation reason");
            s.put("_cancellation", obj("cancellation_option_id", reason, "text", r.body().get("text")));
            return obj();
        });
        get("review_options", r -> where("review_options", o -> Objects.equals(o.get("_type"), r.q("type"))));

        // Auth
        post("auth/otps", this::sendOtp);
        post("auth/voice_calls", this::sendOtp);
        post("auth/otp_verify", this::verifyOtp);

        // Geocoding
        get("reverse_geocode", r -> t("places").stream()
                .filter(p -> km(r.lat(), r.lon(), dbl(p.get("latitude")), dbl(p.get("longitude"))) <= dbl(seed.get("reverse_geocode_radius_km")))
                .sorted(Comparator.comparingDouble(p -> km(r.lat(), r.lon(), dbl(p.get("latitude")), dbl(p.get("longitude")))))
                .collect(Collectors.toList()));
        get("autocomplete", r -> {
            String q = r.q("query") == null ? "" : r.q("query").toLowerCase(Locale.ROOT);
            return t("places").stream().filter(p -> String.valueOf(p.get("title")).toLowerCase(Locale.ROOT).contains(q))
                    .sorted(Comparator.comparingDouble(p -> km(r.lat(), r.lon(), dbl(p.get("latitude")), dbl(p.get("longitude")))))
                    .map(p -> obj("place_id", p.get("place_id"), "provider", p.get("provider"), "title", p.get("title"), "short_title", p.get("short_title")))
                    .collect(Collectors.toList());
        });
        get("details/{place_id}", r -> find("places", p -> Objects.equals(p.get("place_id"), r.var("place_id"))));

        // Payment (cards are listed and removed; nothing is charged here)
        get("payment_limits", r -> {
            Map<String, Object> s = find("suppliers", x -> Objects.equals(id(x), r.qLong("supplier_id")));
            List<Object> types = s.get("payment_types") == null ? List.of() : (List<Object>) s.get("payment_types");
            return t("payment_limits").stream().filter(l -> types.contains(l.get("type")))
                    .map(l -> with(l, "currency_code", s.get("currency_code"))).collect(Collectors.toList());
        });
        get("last_payment_method", r -> {
            Map<String, Object> last = t("orders").stream().filter(o -> Objects.equals(o.get("_user_id"), id(r.user())))
                    .reduce((a, b) -> b).orElse(null);
            return obj("last_used", last == null ? null
                    : obj("type", last.get("payment_method"), "card_payment_type", last.get("card_payment_type")));
        });
        post("payment_transactions/tips/courier", r -> {
            Map<String, Object> o = userOrder(r, num(r.body().get("order_id")));
            // The tip is kept as asked for and answered unpaid: nothing is charged here.
            t("tips").add(obj("order_id", id(o), "amount", r.body().get("amount"), "credit_card_id", num(r.body().get("credit_card_id")), "paid", false));
            throw new HttpError(402, "base", "the tip was not paid");
        });
        get("credit_cards", r -> cards(r.user()));
        get("credit_cards/{id}", r -> card(r));
        http("DELETE", "credit_cards/{id}", r -> {
            Map<String, Object> c = card(r);
            cards(r.user()).remove(c);
            return c;
        });
        post("credit_cards/verifications", this::createCardVerification);
        get("credit_cards/verifications/{order_reference}", r -> find("card_verifications", v -> Objects.equals(v.get("_user_id"), id(r.user()))
                && Objects.equals(v.get("order_reference"), r.var("order_reference"))));
        // iDEAL details, kept per user (nothing is paid with them here)
        get("stripe/ideal_details", r -> idealDetails(r.user()));
        post("stripe/ideal_details", r -> {
            Map<String, Object> d = idealDetails(r.user());
            for (String k : List.of("full_name", "email", "bank")) d.put(k, r.f(k));
            return d;
        });
        http("DELETE", "stripe/ideal_details", r -> {
            idealDetails(r.user()).clear();
            return obj();
        });

        // Surveys and devices
        post("nps_surveys", r -> {
            Map<String, Object> u = r.user();
            String score = r.f("score");
            t("nps_surveys").add(obj("_user_id", id(u), "score", score == null ? null : Integer.parseInt(score), "comment", r.f("comment")));
            u.put("show_nps_survey", false);
            return obj("success", true);
        });
        post("analytics/users/obdavo_devices", r -> {
            Map<String, Object> d = obj("id", nextId++, "device_id", r.header("X-Device-ID"));
            d.put("_utm", r.body().get("utm_attributes"));
            t("analytics_devices").add(d);
            return d;
        });
        // The support SDK's Help Center (the app's zendesk.url points here): the seed's categories, sections and articles
        get("api/v2/help_center/categories.json", r -> obj("categories", t("help_center_categories")));
        get("api/v2/help_center/categories/{id}/sections.json", r -> obj("sections",
                where("help_center_sections", s -> Objects.equals(num(s.get("_category_id")), r.varLong("id")))));
        get("api/v2/help_center/sections/{id}", r -> obj("section", find("help_center_sections", s -> r.var("id").equals(id(s) + ".json"))));
        get("api/v2/help_center/sections/{id}/articles.json", r -> obj("articles",
                where("help_center_articles", a -> Objects.equals(num(a.get("_section_id")), r.varLong("id")))));
        get("avatars/{id}", r -> {
            byte[] img = avatars.get(r.varLong("id"));
            if (img == null) throw new HttpError(404, "messages", "no avatar");
            return img;
        });
    }

    // ---------------------------------------------------------------- home and search

    private Object supplierGroups(Req r) {
        List<Map<String, Object>> near = nearby(r.lat(), r.lon());
        Long uid = r.userOrNull() == null ? null : id(r.userOrNull());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : t("supplier_groups")) {
            Map<String, Object> p = g.get("params") == null ? Map.of() : map(g.get("params"));
            Predicate<Map<String, Object>> in;
            switch (String.valueOf(g.get("type"))) {
                case "chain": case "chain_nearest":
                    in = s -> p.get("chain_id") != null ? Objects.equals(num(s.get("_chain_id")), num(p.get("chain_id")))
                            : Objects.equals(id(s), num(p.get("supplier_id")));
                    break;
                case "supplier_direct": in = s -> Objects.equals(id(s), num(p.get("supplier_id"))); break;
                case "supplier_type": in = s -> Objects.equals(s.get("type"), p.get("supplier_type")); break;
                case "supplier_filter": in = s -> longs(s.get("_filter_ids")).contains(num(p.get("filter_id"))); break;
                case "supplier_search_query": in = s -> matches(s, String.valueOf(p.get("q"))); break;
                case "top_partner": in = s -> longs(p.get("supplier_ids")).contains(id(s)); break;
                case "recent_orders": in = s -> t("orders").stream().anyMatch(o -> Objects.equals(o.get("_user_id"), uid)); break;
                default: in = s -> true;
            }
            if ("banners".equals(g.get("type")) || near.stream().anyMatch(in)) out.add(g);
        }
        return obj("data", out);
    }

    /** Minimal app versions from the seed; the user's policy links from the seed country's legal agreements. */
    private Object startupInfo(Req r) {
        Map<String, Object> v = map(seed.get("minimal_android_versions"));
        Map<String, Object> user = new LinkedHashMap<>();
        for (Map<String, Object> d : where("legal_agreements", d -> matchesCountry(d, seedStr("country_code")))) {
            if ("privacy_policy".equals(d.get("document_type"))) user.put("privacy_policy", d.get("link"));
            if ("terms_conditions".equals(d.get("document_type"))) user.put("terms_of_service", d.get("link"));
        }
        return obj("minimal_android_client_version", v.get("client"), "minimal_android_courier_version", v.get("courier"),
                "minimal_android_partner_version", v.get("partner"), "policy_links", user.size() == 2 ? obj("user", user) : null);
    }

    private Object locationNotices(Req r) {
        boolean served = !nearby(r.lat(), r.lon()).isEmpty();
        return t("location_notices").stream().filter(n -> {
            if ("no_suppliers".equals(n.get("_when"))) return !served;
            if ("price_increased".equals(n.get("_when"))) return nearby(r.lat(), r.lon()).stream().anyMatch(s -> Boolean.TRUE.equals(s.get("delivery_price_increased")));
            Map<String, Object> a = n.get("_area") == null ? null : map(n.get("_area"));
            return a == null || km(r.lat(), r.lon(), dbl(a.get("latitude")), dbl(a.get("longitude"))) <= dbl(a.get("radius_km"));
        }).sorted(Comparator.comparingLong(n -> num(n.get("priority")))).collect(Collectors.toList());
    }

    private List<Map<String, Object>> nearbyFilters(double lat, double lon) {
        Set<Long> used = new LinkedHashSet<>();
        for (Map<String, Object> s : nearby(lat, lon)) used.addAll(longs(s.get("_filter_ids")));
        return t("filters").stream().filter(f -> used.contains(id(f))).collect(Collectors.toList());
    }

    private Object searchSuppliers(Req r) {
        List<Map<String, Object>> found = (r.q("latitude") == null ? t("suppliers") : nearby(r.lat(), r.lon())).stream()
                .filter(s -> r.q("chain_ids") == null || longs(r.q("chain_ids")).contains(num(s.get("_chain_id"))))
                .filter(s -> r.q("filter_ids") == null || longs(r.q("filter_ids")).stream().anyMatch(longs(s.get("_filter_ids"))::contains))
                .filter(s -> r.q("types") == null || Arrays.asList(r.q("types").split(",")).contains(String.valueOf(s.get("type"))))
                // The app sends supplier_ids empty when it names no supplier (SupplierSearchUseCase).
                .filter(s -> longs(r.q("supplier_ids")).isEmpty() || longs(r.q("supplier_ids")).contains(id(s)))
                .filter(s -> r.q("q") == null || matches(s, r.q("q")))
                .map(s -> supplierOut(s, r.at()))
                .sorted(Comparator.comparing((Map<String, Object> s) -> !(Boolean) s.get("open")))
                .collect(Collectors.toList());
        return r.paged(found);
    }

    private Object searchItems(Req r) {
        String q = r.q("q") == null ? "" : r.q("q").toLowerCase(Locale.ROOT);
        List<Long> near = nearby(r.lat(), r.lon()).stream()
                .filter(s -> r.q("filter_ids") == null || longs(s.get("_filter_ids")).containsAll(longs(r.q("filter_ids"))))
                .map(StandInBackend::id).collect(Collectors.toList());
        return r.paged(t("items").stream().filter(i -> near.contains(num(i.get("supplier_id"))) && !Boolean.FALSE.equals(i.get("active")))
                .filter(i -> (i.get("title") + " " + i.get("description")).toLowerCase(Locale.ROOT).contains(q))
                .map(this::itemOut).collect(Collectors.toList()));
    }

    private boolean matches(Map<String, Object> s, String q) {
        String l = q.toLowerCase(Locale.ROOT);
        return String.valueOf(s.get("title")).toLowerCase(Locale.ROOT).contains(l)
                || t("items").stream().anyMatch(i -> Objects.equals(num(i.get("supplier_id")), id(s))
                && String.valueOf(i.get("title")).toLowerCase(Locale.ROOT).contains(l));
    }

    /** Suppliers whose delivery radius covers the point, nearest first. */
    private List<Map<String, Object>> nearby(double lat, double lon) {
        return t("suppliers").stream()
                .filter(s -> km(lat, lon, dbl(s.get("latitude")), dbl(s.get("longitude"))) <= radius(s))
                .sorted(Comparator.comparingDouble(s -> km(lat, lon, dbl(s.get("latitude")), dbl(s.get("longitude")))))
                .collect(Collectors.toList());
    }

    private double radius(Map<String, Object> s) {
        return s.get("_delivery_radius_km") != null ? dbl(s.get("_delivery_radius_km")) : dbl(seed.get("default_delivery_radius_km"));
    }

    private Map<String, Object> supplierOut(Map<String, Object> s, ZonedDateTime at) {
        Map<String, Object> o = new LinkedHashMap<>(s);
        o.put("filters", t("filters").stream().filter(f -> longs(s.get("_filter_ids")).contains(id(f))).collect(Collectors.toList()));
        o.put("open", isOpen(s, at));
        o.put("promotions_short", t("promotions").stream().filter(p -> Objects.equals(num(p.get("_supplier_id")), id(s)))
                .map(p -> obj("id", p.get("id"), "type", p.get("type"), "discount_amount", p.get("discount_amount"),
                        "discount_rate", p.get("discount_rate"), "min_order_amount", p.get("min_order_amount")))
                .collect(Collectors.toList()));
        List<Map<String, Object>> rv = t("reviews").stream().filter(v -> Objects.equals(num(v.get("supplier_id")), id(s))
                && "supplier".equals(v.get("type"))).collect(Collectors.toList());
        o.put("comments_amount", rv.size());
        if (!rv.isEmpty()) o.put("rating", Math.round(rv.stream().mapToDouble(v -> dbl(v.get("rating"))).average().orElse(0) * 10) / 10.0);
        return o;
    }

    private boolean isOpen(Map<String, Object> s, ZonedDateTime at) {
        if (Boolean.FALSE.equals(s.get("is_active")) || s.get("schedule") == null) return false;
        ZonedDateTime local = at.withZoneSameInstant(zone());
        LocalTime now = local.toLocalTime();
        for (int back = 0; back <= 1; back++) {
            DayOfWeek day = local.getDayOfWeek().minus(back);
            Object ranges = map(s.get("schedule")).get(day.name().toLowerCase(Locale.ROOT));
            if (ranges == null) continue;
            for (Object o : (List<Object>) ranges) {
                LocalTime from = LocalTime.parse(String.valueOf(map(o).get("from")));
                LocalTime to = LocalTime.parse(String.valueOf(map(o).get("to")));
                boolean overnight = !to.isAfter(from);
                if (back == 0 && !now.isBefore(from) && (overnight || now.isBefore(to))) return true;
                if (back == 1 && overnight && now.isBefore(to)) return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- menus

    private List<Map<String, Object>> categories(Long supplierId, boolean tree) {
        List<Map<String, Object>> cats = t("categories").stream()
                .filter(c -> Objects.equals(num(c.get("_supplier_id")), supplierId)).collect(Collectors.toList());
        Function<Long, Long> count = cid -> t("items").stream()
                .filter(i -> Objects.equals(num(i.get("category_id")), cid) && !Boolean.FALSE.equals(i.get("active"))).count();
        if (!tree) return cats.stream().map(c -> obj("id", c.get("id"), "title", c.get("title"), "items_count", count.apply(id(c))))
                .collect(Collectors.toList());
        return subtree(cats, null, count);
    }

    private List<Map<String, Object>> subtree(List<Map<String, Object>> cats, Long parent, Function<Long, Long> count) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : cats) {
            if (!Objects.equals(num(c.get("_parent_id")), parent)) continue;
            List<Map<String, Object>> kids = subtree(cats, id(c), count);
            long n = count.apply(id(c)) + kids.stream().mapToLong(k -> num(k.get("items_count"))).sum();
            out.add(obj("id", c.get("id"), "title", c.get("title"), "items_count", n, "child_categories", kids));
        }
        return out;
    }

    private Map<String, Object> itemOut(Map<String, Object> i) {
        Map<String, Object> s = find("suppliers", x -> Objects.equals(id(x), num(i.get("supplier_id"))));
        Map<String, Object> o = new LinkedHashMap<>(i);
        o.put("supplier_name", s.get("title"));
        o.put("variations", ((List<Object>) i.get("variations")).stream().map(v -> variationOut(i, map(v))).collect(Collectors.toList()));
        o.put("has_available_modifiers", t("modifier_schemes").stream().anyMatch(m -> longs(m.get("_item_ids")).contains(id(i))));
        o.putIfAbsent("images", obj());
        return o;
    }

    private Map<String, Object> variationOut(Map<String, Object> item, Map<String, Object> v) {
        Map<String, Object> o = new LinkedHashMap<>(v);
        o.put("item_id", item.get("id"));
        o.put("currency_code", currencyOf(item.get("supplier_id")));
        o.putIfAbsent("alcohol", item.get("alcohol"));
        o.putIfAbsent("units", List.of());
        return o;
    }

    private Map<String, Object> schemeOut(Map<String, Object> m) {
        Map<String, Object> o = new LinkedHashMap<>(m);
        Map<String, Object> g = new LinkedHashMap<>(map(m.get("modifier_group")));
        Object cur = currencyOf(m.get("_supplier_id"));
        g.put("modifiers", ((List<Object>) g.get("modifiers")).stream().map(x -> modifierOut(map(x), cur)).collect(Collectors.toList()));
        o.put("modifier_group", g);
        return o;
    }

    private Map<String, Object> modifierOut(Map<String, Object> x, Object currency) {
        Map<String, Object> o = with(x, "currency_code", currency);
        o.putIfAbsent("units", List.of());
        return o;
    }

    private Object currencyOf(Object supplierId) {
        return t("suppliers").stream().filter(s -> Objects.equals(id(s), num(supplierId))).map(s -> s.get("currency_code"))
                .findFirst().orElse(seed.get("currency_code"));
    }

    // ---------------------------------------------------------------- users and auth

    private Object sendOtp(Req r) {
        String phone = phone(r.f("phone"));
        if (phone.length() < 8) throw new HttpError(422, "phone", "phone number is invalid");
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        otps.put(phone, code);
        System.out.println("[stand-in backend] code for " + phone + ": " + code);
        return obj("success", true);
    }

    private Object verifyOtp(Req r) {
        String phone = phone(r.f("phone"));
        if (otps.get(phone) == null || !otps.get(phone).equals(r.f("code"))) throw new HttpError(401, "messages", "wrong code");
        otps.remove(phone);
        // The app sends the number without its "+"; the seed's users keep it.
        Map<String, Object> u = t("users").stream().filter(x -> phone.replace("+", "").equals(phone(String.valueOf(x.get("phone"))).replace("+", ""))).findFirst().orElseGet(() -> {
            Map<String, Object> n = obj("id", nextId++, "phone", phone, "images", obj(), "consented_push_notification", false,
                    "consented_email", false, "show_email_confirm_banner", false, "show_nps_survey", false);
            t("users").add(n);
            return n;
        });
        String token = UUID.randomUUID().toString();
        sessions.put(token, id(u));
        return obj("user", userOut(u), "token", token, "uid", phone);
    }

    private Map<String, Object> userOut(Map<String, Object> u) {
        Map<String, Object> o = new LinkedHashMap<>(u);
        addresses(u).stream().filter(a -> Boolean.TRUE.equals(a.get("current"))).findFirst().ifPresent(a -> {
            o.put("address", a.get("title"));
            o.put("latitude", a.get("latitude"));
            o.put("longitude", a.get("longitude"));
        });
        return o;
    }

    private Object updateUser(Req r) {
        Map<String, Object> u = r.user();
        String type = r.header("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            byte[] image = multipartFile(r.raw, type);
            if (image == null) throw new HttpError(422, "messages", "no image part");
            avatars.put(id(u), image);
            String url = baseUrl() + "avatars/" + id(u);
            u.put("images", obj("300x300", url));
            return userOut(u);
        }
        Map<String, Object> b = r.body();
        for (String k : List.of("first_name", "last_name", "consented_push_notification", "consented_email")) {
            if (b.containsKey(k)) u.put(k, b.get(k));
        }
        if (b.containsKey("email")) {
            // A new address waits in unconfirmed_email until its confirmation link is followed.
            Object email = b.get("email");
            boolean confirmed = email == null || email.equals(u.get("email"));
            if (email == null) u.put("email", null);
            u.put("unconfirmed_email", confirmed ? null : email);
            u.put("show_email_confirm_banner", !confirmed);
        }
        return userOut(u);
    }

    private Object deleteUser(Req r) {
        Map<String, Object> u = r.user();
        String phone = phone(u.get("phone"));
        if (otps.get(phone) == null || !otps.get(phone).equals(r.f("otp"))) throw new HttpError(422, "messages", "wrong code");
        otps.remove(phone);
        t("users").remove(u);
        sessions.values().removeIf(v -> v == id(u));
        return obj("delayed", false);
    }

    private Map<String, Object> device(String deviceId, Req r) {
        if (deviceId == null || deviceId.isEmpty()) throw new HttpError(422, "messages", "device_id is missing");
        Map<String, Object> d = t("devices").stream().filter(x -> deviceId.equals(x.get("device_id"))).findFirst().orElseGet(() -> {
            Map<String, Object> n = obj("device_id", deviceId);
            t("devices").add(n);
            return n;
        });
        if (r.userOrNull() != null) d.put("user_id", id(r.userOrNull()));
        d.put("_country_code", r.f("country_code"));
        return d;
    }

    private Object saveCurrentAddress(Req r) {
        Map<String, Object> in = map(r.body().get("address"));
        for (String k : List.of("title", "address_type", "latitude", "longitude", "country_code")) {
            if (in.get(k) == null) throw new HttpError(422, "base", k + " is missing");
        }
        List<Map<String, Object>> list = addresses(r.userOrNull() == null ? guest : r.user());
        Map<String, Object> a = list.stream().filter(x -> in.get("id") != null ? Objects.equals(num(x.get("id")), num(in.get("id")))
                : Objects.equals(x.get("title"), in.get("title")) && dbl(x.get("latitude")) == dbl(in.get("latitude"))
                && dbl(x.get("longitude")) == dbl(in.get("longitude"))).findFirst().orElse(null);
        if (a == null) {
            a = obj("id", nextId++);
            list.add(a);
        }
        for (Map.Entry<String, Object> e : in.entrySet()) if (!"id".equals(e.getKey())) a.put(e.getKey(), e.getValue());
        for (Map<String, Object> x : list) x.put("current", x == a);
        return a;
    }

    private List<Map<String, Object>> addresses(Map<String, Object> u) {
        return (List<Map<String, Object>>) u.computeIfAbsent("_addresses", k -> new ArrayList<>());
    }

    private List<Map<String, Object>> cards(Map<String, Object> u) {
        return (List<Map<String, Object>>) u.computeIfAbsent("_credit_cards", k -> new ArrayList<>());
    }

    private Map<String, Object> idealDetails(Map<String, Object> u) {
        return (Map<String, Object>) u.computeIfAbsent("_ideal_details", k -> new LinkedHashMap<>());
    }

    /**
     * A verification of a card the user adds: the country's gateway (Stripe where the country has
     * Stripe settings, else Fondy) is to charge and return the verification amount. No gateway calls
     * back here, so the verification stays pending and no card is saved.
     */
    private Map<String, Object> createCardVerification(Req r) {
        Map<String, Object> u = r.user();
        String code = r.q("country_code") == null ? seedStr("country_code") : r.q("country_code");
        Map<String, Object> country = find("countries", c -> code.equalsIgnoreCase(String.valueOf(c.get("_code"))));
        Map<String, Object> cv = map(seed.get("card_verification"));
        long id = nextId++;
        Map<String, Object> v = obj("id", id, "order_reference", String.valueOf(id), "status", "pending");
        t("card_verifications").add(with(with(v, "_user_id", id(u)), "_country_code", code));
        boolean stripe = country.get("stripe") != null;
        return obj("card_verification", v, "payment_gateway", stripe ? "stripe" : "fondy", "payment_gateway_params", obj(
                "order_id", String.valueOf(id), "order_desc", cv.get("order_desc"), "currency", country.get("currency_code"),
                "amount", cv.get("amount"), "preauth", "Y", "verification", "Y", "required_rectoken", "Y",
                "merchant_id", cv.get("merchant_id"), "sender_email", u.get("email"),
                "server_callback_url", baseUrl() + "credit_cards/verifications/" + id,
                "client_secret", stripe ? "seti_" + id + "_secret_" + UUID.randomUUID() : null));
    }

    private Map<String, Object> card(Req r) {
        return cards(r.user()).stream().filter(c -> id(c) == r.varLong("id")).findFirst()
                .orElseThrow(() -> new HttpError(404, "messages", "card not found"));
    }

    // ---------------------------------------------------------------- orders

    private Object createOrder(Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> b = r.body();
        List<Object> lines = b.get("ordered_items_attributes") == null ? List.of() : (List<Object>) b.get("ordered_items_attributes");
        if (lines.isEmpty()) throw new HttpError(422, "base", "the order has no items");
        long orderId = nextId++;
        Map<String, Object> supplier = null;
        List<Map<String, Object>> outItems = new ArrayList<>();
        double itemsTotal = 0;
        for (Object lo : lines) {
            Map<String, Object> line = map(lo);
            long variationId = num(line.get("variation_id"));
            long amount = num(line.get("amount"));
            Map<String, Object> item = t("items").stream().filter(i -> ((List<Object>) i.get("variations")).stream()
                    .anyMatch(v -> id(map(v)) == variationId)).findFirst()
                    .orElseThrow(() -> new HttpError(422, "base", "unknown variation " + variationId));
            Map<String, Object> s = find("suppliers", x -> Objects.equals(id(x), num(item.get("supplier_id"))));
            if (supplier != null && id(supplier) != id(s)) throw new HttpError(422, "base", "items from more than one supplier");
            supplier = s;
            Map<String, Object> variation = variationOut(item, ((List<Object>) item.get("variations")).stream().map(StandInBackend::map)
                    .filter(v -> id(v) == variationId).findFirst().get());
            long lineId = nextId++;
            double unit = dbl(variation.get("price"));
            List<Map<String, Object>> opts = new ArrayList<>();
            for (Object oo : list(line.get("ordered_item_options_attributes"))) {
                Map<String, Object> oa = map(oo);
                Map<String, Object> opt = find("item_options", x -> Objects.equals(id(x), num(oa.get("item_option_id"))));
                unit += dbl(opt.get("price")) * num(oa.get("amount"));
                opts.add(obj("id", nextId++, "item_option_id", opt.get("id"), "ordered_item", lineId, "amount", oa.get("amount"),
                        "item_option", with(opt, "currency_code", s.get("currency_code"))));
            }
            List<Map<String, Object>> mods = new ArrayList<>();
            for (Object mo : list(line.get("ordered_modifiers_attributes"))) {
                Map<String, Object> ma = map(mo);
                Map<String, Object> mod = t("modifier_schemes").stream().flatMap(m -> list(map(m.get("modifier_group")).get("modifiers")).stream())
                        .map(StandInBackend::map).filter(x -> Objects.equals(id(x), num(ma.get("modifier_id")))).findFirst()
                        .orElseThrow(() -> new HttpError(422, "base", "unknown modifier " + ma.get("modifier_id")));
                unit += dbl(mod.get("price")) * num(ma.get("amount"));
                mods.add(obj("id", nextId++, "amount", ma.get("amount"), "currency_code", s.get("currency_code"), "price", mod.get("price"),
                        "modifier", modifierOut(mod, s.get("currency_code"))));
            }
            itemsTotal += unit * amount;
            Map<String, Object> cat = t("categories").stream().filter(c -> Objects.equals(id(c), num(item.get("category_id")))).findFirst().orElse(null);
            outItems.add(obj("id", lineId, "order_id", orderId, "variation", variation, "amount", amount, "ordered_item_options", opts,
                    "category", cat == null ? null : obj("id", cat.get("id"), "title", cat.get("title")), "ordered_modifiers", mods,
                    "images", item.getOrDefault("images", obj()), "_client_id", line.get("client_id")));
        }
        boolean scheduled = b.get("delivery_scheduled_at") != null;
        if (!scheduled && !isOpen(supplier, ZonedDateTime.now(zone()))) throw new HttpError(422, "base", "the supplier is closed now");
        Map<String, Object> sup = supplier;
        double delivery = "pickup".equals(b.get("delivery_type")) ? 0 : dbl(supplier.get("delivery_price"));
        final double total = itemsTotal;
        if (t("promotions").stream().anyMatch(p -> Objects.equals(num(p.get("_supplier_id")), id(sup)) && "free_delivery".equals(p.get("type"))
                && total >= dbl(p.get("min_order_amount")))) delivery = 0;
        long cutlery = b.get("cutlery_amount") == null ? 0 : num(b.get("cutlery_amount"));
        double cutleryCost = cutlery * dbl(supplier.get("cutlery_price"));
        double discount = 0;
        if (b.get("promocode_id") != null) {
            Map<String, Object> pc = promocodes(u).stream().filter(p -> Objects.equals(id(p), num(b.get("promocode_id")))).findFirst()
                    .orElseThrow(() -> new HttpError(422, "promocode", "promo code not found"));
            if (!"available".equals(promoStatus(pc))) throw new HttpError(422, "promocode", "promo code is not available");
            discount = Math.min(dbl(pc.get("bonuses_amount")), itemsTotal);
            pc.put("used_count", num(pc.get("used_count")) + 1);
        }
        // As the app's totals: the supplier's bag tax, its small-order fee on items, bag tax and cutlery below its minimum,
        // and the discount the order names at its fixed amount (a percentage one takes nothing off the total).
        double bagTax = dbl(supplier.get("basket_bag_tax"));
        Map<String, Object> dc = b.get("discount_id") == null ? null
                : t("discounts").stream().filter(d -> Objects.equals(id(d), num(b.get("discount_id")))).findFirst().orElse(null);
        double discountUsed = dc == null || "percentage".equals(dc.get("type")) ? 0 : dbl(dc.get("amount"));
        Map<String, Object> fee = supplier.get("fee") == null ? null : map(supplier.get("fee"));
        double base = Math.max(itemsTotal + bagTax + cutleryCost, 0);
        double feeAmount = fee != null && "small_order_fee".equals(fee.get("type"))
                && base < dbl(fee.get("min_revenue")) ? dbl(fee.get("amount")) : 0;
        Map<String, Object> tx = b.get("payment_transaction") == null ? obj() : map(b.get("payment_transaction"));
        String method = tx.get("payment_method") == null ? "cash" : String.valueOf(tx.get("payment_method"));
        Map<String, Object> card = null;
        if (tx.get("credit_card_id") != null) {
            card = cards(u).stream().filter(c -> Objects.equals(id(c), num(tx.get("credit_card_id")))).findFirst()
                    .orElseThrow(() -> new HttpError(422, "credit_card", "card not found"));
        }
        String now = iso(new Date());
        // Order numbers count on from the last one held (the seed's orders'), one an order.
        long uiId = t("orders").stream().mapToLong(x -> num(x.get("ui_id"))).max().orElse(0) + 1;
        Map<String, Object> o = obj("id", orderId, "ui_id", String.valueOf(uiId), "user", userOut(u), "supplier", supplierOut(supplier, ZonedDateTime.now()),
                "currency_code", supplier.get("currency_code"), "price", round(Math.max(itemsTotal + bagTax + cutleryCost + delivery + feeAmount - discount - discountUsed, 0)),
                "delivery_price", round(delivery), "paid_by_bonuses", 0.0, "discount", discount == 0 ? null : String.valueOf(round(discount)),
                // Nothing is charged here: a cash order goes to the supplier, any other waits for a payment that never comes.
                "status", "new", "user_state", "cash".equals(method) ? "waiting_for_supplier" : "waiting_for_transaction",
                "supplier_state", "pending", "user_state_timestamps", obj(), "created_at", now, "updated_at", now,
                "delivery_scheduled_at", b.get("delivery_scheduled_at"), "delayed", scheduled, "title", supplier.get("title"),
                "ordered_items", outItems, "payment_method", method, "card_payment_type", tx.get("card_payment_type"), "credit_card", card,
                "change_for", b.get("change_for"), "comment_for_supplier", b.get("comment_for_supplier"),
                "comment_for_courier", b.get("comment_for_courier"), "reviews", new ArrayList<>(), "courier_tips_paid", false,
                "country_code", supplier.get("country_code"), "item_modification_option", b.get("item_modification_option"),
                "cutlery_amount", cutlery, "cutlery_cost", round(cutleryCost), "can_resend_invoice", !"cash".equals(method),
                "basket_bag_tax", supplier.get("basket_bag_tax"), "delivery_type", b.get("delivery_type"), "fees", List.of());
        // An order waiting for its payment is sent to its payment page: the stand-in's (card_payments), which takes none.
        if (!"cash".equals(method)) o.put("stripe", obj("redirect_url", baseUrl() + "card_payments/" + orderId));
        o.put("_user_id", id(u));
        o.put("_latitude", b.get("latitude"));
        o.put("_longitude", b.get("longitude"));
        o.put("_address", b.get("address"));
        t("orders").add(o);
        orderChanged(o);
        if (t("orders").stream().filter(x -> Objects.equals(x.get("_user_id"), id(u))).count() == 1 && !u.containsKey("_nps_asked")) {
            u.put("show_nps_survey", true);
            u.put("_nps_asked", true);
        }
        return o;
    }

    private Object listOrders(Req r) {
        Long uid = id(r.user());
        List<String> states = r.q("user_states") == null ? null : Arrays.asList(r.q("user_states").split(","));
        boolean waiting = Boolean.parseBoolean(r.q("waiting_for_delivery"));
        List<Map<String, Object>> list = t("orders").stream().filter(o -> Objects.equals(o.get("_user_id"), uid))
                .filter(o -> states == null || states.contains(String.valueOf(o.get("user_state"))))
                .filter(o -> !waiting || "waiting_for_delivery".equals(o.get("user_state")))
                .collect(Collectors.toList());
        Collections.reverse(list);
        return r.paged(list);
    }

    /**
     * The courier's way as the crow flies, in [latitude, longitude] points: from where it is, by the
     * supplier while the order is not picked up yet, to the delivery address where the order has one.
     */
    private Object deliveryRoute(Req r) {
        Map<String, Object> o = userOrder(r, r.varLong("id"));
        if (o.get("courier") == null || map(o.get("courier")).get("coordinates") == null) throw new HttpError(404, "messages", "no route yet");
        List<Object> at = list(map(o.get("courier")).get("coordinates"));
        List<Object> way = new ArrayList<>(List.of(List.of(at.get(1), at.get(0))));
        Map<String, Object> s = map(o.get("supplier"));
        if (String.valueOf(o.get("courier_state")).contains("supplier")) way.add(List.of(s.get("latitude"), s.get("longitude")));
        if (o.get("_latitude") != null) way.add(List.of(o.get("_latitude"), o.get("_longitude")));
        return obj("coordinates", way, "updated_at", o.get("updated_at"));
    }

    private Map<String, Object> userOrder(Req r, Long orderId) {
        Long uid = id(r.user());
        return t("orders").stream().filter(o -> Objects.equals(num(o.get("id")), orderId) && Objects.equals(o.get("_user_id"), uid))
                .findFirst().orElseThrow(() -> new HttpError(404, "messages", "order not found"));
    }

    private Object reorderedItems(Req r) {
        Map<String, Object> o = userOrder(r, r.qLong("order_id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object io : (List<Object>) o.get("ordered_items")) {
            Map<String, Object> line = map(io);
            long variationId = num(map(line.get("variation")).get("id"));
            t("items").stream().filter(i -> !Boolean.FALSE.equals(i.get("active"))).forEach(i -> ((List<Object>) i.get("variations")).stream()
                    .map(StandInBackend::map).filter(v -> id(v) == variationId).findFirst()
                    .ifPresent(v -> out.add(obj("amount", line.get("amount"), "variation", variationOut(i, v),
                            "ordered_item_options", line.get("ordered_item_options"), "ordered_modifiers", line.get("ordered_modifiers")))));
        }
        return out;
    }

    private Object postReview(Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> o = userOrder(r, r.qLong("order_id"));
        Long rating = r.qLong("rating");
        if (rating == null || rating < 1 || rating > 5) throw new HttpError(422, "base", "rating must be 1 to 5");
        List<Long> chosen = list(r.body().get("selected_review_options_attributes")).stream()
                .map(x -> num(map(x).get("review_option_id"))).collect(Collectors.toList());
        Map<String, Object> v = obj("id", nextId++, "comment", r.q("comment") == null ? "" : r.q("comment"), "rating", rating,
                "type", r.q("type"), "supplier_id", id(map(o.get("supplier"))), "order_id", id(o),
                "user", obj("id", id(u), "first_name", u.get("first_name"), "last_name", u.get("last_name"), "images", u.getOrDefault("images", obj())),
                "created_at", iso(new Date()));
        v.put("_review_option_ids", chosen);
        t("reviews").add(v);
        ((List<Object>) o.get("reviews")).add(obj("id", v.get("id"), "rating", rating, "comment", v.get("comment"), "type", v.get("type")));
        return v;
    }

    // ---------------------------------------------------------------- promo codes, discounts, subscriptions

    private List<Map<String, Object>> promocodes(Map<String, Object> u) {
        return (List<Map<String, Object>>) u.computeIfAbsent("_promocodes", k -> new ArrayList<>());
    }

    private String promoStatus(Map<String, Object> p) {
        Date now = new Date();
        if (p.get("finish_at") != null && parseDate(String.valueOf(p.get("finish_at"))).before(now)) return "expired";
        if (p.get("start_at") != null && parseDate(String.valueOf(p.get("start_at"))).after(now)) return "not_available_yet";
        long max = p.get("_max_uses") == null ? 1 : num(p.get("_max_uses"));
        return num(p.get("used_count")) >= max ? "used" : "available";
    }

    private Map<String, Object> promoOut(Map<String, Object> p, Long supplierId) {
        Map<String, Object> o = new LinkedHashMap<>(p);
        String status = promoStatus(p);
        o.put("status", status);
        boolean forSupplier = supplierId == null || p.get("_supplier_ids") == null || longs(p.get("_supplier_ids")).contains(supplierId);
        o.put("availability", obj("enabled", "available".equals(status) && forSupplier,
                "message", forSupplier ? null : "not valid for this supplier"));
        return o;
    }

    private Object listPromocodes(Req r) {
        List<String> filters = r.qAll("filters[]");
        return r.paged(promocodes(r.user()).stream().map(p -> promoOut(p, r.qLong("supplier_id")))
                .filter(p -> filters.isEmpty() || filters.contains(String.valueOf(p.get("status")))).collect(Collectors.toList()));
    }

    private Object addPromocode(Req r) {
        Map<String, Object> u = r.user();
        String code = r.f("code") == null ? "" : r.f("code").trim();
        Map<String, Object> c = t("promocode_catalog").stream().filter(p -> code.equalsIgnoreCase(String.valueOf(p.get("code"))))
                .findFirst().orElseThrow(() -> new HttpError(422, "promocode", "promo code not found"));
        if (promocodes(u).stream().anyMatch(p -> code.equalsIgnoreCase(String.valueOf(p.get("code")))))
            throw new HttpError(422, "promocode", "promo code already added");
        if (Boolean.TRUE.equals(c.get("for_new_users_only")) && t("orders").stream().anyMatch(o -> Objects.equals(o.get("_user_id"), id(u))))
            throw new HttpError(422, "promocode", "promo code is for new users only");
        Map<String, Object> p = new LinkedHashMap<>(c);
        p.put("id", nextId++);
        p.put("used_count", 0L);
        promocodes(u).add(p);
        return promoOut(p, null);
    }

    private List<Map<String, Object>> discounts(Req r) {
        List<String> covers = r.q("cover_type") == null ? null : Arrays.asList(r.q("cover_type").split(","));
        Date now = new Date();
        return t("discounts").stream().filter(d -> matchesCountry(d, r.q("country_code")) && Boolean.TRUE.equals(d.get("enabled")))
                .filter(d -> covers == null || covers.contains(String.valueOf(d.get("cover_type"))))
                .filter(d -> !parseDate(String.valueOf(d.get("start_date"))).after(now) && parseDate(String.valueOf(d.get("end_date"))).after(now))
                .collect(Collectors.toList());
    }

    private Map<String, Object> userSubscription(Req r) {
        return t("user_subscriptions").stream().filter(s -> id(s) == r.varLong("id") && Objects.equals(s.get("_user_id"), id(r.user())))
                .findFirst().orElseThrow(() -> new HttpError(404, "messages", "subscription not found"));
    }

    private Object saveSubscription(Req r, Map<String, Object> existing) {
        Map<String, Object> u = r.user();
        Map<String, Object> in = map(r.body().get("user_subscription"));
        Long cardId = num(in.get("credit_card_id"));
        if (cards(u).stream().noneMatch(c -> Objects.equals(num(c.get("id")), cardId))) throw new HttpError(422, "credit_card", "card not found");
        Long subId = in.get("subscription_id") != null ? num(in.get("subscription_id"))
                : existing != null ? num(existing.get("subscription_id")) : null;
        if (subId == null || t("subscriptions").stream().noneMatch(s -> id(s) == subId)) throw new HttpError(422, "subscription", "subscription not found");
        Map<String, Object> s = existing;
        if (s == null) {
            // Billing is not rebuilt: a new subscription stays unpaid, so it is not available.
            s = obj("id", nextId++, "created_at", iso(new Date()), "status", obj("state", "not_available"));
            s.put("_user_id", id(u));
            t("user_subscriptions").add(s);
        }
        s.put("subscription_id", subId);
        s.put("credit_card_id", cardId);
        return s;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.handler = handler;
        }
    }

    private void get(String p, Handler h) { routes.add(new Route("GET", p, h)); }
    private void post(String p, Handler h) { routes.add(new Route("POST", p, h)); }
    private void put(String p, Handler h) { routes.add(new Route("PUT", p, h)); }
    private void patch(String p, Handler h) { routes.add(new Route("PATCH", p, h)); }
    private void http(String m, String p, Handler h) { routes.add(new Route(m, p, h)); }

    static final class HttpError extends RuntimeException {
        final int code;
        /** The field that the error concerns (the answer lists the message under "messages" only). */
        final String key;

        HttpError(int code, String key, String message) {
            super(message);
            this.code = code;
            this.key = key;
        }
    }

    /** A reply with headers (paging, ETag) around a body. */
    static final class Reply {
        final int code;
        final Object body;
        final Map<String, String> headers;

        Reply(int code, Object body, Map<String, String> headers) {
            this.code = code;
            this.body = body;
            this.headers = headers;
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object body;
        Map<String, String> headers = new LinkedHashMap<>();
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Req r = new Req(ex, path);
            Route route = null;
            boolean pathKnown = false;
            for (Route rt : routes) {
                if (!r.bind(rt.parts)) continue;
                pathKnown = true;
                if (rt.method.equals(ex.getRequestMethod())) {
                    route = rt;
                    break;
                }
            }
            if (route == null) throw new HttpError(pathKnown ? 405 : 404, "messages", "no route for " + ex.getRequestMethod() + " /" + path);
            r.bind(route.parts);
            body = route.handler.handle(r);
            if (body instanceof Reply) {
                code = ((Reply) body).code;
                headers.putAll(((Reply) body).headers);
                body = ((Reply) body).body;
            }
        } catch (HttpError e) {
            code = e.code;
            body = error(e.code, e.getMessage());
        } catch (Exception e) {
            code = 500;
            body = error(500, String.valueOf(e));
            e.printStackTrace();
        }
        byte[] bytes = body == null ? new byte[0] : body instanceof byte[] ? (byte[]) body
                : gson.toJson(pub(body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "image/jpeg" : "application/json; charset=utf-8");
        headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(code, code == 304 || bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (code != 304) os.write(bytes);
        }
    }

    /**
     * The message is listed once, under "messages": every reader in the app reads that list, and
     * parseErrorBody joins it with the field lists, so a copy under the field would show twice.
     */
    private static Map<String, Object> error(int code, String message) {
        return obj("errors", obj("messages", List.of(message)), "statusCode", code);
    }

    /** Drops the stand-in's own "_" keys before a value is sent. */
    private static Object pub(Object o) {
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            ((Map<String, Object>) o).forEach((k, v) -> {
                if (!k.startsWith("_")) out.put(k, pub(v));
            });
            return out;
        }
        if (o instanceof List) return ((List<Object>) o).stream().map(StandInBackend::pub).collect(Collectors.toList());
        return o;
    }

    private final class Req {
        final HttpExchange ex;
        final String[] seg;
        final Map<String, String> vars = new HashMap<>();
        final Map<String, List<String>> query;
        final byte[] raw;
        private Map<String, List<String>> form;
        private Map<String, Object> json;

        Req(HttpExchange ex, String path) throws IOException {
            this.ex = ex;
            this.seg = path.split("/");
            this.query = params(ex.getRequestURI().getRawQuery());
            this.raw = ex.getRequestBody().readAllBytes();
        }

        boolean bind(String[] parts) {
            vars.clear();
            if (parts.length != seg.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), seg[i]);
                else if (!parts[i].equals(seg[i])) return false;
            }
            return true;
        }

        String var(String k) { return URLDecoder.decode(vars.get(k), StandardCharsets.UTF_8); }
        long varLong(String k) {
            try {
                return Long.parseLong(var(k));
            } catch (NumberFormatException e) {
                throw new HttpError(404, "messages", "bad id " + var(k));
            }
        }
        String q(String k) { List<String> v = query.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        List<String> qAll(String k) { return query.getOrDefault(k, List.of()); }
        Long qLong(String k) { return q(k) == null || q(k).isEmpty() ? null : Long.parseLong(q(k)); }
        Integer qInt(String k) { return q(k) == null ? null : Integer.parseInt(q(k)); }
        double lat() { return req(q("latitude"), "latitude"); }
        double lon() { return req(q("longitude"), "longitude"); }
        ZonedDateTime at() { return q("opened_at") == null ? ZonedDateTime.now(zone()) : parseDate(q("opened_at")).toInstant().atZone(zone()); }
        String header(String k) { return ex.getRequestHeaders().getFirst(k); }

        private double req(String v, String name) {
            if (v == null) throw new HttpError(422, "base", name + " is missing");
            return Double.parseDouble(v);
        }

        String f(String k) {
            if (form == null) form = params(new String(raw, StandardCharsets.UTF_8));
            List<String> v = form.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        Long fLong(String k) { return f(k) == null ? null : Long.parseLong(f(k)); }

        Map<String, Object> body() {
            if (json == null) {
                Object o = raw.length == 0 ? null : gson.fromJson(new String(raw, StandardCharsets.UTF_8), Object.class);
                json = o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
            }
            return json;
        }

        Map<String, Object> userOrNull() {
            String token = header("X-User-Token") != null ? header("X-User-Token") : header("X-Token");
            Long uid = token == null ? null : sessions.get(token);
            return uid == null ? null : t("users").stream().filter(u -> id(u) == uid).findFirst().orElse(null);
        }

        Map<String, Object> user() {
            Map<String, Object> u = userOrNull();
            if (u == null) throw new HttpError(401, "messages", "not signed in");
            return u;
        }

        /** page/per_page slice of the list, with the per-page and total headers the app reads. */
        Reply paged(List<Map<String, Object>> all) {
            int perPage = qInt("per_page") == null ? 20 : qInt("per_page");
            int page = qInt("page") == null ? 1 : Math.max(1, qInt("page"));
            int from = Math.min(all.size(), (page - 1) * perPage);
            return new Reply(200, new ArrayList<>(all.subList(from, Math.min(all.size(), from + perPage))),
                    Map.of("per-page", String.valueOf(perPage), "total", String.valueOf(all.size())));
        }

        List<Map<String, Object>> page(List<Map<String, Object>> all) {
            return (List<Map<String, Object>>) paged(all).body;
        }

        /** Answers 304 when If-None-Match names the body's current ETag. */
        Reply etag(Object body) {
            String tag = "\"" + Integer.toHexString(gson.toJson(pub(body)).hashCode()) + "\"";
            return new Reply(tag.equals(header("If-None-Match")) ? 304 : 200, body, Map.of("ETag", tag));
        }
    }

    private static Map<String, List<String>> params(String s) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    /** The bytes of the first part of a multipart body that carries a file name. */
    private static byte[] multipartFile(byte[] raw, String type) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.substring(0, split).contains("filename=")) continue;
            String data = part.substring(split + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            return data.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    // ---------------------------------------------------------------- small helpers

    private List<Map<String, Object>> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    private List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    private Map<String, Object> find(String table, Predicate<Map<String, Object>> p) {
        return t(table).stream().filter(p).findFirst().orElseThrow(() -> new HttpError(404, "messages", "not found in " + table));
    }

    private boolean matchesCountry(Map<String, Object> row, String country) {
        Object c = row.get("_country_code");
        return c == null || country == null || String.valueOf(c).equalsIgnoreCase(country);
    }

    private String seedStr(String k) { return String.valueOf(seed.get(k)); }

    private ZoneId zone() { return ZoneId.of(seedStr("time_zone")); }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> with(Map<String, Object> m, String k, Object v) {
        Map<String, Object> o = new LinkedHashMap<>(m);
        o.put(k, v);
        return o;
    }

    static Map<String, Object> map(Object o) {
        if (!(o instanceof Map)) throw new HttpError(422, "base", "an object was expected");
        return (Map<String, Object>) o;
    }

    static List<Object> list(Object o) { return o == null ? List.of() : (List<Object>) o; }

    static Long num(Object o) {
        if (o == null) return null;
        if (o instanceof Number) return ((Number) o).longValue();
        return Long.parseLong(String.valueOf(o));
    }

    static long id(Map<String, Object> m) { return num(m.get("id")); }

    static double dbl(Object o) { return o == null ? 0 : o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o)); }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    /** Ids from a JSON list or a comma-separated query value. */
    static List<Long> longs(Object o) {
        if (o == null) return List.of();
        if (o instanceof List) return ((List<Object>) o).stream().map(StandInBackend::num).collect(Collectors.toList());
        return Arrays.stream(String.valueOf(o).split(",")).filter(s -> !s.isBlank()).map(s -> Long.parseLong(s.trim())).collect(Collectors.toList());
    }

    /** Digits only: the app sends "380501234567" for "+380 50 123 4567". */
    static String phone(Object p) { return p == null ? "" : String.valueOf(p).replaceAll("[^0-9]", ""); }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    static String iso(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    /** ISO 8601 (with or without a colon in the offset), or the Date.toString() form. */
    static Date parseDate(String s) {
        try {
            return Date.from(OffsetDateTime.parse(s).toInstant());
        } catch (Exception ignored) {
        }
        for (String pattern : List.of("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ", "EEE MMM dd HH:mm:ss zzz yyyy")) {
            try {
                return new SimpleDateFormat(pattern, Locale.ROOT).parse(s.replaceAll("Z$", "+0000"));
            } catch (Exception ignored) {
            }
        }
        throw new HttpError(422, "base", "bad date " + s);
    }
}
