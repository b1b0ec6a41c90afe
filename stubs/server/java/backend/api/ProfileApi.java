package backend.api;

import backend.Request;
import backend.Store;
import backend.StubServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.StubServer.fail;
import static backend.StubServer.ok;

/**
 * Part of the backend stand-in. Own profile and certification: PUT user and user/headphoto (partial updates of the session user),
 * PUT authentication (a submission is kept as in review, auditStatus 4; only a test's own
 * StubServer.setAuditStatus certifies), own industries (usertradeproductrelation*) and products
 * (commercialreaches/product/user, .../countrytradecode). Pictures come through VrApi's upload/pic.
 * Tables: "user" (account.json); "usertradeproductrelation" {id, userId, infoId, tradeCode, tradeName,
 * detailTradeCode, detailTradeName, productCodes, countryCodes "a,b"}; "product" {countryCode, productCode,
 * productName, tradeCode, tradeName, productType}; industry names from "trade"/"tradeChild", area names
 * from "area"/"areaChild"/"mapArea" (data/profile.json adds rows to the shared tables).
 */
public class ProfileApi {
    /** Fields a profile edit never changes: identity, login, certification state and membership. */
    private static final Set<String> FIXED = new LinkedHashSet<>(Arrays.asList(
            "id", "userId", "password", "loginName", "phone", "type", "auditStatus", "vipGrade", "refuseDesc"));

    private static final String[] AREA_TABLES = {"area", "areaChild", "mapArea"};

    public static void register(StubServer s) {
        Store db = s.store();

        // {"sex"} / {"personName"} or the whole institution profile (PersonalInfoActivity)
        s.route("PUT user", r -> edit(db, r));
        // {"id", "headPhotoUrl"}, one institution field, or {"id", "provinceId", "cityId", "areaId"}
        s.route("PUT user/headphoto", r -> edit(db, r));

        s.route("PUT authentication", r -> {
            JsonObject user = db.find("user", "id", r.sessionUser());
            if (user == null) {
                return fail(500, "请先登录");
            }
            int status = user.get("auditStatus").getAsInt();
            if (status == 5) {
                return fail(500, "账号已通过认证");
            }
            if (status == 4) {
                return fail(500, "认证审核中，请勿重复提交");
            }
            String[] needed = user.get("type").getAsInt() == 1
                    ? new String[]{"realName", "idphotoFront", "idphotoBack"}
                    : user.get("type").getAsInt() == 3
                    ? new String[]{"licenseUrl", "creditCode", "govType"} : new String[]{"licenseUrl", "creditCode"};
            for (String key : needed) {
                if (r.param(key) == null) {
                    return fail(500, "认证资料不完整：" + key);
                }
            }
            for (String key : needed) {
                user.addProperty(key, r.param(key));
            }
            user.addProperty("auditStatus", 4);
            user.remove("refuseDesc");
            return ok();
        });

        // ---- own industries ----

        s.route("GET usertradeproductrelation", r -> {
            String infoId = r.param("infoId", r.param("userId", r.sessionUser()));
            return ok(Store.array(db.findAll("usertradeproductrelation", "infoId", infoId)));
        });

        s.route("POST usertradeproductrelation/trade", r -> {
            String userId = r.sessionUser();
            if (userId == null) {
                return fail(500, "请先登录");
            }
            String infoId = r.param("infoId", userId);
            String code = r.param("detailTradeCode");
            if (relation(db, infoId, code) != null) {
                return fail(500, "该行业已添加");
            }
            JsonObject detail = trade(db, code);
            if (detail == null) {
                return fail(500, "请选择行业类别");
            }
            JsonObject parent = trade(db, Store.str(detail, "parentCode"));
            JsonObject rel = new JsonObject();
            rel.addProperty("userId", userId);
            rel.addProperty("infoId", infoId);
            rel.addProperty("tradeCode", parent == null ? code : Store.str(parent, "tradeCode"));
            rel.addProperty("tradeName", Store.str(parent == null ? detail : parent, "tradeName"));
            rel.addProperty("detailTradeCode", code);
            rel.addProperty("detailTradeName", Store.str(detail, "tradeName"));
            rel.addProperty("productCodes", "");
            db.insert("usertradeproductrelation", rel);
            return ok(Store.str(rel, "id"));
        });

        s.route("DELETE usertradeproductrelation/trade", r -> {
            JsonObject rel = relation(db, r.sessionUser(), r.param("detailTradeCode"));
            if (rel == null) {
                return fail(500, "未关联该行业");
            }
            db.delete("usertradeproductrelation", Store.str(rel, "id"));
            return ok();
        });

        // ---- own products (country codes kept on the industry relation) ----

        s.route("POST usertradeproductrelation/production", r -> {
            JsonObject rel = relation(db, r.sessionUser(), r.param("detailTradeCode"));
            String code = r.param("countryCodes");
            if (rel == null) {
                return fail(500, "请先添加所属行业");
            }
            if (db.find("product", "countryCode", code) == null) {
                return fail(500, "产品不存在");
            }
            List<String> codes = codes(Store.str(rel, "countryCodes"));
            if (codes.contains(code)) {
                return fail(500, "该产品已添加");
            }
            codes.add(0, code);
            rel.addProperty("countryCodes", String.join(",", codes));
            return ok();
        });

        s.route("DELETE usertradeproductrelation/production", r -> {
            String code = r.param("countryCodes");
            for (JsonObject rel : db.findAll("usertradeproductrelation", "infoId", r.sessionUser())) {
                List<String> codes = codes(Store.str(rel, "countryCodes"));
                if (codes.remove(code)) {
                    rel.addProperty("countryCodes", String.join(",", codes));
                    return ok();
                }
            }
            return fail(500, "未关联该产品");
        });

        s.route("GET commercialreaches/product/user", r -> {
            List<JsonObject> products = new ArrayList<>();
            for (String code : codes(r.param("countryCodesStr"))) {
                JsonObject p = db.find("product", "countryCode", code);
                if (p != null) {
                    products.add(p);
                }
            }
            return ok(Store.array(products));
        });

        // the products of an industry (or of its sub-industries) that are not in the list yet
        s.route("GET commercialreaches/product/countrytradecode", r -> {
            String trade = r.param("detailTradeCode", "");
            List<String> have = codes(r.param("countryCodesStr"));
            List<JsonObject> products = new ArrayList<>();
            for (JsonObject p : db.table("product")) {
                String code = Store.str(p, "tradeCode");
                if (!trade.isEmpty() && code != null && (code.startsWith(trade) || trade.startsWith(code))
                        && !have.contains(Store.str(p, "countryCode"))) {
                    products.add(p);
                }
            }
            return ok(Store.array(products));
        });
    }

    /** Merges the body into the session user (or the one its id names); the area ids also set areaName. */
    private static JsonObject edit(Store db, Request r) {
        JsonObject user = db.find("user", "id", r.userId("id", "userId"));
        if (user == null) {
            return fail(500, "请先登录");
        }
        for (Map.Entry<String, JsonElement> f : r.json().entrySet()) {
            if (!FIXED.contains(f.getKey())) {
                user.add(f.getKey(), f.getValue());
            }
        }
        if (r.param("areaId") != null) {
            StringBuilder name = new StringBuilder();
            for (String id : new LinkedHashSet<>(Arrays.asList(r.param("provinceId"), r.param("cityId"), r.param("areaId")))) {
                JsonObject area = null;
                for (int i = 0; id != null && area == null && i < AREA_TABLES.length; i++) {
                    area = db.find(AREA_TABLES[i], "id", id);
                }
                if (area != null) {
                    name.append(Store.str(area, "areaName"));
                }
            }
            if (name.length() > 0) {
                user.addProperty("areaName", name.toString());
            }
        }
        return ok();
    }

    private static JsonObject trade(Store db, String code) {
        JsonObject t = db.find("tradeChild", "tradeCode", code);
        return t != null ? t : db.find("trade", "tradeCode", code);
    }

    private static JsonObject relation(Store db, String infoId, String detailTradeCode) {
        for (JsonObject rel : db.findAll("usertradeproductrelation", "infoId", infoId)) {
            if (detailTradeCode != null && detailTradeCode.equals(Store.str(rel, "detailTradeCode"))) {
                return rel;
            }
        }
        return null;
    }

    /** "a,b" as a list; null, "" and "null" give an empty list. */
    private static List<String> codes(String list) {
        List<String> codes = new ArrayList<>();
        if (list != null) {
            for (String c : list.split(",")) {
                if (!c.trim().isEmpty() && !c.trim().equals("null")) {
                    codes.add(c.trim());
                }
            }
        }
        return codes;
    }
}
