package backend.api;

import backend.Request;
import backend.Store;
import backend.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static backend.StubServer.fail;
import static backend.StubServer.ok;

/**
 * Part of the backend stand-in. Publishing services (ServiceApi reads them back, working out names and list fields when read):
 * <ul>
 * <li>v2 ("housekeeper", types 2-10), table "housekeeper": POST housekeeper creates, PUT housekeeper (with id)
 * replaces the owner's row; isRelease "1" publishes, "-1" keeps a draft. The owner is the session user (no
 * creator is sent). A row holds the fields as sent (non-empty strings: the contact fields name, sex, phone,
 * seatPhone, email, address, duties, department, fax and the type's own fields) plus type ("2".."10"),
 * creator, isRelease, isReleaseTime (when last published), createTime, updateTime. An edit keeps the row's
 * visibility, auditStatus and browseNum, which ServiceApi sets.</li>
 * <li>legacy v1, table "service": POST service/service creates, or with targetId replaces the owner's row with
 * that targetId. A row is ServiceBean/ServiceDetailBean shaped: serviceType (int, 1-11), targetId, creator,
 * the posted fields (those the beans read as int stored as numbers), serviceHeadPhotoUrl (the owner's logo or
 * avatar), locationTypeVo (type 4), createTime, updateTime.</li>
 * </ul>
 */
public class ServicePublishApi {

    /** Kept from the stored v2 row when it is edited; everything else is replaced by what is sent. */
    private static final Set<String> KEPT = new HashSet<>(Arrays.asList("id", "type", "creator", "createTime",
            "visibility", "auditStatus", "browseNum", "isReleaseTime"));

    /** Legacy fields that ServiceDetailBean reads as int. */
    private static final Set<String> LEGACY_INTS = new HashSet<>(Arrays.asList("serviceType", "type", "unitType",
            "investmentMode", "financeMode", "recruitmentMode", "invitationObject", "invitationWay"));

    public static void register(StubServer s) {
        Store db = s.store();

        s.route("POST housekeeper", r -> saveHousekeeper(db, r, null));
        s.route("PUT housekeeper", r -> {
            String id = r.param("id");
            JsonObject row = id == null ? null : db.find("housekeeper", "id", id);
            if (row == null) {
                return fail(500, "该服务不存在");
            }
            return saveHousekeeper(db, r, row);
        });

        s.route("POST service/service", r -> {
            JsonObject user = db.find("user", "id", r.userId("creator"));
            if (user == null) {
                return fail(500, "请先登录");
            }
            int serviceType = r.intParam("serviceType", 0);
            if (serviceType < 1 || serviceType > 11) {
                return fail(500, "服务类型错误");
            }
            String targetId = r.param("targetId");
            JsonObject row = null;
            if (targetId != null) {
                row = db.find("service", "targetId", targetId);
                if (row == null || !Store.str(user, "id").equals(Store.str(row, "creator"))) {
                    return fail(500, "该服务不存在");
                }
                String createTime = Store.str(row, "createTime");
                for (String key : row.deepCopy().keySet()) {
                    if (!key.equals("id") && !key.equals("targetId")) {
                        row.remove(key);
                    }
                }
                row.addProperty("createTime", createTime);
            }
            JsonObject fields = new JsonObject();
            for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
                String value = text(e.getValue());
                if (value == null || e.getKey().endsWith("Str") || e.getKey().equals("targetId")) {
                    continue;
                }
                if (LEGACY_INTS.contains(e.getKey())) {
                    if (value.matches("-?\\d+")) {
                        fields.addProperty(e.getKey(), Integer.parseInt(value));
                    }
                } else {
                    fields.addProperty(e.getKey(), value);
                }
            }
            fields.addProperty("creator", Store.str(user, "id"));
            fields.addProperty("serviceHeadPhotoUrl", Store.str(user, user.has("logoUrl") ? "logoUrl" : "headPhotoUrl"));
            fields.addProperty("updateTime", Store.now());
            if (serviceType == 4) {
                fields.add("locationTypeVo", locationTypes(r));
            }
            if (row == null) {
                fields.addProperty("targetId", db.newId());
                db.insert("service", fields);
            } else {
                for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                    row.add(e.getKey(), e.getValue());
                }
            }
            return ok();
        });
    }

    private static JsonObject saveHousekeeper(Store db, Request r, JsonObject row) {
        String userId = r.sessionUser();
        JsonObject user = db.find("user", "id", userId);
        if (user == null) {
            return fail(500, "请先登录");
        }
        if (row != null && !userId.equals(Store.str(row, "creator"))) {
            return fail(500, "只能修改自己发布的服务");
        }
        int type = r.intParam("type", 0);
        if (type < 2 || type > 10) {
            return fail(500, "服务类型错误");
        }
        String isRelease = "1".equals(r.param("isRelease")) ? "1" : "-1";
        if (row == null) {
            row = new JsonObject();
            row.addProperty("type", String.valueOf(type));
            row.addProperty("creator", userId);
            db.insert("housekeeper", row);
        } else {
            for (String key : row.deepCopy().keySet()) {
                if (!KEPT.contains(key)) {
                    row.remove(key);
                }
            }
        }
        for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
            String value = text(e.getValue());
            if (value != null && !KEPT.contains(e.getKey())) {
                row.addProperty(e.getKey(), value);
            }
        }
        row.addProperty("isRelease", isRelease);
        if (isRelease.equals("1")) {
            row.addProperty("isReleaseTime", Store.now());
        }
        row.addProperty("updateTime", Store.now());
        return ok();
    }

    /** A JSON value as non-empty text, else null. */
    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return v.trim().isEmpty() ? null : v;
    }

    /** Legacy type 4: the comma-joined location type columns as ServiceDetailBean.LocationTypeVo rows. */
    private static JsonArray locationTypes(Request r) {
        JsonArray list = new JsonArray();
        String names = r.param("locationTypeNameStr");
        if (names == null) {
            return list;
        }
        String[] name = names.split(",");
        String[] areas = r.param("locationAreasStr", "").split(",");
        String[] units = r.param("areasUnitStr", "").split(",");
        String[] notes = r.param("illustrationStr", "").split(",");
        for (int i = 0; i < name.length; i++) {
            JsonObject vo = new JsonObject();
            vo.addProperty("locationTypeId", String.valueOf(i + 1));
            vo.addProperty("locationTypeName", name[i]);
            vo.addProperty("locationAreas", i < areas.length ? areas[i] : "");
            vo.addProperty("areasUnit", i < units.length && units[i].matches("\\d+") ? Integer.parseInt(units[i]) : 1);
            vo.addProperty("illustration", i < notes.length ? notes[i] : "");
            list.add(vo);
        }
        return list;
    }
}
