/*
 * Lets ARouter turn route parameters into objects and back by passing each SerializationService
 * call on to fastjson's JSON class.
 */
package com.dratato.financeservice.util.route;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * 路由参数的对象序列化（@Autowired 注入对象时使用），基于 fastjson。
 */
public class JsonServiceImpl implements SerializationService {
    /**
     * Nothing to set up, since fastjson needs no context.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JSON.parseObject(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JSON.toJSONString(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // Takes a reflective Type, so generic targets such as List<T> can be parsed.
        return JSON.parseObject(input, clazz);
    }
}
