package backend.api;

import backend.Request;
import backend.Store;
import backend.StubServer;

import com.google.gson.JsonObject;

import static backend.StubServer.fail;
import static backend.StubServer.ok;

/**
 * Own VR and uploads: pano/userid (null = no VR yet), pano/upload, upload/pic.
 * Table "pano" (data/vr.json): {id, userId, panoName, description, coverUrl, unitId, type, tagName}.
 * Uploaded files are kept by the server and served at StubServer.IMG_HEAD_URL + the returned path.
 */
public class VrApi {

    public static void register(StubServer s) {
        Store db = s.store();

        s.route("GET pano/userid", r -> ok(db.find("pano", "userId", r.param("userId", r.sessionUser()))));

        s.route("POST pano/upload", r -> {
            String userId = r.userId("userId");
            JsonObject user = db.find("user", "id", userId);
            Request.Part file = r.file("file");
            if (user == null) {
                return fail(500, "请先登录");
            }
            if (file == null) {
                return fail(500, "请选择全景图片");
            }
            JsonObject pano = db.find("pano", "userId", userId);
            if (pano == null) {
                pano = new JsonObject();
                pano.addProperty("userId", userId);
                pano.addProperty("unitId", userId);
                pano.addProperty("type", user.get("type").getAsInt());
                db.insert("pano", pano);
            }
            pano.addProperty("panoName", r.param("panoName"));
            pano.addProperty("description", r.param("description"));
            pano.addProperty("coverUrl", s.saveFile("jpg", file.contentType, file.data));
            return ok();
        });

        s.route("POST upload/pic", r -> {
            Request.Part file = r.file("file");
            if (file == null || file.data.length == 0) {
                return fail(500, "请选择图片");
            }
            String name = file.filename == null ? "" : file.filename;
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "jpg";
            return ok(s.saveFile(ext, file.contentType, file.data));
        });
    }
}
