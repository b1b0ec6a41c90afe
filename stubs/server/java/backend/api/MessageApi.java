/*
 * Serves the message tab's friend, request and group routes, reading and changing rows of the
 * Store tables directly. A friendship is two "friends" rows, one per direction, so unfriending and
 * adding both touch each side. The request flow runs in order: POST friends/appoint creates or
 * reuses a "checking" request, PUT friends/appoint sets it to agree or disagree, and POST friends
 * succeeds only once an agreed request links the two users. Group membership is just the groupId
 * on the owner's own rows, and each request step sends a RongIM SYSTEM notice that is silently
 * dropped when the IM classes cannot be linked.
 */
package backend.api;

import backend.Store;
import backend.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import static backend.StubServer.fail;
import static backend.StubServer.ok;

/**
 * Part of the backend stand-in. Message tab and contacts: friend relation check (code 200 = friends, 50010 = not friends), friends list,
 * user search, recently viewed users, friend requests, groups, and the profile card's products and dynamics.
 * Tables (data/message.json):
 *   "friends": one row per direction {id, userId, friendId, groupId};
 *   "friendgroup": {id, creator, name, createTime}; friends/groupList leads with "未分组" (no id: friends in no group);
 *   "appoint": friend requests {id, userId (requester), appointId (addressee), appointmentInfo, status, createTime};
 *   "browse": profile cards viewed {id, userId (viewer), viewedId, createTime}.
 * Friend requests and their answers reach the addressee as RongIM SYSTEM messages from "system", with the
 * extra the app's SystemMessageAdapter reads: {type (1 request, 2 agreed, 3 refused), ex, appointId, creator, id}.
 * The card reads "usertradeproductrelation" (tradeName/detailTradeName, countryCodes), "product" (countryCode,
 * productName) and "columncontent" (title, creator, releaseTime) when other areas keep them.
 */
public class MessageApi {

    /** Sender id of system messages. */
    public static final String SYSTEM_SENDER = "system";

    public static void register(StubServer s) {
        Store db = s.store();

        // friends/check also records the card the user looks at (friends/list/history)
        s.route("GET friends/check", r -> {
            String me = r.param("user1", r.sessionUser());
            String other = r.param("user2");
            if (me != null && other != null && !me.equals(other) && db.find("user", "id", other) != null) {
                db.table("browse").removeIf(b -> me.equals(Store.str(b, "userId")) && other.equals(Store.str(b, "viewedId")));
                JsonObject browse = new JsonObject();
                browse.addProperty("userId", me);
                browse.addProperty("viewedId", other);
                db.insert("browse", browse);
            }
            return relation(db, me, other) != null ? ok() : fail(50010, "对方不是您的好友");
        });

        s.route("GET friends/list", r -> {
            String me = r.sessionUser();
            if (me == null) {
                return fail(500, "请先登录");
            }
            return ok(friendItems(db, db.findAll("friends", "userId", me), r.param("keywords")));
        });

        s.route("GET friends/list/groupId", r -> {
            String me = r.sessionUser();
            if (me == null) {
                return fail(500, "请先登录");
            }
            return ok(friendItems(db, members(db, me, r.param("groupId")), r.param("keywords")));
        });

        // unfriend: both directions go
        s.route("DELETE friends", r -> {
            JsonObject f = db.find("friends", "id", r.param("id"));
            if (f == null || !Store.str(f, "userId").equals(r.sessionUser())) {
                return fail(500, "好友不存在");
            }
            JsonObject back = relation(db, Store.str(f, "friendId"), Store.str(f, "userId"));
            db.delete("friends", Store.str(f, "id"));
            if (back != null) {
                db.delete("friends", Store.str(back, "id"));
            }
            return ok();
        });

        // after agreeing to a request: the relation both ways
        s.route("POST friends", r -> {
            String me = r.sessionUser();
            String friendId = r.param("friendId");
            if (me == null) {
                return fail(500, "请先登录");
            }
            if (!agreed(db, me, friendId)) {
                return fail(500, "对方未申请添加您为好友");
            }
            for (String[] pair : new String[][]{{me, friendId}, {friendId, me}}) {
                if (relation(db, pair[0], pair[1]) == null) {
                    JsonObject f = new JsonObject();
                    f.addProperty("userId", pair[0]);
                    f.addProperty("friendId", pair[1]);
                    db.insert("friends", f);
                }
            }
            return ok();
        });

        // move a friend to a group; without groupId the friend leaves its group
        s.route("PUT friends", r -> {
            JsonObject f = db.find("friends", "id", r.param("id"));
            String me = r.sessionUser();
            if (f == null || !Store.str(f, "userId").equals(me)) {
                return fail(500, "好友不存在");
            }
            String groupId = r.param("groupId");
            if (groupId != null && ownGroup(db, me, groupId) == null) {
                return fail(500, "分组不存在");
            }
            f.remove("groupId");
            if (groupId != null) {
                f.addProperty("groupId", groupId);
            }
            return ok();
        });

        s.route("GET friends/list/search", r -> {
            String keywords = r.param("keywords");
            if (keywords == null) {
                return fail(500, "请输入搜索关键字");
            }
            String me = r.sessionUser();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject user : db.table("user")) {
                String id = Store.str(user, "id");
                if (!id.equals(me) && matches(user, keywords)) {
                    found.add(userItem(user, id));
                }
            }
            return ok(Store.page(found, r));
        });

        s.route("GET friends/list/history", r -> {
            String me = r.sessionUser();
            if (me == null) {
                return fail(500, "请先登录");
            }
            JsonArray items = new JsonArray();
            List<JsonObject> viewed = db.findAll("browse", "userId", me);
            for (int i = viewed.size() - 1; i >= 0; i--) {
                JsonObject user = db.find("user", "id", Store.str(viewed.get(i), "viewedId"));
                if (user != null && (r.param("keywords") == null || matches(user, r.param("keywords")))) {
                    items.add(userItem(user, Store.str(user, "id")));
                }
            }
            return ok(items);
        });

        // ---- friend requests ----

        s.route("POST friends/appoint", r -> {
            String me = r.sessionUser();
            String to = r.param("appointId");
            JsonObject target = db.find("user", "id", to);
            if (me == null) {
                return fail(500, "请先登录");
            }
            if (target == null) {
                return fail(500, "用户不存在");
            }
            if (me.equals(to)) {
                return fail(500, "不能添加自己为好友");
            }
            if (relation(db, me, to) != null) {
                return fail(500, "对方已是您的好友");
            }
            String info = r.param("appointmentInfo", "");
            JsonObject appoint = pending(db, me, to);
            if (appoint == null) {
                appoint = new JsonObject();
                appoint.addProperty("userId", me);
                appoint.addProperty("appointId", to);
                appoint.addProperty("status", "checking");
                db.insert("appoint", appoint);
            }
            appoint.addProperty("appointmentInfo", info);
            notice(to, displayName(db.find("user", "id", me)) + "请求添加您为好友：" + info, 1, info, appoint);
            return ok();
        });

        // requests addressed to me, newest first
        s.route("GET friends/appoint/list", r -> {
            String me = r.sessionUser();
            if (me == null) {
                return fail(500, "请先登录");
            }
            JsonArray items = new JsonArray();
            List<JsonObject> requests = db.findAll("appoint", "appointId", me);
            for (int i = requests.size() - 1; i >= 0; i--) {
                JsonObject a = requests.get(i);
                JsonObject item = userItem(db.find("user", "id", Store.str(a, "userId")), Store.str(a, "userId"));
                for (String field : Arrays.asList("id", "status", "appointmentInfo", "createTime")) {
                    item.add(field, a.get(field));
                }
                items.add(item);
            }
            return ok(items);
        });

        // the addressee agrees or refuses; the requester hears of it
        s.route("PUT friends/appoint", r -> {
            String me = r.sessionUser();
            JsonObject a = db.find("appoint", "id", r.param("id"));
            String status = r.param("status");
            if (a == null || !Store.str(a, "appointId").equals(me)) {
                return fail(500, "好友申请不存在");
            }
            if (!"checking".equals(Store.str(a, "status"))) {
                return fail(500, "该申请已处理");
            }
            if (!"agree".equals(status) && !"disagree".equals(status)) {
                return fail(500, "请选择通过或拒绝");
            }
            a.addProperty("status", status);
            boolean agree = status.equals("agree");
            notice(Store.str(a, "userId"), displayName(db.find("user", "id", me))
                    + (agree ? "通过了您的好友申请" : "拒绝了您的好友申请"), agree ? 2 : 3, "", a);
            return ok();
        });

        // ---- groups ----

        s.route("GET friends/groupList", r -> {
            String me = r.sessionUser();
            if (me == null) {
                return fail(500, "请先登录");
            }
            List<JsonObject> groups = new ArrayList<>();
            JsonObject ungrouped = new JsonObject();// no id: friends in no group (friends/list/groupId?groupId=)
            ungrouped.addProperty("name", "未分组");
            ungrouped.addProperty("creator", me);
            groups.add(ungrouped);
            groups.addAll(db.findAll("friendgroup", "creator", me));
            JsonArray items = new JsonArray();
            for (JsonObject g : groups) {
                String keywords = r.param("keywords");
                if (keywords == null || Store.str(g, "name").contains(keywords)) {
                    JsonObject item = g.deepCopy();
                    item.addProperty("count", members(db, me, Store.str(g, "id")).size());
                    items.add(item);
                }
            }
            return ok(items);
        });

        s.route("POST friends/group", r -> {
            String me = r.sessionUser();
            if (me == null) {
                return fail(500, "请先登录");
            }
            String name = r.param("name");
            if (name == null || name.trim().isEmpty()) {
                return fail(500, "请设置分组名称");
            }
            for (JsonObject g : db.findAll("friendgroup", "creator", me)) {
                if (name.equals(Store.str(g, "name"))) {
                    return fail(500, "分组名称已存在");
                }
            }
            JsonObject g = new JsonObject();
            g.addProperty("creator", me);
            g.addProperty("name", name);
            db.insert("friendgroup", g);
            setMembers(db, me, Store.str(g, "id"), r.json().get("friendsVos"));
            return ok();
        });

        s.route("PUT friends/group", r -> {
            String me = r.sessionUser();
            JsonObject g = ownGroup(db, me, r.param("id"));
            String name = r.param("name");
            if (g == null) {
                return fail(500, "分组不存在");
            }
            if (name == null || name.trim().isEmpty()) {
                return fail(500, "请设置分组名称");
            }
            g.addProperty("name", name);
            setMembers(db, me, Store.str(g, "id"), r.json().get("friendsVos"));
            return ok();
        });

        // the group's friends become ungrouped
        s.route("DELETE friends/group", r -> {
            String me = r.sessionUser();
            JsonObject g = ownGroup(db, me, r.param("id"));
            if (g == null) {
                return fail(500, "分组不存在");
            }
            for (JsonObject f : members(db, me, Store.str(g, "id"))) {
                f.remove("groupId");
            }
            db.delete("friendgroup", Store.str(g, "id"));
            return ok();
        });

        // ---- the profile card (DetailDataActivity) ----

        // another user's industries and products
        s.route("GET usertradeproductrelation/userid", r -> {
            String userId = r.param("userId");
            JsonArray trades = new JsonArray();
            JsonArray products = new JsonArray();
            Set<String> codes = new HashSet<>();
            for (JsonObject rel : db.table("usertradeproductrelation")) {
                if (userId != null && (userId.equals(Store.str(rel, "userId")) || userId.equals(Store.str(rel, "infoId")))) {
                    JsonObject trade = new JsonObject();
                    String name = Store.str(rel, "detailTradeName");
                    trade.addProperty("tradeName", name != null ? name : Store.str(rel, "tradeName"));
                    trades.add(trade);
                    String countryCodes = Store.str(rel, "countryCodes");
                    if (countryCodes != null) {
                        codes.addAll(Arrays.asList(countryCodes.split(",")));
                    }
                }
            }
            for (JsonObject p : db.table("product")) {
                if (codes.contains(Store.str(p, "countryCode"))) {
                    JsonObject product = new JsonObject();
                    product.addProperty("productName", Store.str(p, "productName"));
                    products.add(product);
                }
            }
            JsonObject result = new JsonObject();
            result.add("tradeList", trades);
            result.add("productList", products);
            return ok(result);
        });

        // the user's newest published content ("他的动态")
        s.route("GET index/pano/column/content/page", r -> {
            List<JsonObject> dynamics = new ArrayList<>();
            for (JsonObject c : db.findAll("columncontent", "creator", r.param("creator"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Store.str(c, "id"));
                item.addProperty("title", Store.str(c, "title"));
                String time = Store.str(c, "releaseTime");
                item.addProperty("releaseTime", time != null ? time : Store.str(c, "createTime"));
                item.addProperty("creator", Store.str(c, "creator"));
                dynamics.add(item);
            }
            dynamics.sort((a, b) -> String.valueOf(Store.str(b, "releaseTime")).compareTo(String.valueOf(Store.str(a, "releaseTime"))));
            return ok(Store.page(dynamics, r));
        });
    }

    /** The name the app shows for a user: the organisation's name by type, else the login name. */
    public static String displayName(JsonObject user) {
        if (user == null) {
            return "";
        }
        String[] byType = {null, "studioName", "companyName", "devzoneName", "merchantsName"};
        int type = user.has("type") ? user.get("type").getAsInt() : 0;
        String name = type >= 1 && type <= 4 ? Store.str(user, byType[type]) : null;
        return name != null && !name.isEmpty() ? name : Store.str(user, "loginName");
    }

    /** My relation row to the other user, or null when we are not friends. */
    private static JsonObject relation(Store db, String me, String other) {
        for (JsonObject f : db.findAll("friends", "userId", me)) {
            if (other != null && other.equals(Store.str(f, "friendId"))) {
                return f;
            }
        }
        return null;
    }

    private static JsonObject pending(Store db, String from, String to) {
        for (JsonObject a : db.findAll("appoint", "userId", from)) {
            if (to.equals(Store.str(a, "appointId")) && "checking".equals(Store.str(a, "status"))) {
                return a;
            }
        }
        return null;
    }

    /** Whether one of the two agreed to the other's request. */
    private static boolean agreed(Store db, String me, String other) {
        for (JsonObject a : db.findAll("appoint", "status", "agree")) {
            String from = Store.str(a, "userId");
            String to = Store.str(a, "appointId");
            if ((me.equals(from) && String.valueOf(other).equals(to)) || (me.equals(to) && String.valueOf(other).equals(from))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject ownGroup(Store db, String me, String groupId) {
        JsonObject g = db.find("friendgroup", "id", groupId);
        return g != null && Store.str(g, "creator").equals(me) ? g : null;
    }

    private static List<JsonObject> members(Store db, String me, String groupId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : db.findAll("friends", "userId", me)) {
            if (Objects.equals(groupId, Store.str(f, "groupId"))) {
                rows.add(f);
            }
        }
        return rows;
    }

    /** friendsVos ([{id: relation id}]) is the group's whole member set. */
    private static void setMembers(Store db, String me, String groupId, JsonElement friendsVos) {
        Set<String> ids = new HashSet<>();
        if (friendsVos != null && friendsVos.isJsonArray()) {
            for (JsonElement vo : friendsVos.getAsJsonArray()) {
                ids.add(Store.str(vo.getAsJsonObject(), "id"));
            }
        }
        for (JsonObject f : db.findAll("friends", "userId", me)) {
            if (ids.contains(Store.str(f, "id"))) {
                f.addProperty("groupId", groupId);
            } else if (groupId.equals(Store.str(f, "groupId"))) {
                f.remove("groupId");
            }
        }
    }

    /** Friend rows as FriendListItemBean: {id, friendId, userName, headPhotoUrl, groupId, groupName}. */
    private static JsonArray friendItems(Store db, List<JsonObject> rows, String keywords) {
        JsonArray items = new JsonArray();
        for (JsonObject f : rows) {
            JsonObject user = db.find("user", "id", Store.str(f, "friendId"));
            if (user == null || (keywords != null && !matches(user, keywords))) {
                continue;
            }
            JsonObject item = f.deepCopy();
            item.addProperty("userName", displayName(user));
            item.addProperty("headPhotoUrl", Store.str(user, "headPhotoUrl"));
            JsonObject g = db.find("friendgroup", "id", Store.str(f, "groupId"));
            if (g != null) {
                item.addProperty("groupName", Store.str(g, "name"));
            }
            items.add(item);
        }
        return items;
    }

    /** {userId, userName, headPhotoUrl} */
    private static JsonObject userItem(JsonObject user, String userId) {
        JsonObject item = new JsonObject();
        item.addProperty("userId", userId);
        item.addProperty("userName", displayName(user));
        item.addProperty("headPhotoUrl", user == null ? null : Store.str(user, "headPhotoUrl"));
        return item;
    }

    private static boolean matches(JsonObject user, String keywords) {
        for (String field : Arrays.asList("personName", "loginName", "phone")) {
            String value = Store.str(user, field);
            if (value != null && value.contains(keywords)) {
                return true;
            }
        }
        return displayName(user).contains(keywords);
    }

    /** A SYSTEM message to the user about a friend request (the extra SystemMessageAdapter reads). */
    private static void notice(String to, String text, int type, String ex, JsonObject appoint) {
        JsonObject extra = new JsonObject();
        extra.addProperty("type", type);
        extra.addProperty("ex", ex);
        extra.addProperty("appointId", Store.str(appoint, "appointId"));
        extra.addProperty("creator", Store.str(appoint, "userId"));
        extra.addProperty("id", Store.str(appoint, "id"));
        TextMessage message = TextMessage.obtain(text);
        message.setExtra(extra.toString());
        try {
            RongIMClient.deliverMessage(Conversation.ConversationType.SYSTEM, SYSTEM_SENDER, to, message);
        } catch (LinkageError e) {// run on its own (java backend.StubServer): no app, so no IM to tell
        }
    }
}
