package backend.api;

import backend.Store;
import backend.StubServer;

import com.google.gson.JsonObject;

import static backend.StubServer.fail;
import static backend.StubServer.ok;

/**
 * Message tab: friend relation check (code 200 = friends, 50010 = not friends).
 * Table "friends" (data/message.json): one row per direction {id, userId, friendId, groupId}.
 */
public class MessageApi {

    public static void register(StubServer s) {
        Store db = s.store();

        s.route("GET friends/check", r -> {
            String me = r.param("user1", r.sessionUser());
            String other = r.param("user2");
            for (JsonObject f : db.findAll("friends", "userId", me)) {
                if (other != null && other.equals(Store.str(f, "friendId"))) {
                    return ok();
                }
            }
            return fail(50010, "对方不是您的好友");
        });
    }
}
