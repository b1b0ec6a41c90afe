package backend.api;

import backend.Request;
import backend.Store;
import backend.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.StubServer.fail;
import static backend.StubServer.ok;

/**
 * Part of the backend stand-in. VR showrooms: own VR (pano/userid, null = no VR yet; pano/upload; PUT pano), uploads (upload/pic), featured
 * regions (area/list, area/maps), the industry tree (country/trade/list), showroom lists (index/front/page,
 * commercialreaches/user/page), a unit's card (commercialreaches/{studio|company|devzone|merchants}/info) and
 * a showroom's public columns and content (index/pano/rama/*, legacy pano/ftpanocolumn, pano/columncontent/*).
 * Tables (data/vr.json): "pano" {id, userId, panoName, description, coverUrl, unitId, type, tagName, tradeCode};
 * "areaChild" (cities and districts below the provinces of "area", by parentId); "areaSite" {areaId,
 * merchantsWebSite, operationCenter}; "tradeChild" (industries below the top ones of "trade", by parentCode);
 * "unitInfo" {userId, realName, businessDesc, capital, createDate, companyType}. Columns and content are
 * VrContentApi's tables "panocolumn" and "columncontent".
 * Uploaded files are kept by the server and served at StubServer.IMG_HEAD_URL + the returned path.
 */
public class VrApi {
    /** The user fields holding a unit's name and website, by user type 1..4. */
    static final String[] NAME_FIELDS = {null, "studioName", "companyName", "devzoneName", "merchantsName"};
    private static final String[] WEBSITE_FIELDS = {null, "studioWebsite", "companyWebsite", "devzoneWebsite", "merchantsWebsite"};

    public static void register(StubServer s) {
        Store db = s.store();

        s.route("GET pano/userid", r -> ok(db.find("pano", "userId", r.param("userId", r.sessionUser()))));

        s.route("POST pano/upload", r -> {
            String userId = r.userId("userId");
            JsonObject user = db.find("user", "id", userId);
            Request.Part file = r.file("file");
            if (user == null) {
                return fail(500, "请先登录");
            }
            if (file == null) {
                return fail(500, "请选择全景图片");
            }
            JsonObject pano = db.find("pano", "userId", userId);
            if (pano == null) {
                pano = new JsonObject();
                pano.addProperty("userId", userId);
                pano.addProperty("unitId", userId);
                pano.addProperty("type", user.get("type").getAsInt());
                db.insert("pano", pano);
            }
            pano.addProperty("panoName", r.param("panoName"));
            pano.addProperty("description", r.param("description"));
            pano.addProperty("coverUrl", s.saveFile("jpg", file.contentType, file.data));
            return ok();
        });

        // rename or describe one's own VR
        s.route("PUT pano", r -> {
            JsonObject pano = db.find("pano", "id", r.param("id"));
            if (pano == null || !Store.str(pano, "userId").equals(r.sessionUser())) {
                return fail(500, "VR不存在");
            }
            if (r.param("panoName") == null) {
                return fail(500, "请输入VR名称");
            }
            pano.addProperty("panoName", r.param("panoName"));
            pano.addProperty("description", r.param("description", ""));
            return ok();
        });

        s.route("POST upload/pic", r -> {
            Request.Part file = r.file("file");
            if (file == null || file.data.length == 0) {
                return fail(500, "请选择图片");
            }
            String name = file.filename == null ? "" : file.filename;
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "jpg";
            return ok(s.saveFile(ext, file.contentType, file.data));
        });

        // ---- regions and industries ----

        s.route("GET area/list", r -> ok(Store.array(db.table("area"))));

        // a province with its cities and their districts, and its links
        s.route("GET area/maps", r -> {
            JsonObject province = db.find("area", "id", r.param("provinceId"));
            if (province == null) {
                return fail(500, "区域不存在");
            }
            JsonObject result = province.deepCopy();
            JsonObject site = db.find("areaSite", "areaId", Store.str(province, "id"));
            for (String link : new String[]{"merchantsWebSite", "operationCenter"}) {
                result.addProperty(link, site == null ? "" : Store.str(site, link));
            }
            JsonArray cities = new JsonArray();
            for (JsonObject city : db.findAll("areaChild", "parentId", Store.str(province, "id"))) {
                JsonObject c = city.deepCopy();
                c.add("childAreas", Store.array(db.findAll("areaChild", "parentId", Store.str(city, "id"))));
                cities.add(c);
            }
            result.add("childAreas", cities);
            return ok(result);
        });

        s.route("GET country/trade/list", r -> {
            String parent = r.param("tradeCode", "-1");
            List<JsonObject> trades = new ArrayList<>(db.findAll("trade", "parentCode", parent));
            trades.addAll(db.findAll("tradeChild", "parentCode", parent));
            return ok(Store.array(trades));
        });

        // ---- showroom lists ----

        // hot VR, filtered by keyword, unit type, area and industry
        s.route("GET index/front/page", r -> {
            List<JsonObject> items = new ArrayList<>();
            String keyword = r.param("keyword");
            for (JsonObject pano : db.table("pano")) {
                JsonObject owner = db.find("user", "id", Store.str(pano, "userId"));
                if ((keyword == null || String.valueOf(Store.str(pano, "panoName")).contains(keyword))
                        && sameType(pano, r.param("type")) && inArea(owner, r.param("areaId"))
                        && inTrade(Store.str(pano, "tradeCode"), r.param("tradeCode"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("panoId", Store.str(pano, "id"));
                    item.addProperty("panoName", Store.str(pano, "panoName"));
                    item.addProperty("coverUrl", Store.str(pano, "coverUrl"));
                    item.add("type", pano.get("type"));
                    item.addProperty("unitId", Store.str(pano, "unitId"));
                    item.addProperty("userId", Store.str(pano, "userId"));
                    items.add(item);
                }
            }
            return ok(Store.page(items, r));
        });

        // the units of one type in an area or industry, with their VR if they have one
        s.route("GET commercialreaches/user/page", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject user : db.findAll("user", "type", r.param("type"))) {
                JsonObject pano = db.find("pano", "userId", Store.str(user, "id"));
                String name = unitName(user);
                if (inArea(user, r.param("areaId"))
                        && inTrade(pano == null ? null : Store.str(pano, "tradeCode"), r.param("tradeCode"))
                        && (r.param("keyword") == null || name.contains(r.param("keyword")))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("userId", Store.str(user, "id"));
                    item.addProperty("unitId", Store.str(user, "id"));
                    item.addProperty("unitName", name);
                    item.add("type", user.get("type"));
                    item.addProperty("coverUrl", Store.str(user, "logoUrl"));
                    item.addProperty("unitDesc", Store.str(user, "description"));
                    if (pano != null) {
                        item.addProperty("panoId", Store.str(pano, "id"));
                        item.addProperty("panoName", Store.str(pano, "panoName"));
                        item.addProperty("panoCoverUrl", Store.str(pano, "coverUrl"));
                    }
                    items.add(item);
                }
            }
            return ok(Store.page(items, r));
        });

        // a unit's card; the app asks the path of the type it believes, the unit is found by its id
        for (String kind : new String[]{"studio", "company", "devzone", "merchants"}) {
            s.route("GET commercialreaches/" + kind + "/info", r -> {
                JsonObject user = db.find("user", "id", r.param("id"));
                return user == null ? fail(500, "单位不存在") : ok(unitCard(db, user));
            });
        }

        // a showroom's columns and content, and collections
        VrContentApi.register(s);
        CollectionApi.register(s);
    }

    /** The unit as VrListItemBean.VrListItemDetail: the user's public fields, its extra data and its VR. */
    private static JsonObject unitCard(Store db, JsonObject user) {
        JsonObject card = AccountApi.userInfo(user);
        int type = user.get("type").getAsInt();
        if (type >= 1 && type <= 2) {
            card.addProperty("website", Store.str(user, WEBSITE_FIELDS[type]));
        }
        card.addProperty("userId", Store.str(user, "id"));
        JsonObject extra = db.find("unitInfo", "userId", Store.str(user, "id"));
        if (extra != null) {
            extra.entrySet().forEach(e -> card.add(e.getKey(), e.getValue()));
        }
        JsonObject pano = db.find("pano", "userId", Store.str(user, "id"));
        if (pano != null) {
            card.addProperty("panoId", Store.str(pano, "id"));
            card.addProperty("panoName", Store.str(pano, "panoName"));
            card.addProperty("panoCoverUrl", Store.str(pano, "coverUrl"));
        }
        return card;
    }

    /** The name the app shows for a unit: its organisation name by type, else the person's or login name. */
    static String unitName(JsonObject user) {
        int type = user.has("type") ? user.get("type").getAsInt() : 0;
        String name = type >= 1 && type <= 4 ? Store.str(user, NAME_FIELDS[type]) : null;
        if (name == null || name.isEmpty()) {
            name = Store.str(user, "personName");
        }
        return name == null ? Store.str(user, "loginName") : name;
    }

    private static boolean sameType(JsonObject row, String type) {
        return type == null || type.equals(Store.str(row, "type"));
    }

    /** Whether the user lies in the area: its province, city or district. No area = everywhere. */
    private static boolean inArea(JsonObject user, String areaId) {
        return areaId == null || user != null && (areaId.equals(Store.str(user, "provinceId"))
                || areaId.equals(Store.str(user, "cityId")) || areaId.equals(Store.str(user, "areaId")));
    }

    /** Whether the trade code lies within the wanted one (C holds C34 and C343). No industry = all. */
    private static boolean inTrade(String tradeCode, String wanted) {
        return wanted == null || wanted.equals("-1") || tradeCode != null && tradeCode.startsWith(wanted);
    }
}
