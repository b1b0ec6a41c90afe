package backend.api;

import backend.Store;
import backend.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.StubServer.fail;
import static backend.StubServer.ok;

/**
 * Home tab: banner, init/home (featured areas, industries, hot news, hot VR, headlines, image prefix), headlines,
 * app version, the area tree (province -> city -> district), the industry tree and the global search.
 * Tables (data/home.json): banner, area (parentId "0" = province), trade (parentCode "-1" = top level), headlines,
 * appversion; hot news come from "news", hot VR from "pano", companies from "user", services from "housekeeper".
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
            home.add("areaVo", Store.array(db.findAll("area", "parentId", "0")));
            home.add("tradeVo", Store.array(db.findAll("trade", "parentCode", "-1")));
            home.add("newsVo", Store.array(db.findAll("news", "isRecommend", "1")));
            JsonArray panoVo = new JsonArray();
            for (JsonObject pano : db.table("pano")) {
                JsonObject hot = pano.deepCopy();
                hot.addProperty("panoId", Store.str(pano, "id"));
                panoVo.add(hot);
            }
            home.add("panoVo", panoVo);
            home.add("headlinesVo", Store.array(db.table("headlines")));
            JsonObject resourceMap = new JsonObject();
            resourceMap.addProperty("ImgHeadUrl", StubServer.IMG_HEAD_URL);
            home.add("resourceMap", resourceMap);
            return ok(home);
        });

        s.route("GET headlines/list", r -> {
            List<JsonObject> all = db.table("headlines");
            return ok(Store.array(all.subList(0, Math.min(all.size(), r.intParam("maxNum", 20)))));
        });

        // the newest version record of the app type; null when there is none
        s.route("GET appversion/last", r -> {
            List<JsonObject> versions = db.findAll("appversion", "appType", r.param("appType", "1"));
            return ok(versions.isEmpty() ? null : versions.get(versions.size() - 1));
        });

        // provinces (the app sends level=3&parentId= for the top level)
        s.route("GET area/list", r -> ok(Store.array(db.findAll("area", "parentId", r.param("parentId", "0")))));

        // one province with its cities, each with its districts
        s.route("GET area/maps", r -> {
            JsonObject province = db.find("area", "id", r.param("provinceId"));
            if (province == null || !"0".equals(Store.str(province, "parentId"))) {
                return fail(500, "区域不存在");
            }
            return ok(withChildren(db, province, 2));
        });

        s.route("GET country/trade/list", r -> ok(Store.array(db.findAll("trade", "parentCode", r.param("tradeCode", "-1")))));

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

    private static JsonObject withChildren(Store db, JsonObject area, int depth) {
        JsonObject copy = area.deepCopy();
        if (depth > 0) {
            JsonArray children = new JsonArray();
            for (JsonObject child : db.findAll("area", "parentId", Store.str(area, "id"))) {
                children.add(withChildren(db, child, depth - 1));
            }
            copy.add("childAreas", children);
        }
        return copy;
    }

    private static final String[] UNIT_NAMES = {"", "studioName", "companyName", "devzoneName", "merchantsName"};

    /** Units (studio, company, development zone, investment bureau) by name or description, with their showroom. */
    private static List<JsonObject> companies(Store db, String keyword, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject user : db.table("user")) {
            int userType = user.has("type") ? user.get("type").getAsInt() : 0;
            String unitName = userType > 0 && userType < UNIT_NAMES.length ? Store.str(user, UNIT_NAMES[userType]) : null;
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

    /** Released listings by title or description. */
    private static List<JsonObject> services(Store db, String keyword, String serviceType) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : db.table("housekeeper")) {
            String title = Store.str(h, "title");
            String desc = Store.str(h, "description");
            if ("1".equals(Store.str(h, "isRelease")) && (serviceType == null || serviceType.equals(Store.str(h, "type")))
                    && ((title != null && title.contains(keyword)) || (desc != null && desc.contains(keyword)))) {
                list.add(h);
            }
        }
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
        list.sort((a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime")));
        return list;
    }
}
