package backend.api;

import backend.Store;
import backend.StubServer;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.StubServer.ok;

/**
 * Service tab (legacy service module): the public list by serviceMType (12 = all types), newest first.
 * Table "service" (data/service.json), rows as ServiceBean.ServiceDetail.
 */
public class ServiceApi {

    public static void register(StubServer s) {
        Store db = s.store();

        s.route("GET index/service/page", r -> {
            String type = r.param("serviceMType", "12");
            List<JsonObject> services = new ArrayList<>(type.equals("12")
                    ? db.table("service") : db.findAll("service", "serviceType", type));
            services.sort((a, b) -> Store.str(b, "updateTime").compareTo(Store.str(a, "updateTime")));
            return ok(Store.page(services, r));
        });
    }
}
