package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The stand-in backend over real HTTP, through host names the app uses (mapped to this machine). */
public class StubServerTest {
    private static final String DEMO_PWD_SHA = "7c4a8d09ca3762af61e59520943dc26494f8941b";// sha1 of 123456

    private String mSetCookie;

    @Before
    public void setUp() {
        StubServer.start().reset();
    }

    @Test
    public void passwordLoginStartsSessionForUserinfo() throws IOException {
        JsonObject wrong = call("POST", "http://www.recruit-app.example:8087/app/pwd/login",
                "{\"loginName\":\"13800000000\",\"password\":\"" + DEMO_PWD_SHA.replace('7', '8') + "\"}", null);
        assertNotEquals(200, wrong.get("code").getAsInt());
        assertNull(mSetCookie);

        JsonObject login = call("POST", "http://www.recruit-app.example:8087/app/pwd/login",
                "{\"loginName\":\"13800000000\",\"password\":\"" + DEMO_PWD_SHA + "\"}", null);
        assertEquals(200, login.get("code").getAsInt());
        String userId = login.getAsJsonObject("result").get("id").getAsString();
        assertNotNull(mSetCookie);
        String cookie = mSetCookie.split(";")[0];

        JsonObject info = call("GET", "http://www.recruit-app.example:8087/app/userinfo", null, cookie);
        assertEquals(200, info.get("code").getAsInt());
        JsonObject user = info.getAsJsonObject("result");
        assertEquals(userId, user.get("id").getAsString());
        assertEquals(0, user.get("auditStatus").getAsInt());
        assertNull(user.get("password"));
    }

    @Test
    public void newsListHonoursPageNoAndPageSize() throws IOException {
        JsonObject page = call("GET", "http://api.example:8087/app//index/news/column/page?pageNo=2&pageSize=4"
                + "&columnId=Xsmpaqpo2BFaF6aBdK71zT", null, null).getAsJsonObject("result");
        assertEquals(6, page.get("allCount").getAsInt());
        assertEquals(2, page.get("pageNo").getAsInt());
        assertEquals(2, page.getAsJsonArray("data").size());
    }

    private JsonObject call(String method, String url, String json, String cookie) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        mSetCookie = c.getHeaderField("Set-Cookie");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
        }
        return JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
    }
}
