package backend.api;

import backend.Request;
import backend.Store;
import backend.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.StubServer.fail;
import static backend.StubServer.ok;

/**
 * Part of the backend stand-in. A showroom's columns and content: the owner's management calls (ftpano/*) and the public reads of the
 * showroom (index/pano/rama/*, the legacy pano/ftpanocolumn and pano/columncontent/bycolumnid).
 * Table "panocolumn": {id, creator, parentId ("-1" first level), columnName, type, position, orderNum,
 * viewType}. First level: type 2, position 1 (top) or 2 (bottom). Second level: position -1, type 1 card,
 * 2 website link, 3 news (the numbers ContentPublishActivity gives its content types). viewType, when set,
 * is the type the showroom shows ("vr", "func-1"); otherwise a second level column shows as "card-1"
 * (type 1) or "news-1" (types 2 and 3; a link item opens as a web page).
 * Table "columncontent": {id, columnId, creator, title, content, link, imgUrl, titleProfessor, createTime,
 * releaseTime}; a card's name is its title, its job title titleProfessor.
 */
public class VrContentApi {

    public static void register(StubServer s) {
        Store db = s.store();

        // ---- management (the session user's showroom) ----

        s.route("GET ftpano/column/list", r -> {
            String creator = r.userId("creator");
            String parentId = r.param("parentId", "-1");
            List<JsonObject> columns = new ArrayList<>();
            for (JsonObject c : children(db, creator, parentId)) {
                if (!parentId.equals("-1") || String.valueOf(r.param("position")).equals(Store.str(c, "position"))) {
                    columns.add(column(db, c, true));
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("allCount", columns.size());
            result.add("data", Store.array(columns));
            return ok(result);
        });

        s.route("POST ftpano/column", r -> {
            String creator = r.userId("creator");
            String parentId = r.param("parentId", "-1");
            if (creator == null) {
                return fail(500, "请先登录");
            }
            if (r.param("columnName") == null) {
                return fail(500, "请输入栏目名称");
            }
            String position = r.param("position");
            if (parentId.equals("-1") ? !"1".equals(position) && !"2".equals(position)
                    : owned(db, creator, parentId) == null) {
                return fail(500, "上级栏目不存在");
            }
            JsonObject c = new JsonObject();
            c.addProperty("creator", creator);
            c.addProperty("parentId", parentId);
            c.addProperty("columnName", r.param("columnName"));
            c.addProperty("type", r.intParam("type", parentId.equals("-1") ? 2 : 1));
            c.addProperty("position", parentId.equals("-1") ? Integer.parseInt(position) : -1);
            List<JsonObject> siblings = children(db, creator, parentId);
            c.addProperty("orderNum", siblings.isEmpty() ? 1 : orderNum(siblings.get(siblings.size() - 1)) + 1);
            db.insert("panocolumn", c);
            return ok();
        });

        s.route("PUT ftpano/column", r -> {
            JsonObject c = owned(db, r.sessionUser(), r.param("id"));
            if (c == null) {
                return fail(500, "栏目不存在");
            }
            if (r.param("columnName") == null) {
                return fail(500, "请输入栏目名称");
            }
            c.addProperty("columnName", r.param("columnName"));
            return ok();
        });

        // a column goes with its second level columns and all their content
        s.route("DELETE ftpano/column", r -> {
            JsonObject c = owned(db, r.sessionUser(), r.param("id"));
            if (c == null) {
                return fail(500, "栏目不存在");
            }
            List<String> gone = new ArrayList<>();
            gone.add(Store.str(c, "id"));
            db.findAll("panocolumn", "parentId", Store.str(c, "id")).forEach(child -> gone.add(Store.str(child, "id")));
            db.table("panocolumn").removeIf(row -> gone.contains(Store.str(row, "id")));
            db.table("columncontent").removeIf(row -> gone.contains(Store.str(row, "columnId")));
            return ok();
        });

        // swaps the column with its neighbour above or below (same parent, same bar)
        s.route("PUT ftpano/column/order", r -> {
            JsonObject c = owned(db, r.sessionUser(), r.param("id"));
            if (c == null) {
                return fail(500, "栏目不存在");
            }
            List<JsonObject> siblings = new ArrayList<>();
            for (JsonObject sib : children(db, Store.str(c, "creator"), Store.str(c, "parentId"))) {
                if (Store.str(sib, "position").equals(Store.str(c, "position"))) {
                    siblings.add(sib);
                }
            }
            int i = siblings.indexOf(c) + ("up".equals(r.param("order")) ? -1 : 1);
            if (i < 0 || i >= siblings.size()) {
                return fail(500, "up".equals(r.param("order")) ? "已经是第一个栏目" : "已经是最后一个栏目");
            }
            JsonObject other = siblings.get(i);
            int order = orderNum(c);
            c.addProperty("orderNum", orderNum(other));
            other.addProperty("orderNum", order);
            return ok();
        });

        // first level columns of a bar ("" = both) with their second level columns
        s.route("GET ftpano/columncontent/column", r -> {
            JsonArray result = new JsonArray();
            for (JsonObject c : firstLevel(db, r.userId("creator"), r.param("position"))) {
                result.add(column(db, c, true));
            }
            return ok(result);
        });

        // the columns that take one content type: first level columns with their second level ones of that type
        s.route("GET ftpano/columncontent/list", r -> {
            JsonArray result = new JsonArray();
            String creator = r.userId("creator");
            for (JsonObject c : firstLevel(db, creator, r.param("position"))) {
                JsonObject first = column(db, c, false);
                JsonArray children = new JsonArray();
                for (JsonObject child : children(db, creator, Store.str(c, "id"))) {
                    if (Store.str(child, "type").equals(r.param("typeStr"))) {
                        children.add(column(db, child, false));
                    }
                }
                first.add("children", children);
                if (children.size() > 0) {
                    result.add(first);
                }
            }
            return ok(result);
        });

        // publish (empty id) or change (id) a card, link or news item in one's own second level column
        s.route("POST ftpano/columncontent", r -> {
            String creator = r.userId("creator");
            JsonObject column = owned(db, creator, r.param("columnId"));
            if (column == null || "-1".equals(Store.str(column, "parentId"))) {
                return fail(500, "栏目不存在");
            }
            if (r.param("title") == null) {
                return fail(500, "请输入标题");
            }
            JsonObject content = r.param("id") == null ? new JsonObject() : db.find("columncontent", "id", r.param("id"));
            if (content == null || content.has("creator") && !Store.str(content, "creator").equals(creator)) {
                return fail(500, "内容不存在");
            }
            for (String field : new String[]{"title", "content", "columnId", "link", "imgUrl", "titleProfessor"}) {
                content.addProperty(field, r.param(field, ""));
            }
            content.addProperty("creator", creator);
            content.addProperty("releaseTime", Store.now());
            if (!content.has("id")) {
                db.insert("columncontent", content);
            }
            return ok();
        });

        s.route("GET ftpano/columncontent", r -> {
            JsonObject content = db.find("columncontent", "id", r.param("id"));
            return content == null ? fail(500, "内容不存在") : ok(content);
        });

        s.route("DELETE ftpano/columncontent", r -> {
            JsonObject content = db.find("columncontent", "id", r.param("id"));
            if (content == null || !Store.str(content, "creator").equals(r.sessionUser())) {
                return fail(500, "内容不存在");
            }
            db.delete("columncontent", r.param("id"));
            return ok();
        });

        // my content, newest first: one column's, or all of mine when no column is given
        s.route("GET ftpano/column/columncontent/page", r -> {
            String creator = r.userId("creator");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject content : newestFirst(db.findAll("columncontent", "creator", creator))) {
                JsonObject column = db.find("panocolumn", "id", Store.str(content, "columnId"));
                String q = r.param("queryText");
                if ((r.param("columnId") == null || r.param("columnId").equals(Store.str(content, "columnId")))
                        && (q == null || Store.str(content, "title").contains(q)) && column != null) {
                    JsonObject item = content.deepCopy();
                    item.addProperty("columnName", Store.str(column, "columnName"));
                    item.add("columnType", column.get("type"));
                    items.add(item);
                }
            }
            return ok(Store.page(items, r));
        });

        // ---- the showroom as visitors see it ----

        s.route("GET index/pano/rama/menu", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject c : firstLevel(db, r.param("creator"), null)) {
                JsonObject first = viewColumn(c);
                JsonArray children = new JsonArray();
                for (JsonObject child : children(db, r.param("creator"), Store.str(c, "id"))) {
                    children.add(viewColumn(child));
                }
                first.add("children", children);
                data.add(first);
            }
            JsonObject result = new JsonObject();
            result.add("data", data);
            return ok(result);
        });

        s.route("GET index/pano/rama/content/bycolumnid", r -> ok(Store.page(viewItems(db, r.param("columnId")), r)));

        s.route("GET index/pano/rama/content/byid", r -> {
            JsonObject content = db.find("columncontent", "id", r.param("id"));
            JsonObject column = content == null ? null : db.find("panocolumn", "id", Store.str(content, "columnId"));
            if (column == null) {
                return fail(500, "内容不存在");
            }
            JsonObject result = new JsonObject();
            result.addProperty("id", Store.str(content, "id"));
            if ("1".equals(Store.str(column, "type"))) {
                JsonObject card = new JsonObject();
                card.addProperty("id", Store.str(content, "id"));
                card.addProperty("cardName", Store.str(content, "title"));
                card.addProperty("content", Store.str(content, "content"));
                card.addProperty("imgUrl", Store.str(content, "imgUrl"));
                card.addProperty("titleProfessor", Store.str(content, "titleProfessor"));
                JsonArray cards = new JsonArray();
                cards.add(card);
                result.add("panoramaCards", cards);
            } else {
                JsonObject news = new JsonObject();
                news.addProperty("content", Store.str(content, "content"));
                news.addProperty("link", Store.str(content, "link"));
                news.addProperty("targetId", Store.str(content, "id"));
                result.add("panoramaNews", news);
            }
            return ok(result);
        });

        // legacy showroom: the top and bottom bars with content counts
        s.route("GET pano/ftpanocolumn", r -> {
            JsonObject result = new JsonObject();
            result.add("up", Store.array(legacyColumns(db, r.param("security"), "1")));
            result.add("down", Store.array(legacyColumns(db, r.param("security"), "2")));
            return ok(result);
        });

        s.route("GET pano/columncontent/bycolumnid", r -> ok(Store.page(viewItems(db, r.param("columnId")), r)));
    }

    /** The creator's columns under the parent ("-1" = first level), in their order. */
    private static List<JsonObject> children(Store db, String creator, String parentId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : db.findAll("panocolumn", "parentId", parentId)) {
            if (Store.str(c, "creator").equals(creator)) {
                list.add(c);
            }
        }
        list.sort(Comparator.comparingInt(VrContentApi::orderNum));
        return list;
    }

    /** First level columns of a bar (position "1" or "2"; null = both, top bar first). */
    private static List<JsonObject> firstLevel(Store db, String creator, String position) {
        List<JsonObject> list = new ArrayList<>();
        for (String p : position == null ? new String[]{"1", "2"} : new String[]{position}) {
            for (JsonObject c : children(db, creator, "-1")) {
                if (p.equals(Store.str(c, "position"))) {
                    list.add(c);
                }
            }
        }
        return list;
    }

    private static JsonObject owned(Store db, String user, String id) {
        JsonObject c = db.find("panocolumn", "id", id);
        return c != null && Store.str(c, "creator").equals(user) ? c : null;
    }

    private static int orderNum(JsonObject c) {
        return c.has("orderNum") ? c.get("orderNum").getAsInt() : 0;
    }

    /** A column as the management screens read it, with its content count (and second level columns). */
    private static JsonObject column(Store db, JsonObject c, boolean withChildren) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(c, "id"));
        o.addProperty("columnName", Store.str(c, "columnName"));
        o.add("type", c.get("type"));
        o.add("position", c.get("position"));
        o.addProperty("contentNumber", String.valueOf(contentCount(db, c)));
        if (withChildren) {
            JsonArray children = new JsonArray();
            for (JsonObject child : children(db, Store.str(c, "creator"), Store.str(c, "id"))) {
                children.add(column(db, child, false));
            }
            o.add("children", children);
        }
        return o;
    }

    private static int contentCount(Store db, JsonObject c) {
        int n = db.findAll("columncontent", "columnId", Store.str(c, "id")).size();
        for (JsonObject child : db.findAll("panocolumn", "parentId", Store.str(c, "id"))) {
            n += db.findAll("columncontent", "columnId", Store.str(child, "id")).size();
        }
        return n;
    }

    /** A column as the showroom reads it: its view type, or none for a first level one with children. */
    private static JsonObject viewColumn(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String field : new String[]{"id", "parentId", "columnName", "orderNum"}) {
            o.add(field, c.get(field));
        }
        o.addProperty("isShow", "1");
        String type = Store.str(c, "viewType");
        if (type == null && !"-1".equals(Store.str(c, "parentId"))) {
            type = "1".equals(Store.str(c, "type")) ? "card-1" : "news-1";
        }
        o.addProperty("type", type);
        return o;
    }

    /** A column's content, newest first, with the fields every showroom list reads. */
    private static List<JsonObject> viewItems(Store db, String columnId) {
        JsonObject column = db.find("panocolumn", "id", columnId);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject content : newestFirst(db.findAll("columncontent", "columnId", columnId))) {
            JsonObject item = content.deepCopy();
            item.addProperty("columnName", column == null ? "" : Store.str(column, "columnName"));
            item.addProperty("coverUrl", Store.str(content, "imgUrl"));
            item.addProperty("linkUrl", Store.str(content, "link"));
            item.addProperty("contentType", column != null && "1".equals(Store.str(column, "type")) ? "card" : "news");
            item.addProperty("isRelease", "1");
            items.add(item);
        }
        return items;
    }

    private static List<JsonObject> legacyColumns(Store db, String creator, String position) {
        List<JsonObject> columns = new ArrayList<>();
        for (JsonObject c : firstLevel(db, creator, position)) {
            JsonObject o = column(db, c, true);
            o.addProperty("contentNumber", contentCount(db, c));
            for (int i = 0; i < o.getAsJsonArray("children").size(); i++) {
                JsonObject child = o.getAsJsonArray("children").get(i).getAsJsonObject();
                child.addProperty("contentNumber", Integer.parseInt(Store.str(child, "contentNumber")));
            }
            columns.add(o);
        }
        return columns;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> list = new ArrayList<>(rows);
        list.sort(Comparator.comparing((JsonObject c) -> String.valueOf(Store.str(c, "releaseTime")))
                .thenComparingLong(c -> Long.parseLong(Store.str(c, "id"))).reversed());
        return list;
    }
}
