package backend.api;

import backend.Request;
import backend.Store;
import backend.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.StubServer.fail;
import static backend.StubServer.ok;

/**
 * Part of the backend stand-in. Customer map (commercialreaches/*, for certified accounts: auditStatus 5), the members' customers
 * (customer/*, for members: vipGrade != 0) and the area table the AMap geocoder stand-in reads (amap/district).
 * Tables (data/customer.json): mapArea {id, areaName, level 3 province | 4 city, parentId, center "lng,lat"};
 * product {countryCode, productName, tradeCode, tradeName, productType "1" up | "2" middle | "3" down};
 * companies are "user" rows of type 2 (lat/lng, else their city's center); what a user makes is the
 * "usertradeproductrelation" rows' countryCodes; customer {userId owner, customerId, productCode, upOrDown};
 * customerRecycle {userId owner, customerId}; customerRecommend {productCode, upOrDown, customerId}.
 */
public class CustomerApi {

    public static void register(StubServer s) {
        Store db = s.store();

        // ---- customer map ----
        s.route("GET commercialreaches/product/word", r -> certified(db, r, () ->
                ok(products(db, r.param("keyword"), null))));
        s.route("GET commercialreaches/tradelist/pname", r -> certified(db, r, () -> {
            Map<String, JsonObject> trades = new LinkedHashMap<>();
            for (JsonObject p : products(db, r.param("keyword"), null)) {
                JsonObject t = new JsonObject();
                t.addProperty("id", Store.str(p, "tradeCode"));
                t.addProperty("tradeCode", Store.str(p, "tradeCode"));
                t.addProperty("tradeName", Store.str(p, "tradeName"));
                t.addProperty("parentCode", Store.str(p, "tradeCode").substring(0, 1));
                trades.put(Store.str(p, "tradeCode"), t);
            }
            return ok(Store.array(new ArrayList<>(trades.values())));
        }));
        s.route("GET commercialreaches/product/tcodeandword", r -> certified(db, r, () ->
                ok(products(db, r.param("keyword"), list(r.param("tradeCodes"))))));
        // the products of the trade, up-, mid- and downstream of the given product type
        s.route("GET commercialreaches/product/type", r -> certified(db, r, () -> {
            int type = r.intParam("productType", 2);
            JsonArray up = new JsonArray(), middle = new JsonArray(), down = new JsonArray();
            for (JsonObject p : db.findAll("product", "tradeCode", r.param("tradeCode"))) {
                int t = Integer.parseInt(Store.str(p, "productType"));
                (t < type ? up : t > type ? down : middle).add(p);
            }
            JsonObject result = new JsonObject();
            result.add("upStream", up);
            result.add("middleStream", middle);
            result.add("downStream", down);
            return ok(result);
        }));
        s.route("GET commercialreaches/company/lev", r -> certified(db, r, () ->
                ok(areaCounts(db, db.findAll("mapArea", "level", "3"), "provinceId", r.param("countryCode")))));
        s.route("GET commercialreaches/company/id", r -> certified(db, r, () ->
                ok(areaCounts(db, db.findAll("mapArea", "parentId", r.param("id")), "cityId", r.param("countryCode")))));
        s.route("GET commercialreaches/company/list", r -> certified(db, r, () -> {
            List<JsonObject> inCity = new ArrayList<>();
            for (JsonObject c : makers(db, r.param("countryCode"))) {
                if (Store.str(c, "cityId").equals(r.param("areaId"))) {
                    inCity.add(mapCompany(db, c));
                }
            }
            return ok(Store.page(inCity, r).get("data"));
        }));
        s.route("GET commercialreaches/company/lnglat", r -> certified(db, r, () -> {
            double lat = Double.parseDouble(r.param("lat", "0"));
            double lng = Double.parseDouble(r.param("lng", "0"));
            JsonArray near = new JsonArray();
            for (JsonObject c : makers(db, r.param("countryCode"))) {
                JsonObject company = mapCompany(db, c);
                if (meters(lat, lng, company.get("latitude").getAsDouble(), company.get("longitude").getAsDouble())
                        <= r.intParam("range", 50000)) {
                    near.add(company);
                }
            }
            return ok(near);
        }));

        // what the AMap geocoder stand-in resolves a point to: the cities of the map areas
        s.route("GET amap/district", r -> {
            JsonArray districts = new JsonArray();
            for (JsonObject city : db.findAll("mapArea", "level", "4")) {
                String[] lngLat = Store.str(city, "center").split(",");
                JsonObject d = new JsonObject();
                d.addProperty("province", Store.str(db.find("mapArea", "id", Store.str(city, "parentId")), "areaName"));
                d.addProperty("city", Store.str(city, "areaName"));
                d.addProperty("district", "");
                d.addProperty("latitude", Double.parseDouble(lngLat[1]));
                d.addProperty("longitude", Double.parseDouble(lngLat[0]));
                districts.add(d);
            }
            return ok(districts);
        });

        // ---- the members' customers ----
        s.route("GET customer/product/list", r -> member(db, r, user -> {
            JsonArray mine = new JsonArray();
            for (String code : myProducts(db, user)) {
                JsonObject p = db.find("product", "countryCode", code);
                JsonObject item = new JsonObject();
                item.addProperty("productionCode", code);
                item.addProperty("productionName", p == null ? code : Store.str(p, "productName"));
                mine.add(item);
            }
            return ok(mine);
        }));
        s.route("GET customer/page", r -> member(db, r, user -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : db.findAll("customer", "userId", user)) {
                if (matches(c, r) && !recycled(db, user, Store.str(c, "customerId"))
                        && Store.str(c, "customerName").contains(r.param("keywords", ""))) {
                    rows.add(c);
                }
            }
            return ok(Store.page(rows, r).get("data"));
        }));
        // the platform's companies that are not yet my customers for this product and side
        s.route("GET customer/company/page", r -> member(db, r, user -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : db.findAll("user", "type", "2")) {
                String id = Store.str(c, "id");
                if (!id.equals(user) && Store.str(c, "companyName").contains(r.param("keywords", ""))
                        && !isCustomer(db, user, id, r.param("productCode"), r.param("upOrDown"))) {
                    JsonObject item = customerItem(db, c, r.param("productCode"), r.param("upOrDown"));
                    item.addProperty("areaName", Store.str(c, "areaName"));
                    List<JsonObject> trades = db.findAll("usertradeproductrelation", "userId", id);
                    item.addProperty("tradeName", trades.isEmpty() ? "" : Store.str(trades.get(0), "detailTradeName"));
                    rows.add(item);
                }
            }
            return ok(Store.page(rows, r).get("data"));
        }));
        s.route("POST customer", r -> member(db, r, user -> {
            JsonArray picked = r.jsonArray();
            if (picked.size() == 0) {
                return fail(500, "请选择企业");
            }
            for (JsonElement e : picked) {
                JsonObject item = e.getAsJsonObject();
                String code = Store.str(item, "productCode");
                if (!myProducts(db, user).contains(code)) {
                    return fail(500, "请先添加公司产品");
                }
                if (db.find("user", "id", Store.str(item, "customerId")) == null) {
                    return fail(500, "企业不存在");
                }
            }
            for (JsonElement e : picked) {
                JsonObject item = e.getAsJsonObject();
                addCustomer(db, user, db.find("user", "id", Store.str(item, "customerId")),
                        Store.str(item, "productCode"), Store.str(item, "upOrDown"));
            }
            return ok();
        }));
        // a company the member enters by hand becomes a platform company and the member's customer
        s.route("POST customer/manual/company", r -> member(db, r, user -> {
            String name = r.param("companyName");
            if (name == null || r.param("tradeCodes") == null || r.param("productCodes") == null) {
                return fail(500, "请填写企业名称、所属行业和企业产品");
            }
            if (!myProducts(db, user).contains(r.param("productCode"))) {
                return fail(500, "请先添加公司产品");
            }
            JsonObject company = new JsonObject();
            company.addProperty("type", 2);
            company.addProperty("companyName", name);
            company.addProperty("provinceId", r.param("provinceId"));
            company.addProperty("cityId", r.param("cityId"));
            company.addProperty("areaId", r.param("areaId"));
            company.addProperty("areaName", areaName(db, r.param("provinceId")) + areaName(db, r.param("cityId")));
            company.addProperty("description", "所属行业：" + r.param("tradeCodes") + "；企业产品：" + r.param("productCodes"));
            company.addProperty("auditStatus", 0);
            company.addProperty("vipGrade", 0);
            db.insert("user", company);
            addCustomer(db, user, company, r.param("productCode"), "up".equals(r.param("upOrDown")) ? "up" : "down");
            return ok();
        }));
        s.route("GET customer/match/company/page", r -> member(db, r, user -> {
            List<JsonObject> rows = new ArrayList<>();
            for (String code : myProducts(db, user)) {
                JsonObject mine = db.find("product", "countryCode", code);
                if (mine == null || !matchesParam(code, r.param("productCode"))) {
                    continue;
                }
                int type = Integer.parseInt(Store.str(mine, "productType"));
                for (JsonObject p : db.findAll("product", "tradeCode", Store.str(mine, "tradeCode"))) {
                    int t = Integer.parseInt(Store.str(p, "productType"));
                    String side = t < type ? "up" : t > type ? "down" : null;
                    if (side != null && matchesParam(side, r.param("upOrDown"))) {
                        for (JsonObject c : makers(db, Store.str(p, "countryCode"))) {
                            addSuggestion(db, rows, user, c, code, side, r.param("keywords", ""));
                        }
                    }
                }
            }
            return ok(Store.page(rows, r).get("data"));
        }));
        s.route("GET customer/dynamic/company/page", r -> member(db, r, user -> {
            List<JsonObject> rows = new ArrayList<>();
            List<String> mine = myProducts(db, user);
            for (JsonObject rec : db.table("customerRecommend")) {
                if (mine.contains(Store.str(rec, "productCode")) && matches(rec, r)) {
                    addSuggestion(db, rows, user, db.find("user", "id", Store.str(rec, "customerId")),
                            Store.str(rec, "productCode"), Store.str(rec, "upOrDown"), r.param("keywords", ""));
                }
            }
            return ok(Store.page(rows, r).get("data"));
        }));
        // recycling a company hides it from all my lists until it is restored
        s.route("POST customer/recycle", r -> member(db, r, user -> {
            JsonObject company = db.find("user", "id", r.param("recycleCustomerId"));
            if (company == null) {
                return fail(500, "客户不存在");
            }
            if (!recycled(db, user, Store.str(company, "id"))) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", user);
                row.addProperty("customerId", Store.str(company, "id"));
                row.addProperty("customerName", Store.str(company, "companyName"));
                row.addProperty("headPhotoUrl", Store.str(company, "headPhotoUrl"));
                db.insert("customerRecycle", row);
            }
            return ok();
        }));
        s.route("GET customer/recycle/list", r -> member(db, r, user -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : db.findAll("customerRecycle", "userId", user)) {
                if (Store.str(row, "customerName").contains(r.param("keywords", ""))) {
                    JsonObject item = row.deepCopy();
                    item.addProperty("recycleCustomerId", Store.str(row, "id"));
                    rows.add(item);
                }
            }
            return ok(Store.page(rows, r).get("data"));
        }));
        s.route("DELETE customer/recycle", r -> member(db, r, user -> {
            List<String> ids = list(r.param("recycleCustomerIds"));
            if (ids.isEmpty()) {
                return fail(500, "请选择要还原的客户");
            }
            boolean restored = db.table("customerRecycle").removeIf(row ->
                    user.equals(Store.str(row, "userId")) && ids.contains(Store.str(row, "id")));
            return restored ? ok() : fail(500, "回收站中没有该客户");
        }));
    }

    private interface Answer {
        JsonObject get() throws Exception;
    }

    private interface UserAnswer {
        JsonObject get(String userId) throws Exception;
    }

    /** The customer map is for certified accounts only. */
    private static JsonObject certified(Store db, Request r, Answer answer) throws Exception {
        JsonObject user = db.find("user", "id", r.sessionUser());
        if (user == null) {
            return fail(500, "请先登录");
        }
        return user.get("auditStatus").getAsInt() == 5 ? answer.get() : fail(500, "功能无法使用，账号未通过认证");
    }

    /** The customers are members' data. */
    private static JsonObject member(Store db, Request r, UserAnswer answer) throws Exception {
        JsonObject user = db.find("user", "id", r.sessionUser());
        if (user == null) {
            return fail(500, "请先登录");
        }
        return user.get("vipGrade").getAsInt() != 0 ? answer.get(Store.str(user, "id")) : fail(500, "会员数据，请联系我们");
    }

    private static List<String> list(String commaList) {
        List<String> items = new ArrayList<>();
        for (String s : (commaList == null ? "" : commaList).split(",")) {
            if (!s.trim().isEmpty()) {
                items.add(s.trim());
            }
        }
        return items;
    }

    private static boolean matchesParam(String value, String filter) {
        return filter == null || filter.equals(value);
    }

    /** The row fits the request's productCode and upOrDown filters (empty = all). */
    private static boolean matches(JsonObject row, Request r) {
        return matchesParam(Store.str(row, "productCode"), r.param("productCode"))
                && matchesParam(Store.str(row, "upOrDown"), r.param("upOrDown"));
    }

    /** Products whose name holds the keyword (or is held by it), within the trades if given. */
    private static List<JsonObject> products(Store db, String keyword, List<String> trades) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : db.table("product")) {
            String name = Store.str(p, "productName");
            if (keyword != null && (name.contains(keyword) || keyword.contains(name))
                    && (trades == null || trades.contains(Store.str(p, "tradeCode")))) {
                found.add(p);
            }
        }
        return found;
    }

    /** Country codes of the products the user makes. */
    private static List<String> myProducts(Store db, String userId) {
        List<String> codes = new ArrayList<>();
        for (JsonObject rel : db.table("usertradeproductrelation")) {
            if (userId.equals(Store.str(rel, "userId")) || userId.equals(Store.str(rel, "infoId"))) {
                for (String code : list(Store.str(rel, "countryCodes"))) {
                    if (!codes.contains(code)) {
                        codes.add(code);
                    }
                }
            }
        }
        return codes;
    }

    /** The companies that make the product. */
    private static List<JsonObject> makers(Store db, String countryCode) {
        List<JsonObject> companies = new ArrayList<>();
        for (JsonObject c : db.findAll("user", "type", "2")) {
            if (myProducts(db, Store.str(c, "id")).contains(countryCode)) {
                companies.add(c);
            }
        }
        return companies;
    }

    private static JsonArray areaCounts(Store db, List<JsonObject> areas, String areaField, String countryCode) {
        List<JsonObject> companies = makers(db, countryCode);
        JsonArray counts = new JsonArray();
        for (JsonObject area : areas) {
            int n = 0;
            for (JsonObject c : companies) {
                n += Store.str(area, "id").equals(Store.str(c, areaField)) ? 1 : 0;
            }
            JsonObject count = area.deepCopy();
            count.addProperty("companyNums", n);
            counts.add(count);
        }
        return counts;
    }

    /** A company as the map lists it; without coordinates of its own it sits at its city's center. */
    private static JsonObject mapCompany(Store db, JsonObject c) {
        String id = Store.str(c, "id");
        JsonObject company = new JsonObject();
        company.addProperty("id", id);
        company.addProperty("userId", id);
        company.addProperty("unitId", id);
        company.addProperty("companyName", Store.str(c, "companyName"));
        company.addProperty("address", Store.str(c, "address"));
        company.addProperty("realName", Store.str(c, "personName"));
        company.addProperty("businessDesc", Store.str(c, "description"));
        company.addProperty("creditCode", Store.str(c, "creditCode"));
        String lat = Store.str(c, "lat"), lng = Store.str(c, "lng");
        if (lat == null || lng == null) {
            String[] center = Store.str(db.find("mapArea", "id", Store.str(c, "cityId")), "center").split(",");
            lng = center[0];
            lat = center[1];
        }
        company.addProperty("latitude", Double.parseDouble(lat));
        company.addProperty("longitude", Double.parseDouble(lng));
        JsonObject pano = db.find("pano", "userId", id);
        if (pano != null) {
            company.addProperty("panoId", Store.str(pano, "id"));
            company.addProperty("panoName", Store.str(pano, "panoName"));
            company.addProperty("panoCoverUrl", Store.str(pano, "coverUrl"));
        }
        return company;
    }

    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static String areaName(Store db, String id) {
        for (String table : Arrays.asList("mapArea", "area")) {
            JsonObject area = db.find(table, "id", id);
            if (area != null) {
                return Store.str(area, "areaName");
            }
        }
        return "";
    }

    private static boolean recycled(Store db, String userId, String customerId) {
        for (JsonObject row : db.findAll("customerRecycle", "userId", userId)) {
            if (customerId.equals(Store.str(row, "customerId"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isCustomer(Store db, String userId, String customerId, String productCode, String upOrDown) {
        for (JsonObject c : db.findAll("customer", "userId", userId)) {
            if (customerId.equals(Store.str(c, "customerId")) && matchesParam(Store.str(c, "productCode"), productCode)
                    && matchesParam(Store.str(c, "upOrDown"), upOrDown)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject customerItem(Store db, JsonObject company, String productCode, String upOrDown) {
        JsonObject item = new JsonObject();
        item.addProperty("customerId", Store.str(company, "id"));
        item.addProperty("customerName", Store.str(company, "companyName"));
        item.addProperty("headPhotoUrl", Store.str(company, "headPhotoUrl"));
        item.addProperty("productCode", productCode);
        item.addProperty("upOrDown", upOrDown);
        return item;
    }

    private static void addCustomer(Store db, String userId, JsonObject company, String productCode, String upOrDown) {
        if (!isCustomer(db, userId, Store.str(company, "id"), productCode, upOrDown)) {
            JsonObject row = customerItem(db, company, productCode, upOrDown);
            row.addProperty("userId", userId);
            db.insert("customer", row);
        }
    }

    /** A matched or recommended company, unless it is me, already my customer, recycled or listed. */
    private static void addSuggestion(Store db, List<JsonObject> rows, String userId, JsonObject company,
                                      String productCode, String upOrDown, String keyword) {
        String id = Store.str(company, "id");
        for (JsonObject row : rows) {
            if (id.equals(Store.str(row, "customerId")) && productCode.equals(Store.str(row, "productCode"))
                    && upOrDown.equals(Store.str(row, "upOrDown"))) {
                return;
            }
        }
        if (!id.equals(userId) && !recycled(db, userId, id) && !isCustomer(db, userId, id, productCode, upOrDown)
                && Store.str(company, "companyName").contains(keyword)) {
            rows.add(customerItem(db, company, productCode, upOrDown));
        }
    }
}
