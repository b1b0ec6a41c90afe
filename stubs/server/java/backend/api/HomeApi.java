package backend.api;

import backend.Store;
import backend.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.StubServer.ok;

/**
 * Part of the backend stand-in. Home tab: banner, init/home (featured areas, industries, hot news, hot VR, headlines, image prefix), headlines,
 * app version and the global search.
 * Tables (data/home.json): banner, area (provinces), trade (top level), headlines, appversion; hot news come from
 * "news", hot VR from "pano", companies from "user", services from "housekeeper".
 */
public class HomeApi {

    public static void register(StubServer s) {
        Store db = s.store();

        s.route("GET index/focus/list", r -> {
            JsonObject result = new JsonObject();
            result.add("data", Store.array(db.table("banner")));
            return ok(result);
        });

        s.route("GET init/home", r -> {
            JsonObject home = new JsonObject();
            home.add("areaVo", Store.array(db.table("area")));
            home.add("tradeVo", Store.array(db.table("trade")));
            home.add("newsVo", Store.array(Store.newestFirst(db.findAll("news", "isRecommend", "1"))));
            JsonArray panoVo = new JsonArray();
            for (JsonObject pano : db.table("pano")) {
                JsonObject hot = pano.deepCopy();
                hot.addProperty("panoId", Store.str(pano, "id"));
                panoVo.add(hot);
            }
            home.add("panoVo", panoVo);
            home.add("headlinesVo", Store.array(Store.newestFirst(db.table("headlines"))));
            JsonObject resourceMap = new JsonObject();
            resourceMap.addProperty("ImgHeadUrl", StubServer.IMG_HEAD_URL);
            home.add("resourceMap", resourceMap);
            return ok(home);
        });

        s.route("GET headlines/list", r -> {
            List<JsonObject> all = Store.newestFirst(db.table("headlines"));
            return ok(Store.array(all.subList(0, Math.min(all.size(), r.intParam("maxNum", 20)))));
        });

        // the newest version record of the app type; null when there is none
        s.route("GET appversion/last", r -> {
            List<JsonObject> versions = db.findAll("appversion", "appType", r.param("appType", "1"));
            return ok(versions.isEmpty() ? null : versions.get(versions.size() - 1));
        });

        // sort: 1 companies, 2 services, 3 articles, empty = all three (each paged); type = user type, serviceType = service type
        s.route("GET index/global/search", r -> {
            String keyword = r.param("keyword", "");
            String sort = r.param("sort", "");
            JsonObject result = new JsonObject();
            result.add("governmentCompanyVo", Store.page(sort.isEmpty() || sort.equals("1")
                    ? companies(db, keyword, r.param("type")) : new ArrayList<>(), r));
            result.add("housekeeperBasicVo", Store.page(sort.isEmpty() || sort.equals("2")
                    ? services(db, keyword, r.param("serviceType")) : new ArrayList<>(), r));
            result.add("newsVo", Store.page(sort.isEmpty() || sort.equals("3")
                    ? articles(db, keyword) : new ArrayList<>(), r));
            return ok(result);
        });
    }

    private static final String[] UNIT_NAMES = {"", "studioName", "companyName", "devzoneName", "merchantsName"};

    /** The organisation name of a studio, company, development zone or investment bureau user; null otherwise. */
    private static String unitName(JsonObject user) {
        int type = user != null && user.has("type") ? user.get("type").getAsInt() : 0;
        return type > 0 && type < UNIT_NAMES.length ? Store.str(user, UNIT_NAMES[type]) : null;
    }

    /** Units (studio, company, development zone, investment bureau) by name or description, with their showroom. */
    private static List<JsonObject> companies(Store db, String keyword, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject user : db.table("user")) {
            int userType = user.has("type") ? user.get("type").getAsInt() : 0;
            String unitName = unitName(user);
            String desc = Store.str(user, "description");
            if (unitName == null || (type != null && !type.equals(String.valueOf(userType)))
                    || !(unitName.contains(keyword) || (desc != null && desc.contains(keyword)))) {
                continue;
            }
            String userId = Store.str(user, "id");
            JsonObject pano = db.find("pano", "userId", userId);
            JsonObject item = new JsonObject();
            item.addProperty("userId", userId);
            item.addProperty("unitId", userId);
            item.addProperty("unitName", unitName);
            item.addProperty("unitDesc", desc);
            item.addProperty("type", userType);
            item.addProperty("coverUrl", Store.str(user, "headPhotoUrl"));
            if (pano != null) {
                item.addProperty("panoId", Store.str(pano, "id"));
                item.addProperty("panoName", Store.str(pano, "panoName"));
                item.addProperty("panoCoverUrl", Store.str(pano, "coverUrl"));
            }
            list.add(item);
        }
        return list;
    }

    /** The text fields of a listing that a keyword is looked for in; the first present one is its description. */
    private static final String[] SERVICE_TEXTS = {"technologyBasic", "projectDescription", "investmentDescription",
            "attractDescription", "remarks", "brochure", "invitationContent", "illustration"};

    /** Public listings (released, visible, approved) of the type by title or text, newest first. */
    private static List<JsonObject> services(Store db, String keyword, String serviceType) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : db.table("housekeeper")) {
            String title = Store.str(h, "title") != null ? Store.str(h, "title") : Store.str(h, "technologyName");
            String description = null;
            boolean found = title != null && title.contains(keyword);
            for (String field : SERVICE_TEXTS) {
                String text = Store.str(h, field);
                description = description == null ? text : description;
                found |= text != null && text.contains(keyword);
            }
            if (!found || !"1".equals(Store.str(h, "isRelease")) || "1".equals(Store.str(h, "visibility"))
                    || !"2".equals(Store.str(h, "auditStatus") == null ? "2" : Store.str(h, "auditStatus"))
                    || (serviceType != null && !serviceType.equals(Store.str(h, "type")))) {
                continue;
            }
            JsonObject publisher = db.find("user", "id", Store.str(h, "creator"));
            JsonObject item = new JsonObject();
            for (String field : new String[]{"id", "type", "creator", "isRelease", "auditStatus", "browseNum"}) {
                item.addProperty(field, Store.str(h, field));
            }
            item.addProperty("title", title);
            item.addProperty("description", description);
            item.addProperty("publisher", unitName(publisher));
            item.addProperty("publisherName", Store.str(h, "name") != null ? Store.str(h, "name") : unitName(publisher));
            item.addProperty("updateTime", Store.str(h, "updateTime") != null ? Store.str(h, "updateTime") : Store.str(h, "createTime"));
            list.add(item);
        }
        list.sort((a, b) -> Store.str(b, "updateTime").compareTo(Store.str(a, "updateTime")));
        return list;
    }

    /** Articles by title or content, newest first. */
    private static List<JsonObject> articles(Store db, String keyword) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : db.table("news")) {
            String title = Store.str(n, "title");
            String content = Store.str(n, "content");
            if ((title != null && title.contains(keyword)) || (content != null && content.contains(keyword))) {
                list.add(n);
            }
        }
        return Store.newestFirst(list);
    }
}
