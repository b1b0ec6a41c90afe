package backend.api;

import backend.Request;
import backend.Store;
import backend.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.StubServer.fail;
import static backend.StubServer.ok;

/**
 * Part of the backend stand-in. Services, both versions, the reading and managing side (publishing is ServicePublishApi's).
 *
 * Table "housekeeper" (data/service.json): one flat row per listing, the fields as the publish forms post
 * them (the service/newBean/*Result field names: type, title, areaCodes, tradeCodes, amountStart, ..., and the
 * contact fields name, sex, phone, email, address, duties, department, seatPhone, fax) and id, creator (owner's
 * user id), isRelease ("1" published, "-1" draft), isReleaseTime, createTime, updateTime, browseNum,
 * visibility ("-1" public, "1" only the owner, as MyServiceListAdapter reads it; missing = "-1") and
 * auditStatus (listing review as MyServiceListAdapter reads it: "1" in review, "2" passed, "3" failed;
 * missing = "2", the stand-in has no reviewer). Names (areaName, tradeName, publisher) and the list fields
 * (description, amount, landArea, collectionNum) are worked out when read. Public reads show published,
 * public, passed rows without contacts.
 * Table "report": {id, type, targetId, title, content, reportImgUrl, userId, createTime}.
 * Table "collection": {id, userId, targetId, type ("1" VR, "2" service), createTime}.
 * Table "service" (legacy module): rows as ServiceBean.ServiceDetail / ServiceDetailBean.ServiceDetail with
 * tradeId/areaId; serviceMType 12 = all types.
 */
public class ServiceApi {
    private static final List<String> CONTACT_FIELDS = Arrays.asList(
            "name", "sex", "phone", "email", "address", "duties", "department", "seatPhone", "fax");
    /** Filters that name one option by its 1-based index; a row may hold several, comma-joined. */
    private static final List<String> OPTION_FILTERS = Arrays.asList("investmentMode", "capitalBody", "financingMode",
            "attractMode", "technicalStage", "technologyType", "modeCooperation", "businessType", "consultationType",
            "invitationObject", "invitationWay");

    public static void register(StubServer s) {
        Store db = s.store();

        // ---- new module: public list, detail, contacts ----

        s.route("GET index/housekeeper/page", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : db.findAll("housekeeper", "type", r.param("type"))) {
                if (isPublic(row) && matches(row, r)) {
                    rows.add(listItem(db, row, false));
                }
            }
            rows.sort(newest("isReleaseTime"));
            return ok(Store.page(rows, r));
        });

        s.route("GET index/housekeeper", r -> {
            JsonObject row = listing(db, r);
            String viewer = r.sessionUser();
            boolean mine = row != null && viewer != null && viewer.equals(Store.str(row, "creator"));
            if (row == null || !mine && !isPublic(row)) {
                return fail(500, "该服务不存在或已下架");
            }
            if (!mine) {
                row.addProperty("browseNum", String.valueOf(number(row, "browseNum").intValue() + 1));
            }
            String creator = Store.str(row, "creator");
            JsonArray others = new JsonArray();
            for (JsonObject other : db.findAll("housekeeper", "creator", creator)) {
                if (other != row && isPublic(other)) {
                    others.add(listItem(db, other, false));
                }
            }
            JsonObject otherVo = new JsonObject();
            otherVo.add("data", others);
            JsonObject result = new JsonObject();
            result.addProperty("isFriend", mine ? "myself" : isFriend(db, viewer, creator) ? "friend" : "notfriend");
            result.add("housekeeperVo", listItem(db, row, false));
            result.add("otherHousekeeperVo", otherVo);
            result.add("publisherVo", publisherVo(db, creator));
            return ok(result);
        });

        // contacts: the owner, or a certified account (auditStatus 5)
        s.route("GET authc/basic/contacts", r -> {
            JsonObject row = db.find("housekeeper", "id", r.param("id"));
            if (row == null) {
                return fail(500, "该服务不存在");
            }
            String viewer = r.sessionUser();
            JsonObject user = db.find("user", "id", viewer);
            if (user == null) {
                return fail(500, "会员数据，请先登录");
            }
            if (!viewer.equals(Store.str(row, "creator")) && number(user, "auditStatus").intValue() != 5) {
                return fail(500, "账号认证通过后可见");
            }
            JsonObject contacts = new JsonObject();
            for (String field : CONTACT_FIELDS) {
                if (row.has(field)) {
                    contacts.add(field, row.get(field));
                }
            }
            contacts.addProperty("sex", number(row, "sex").intValue());
            return ok(contacts);
        });

        s.route("POST report", r -> {
            if (r.sessionUser() == null) {
                return fail(500, "请先登录");
            }
            if (db.find("housekeeper", "id", r.param("targetId")) == null) {
                return fail(500, "举报的服务不存在");
            }
            if (r.param("content") == null) {
                return fail(500, "请输入举报原因");
            }
            JsonObject report = new JsonObject();
            for (String field : new String[]{"type", "targetId", "title", "content"}) {
                report.addProperty(field, r.param(field));
            }
            List<String> pics = new ArrayList<>();
            for (String pic : r.param("reportImgUrl", "").split(",")) {
                if (!pic.trim().isEmpty()) {
                    pics.add(pic.trim());
                }
            }
            report.addProperty("reportImgUrl", String.join(",", pics));
            report.addProperty("userId", r.sessionUser());
            db.insert("report", report);
            return ok();
        });

        s.route("POST collection", r -> {
            String userId = r.sessionUser();
            String targetId = r.param("targetId");
            String type = r.param("type");
            if (userId == null) {
                return fail(500, "请先登录");
            }
            if (!"1".equals(type) && !"2".equals(type)
                    || db.find(type.equals("1") ? "pano" : "housekeeper", "id", targetId) == null) {
                return fail(500, "收藏的内容不存在");
            }
            for (JsonObject c : db.findAll("collection", "userId", userId)) {
                if (targetId.equals(Store.str(c, "targetId")) && type.equals(Store.str(c, "type"))) {
                    return fail(500, "您已收藏过");
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("userId", userId);
            c.addProperty("targetId", targetId);
            c.addProperty("type", type);
            db.insert("collection", c);
            return ok();
        });

        // ---- new module: my listings (session user) ----

        s.route("GET housekeeper/page", r -> {
            String me = r.sessionUser();
            if (me == null) {
                return fail(500, "请先登录");
            }
            String type = r.param("type", "1");// "1": all types
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : db.findAll("housekeeper", "creator", me)) {
                if ((type.equals("1") || type.equals(Store.str(row, "type")))
                        && same(r.param("isRelease"), Store.str(row, "isRelease"))
                        && same(r.param("auditStatus"), auditStatus(row))
                        && hasKeyWords(row, r.param("keyWords"))) {
                    rows.add(listItem(db, row, true));
                }
            }
            rows.sort(newest("updateTime"));
            return ok(Store.page(rows, r));
        });

        // the stored listing for its edit form
        s.route("GET housekeeper", r -> {
            JsonObject row = owned(db, r, listing(db, r));
            return row == null ? fail(500, "该服务不存在或无权操作") : ok(listItem(db, row, true));
        });

        s.route("PUT housekeeper/isRelease", r -> {
            JsonObject row = owned(db, r, db.find("housekeeper", "id", r.param("id")));
            String isRelease = r.param("isRelease");
            if (row == null) {
                return fail(500, "该服务不存在或无权操作");
            }
            if (!"1".equals(isRelease) && !"-1".equals(isRelease)) {
                return fail(500, "发布状态有误");
            }
            row.addProperty("isRelease", isRelease);
            row.addProperty("updateTime", Store.now());
            if (isRelease.equals("1")) {// publishing again also brings it to the top
                row.addProperty("isReleaseTime", Store.now());
            }
            return ok();
        });

        s.route("PUT housekeeper/visibility", r -> {
            JsonObject row = owned(db, r, db.find("housekeeper", "id", r.param("id")));
            String visibility = r.param("visibility");
            if (row == null) {
                return fail(500, "该服务不存在或无权操作");
            }
            if (!"1".equals(visibility) && !"-1".equals(visibility)) {
                return fail(500, "可见性有误");
            }
            row.addProperty("visibility", visibility);
            return ok();
        });

        s.route("DELETE housekeeper", r -> {
            JsonObject row = owned(db, r, listing(db, r));
            if (row == null) {
                return fail(500, "该服务不存在或无权操作");
            }
            db.delete("housekeeper", Store.str(row, "id"));
            db.table("collection").removeIf(c -> "2".equals(Store.str(c, "type"))
                    && Store.str(row, "id").equals(Store.str(c, "targetId")));
            return ok();
        });

        // ---- legacy module ----

        s.route("GET index/service/page", r -> {
            String type = r.param("serviceMType", "12");
            List<JsonObject> services = new ArrayList<>(type.equals("12")
                    ? db.table("service") : db.findAll("service", "serviceType", type));
            services.sort(newest("updateTime"));
            return ok(Store.page(services, r));
        });

        s.route("GET service/service/page", r -> {
            String type = r.param("serviceMType", "12");
            List<JsonObject> services = new ArrayList<>();
            for (JsonObject row : db.findAll("service", "creator", r.userId("creator"))) {
                if (type.equals("12") || type.equals(Store.str(row, "serviceType"))) {
                    services.add(row);
                }
            }
            services.sort(newest("updateTime"));
            return ok(Store.page(services, r));
        });

        s.route("GET index/service", r -> {
            JsonObject row = db.find("service", "id", r.param("id"));
            if (row == null) {
                return fail(500, "该服务不存在");
            }
            JsonObject detail = row.deepCopy();
            detail.addProperty("trade", names(db, "trade", "tradeCode", Store.str(row, "tradeId")));
            detail.addProperty("area", names(db, "area", "areaCode", Store.str(row, "areaId")));
            if (!detail.has("locationTypeVo")) {
                detail.add("locationTypeVo", new JsonArray());
            }
            return ok(detail);
        });

        s.route("DELETE service/service", r -> {
            JsonObject row = db.find("service", "id", r.param("id"));
            String me = r.userId();
            if (row == null || me == null || !me.equals(Store.str(row, "creator"))) {
                return fail(500, "该服务不存在或无权操作");
            }
            db.delete("service", Store.str(row, "id"));
            return ok();
        });
    }

    /** The row named by id (and type, when given). */
    private static JsonObject listing(Store db, Request r) {
        JsonObject row = db.find("housekeeper", "id", r.param("id"));
        String type = r.param("type");
        return row == null || type != null && !type.equals(Store.str(row, "type")) ? null : row;
    }

    /** The row if the session user owns it, else null. */
    private static JsonObject owned(Store db, Request r, JsonObject row) {
        String me = r.sessionUser();
        return row != null && me != null && me.equals(Store.str(row, "creator")) ? row : null;
    }

    private static boolean isPublic(JsonObject row) {
        return "1".equals(Store.str(row, "isRelease")) && "-1".equals(visibility(row)) && "2".equals(auditStatus(row));
    }

    private static String visibility(JsonObject row) {
        String v = Store.str(row, "visibility");
        return v == null || v.isEmpty() ? "-1" : v;
    }

    private static String auditStatus(JsonObject row) {
        String a = Store.str(row, "auditStatus");
        return a == null || a.isEmpty() ? "2" : a;
    }

    /**
     * The row as the lists, the detail and the edit form read it: the stored fields (contacts only for
     * the owner, as stored, for the edit forms), the names of its codes, and the fields every list shows
     * whatever the type.
     */
    private static JsonObject listItem(Store db, JsonObject row, boolean forOwner) {
        JsonObject item = row.deepCopy();
        if (!forOwner) {
            CONTACT_FIELDS.forEach(item::remove);
            // the detail reads these as numbers
            for (String field : new String[]{"amountStart", "amountEnd", "investmentMoney"}) {
                if (item.has(field)) {
                    item.addProperty(field, number(row, field));
                }
            }
        }
        String type = Store.str(row, "type");
        String title = Store.str(row, "title");
        if (title == null && "2".equals(type)) {
            title = Store.str(row, "technologyName");
            item.addProperty("title", title);
        }
        item.addProperty("projectName", title);
        item.addProperty("description", description(row));
        item.addProperty("areaName", names(db, "area", "areaCode", Store.str(row, "areaCodes")));
        item.addProperty("tradeName", names(db, "trade", "tradeCode", Store.str(row, "tradeCodes")));
        item.addProperty("publisher", publisherName(db.find("user", "id", Store.str(row, "creator"))));
        item.addProperty("visibility", visibility(row));
        item.addProperty("auditStatus", auditStatus(row));
        item.addProperty("browseNum", String.valueOf(number(row, "browseNum").intValue()));
        int collected = 0;
        for (JsonObject c : db.findAll("collection", "targetId", Store.str(row, "id"))) {
            collected += "2".equals(Store.str(c, "type")) ? 1 : 0;
        }
        item.addProperty("collectionNum", String.valueOf(collected));
        if (!item.has("updateTime")) {
            item.addProperty("updateTime", Store.str(row, "createTime"));
        }
        if (!item.has("isReleaseTime")) {
            item.addProperty("isReleaseTime", Store.str(item, "updateTime"));
        }
        double[] amount = amount(row);
        item.addProperty("amount", amount == null ? 0 : amount[0]);
        item.addProperty("landArea", number(row, "totalArea"));
        return item;
    }

    private static String description(JsonObject row) {
        switch (String.valueOf(Store.str(row, "type"))) {
            case "2": return Store.str(row, "technologyBasic");
            case "3":
            case "6": return Store.str(row, "projectDescription");
            case "4": return Store.str(row, "investmentDescription");
            case "5": return Store.str(row, "attractDescription");
            case "7": return Store.str(row, "remarks");
            case "8": return Store.str(row, "brochure");
            case "9": return Store.str(row, "invitationContent");
            case "10": return Store.str(row, "illustration");
            default: return null;
        }
    }

    /** The amount of a listing in 万元 as a range {from, to}: financing and investment ranges, a project's
     *  planned investment, a site's price; null when the type has none. */
    private static double[] amount(JsonObject row) {
        switch (String.valueOf(Store.str(row, "type"))) {
            case "3":
            case "4": return new double[]{number(row, "amountStart"), number(row, "amountEnd")};
            case "5": return new double[]{number(row, "investmentMoney"), number(row, "investmentMoney")};
            case "6": return new double[]{number(row, "price"), number(row, "price")};
            default: return null;
        }
    }

    /** Whether a public row passes the list's search and filters (empty filters pass everything). */
    private static boolean matches(JsonObject row, Request r) {
        if (!hasKeyWords(row, r.param("keyWords"))) {
            return false;
        }
        if (r.param("areaCodes") != null && !codesMatch(r.param("areaCodes"), Store.str(row, "areaCodes"), true)) {
            return false;
        }
        if (r.param("tradeCodes") != null && !codesMatch(r.param("tradeCodes"), Store.str(row, "tradeCodes"), false)) {
            return false;
        }
        for (String field : OPTION_FILTERS) {
            String wanted = r.param(field);
            if (wanted != null && !Arrays.asList(String.valueOf(Store.str(row, field)).split(",")).contains(wanted)) {
                return false;
            }
        }
        double[] amount = amount(row);
        if (amount == null) {
            amount = new double[]{Double.NaN, Double.NaN};
        }
        double area = row.has("totalArea") ? number(row, "totalArea") : Double.NaN;
        return inRange(amount[0], amount[1], r.param("amountStart"), r.param("amountEnd"))
                && inRange(area, area, r.param("landAreaStart"), r.param("landAreaEnd"));
    }

    /** Whether [from, to] meets the filter range; an open end (null) is unbounded; no filter passes all. */
    private static boolean inRange(double from, double to, String start, String end) {
        if (start == null && end == null) {
            return true;
        }
        if (Double.isNaN(from)) {
            return false;
        }
        try {
            return (start == null || to >= Double.parseDouble(start)) && (end == null || from <= Double.parseDouble(end));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Whether any row code lies within any wanted code (area codes by their non-zero prefix: 330000 holds 330106). */
    private static boolean codesMatch(String wanted, String have, boolean area) {
        if (have == null) {
            return false;
        }
        for (String w : wanted.split(",")) {
            String prefix = area ? w.trim().replaceAll("(00)+$", "") : w.trim();
            for (String h : have.split(",")) {
                if (!prefix.isEmpty() && h.trim().startsWith(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean hasKeyWords(JsonObject row, String keyWords) {
        if (keyWords == null) {
            return true;
        }
        for (String field : new String[]{"title", "technologyName", "projectDescription", "investmentDescription",
                "attractDescription", "technologyBasic", "remarks", "illustration", "invitationContent", "brochure"}) {
            String v = Store.str(row, field);
            if (v != null && v.contains(keyWords.trim())) {
                return true;
            }
        }
        return false;
    }

    private static boolean same(String wanted, String have) {
        return wanted == null || wanted.equals(have);
    }

    private static boolean isFriend(Store db, String viewer, String other) {
        for (JsonObject f : db.findAll("friends", "userId", viewer)) {
            if (other != null && other.equals(Store.str(f, "friendId"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject publisherVo(Store db, String creator) {
        JsonObject user = db.find("user", "id", creator);
        JsonObject vo = new JsonObject();
        vo.addProperty("security", creator);
        vo.addProperty("unitId", creator);
        vo.addProperty("publisher", publisherName(user));
        if (user != null) {
            vo.addProperty("type", number(user, "type").intValue());
            vo.addProperty("headPhotoUrl", Store.str(user, "headPhotoUrl"));
            vo.addProperty("areaName", Store.str(user, "areaName"));
            vo.addProperty("tradeName", Store.str(user, "tradeName"));
        }
        JsonObject pano = db.find("pano", "userId", creator);
        if (pano != null) {
            vo.addProperty("panoId", Store.str(pano, "id"));
            vo.addProperty("panoName", Store.str(pano, "panoName"));
            vo.addProperty("panoCoverUrl", Store.str(pano, "coverUrl"));
        }
        return vo;
    }

    /** The name a user publishes under: the organisation's name by user type, else the person's or login name. */
    static String publisherName(JsonObject user) {
        if (user == null) {
            return null;
        }
        String[] byType = {null, "studioName", "companyName", "devzoneName", "merchantsName"};
        int type = number(user, "type").intValue();
        String name = type > 0 && type < byType.length ? Store.str(user, byType[type]) : null;
        if (name == null || name.isEmpty()) {
            name = Store.str(user, "personName");
        }
        return name == null || name.isEmpty() ? Store.str(user, "loginName") : name;
    }

    /** The names of comma-joined codes from a table of {id, <codeField>, <table>Name} rows, comma-joined. */
    private static String names(Store db, String table, String codeField, String codes) {
        if (codes == null) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (String code : codes.split(",")) {
            JsonObject row = db.find(table, codeField, code.trim());
            if (row == null) {
                row = db.find(table, "id", code.trim());
            }
            if (row != null) {
                names.add(Store.str(row, table + "Name"));
            }
        }
        return String.join(",", names);
    }

    private static Double number(JsonObject row, String field) {
        try {
            return Double.parseDouble(Store.str(row, field).trim());
        } catch (RuntimeException e) {// missing, empty or not a number
            return 0d;
        }
    }

    private static Comparator<JsonObject> newest(String timeField) {
        return (a, b) -> String.valueOf(Store.str(b, timeField)).compareTo(String.valueOf(Store.str(a, timeField)));
    }
}
