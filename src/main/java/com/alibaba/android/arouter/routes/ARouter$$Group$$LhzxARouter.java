/*
 * Registers two activity routes of the lhzxarouter group into the map ARouter passes to loadInto,
 * each keyed by its mixed-case path while its RouteMeta holds the lowercased path, and each
 * declaring one typed extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dratato.financeservice.activity.NewsEvaluateActivity;
import com.dratato.financeservice.activity.RecordingActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$LhzxARouter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Unlike the routes of the other groups, both entries here end with -1 and 0 rather than -1
    // and Integer.MIN_VALUE.
    atlas.put("/LhzxARouter/NewsEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, NewsEvaluateActivity.class, "/lhzxarouter/newsevaluateactivity", "lhzxarouter", new HashMap<String, Integer>() {{put("NewsBean", 10); }}, -1, 0));
    atlas.put("/LhzxARouter/RecordingActivity", RouteMeta.build(RouteType.ACTIVITY, RecordingActivity.class, "/lhzxarouter/recordingactivity", "lhzxarouter", new HashMap<String, Integer>() {{put("params", 8); }}, -1, 0));
  }
}
