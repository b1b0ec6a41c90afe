package backend.api;

import backend.Store;
import backend.StubServer;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static backend.StubServer.fail;
import static backend.StubServer.ok;

/**
 * Part of the backend stand-in. My collections (session user), newest first: collected VR (type 1, targetId = pano id) and services
 * (type 2, targetId = housekeeper listing id), and removing them by target id. Collecting (POST collection)
 * is ServiceApi's. Table "collection": {id, userId, targetId, type ("1" VR, "2" service), createTime}.
 */
public class CollectionApi {

    public static void register(StubServer s) {
        Store db = s.store();

        s.route("GET collection/vr/page", r -> {
            String me = r.sessionUser();
            if (me == null) {
                return fail(500, "请先登录");
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : mine(db, me, "1")) {
                JsonObject pano = db.find("pano", "id", Store.str(c, "targetId"));
                String keywords = r.param("keywords");
                if (pano != null && (keywords == null || Store.str(pano, "panoName").contains(keywords))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", Store.str(c, "id"));
                    item.addProperty("targetId", Store.str(c, "targetId"));
                    item.addProperty("panoId", Store.str(pano, "id"));
                    item.addProperty("vrName", Store.str(pano, "panoName"));
                    item.addProperty("coverUrl", Store.str(pano, "coverUrl"));
                    item.addProperty("security", Store.str(pano, "userId"));
                    items.add(item);
                }
            }
            return ok(Store.page(items, r));
        });

        s.route("GET collection/housekeeper/page", r -> {
            String me = r.sessionUser();
            if (me == null) {
                return fail(500, "请先登录");
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : mine(db, me, "2")) {
                JsonObject service = db.find("housekeeper", "id", Store.str(c, "targetId"));
                String title = service == null ? null : Store.str(service, "title") != null
                        ? Store.str(service, "title") : Store.str(service, "technologyName");
                String keyWords = r.param("keyWords");
                if (service != null && (r.param("type") == null || r.param("type").equals(Store.str(service, "type")))
                        && (keyWords == null || String.valueOf(title).contains(keyWords))) {
                    JsonObject publisher = db.find("user", "id", Store.str(service, "creator"));
                    JsonObject item = new JsonObject();
                    item.addProperty("id", Store.str(c, "id"));
                    item.addProperty("housekeeperId", Store.str(service, "id"));
                    item.addProperty("housekeeperCreator", Store.str(service, "creator"));
                    item.addProperty("type", Store.str(service, "type"));
                    item.addProperty("title", title);
                    item.addProperty("description", description(service));
                    item.addProperty("publisher", publisher == null ? "" : VrApi.unitName(publisher));
                    item.addProperty("collectionTime", Store.str(c, "createTime"));
                    items.add(item);
                }
            }
            return ok(Store.page(items, r));
        });

        // id: the collected targets, comma-joined (with a trailing comma)
        s.route("DELETE collection", r -> {
            String me = r.sessionUser();
            if (me == null) {
                return fail(500, "请先登录");
            }
            List<String> targets = Arrays.asList(r.param("id", "").split(","));
            db.table("collection").removeIf(c -> me.equals(Store.str(c, "userId")) && targets.contains(Store.str(c, "targetId")));
            return ok();
        });
    }

    /** The user's collections of one type, newest first. */
    private static List<JsonObject> mine(Store db, String userId, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : db.findAll("collection", "userId", userId)) {
            if (type.equals(Store.str(c, "type"))) {
                list.add(0, c);
            }
        }
        return list;
    }

    /** A listing's summary text: the first of its descriptive fields it has. */
    private static String description(JsonObject service) {
        for (String field : new String[]{"technologyBasic", "projectDescription", "investmentDescription",
                "attractDescription", "brochure", "invitationContent", "illustration", "remarks"}) {
            String text = Store.str(service, field);
            if (text != null && !text.isEmpty()) {
                return text;
            }
        }
        return "";
    }
}
