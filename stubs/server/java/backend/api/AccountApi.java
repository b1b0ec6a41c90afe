package backend.api;

import backend.Request;
import backend.Store;
import backend.StubServer;

import com.google.gson.JsonObject;

import static backend.StubServer.fail;
import static backend.StubServer.ok;

/**
 * Accounts: SMS codes, registration, password and code login (session cookie), user info, logout.
 * Table "user" (data/account.json); passwords are kept exactly as the app sends them (its sha of the text).
 * New accounts are not certified (auditStatus 0) and not members (vipGrade 0).
 */
public class AccountApi {

    public static void register(StubServer s) {
        Store db = s.store();

        s.route("GET register/sms", r -> {
            String phone = r.param("phone");
            if (phone == null) {
                return fail(500, "请输入手机号");
            }
            if (userByPhone(db, phone) != null) {
                return fail(500, "该手机号已注册");
            }
            s.newSmsCode(phone);
            return ok();
        });
        s.route("GET register/sms/validate", r -> codeValid(s, r) ? ok() : fail(500, "验证码错误"));
        s.route("GET register/checkphone", r ->
                userByPhone(db, r.param("phone")) == null ? ok() : fail(500, "该手机号已注册"));
        s.route("POST register/tourist", r -> {
            String phone = r.param("phone");
            String password = r.param("password");
            if (phone == null || password == null) {
                return fail(500, "手机号和密码不能为空");
            }
            if (userByPhone(db, phone) != null) {
                return fail(500, "该手机号已注册");
            }
            if (!codeValid(s, r)) {
                return fail(500, "验证码错误");
            }
            JsonObject user = new JsonObject();
            user.addProperty("loginName", phone);
            user.addProperty("phone", phone);
            user.addProperty("password", password);
            user.addProperty("type", r.intParam("type", 1));
            user.addProperty("auditStatus", 0);
            user.addProperty("vipGrade", 0);
            db.insert("user", user);
            return ok();
        });

        s.route("GET login/sms", r -> {
            String phone = r.param("phone");
            if (userByPhone(db, phone) == null) {
                return fail(500, "该手机号未注册");
            }
            s.newSmsCode(phone);
            return ok();
        });
        s.route("GET login/sms/validate", r -> codeValid(s, r) ? ok() : fail(500, "验证码错误"));
        s.route("POST code/login", r -> {
            String phone = r.param("phone", r.param("loginName"));
            JsonObject user = userByPhone(db, phone);
            if (user == null) {
                return fail(500, "该手机号未注册");
            }
            if (!s.checkSmsCode(phone, r.param("code"))) {
                return fail(500, "验证码错误");
            }
            return loggedIn(s, r, user);
        });
        s.route("POST pwd/login", r -> {
            String loginName = r.param("loginName");
            JsonObject user = db.find("user", "loginName", loginName);
            if (user == null) {
                user = userByPhone(db, loginName);
            }
            String password = r.param("password");
            if (user == null || password == null || !password.equals(Store.str(user, "password"))) {
                return fail(500, "账号或密码错误");
            }
            return loggedIn(s, r, user);
        });

        // password reset and phone change codes (checked by user/phoneVerify)
        s.route("GET updatepwd/sms", r -> {
            String phone = r.param("phone");
            if (userByPhone(db, phone) == null) {
                return fail(500, "该手机号未注册");
            }
            s.newSmsCode(phone);
            return ok();
        });
        s.route("GET updatephone/sms", r -> {
            String phone = r.param("phone");
            if (phone == null) {
                return fail(500, "请输入手机号");
            }
            s.newSmsCode(phone);
            return ok();
        });
        s.route("POST user/phoneVerify", r -> codeValid(s, r) ? ok() : fail(500, "验证码错误"));

        s.route("GET userinfo", r -> {
            JsonObject user = db.find("user", "id", r.param("userId", r.sessionUser()));
            return user == null ? fail(500, "用户不存在") : ok(userInfo(user));
        });
        s.route("GET user/loginOut", r -> {
            s.logout(r);
            return ok();
        });
    }

    /** The user as UserInfo (api.md appendix B): the stored row less the password. */
    public static JsonObject userInfo(JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("password");
        return info;
    }

    static JsonObject userByPhone(Store db, String phone) {
        return db.find("user", "phone", phone);
    }

    private static boolean codeValid(StubServer s, Request r) {
        return s.checkSmsCode(r.param("phone"), r.param("code"));
    }

    private static JsonObject loggedIn(StubServer s, Request r, JsonObject user) {
        String id = Store.str(user, "id");
        s.login(r, id);
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        return ok(result);
    }
}
