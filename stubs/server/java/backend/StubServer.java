/*
 * Stand-in for the app's backend (the real one can't be had): answers the app's calls under /app/ on port 8087.
 * Run: `java -cp target/classes:<gson jar> backend.StubServer` from the project folder (seed data in stubs/server/data);
 * tests: StubServer.start() (idempotent), StubServer.get().reset() between tests; stubs/server/hosts maps the app's hosts here.
 */
package backend;

import backend.api.AccountApi;
import backend.api.CustomerApi;
import backend.api.HomeApi;
import backend.api.InformationApi;
import backend.api.MessageApi;
import backend.api.ProfileApi;
import backend.api.ServiceApi;
import backend.api.ServicePublishApi;
import backend.api.VrApi;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * One HttpServer, one route table ("METHOD path" -> handler), one in-memory store.
 * Every answer is HTTP 200 with the envelope {code, msg, result}; code 200 is success.
 */
public class StubServer {
    public static final int PORT = 8087;
    /** BASE_PIC_PATH the app gets from init/home: BASE_PIC_PATH + path fetches a file from /files/. */
    public static final String IMG_HEAD_URL = "http://pic.example:" + PORT + "/files/";
    /** Holds a Runnable that stops the running server, so a copy of this class in another class loader
     *  (each Robolectric sandbox loads its own) can free the port before it starts. */
    private static final String RUNNING_KEY = "backend.StubServer.stop";

    public interface Handler {
        JsonObject handle(Request r) throws Exception;
    }

    private static StubServer sInstance;

    private final Map<String, Handler> mRoutes = new HashMap<>();
    private final Store mStore = new Store();
    private final Map<String, String> mSessions = new HashMap<>();// cookie value -> user id
    private String mLastSession;
    private final Map<String, String> mSmsCodes = new HashMap<>();// phone -> latest code
    private final Map<String, byte[]> mFiles = new HashMap<>();// name -> bytes (uploads)
    private final Map<String, String> mFileTypes = new HashMap<>();
    private final SecureRandom mRandom = new SecureRandom();
    private final File mDataDir;
    private HttpServer mHttp;

    private StubServer(File dataDir) {
        mDataDir = dataDir;
        // Each area registers its routes here.
        AccountApi.register(this);
        HomeApi.register(this);
        InformationApi.register(this);
        ServiceApi.register(this);
        ServicePublishApi.register(this);
        MessageApi.register(this);
        VrApi.register(this);
        ProfileApi.register(this);
        CustomerApi.register(this);
        reset();
    }

    public static synchronized StubServer start() {
        if (sInstance != null) {
            return sInstance;
        }
        Object other = System.getProperties().get(RUNNING_KEY);
        if (other instanceof Runnable) {
            ((Runnable) other).run();
        }
        StubServer server = new StubServer(new File(System.getProperty("stub.data", "stubs/server/data")));
        try {
            server.mHttp = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 50);
        } catch (IOException e) {
            throw new IllegalStateException("port " + PORT + " is taken", e);
        }
        server.mHttp.createContext("/", server::serve);
        server.mHttp.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.mHttp.start();
        sInstance = server;
        System.getProperties().put(RUNNING_KEY, (Runnable) StubServer::stop);
        return server;
    }

    public static synchronized StubServer get() {
        return sInstance;
    }

    private static synchronized void stop() {
        if (sInstance != null) {
            sInstance.mHttp.stop(0);
            sInstance = null;
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("Stub backend listening on http://127.0.0.1:" + PORT + "/app/ (files at /files/)");
    }

    /** Reloads the seed data and forgets sessions, SMS codes and uploads. */
    public synchronized void reset() {
        mStore.load(mDataDir);
        mSessions.clear();
        mLastSession = null;
        mSmsCodes.clear();
        mFiles.clear();
        mFileTypes.clear();
    }

    public void route(String key, Handler handler) {
        if (mRoutes.put(key, handler) != null) {
            throw new IllegalStateException("route registered twice: " + key);
        }
    }

    public Store store() {
        return mStore;
    }

    // ---- envelope ----

    public static JsonObject ok(Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "成功");
        o.add("result", result == null ? JsonNull.INSTANCE
                : result instanceof JsonElement ? (JsonElement) result : new Gson().toJsonTree(result));
        return o;
    }

    public static JsonObject ok() {
        return ok(null);
    }

    public static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("result", JsonNull.INSTANCE);
        return o;
    }

    // ---- sessions, SMS codes, files (used by the areas) ----

    /** Starts a session for the user: the answer carries Set-Cookie SESSION=...; Path=/. */
    public synchronized void login(Request r, String userId) {
        String token = Long.toHexString(mRandom.nextLong()) + Long.toHexString(mRandom.nextLong());
        mSessions.put(token, userId);
        mLastSession = token;
        r.exchange().getResponseHeaders().add("Set-Cookie", "SESSION=" + token + "; Path=/");
    }

    public synchronized void logout(Request r) {
        String token = r.cookie("SESSION");
        mSessions.remove(token != null ? token : mLastSession);
        r.exchange().getResponseHeaders().add("Set-Cookie", "SESSION=; Path=/; Max-Age=0");
    }

    /**
     * The user of the session cookie. The app calls its backend under many host names and its cookie
     * jar keeps cookies per host, so a call to a host it did not log in on comes without the cookie:
     * such a call belongs to the latest session still open (one device talks to this stand-in).
     */
    synchronized String sessionUser(String token) {
        return mSessions.get(token != null && mSessions.containsKey(token) ? token : mLastSession);
    }

    /** Makes, keeps and returns a new 6-digit code for the phone (nothing is sent anywhere). */
    public synchronized String newSmsCode(String phone) {
        String code = String.format("%06d", mRandom.nextInt(1000000));
        mSmsCodes.put(phone, code);
        return code;
    }

    public synchronized boolean checkSmsCode(String phone, String code) {
        return phone != null && code != null && code.equals(mSmsCodes.get(phone));
    }

    /** Keeps an uploaded file and returns its path relative to IMG_HEAD_URL. */
    public synchronized String saveFile(String ext, String contentType, byte[] data) {
        String name = "up" + mStore.newId() + "." + ext;
        mFiles.put(name, data);
        mFileTypes.put(name, contentType);
        return name;
    }

    // ---- test controls (Java calls only; no HTTP endpoint reaches them) ----

    public synchronized String latestSmsCode(String phone) {
        return mSmsCodes.get(phone);
    }

    public synchronized void setAuditStatus(String userId, int auditStatus) {
        mStore.find("user", "id", userId).addProperty("auditStatus", auditStatus);
    }

    public synchronized void setVipGrade(String userId, int vipGrade) {
        mStore.find("user", "id", userId).addProperty("vipGrade", vipGrade);
    }

    /** Publishes a newer app version (appType 1); its APK is served at downloadUrl. */
    public synchronized void publishVersion(String versionNum, int forceUpdate) {
        String fileName = "zhizhao-" + versionNum + ".apk";
        mFiles.put(fileName, ("APK " + versionNum).getBytes(StandardCharsets.UTF_8));
        mFileTypes.put(fileName, "application/vnd.android.package-archive");
        JsonObject v = new JsonObject();
        v.addProperty("appType", 1);
        v.addProperty("versionNum", versionNum);
        v.addProperty("forceUpdate", forceUpdate);
        v.addProperty("updateContent", "1.修复已知问题\n2.优化使用体验");
        v.addProperty("fileName", fileName);
        v.addProperty("downloadUrl", IMG_HEAD_URL + fileName);
        v.addProperty("createTime", Store.now());
        v.addProperty("creator", "admin");
        mStore.insert("appversion", v);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            JsonObject answer;
            if (!path.startsWith("/app/")) {
                answer = unknown(ex.getRequestMethod() + " " + path);
            } else {
                String key = ex.getRequestMethod() + " " + path.substring("/app/".length()).replaceAll("^/+", "");
                Handler handler = mRoutes.get(key);
                if (handler == null) {
                    answer = unknown(key);
                } else {
                    Request request = new Request(this, ex, readAll(ex));
                    synchronized (this) {
                        try {
                            answer = handler.handle(request);
                        } catch (Exception e) {
                            e.printStackTrace();
                            answer = fail(500, "服务器错误：" + e);
                        }
                    }
                }
            }
            send(ex, "application/json;charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static JsonObject unknown(String route) {
        System.err.println("stub server: no route for " + route);
        return fail(404, "接口不存在：" + route);
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data;
        String type;
        synchronized (this) {
            data = mFiles.get(name);
            type = mFileTypes.get(name);
        }
        if (data == null) {// seeded image paths: one plain placeholder picture
            data = Placeholder.PNG;
            type = "image/png";
        }
        send(ex, type == null ? "application/octet-stream" : type, data);
    }

    private static void send(HttpExchange ex, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = ex.getRequestBody().read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
