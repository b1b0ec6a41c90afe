package backend.api;

import backend.Store;
import backend.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.StubServer.ok;

/**
 * Home tab: banner, init/home (areas, trades, hot news, hot VR, headlines, image prefix), headlines, app version.
 * Tables (data/home.json): banner, area, trade, headlines, appversion; hot news come from "news", hot VR from "pano".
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
    }
}
