package backend.api;

import backend.Store;
import backend.StubServer;

import com.google.gson.JsonObject;

import static backend.StubServer.fail;
import static backend.StubServer.ok;

/**
 * Part of the backend stand-in. Information tab: news by column (paged, newest first) and a news article. Table "news" (data/information.json).
 */
public class InformationApi {

    public static void register(StubServer s) {
        Store db = s.store();

        s.route("GET index/news/column/page", r -> {
            return ok(Store.page(Store.newestFirst(db.findAll("news", "columnId", r.param("columnId"))), r));
        });

        s.route("GET index/news/detail", r -> {
            JsonObject news = db.find("news", "id", r.param("id"));
            return news == null ? fail(500, "资讯不存在") : ok(news);
        });
    }
}
