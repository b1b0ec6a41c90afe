package backend.api;

import backend.Request;
import backend.Store;
import backend.StubServer;

import com.google.gson.JsonObject;

import static backend.StubServer.fail;
import static backend.StubServer.ok;

/**
 * Part of the backend stand-in. Accounts: SMS codes, registration (tourist, or an organisation with login name, area and licence), password
 * and code login (session cookie), user info, forgotten/changed password, changed phone, logout.
 * Table "user" (data/account.json); passwords are kept exactly as the app sends them (its sha of the text).
 * Table "verified" (runtime only): phones that passed an SMS check, as "purpose:phone" (register, type1, type2).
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
        s.route("GET register/sms/validate", r -> {
            if (!codeValid(s, r)) {
                return fail(500, "验证码错误");
            }
            verified(db, r.param("phone"), "register");
            return ok();
        });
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

        // registration of an organisation (legacy screens): the phone was verified by register/sms/validate,
        // the login name was checked free by register/checkloginname
        s.route("GET register/checkloginname", r -> loginNameFree(db, r.param("loginName"), r.param("id"))
                ? ok() : fail(500, "该用户名已存在"));
        s.route("POST register/studio", r -> registerOrganisation(db, r, 1, "studioName", "studioEmail"));
        s.route("POST register/company", r -> registerOrganisation(db, r, 2, "studioName", "studioEmail"));
        s.route("POST register/devzone", r -> registerOrganisation(db, r, 3, "devzoneName", "email"));
        s.route("POST register/merchants", r -> registerOrganisation(db, r, 4, "merchantsName", "email"));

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
        s.route("POST user/phoneVerify", r -> {
            if (!codeValid(s, r)) {
                return fail(500, "验证码错误");
            }
            verified(db, r.param("phone"), "type" + r.param("verifyType"));
            return ok();
        });

        // new password: by phone after user/phoneVerify (verifyType 1), or for the logged-in user by id
        s.route("POST user/updatepass", r -> {
            String password = r.param("password");
            JsonObject user;
            if (r.param("phone") != null) {
                user = userByPhone(db, r.param("phone"));
                if (user == null || !useVerified(db, r.param("phone"), "type1")) {
                    return fail(500, "请先验证手机号");
                }
            } else {
                user = db.find("user", "id", r.param("id"));
                if (user == null || !Store.str(user, "id").equals(r.sessionUser())) {
                    return fail(500, "请先登录");
                }
            }
            if (password == null) {
                return fail(500, "请输入新密码");
            }
            user.addProperty("password", password);
            return ok();
        });
        s.route("POST user/forgetpwd", r -> {
            JsonObject user = userByPhone(db, r.param("phone"));
            if (user == null) {
                return fail(500, "该手机号未注册");
            }
            if (!codeValid(s, r)) {
                return fail(500, "验证码错误");
            }
            if (r.param("password") == null) {
                return fail(500, "请输入新密码");
            }
            user.addProperty("password", r.param("password"));
            return ok();
        });
        s.route("POST user/update/password", r -> {
            JsonObject user = db.find("user", "id", r.sessionUser());
            if (user == null) {
                return fail(500, "请先登录");
            }
            if (!Store.str(user, "password").equals(r.param("password"))) {
                return fail(500, "原密码错误");
            }
            if (r.param("newPassword") == null) {
                return fail(500, "请输入新密码");
            }
            user.addProperty("password", r.param("newPassword"));
            return ok();
        });

        // new phone: the code was sent to the new phone (three steps) or to the old one (the one-screen variant)
        s.route("POST user/phone", r -> {
            String phone = r.param("phone");
            String newPhone = r.param("newPhone");
            String code = r.param("code");
            JsonObject user = userByPhone(db, phone);
            if (user == null) {
                return fail(500, "用户不存在");
            }
            if (newPhone == null) {
                return fail(500, "请输入新手机号");
            }
            if (userByPhone(db, newPhone) != null) {
                return fail(500, "该手机号已注册");
            }
            if (!s.checkSmsCode(newPhone, code) && !s.checkSmsCode(phone, code)) {
                return fail(500, "验证码错误");
            }
            user.addProperty("phone", newPhone);
            if (phone.equals(Store.str(user, "loginName"))) {
                user.addProperty("loginName", newPhone);
            }
            return ok();
        });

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

    /** A new account of type 1 studio, 2 company, 3 development zone, 4 merchants bureau; nameKey is where
     *  the app sends the organisation's name (the company screen sends it as studioName). */
    private static JsonObject registerOrganisation(Store db, Request r, int type, String nameKey, String emailKey) {
        String phone = r.param("phone");
        String loginName = r.param("loginName");
        if (phone == null || r.param("password") == null || loginName == null) {
            return fail(500, "手机号、用户名和密码不能为空");
        }
        if (userByPhone(db, phone) != null) {
            return fail(500, "该手机号已注册");
        }
        if (db.find("verified", "key", "register:" + phone) == null) {
            return fail(500, "请先验证手机号");
        }
        if (!loginNameFree(db, loginName, null)) {
            return fail(500, "该用户名已存在");
        }
        if (r.param("areaId") == null) {
            return fail(500, "请选择所属区域");
        }
        String[] nameFields = {null, "studioName", "companyName", "devzoneName", "merchantsName"};
        JsonObject user = new JsonObject();
        user.addProperty("loginName", loginName);
        user.addProperty("phone", phone);
        user.addProperty("password", r.param("password"));
        user.addProperty("type", type);
        user.addProperty("auditStatus", 0);
        user.addProperty("vipGrade", 0);
        user.addProperty(nameFields[type], r.param(nameKey));
        user.addProperty("email", r.param(emailKey));
        for (String key : new String[]{"address", "creditCode", "licenseUrl", "companyWebsite"}) {
            if (r.param(key) != null) {
                user.addProperty(key, r.param(key));
            }
        }
        setArea(db, user, r.param("areaId"));
        db.insert("user", user);
        db.table("verified").remove(db.find("verified", "key", "register:" + phone));
        return ok();
    }

    /** areaId with the names of it and its parents from the "areaChild" and "area" tables, as far as they know them. */
    private static void setArea(Store db, JsonObject user, String areaId) {
        user.addProperty("areaId", areaId);
        String name = "";
        for (JsonObject area = area(db, areaId); area != null; area = area(db, Store.str(area, "parentId"))) {
            name = Store.str(area, "areaName") + name;
        }
        if (!name.isEmpty()) {
            user.addProperty("areaName", name);
        }
    }

    private static JsonObject area(Store db, String id) {
        JsonObject area = db.find("areaChild", "id", id);
        return area != null ? area : db.find("area", "id", id);
    }

    private static boolean loginNameFree(Store db, String loginName, String ownId) {
        JsonObject user = db.find("user", "loginName", loginName);
        return loginName != null && (user == null || Store.str(user, "id").equals(ownId));
    }

    /** Notes that the phone passed an SMS code check for the purpose. */
    private static void verified(Store db, String phone, String purpose) {
        if (db.find("verified", "key", purpose + ":" + phone) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("key", purpose + ":" + phone);
            db.insert("verified", row);
        }
    }

    /** Whether the phone passed the check for the purpose; the check is used up. */
    private static boolean useVerified(Store db, String phone, String purpose) {
        return db.table("verified").remove(db.find("verified", "key", purpose + ":" + phone));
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
