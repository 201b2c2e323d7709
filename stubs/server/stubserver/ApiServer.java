// Stand-in for the event's volunteer API server (/work/shared/API.md), which is not reachable: it keeps
// its data in memory, seeded from stubs/server/seed.json, so tests and local runs have a real back end.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/** Calls are routed by their last path segment and answered HTTP 200 with a JSON object; /files/ serves the uploaded images. */
public class ApiServer implements HttpHandler {
    private static final Map<String, String> OTP = new ConcurrentHashMap<>();
    private static final Pattern NAME = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"");
    private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"");
    private static final String FILE_DATA = "\0file", FILE_NAME = "\0name", JSON = "\0json";

    private final HttpServer http;
    private final JsonObject seed;
    private final List<JsonObject> users = new ArrayList<>(), notes = new ArrayList<>(), invites = new ArrayList<>(),
            rsvps = new ArrayList<>(), reviews = new ArrayList<>(), messages = new ArrayList<>(),
            awards = new ArrayList<>(), attendance = new ArrayList<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private int nextId = 1000;
    private Map<String, String> f;

    private ApiServer(int port) throws IOException {
        seed = loadSeed();
        seed.getAsJsonArray("users").forEach(u -> users.add(u.getAsJsonObject()));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this);
        http.start();
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public String baseUrl() {
        return origin() + "jlf2022/VolunteerApisv2/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last OTP made by login for that user id, or null (no SMS can be sent). */
    public static String otpFor(String userId) {
        return OTP.get(userId);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("API stand-in running at " + server.baseUrl());
    }

    private static JsonObject loadSeed() throws IOException {
        return JsonParser.parseString(Files.readString(Paths.get("stubs/server/seed.json"))).getAsJsonObject();
    }

    private String origin() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), name = path.substring(path.lastIndexOf('/') + 1);
        byte[] body = ex.getRequestBody().readAllBytes(), out;
        if (path.startsWith("/files/") && files.containsKey(name)) {
            out = files.get(name);
            ex.getResponseHeaders().set("Content-Type", "image/" + (name.endsWith(".png") ? "png" : "jpeg"));
        } else {
            JsonObject reply;
            try {
                f = parse(ex.getRequestHeaders().getFirst("Content-Type"), body, ex.getRequestURI().getRawQuery());
                reply = path.contains("/r/") ? register(name) : route(name);
            } catch (Exception e) {
                reply = res(false, "Server error: " + e);
            }
            out = reply.toString().getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static Map<String, String> parse(String type, byte[] body, String query) {
        Map<String, String> m = new HashMap<>();
        String t = type == null ? "" : type.toLowerCase();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)", Pattern.CASE_INSENSITIVE).matcher(type == null ? "" : type);
        if (query != null) form(m, query);
        if (t.startsWith("multipart/") && bm.find()) {
            String all = new String(body, ISO_8859_1), b = "--" + bm.group(1);
            for (String part : all.split(Pattern.quote(b))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), val = part.substring(h + 4);
                if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
                Matcher n = NAME.matcher(head), fn = FILE.matcher(head);
                if (fn.find()) {
                    m.put(FILE_DATA, val);
                    m.put(FILE_NAME, fn.group(1));
                } else if (n.find()) m.put(n.group(1), new String(val.getBytes(ISO_8859_1), UTF_8));
            }
        } else if (t.startsWith("application/json")) m.put(JSON, new String(body, UTF_8));
        else form(m, new String(body, UTF_8));
        return m;
    }

    private static void form(Map<String, String> m, String s) {
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    private JsonObject route(String name) {
        switch (name) {
            case "get_set_version":
                return res(true, "", "android_version", s(seed, "app_version"), "is_android_mandate", s(seed, "mandate"));
            case "login": {
                String un = p("username").trim();
                JsonObject u = first(users, x -> !un.isEmpty() && (un.equals(s(x, "phone")) || un.equalsIgnoreCase(s(x, "email"))));
                if (u == null) return res(false, "No account found for " + un, "id", "");
                String otp = String.valueOf(1000 + random.nextInt(9000));
                OTP.put(s(u, "id"), otp);
                System.out.println("OTP for " + un + " (user " + s(u, "id") + "): " + otp);
                return res(true, "The verification code has been sent", "id", s(u, "id"));
            }
            case "otp_verify": {
                JsonObject u = user(p("id"));
                if (u == null || !p("otp").equals(OTP.get(p("id")))) return res(false, "Invalid verification code");
                for (String k : new String[]{"device_id", "fcm_id"}) u.addProperty(k, p(k));
                return session(u, false);
            }
            case "refresh_login": {
                JsonObject u = user(p("user_id"));
                return u == null ? res(false, "User not found") : session(u, true);
            }
            case "logout": {
                JsonObject u = user(p("user_id"));
                if (u == null) return res(false, "User not found");
                u.addProperty("device_id", "");
                u.addProperty("fcm_id", "");
                return res(true, "Logged out");
            }
            case "update_team": {
                JsonObject u = user(p("user_id"));
                if (u == null || f.getOrDefault(FILE_DATA, "").isEmpty()) return res(false, "Please choose an image", "data", new JsonObject());
                String fn = f.get(FILE_NAME), file = "u" + s(u, "id") + "_" + (nextId++)
                        + (fn.endsWith(".png") ? ".png" : ".jpg");
                files.put(file, f.get(FILE_DATA).getBytes(ISO_8859_1));
                u.addProperty("image", origin() + "files/" + file);
                return res(true, "Profile image updated", "data", profile(u));
            }
            case "ios_refresh":
                return res(true, "", "departments", seed.get("departments"), "interfaces", seed.get("interfaces"),
                        "referral_name", seed.get("referral_name"), "rsvp_template", seed.get("rsvp_template"));
            case "send_notification": return sendNotification();
            case "get_notification": {
                JsonObject u = user(p("user_id"));
                if (u == null) return res(false, "User not found", "data", new JsonArray());
                if (p("type").equals("count")) return res(true, "", "data", o("count", s(u, "n_count").isEmpty() ? "0" : s(u, "n_count")));
                List<JsonObject> mine = newest(notes, n -> ids(n, "to").contains(s(u, "id")));
                int limit = p("limit").matches("\\d+") ? Integer.parseInt(p("limit")) : 20;
                return res(true, mine.isEmpty() ? "No notifications" : "", "data", arr(mine.stream().limit(limit)
                        .map(n -> o("id", s(n, "id"), "title", s(n, "title"), "message", s(n, "message"),
                                "created", s(n, "created"), "by", by(user(s(n, "by")))))
                        .collect(Collectors.toList())));
            }
            case "update_notification": {
                JsonObject u = user(p("user_id"));
                if (u == null) return res(false, "User not found");
                u.addProperty("n_count", p("n_count").isEmpty() ? "0" : p("n_count"));
                return res(true, "Updated");
            }
            case "get_team_data": return team();
            case "save_attendance": {
                JsonObject by = user(p("member_id")), v = p("user_id").isEmpty() ? byCode(p("unique_code")) : user(p("user_id"));
                if (by == null || v == null) return res(false, "Not a valid volunteer code");
                if (!mark(v, by, today())) return res(false, "Attendance of " + s(v, "name") + " is already marked today");
                return res(true, "Attendance marked for " + s(v, "name"));
            }
            case "save_attendance_new": return attendanceBatch();
            case "change_department": {
                JsonObject v = user(p("user_id")), d = first(list("departments"), x -> s(x, "id").equals(p("department_id")));
                if (v == null || user(p("member_id")) == null || d == null) return res(false, "Please choose a valid department");
                v.add("department", arr(Collections.singletonList(new JsonPrimitive(s(d, "id")))));
                return res(true, s(v, "name") + " moved to " + s(d, "name"));
            }
            case "get_feedbacks": {
                JsonObject u = user(p("user_id"));
                if (u == null) return res(false, "User not found", "data", new JsonArray());
                JsonArray all = feedback(u);
                return res(true, all.size() == 0 ? "No feedback yet" : "", "data", all);
            }
            case "save_feedback": {
                JsonObject u = user(p("user_id")), by = user(p("member_id"));
                double star = p("rating").matches("\\d+(\\.\\d+)?") ? Double.parseDouble(p("rating")) : 0;
                if (u == null || by == null) return res(false, "User not found");
                if (star < 1 || star > 5 || p("review").trim().isEmpty()) return res(false, "Please give a rating and a short review");
                reviews.add(o("about", s(u, "id"), "by", s(by, "id"), "star", p("rating"), "review", p("review").trim(), "created", now()));
                return res(true, "Thank you for your feedback");
            }
            case "volunteer_feedback": {
                JsonObject u = user(p("user_id"));
                if (u == null || p("message").trim().isEmpty()) return res(false, "Please write your feedback");
                messages.add(o("user_id", s(u, "id"), "message", p("message").trim(), "created", now()));
                return res(true, "Thank you for your feedback");
            }
            case "save_award": {
                JsonObject w = user(p("user_id")), by = user(p("member_id"));
                if (w == null || by == null) return res(false, "User not found");
                if (starred(w)) return res(false, s(w, "name") + " is already today's star performer");
                awards.add(o("winner", s(w, "id"), "by", s(by, "id"), "date", today()));
                return res(true, s(w, "name") + " is now a star performer");
            }
            case "get_award": {
                String m = p("member_id");
                return res(true, "", "data", arr(newest(awards, a -> m.isEmpty() || m.equals(s(a, "winner")) || m.equals(s(a, "by")))
                        .stream().map(a -> {
                            JsonObject w = user(s(a, "winner")), by = user(s(a, "by"));
                            JsonArray d = depts(w);
                            return o("winner", o("name", s(w, "name"), "image", s(w, "image")),
                                    "by", o("name", s(by, "name"), "role", s(by, "role")), "date", s(a, "date"),
                                    "department", o("name", d.size() > 0 ? s(d.get(0).getAsJsonObject(), "name") : ""));
                        }).collect(Collectors.toList())));
            }
            case "send_invitee": return sendInvite();
            case "get_invitee":
            case "deactivate_invitee_user_list": {
                String active = name.equals("get_invitee") ? "1" : "0", i = p("user_interface_id");
                List<JsonObject> l = newest(invites, x -> s(x, "user_id").equals(p("user_id")) && s(x, "active").equals(active)
                        && (i.isEmpty() || i.equals(s(x, "user_interface_id"))));
                return res(true, l.isEmpty() ? "No invites found" : "", "data", arr(l));
            }
            case "deactivate_invitee_links": {
                JsonObject x = first(invites, i -> s(i, "id").equals(p("id")) && s(i, "active").equals("1"));
                if (x == null) return res(false, "Invite not found");
                x.addProperty("active", "0");
                return res(true, "The invite link has been deactivated");
            }
            case "resend_invitee_mail":
                return resend(first(invites, i -> s(i, "id").equals(p("id")) && s(i, "active").equals("1")));
            case "userlist": {
                JsonObject x = first(invites, i -> s(i, "id").equals(p("id")));
                return x == null ? res(false, "Invite not found", "record", new JsonArray()) : res(true, x.getAsJsonArray("record").size() == 0 ? "No one has registered yet" : "", "record", x.get("record"));
            }
            case "edit_invitee_user": return editInvite();
            case "save_rsvp": return saveRsvp();
            case "invitee_listing":
            case "delete_listing": {
                String del = name.equals("delete_listing") ? "1" : "0";
                List<JsonObject> l = newest(rsvps, r -> s(r, "user_id").equals(p("user_id")) && s(r, "deleted").equals(del));
                return res(true, l.isEmpty() ? "No invites found" : "", "invitee", arr(l));
            }
            case "resend_email": {
                JsonObject r = first(rsvps, x -> s(x, "id").equals(p("id")) && s(x, "deleted").equals("0"));
                if (r != null) r.addProperty("sent_mail", true);
                return resend(r);
            }
            case "delete_invitee": {
                JsonObject r = first(rsvps, x -> s(x, "id").equals(p("invitee_id")) && s(x, "deleted").equals("0"));
                if (r == null) return res(false, "Invite not found");
                r.addProperty("deleted", "1");
                return res(true, "The invite has been deleted");
            }
            default:
                return res(false, "Unknown endpoint: " + name);
        }
    }

    private JsonObject session(JsonObject u, boolean refresh) {
        JsonObject r = res(true, "Success", "role", s(u, "role"), "is_rsvp", s(seed, "is_rsvp"), "data", profile(u),
                "departments", seed.get("departments"), "interfaces", seed.get("interfaces"),
                "rsvp_template", seed.get("rsvp_template"), "referral_name", seed.get("referral_name"));
        if (refresh) {
            r.addProperty("android_version", s(seed, "app_version"));
            r.addProperty("is_mandate", s(seed, "mandate"));
        }
        return r;
    }

    private JsonObject profile(JsonObject u) {
        return o("id", s(u, "id"), "name", s(u, "name"), "email", s(u, "email"), "role_id", s(u, "role_id"),
                "phone", s(u, "phone"), "device_id", s(u, "device_id"), "image", s(u, "image"),
                "unique_code", s(u, "unique_code"), "role_permission", s(u, "role_permission"),
                "department", depts(u), "avg_feedback", avg(u), "team_leader", leaders(u));
    }

    private JsonObject sendNotification() {
        JsonObject from = user(p("user_id"));
        String type = p("type"), dept = p("department"), role = p("role"), title = p("title").trim(), msg = p("message").trim();
        if (from == null) return res(false, "User not found");
        if (title.isEmpty() || msg.isEmpty()) return res(false, "Please enter a title and a message");
        boolean leader = s(from, "role").equals("Leader");
        List<JsonObject> to = users.stream().filter(x -> x != from
                && (role.isEmpty() || role.equalsIgnoreCase(s(x, "role")))
                && (type.equals("2") ? dept.isEmpty() || ids(x, "department").contains(dept)
                : !leader || ids(x, "team_leader").contains(s(from, "id")))).collect(Collectors.toList());
        if (to.isEmpty()) return res(false, "Nobody matches this audience");
        JsonArray ids = new JsonArray();
        for (JsonObject x : to) {
            ids.add(s(x, "id"));
            x.addProperty("n_count", String.valueOf((s(x, "n_count").isEmpty() ? 0 : Integer.parseInt(s(x, "n_count"))) + 1));
        }
        notes.add(o("id", nextId++, "title", title, "message", msg, "created", now(), "by", s(from, "id"), "type", type, "to", ids));
        return res(true, "Notification sent to " + to.size() + (to.size() == 1 ? " person" : " people"));
    }

    private JsonObject team() {
        JsonObject u = user(p("user_id"));
        if (u == null) return res(false, "User not found", "data", new JsonArray());
        String id = s(u, "id"), role = s(u, "role");
        Predicate<JsonObject> which = p("type").equals("Leader")
                ? x -> s(x, "role").equals("Leader") && x != u && (!role.equals("Volunteer") || ids(u, "team_leader").contains(s(x, "id")))
                : x -> s(x, "role").equals("Volunteer") && (role.equals("Manager") || role.equals("Leader") && ids(x, "team_leader").contains(id));
        List<JsonObject> l = users.stream().filter(which).map(x -> o("id", s(x, "id"), "name", s(x, "name"),
                "role", s(x, "role"), "email", s(x, "email"), "phone", s(x, "phone"), "image", s(x, "image"),
                "unique_code", s(x, "unique_code"), "is_star", starred(x) ? "1" : "0",
                "is_reted", first(reviews, r -> s(r, "about").equals(s(x, "id")) && s(r, "by").equals(id)) != null ? "1" : "0",
                "avg_feedback", avg(x), "feedback_all", feedback(x), "department", depts(x), "team_leader", leaders(x)))
                .collect(Collectors.toList());
        return res(true, l.isEmpty() ? "No record found" : "", "data", arr(l));
    }

    /** {"members":[{member_id, unique_code, date "yyyy-MM-dd HH:mm:ss"}]}, as ServiceShrinkActivity sends it. */
    private JsonObject attendanceBatch() {
        int saved = 0, skipped = 0;
        for (JsonElement e : JsonParser.parseString(f.get(JSON)).getAsJsonObject().getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject(), v = byCode(s(m, "unique_code")), by = user(s(m, "member_id"));
            if (v != null && by != null && mark(v, by, s(m, "date").substring(0, 10))) saved++;
            else skipped++;
        }
        return res(true, saved + " attendance saved, " + skipped + " skipped");
    }

    private JsonObject sendInvite() {
        JsonObject u = user(p("user_id")), itf = first(list("interfaces"), x -> s(x, "id").equals(p("user_interface_id")));
        JsonObject no = o("confirm", false);
        if (u == null || itf == null || p("name").trim().isEmpty() || !p("qty").matches("[1-9]\\d*"))
            return res(false, "Please enter a name, a quantity and a valid invite type", "description", no);
        if (!p("is_confirm").equals("1") && duplicate(invites, "active", "0"))
            return res(true, "An invite for this email or phone number already exists. Send another one?", "description", no);
        JsonObject x = o("id", nextId++, "user_id", s(u, "id"), "user_interface_id", s(itf, "id"), "interface_name", s(itf, "name"),
                "used_qty", "0", "created", now(), "image", "", "url", url(), "active", "1", "resent", 0, "record", new JsonArray());
        for (String k : new String[]{"name", "email", "phone", "countryCode", "qty", "interface_category", "accommodation_required",
                "transportation_required", "referral_name", "notes", "festival_dates"}) x.addProperty(k, p(k).trim());
        x.addProperty("is_lunch_allowed", String.valueOf(p("is_lunch_allowed").equals("1")));
        x.addProperty("is_dinner_allowed", String.valueOf(p("is_dinner_allowed").equals("1")));
        invites.add(x);
        return res(true, "The invite has been sent to " + s(x, "name"), "description", o("confirm", true));
    }

    private JsonObject editInvite() {
        JsonObject x = first(invites, i -> s(i, "id").equals(p("id"))), yes = o("confirm", true);
        if (x == null) return res(false, "Invite not found", "description", yes);
        if (p("name").trim().isEmpty() || !p("qty").matches("\\d+") || Integer.parseInt(p("qty")) < Math.max(1, Integer.parseInt(s(x, "used_qty"))))
            return res(false, "Please enter a name and a quantity of at least " + Math.max(1, Integer.parseInt(s(x, "used_qty"))), "description", yes);
        for (String k : new String[]{"name", "email", "phone", "countryCode", "qty", "interface_category"}) x.addProperty(k, p(k).trim());
        x.addProperty("is_lunch_allowed", String.valueOf(p("is_lunch_allowed").equals("1")));
        x.addProperty("is_dinner_allowed", String.valueOf(p("is_dinner_allowed").equals("1")));
        // The edit screen offers no interface choice (it sends the last one login stored), so the invite keeps its own.
        return res(true, "The invite has been updated", "description", yes);
    }

    private JsonObject saveRsvp() {
        JsonObject u = user(p("user_id")), no = o("confirm", false);
        if (u == null || p("name").trim().isEmpty()) return res(false, "Please enter a name", "description", no);
        if (!p("is_confirm").equals("1") && duplicate(rsvps, "deleted", "1"))
            return res(true, "An RSVP invite for this email or phone number already exists. Send another one?", "description", no);
        List<String> types = Arrays.stream(p("invitation_type").split(",")).map(String::trim)
                .map(t -> first(list("rsvp_template"), x -> s(x, "id").equals(t))).filter(t -> t != null)
                .map(t -> s(t, "name")).collect(Collectors.toList());
        JsonObject r = o("id", nextId++, "user_id", s(u, "id"), "name", p("name").trim(), "email", p("email").trim(),
                "phone", p("phone").trim(), "country_code", p("countryCode"), "qty", "1", "status", "0", "created", now(),
                "referral_name", p("referral_name").trim(), "note", p("note").trim(), "is_guest_coming", p("is_guest_coming").equals("1"),
                "invitation_type", String.join(", ", types), "sent_mail", !p("email").trim().isEmpty(), "url", url(), "deleted", "0", "resent", 0);
        rsvps.add(r);
        return res(true, "The RSVP invite has been sent to " + s(r, "name"), "description", o("confirm", true));
    }

    /** GET/POST r/{url token}?name=..&email=..: a guest registers through an invite link (what the link's page would do). */
    private JsonObject register(String token) {
        String name = p("name").trim();
        JsonObject x = first(invites, i -> s(i, "url").equals(token) && s(i, "active").equals("1"));
        JsonObject r = first(rsvps, i -> s(i, "url").equals(token) && s(i, "deleted").equals("0"));
        if (name.isEmpty() || x == null && r == null) return res(false, "Invalid or expired link");
        if (r != null) {
            r.addProperty("status", "1");
            return res(true, "Registered");
        }
        int used = Integer.parseInt(s(x, "used_qty"));
        if (used >= Integer.parseInt(s(x, "qty"))) return res(false, "All passes of this invite are taken");
        x.addProperty("used_qty", String.valueOf(used + 1));
        x.getAsJsonArray("record").add(o("name", name, "email", p("email").trim(), "festival_dates", s(x, "festival_dates"),
                "created", now(), "unique_code", "JLF22G" + (nextId++), "image", ""));
        return res(true, "Registered");
    }

    /** Counts a resend of an invite or RSVP and names where it went: the email, else the phone. */
    private static JsonObject resend(JsonObject x) {
        if (x == null) return res(false, "Invite not found");
        x.addProperty("resent", String.valueOf(Integer.parseInt(s(x, "resent")) + 1));
        return res(true, "The invite has been sent again to " + (s(x, "email").isEmpty() ? s(x, "phone") : s(x, "email")));
    }

    private boolean duplicate(List<JsonObject> l, String flag, String skip) {
        String email = p("email").trim(), phone = p("phone").trim();
        return first(l, x -> !s(x, flag).equals(skip) && (!email.isEmpty() && email.equalsIgnoreCase(s(x, "email"))
                || !phone.isEmpty() && phone.equals(s(x, "phone")))) != null;
    }

    private boolean mark(JsonObject v, JsonObject by, String day) {
        if (first(attendance, a -> s(a, "user_id").equals(s(v, "id")) && s(a, "date").equals(day)) != null) return false;
        attendance.add(o("user_id", s(v, "id"), "member_id", s(by, "id"), "date", day));
        return true;
    }

    private boolean starred(JsonObject u) {
        return first(awards, a -> s(a, "winner").equals(s(u, "id")) && s(a, "date").equals(today())) != null;
    }

    private JsonObject avg(JsonObject u) {
        double avg = reviews.stream().filter(r -> s(r, "about").equals(s(u, "id")))
                .mapToDouble(r -> Double.parseDouble(s(r, "star"))).average().orElse(0);
        return o("star", String.format(java.util.Locale.ROOT, "%.1f", avg));
    }

    private JsonArray feedback(JsonObject u) {
        return arr(newest(reviews, r -> s(r, "about").equals(s(u, "id"))).stream().map(r -> o("star", s(r, "star"),
                "created", s(r, "created"), "review", s(r, "review"), "by", by(user(s(r, "by"))))).collect(Collectors.toList()));
    }

    private JsonObject by(JsonObject u) {
        return o("name", s(u, "name"), "role", s(u, "role"), "image", s(u, "image"), "department", depts(u));
    }

    private JsonArray leaders(JsonObject u) {
        return arr(ids(u, "team_leader").stream().map(this::user).filter(l -> l != null).map(l -> o("id", s(l, "id"),
                "name", s(l, "name"), "email", s(l, "email"), "phone", s(l, "phone"), "department", depts(l)))
                .collect(Collectors.toList()));
    }

    private JsonArray depts(JsonObject u) {
        List<String> mine = u == null ? Collections.emptyList() : ids(u, "department");
        return arr(list("departments").stream().filter(d -> mine.contains(s(d, "id"))).collect(Collectors.toList()));
    }

    private String url() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    private JsonObject user(String id) {
        return first(users, u -> s(u, "id").equals(id));
    }

    private JsonObject byCode(String code) {
        return code.isEmpty() ? null : first(users, u -> s(u, "unique_code").equalsIgnoreCase(code));
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        seed.getAsJsonArray(key).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private static List<String> ids(JsonObject o, String key) {
        List<String> l = new ArrayList<>();
        if (o.get(key) instanceof JsonArray) o.getAsJsonArray(key).forEach(e -> l.add(e.getAsString()));
        return l;
    }

    private static JsonObject first(List<JsonObject> l, Predicate<JsonObject> p) {
        return l.stream().filter(p).findFirst().orElse(null);
    }

    private static List<JsonObject> newest(List<JsonObject> l, Predicate<JsonObject> p) {
        List<JsonObject> r = l.stream().filter(p).collect(Collectors.toList());
        Collections.reverse(r);
        return r;
    }

    private String p(String key) {
        return f.getOrDefault(key, "");
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String now() {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm").format(new Date());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static JsonArray arr(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    private static JsonObject res(boolean ok, String message, Object... kv) {
        JsonObject r = o(kv);
        r.addProperty("success", ok);
        r.addProperty("message", message);
        return r;
    }

    private static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            r.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v)));
        }
        return r;
    }
}
