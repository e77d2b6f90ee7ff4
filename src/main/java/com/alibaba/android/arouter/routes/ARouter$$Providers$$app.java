/*
 * Maps the full name of ARouter's SerializationService interface to the JsonServiceImpl provider
 * at /service/json. A lookup of that service by type then finds it, so the key must stay equal to
 * the interface's full name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dratato.financeservice.util.route.JsonServiceImpl;

import java.util.Map;

/**
 * Provider table: the SerializationService that the $$ARouter$$Autowired classes ask for.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/service/json", "service", null, -1, -2147483648));
  }
}
