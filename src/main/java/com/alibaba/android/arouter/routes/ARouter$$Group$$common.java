/*
 * Adds one route, /common/popToRoot, to the map ARouter passes to loadInto, sending it to
 * MainActivity with two declared extras, webUrl and params.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dratato.financeservice.activity.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/popToRoot", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/common/poptoroot", "common", new HashMap<String, Integer>() {{put("webUrl", 8); put("params", 8); }}, -1, -2147483648));
  }
}
