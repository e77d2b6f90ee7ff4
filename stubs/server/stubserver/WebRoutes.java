// Part of the server's stand-in: the endpoints of one area of the app (the web pages' bridge: the
// credit report a page's downloadFile asks for by the company's name, a PDF made here).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

class WebRoutes {
    static void register(StubServer s) {
        s.raw("/lota/creport/report/download", ex -> {
            String name = JSON.parseObject(new String(StubServer.readAll(ex.getRequestBody()), StandardCharsets.UTF_8)).getString("corpName");
            for (Object o : s.data.getJSONArray("corps")) {
                JSONObject c = (JSONObject) o;
                if (!c.getString("corpName").equals(name)) continue;
                JSONObject report = new JSONObject();
                report.put("pciOrgCode", c.getString("uscc"));
                report.put("pciRegCapical", c.getString("regCapi"));
                report.put("checkTime", c.getString("startDate"));
                StubServer.answer(ex, 200, "application/pdf", BusinessRoutes.pdf(report));
                return;
            }
            StubServer.answer(ex, 404, "application/json;charset=utf-8", "{\"code\":404,\"msg\":\"该企业暂无征信报告\"}".getBytes(StandardCharsets.UTF_8));
        });
    }
}
