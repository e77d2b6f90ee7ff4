package com.dratato.financeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.dratato.financeservice.activity.CommonLoginActivity;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.react.NativeRequestModule;
import com.dratato.financeservice.react.RNCommonHelperModule;
import com.dratato.financeservice.react.ReactModulePackage;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The React Native modules. React Native's JS runtime is native code that can't run here, so this test
 * does the host's part: it makes the modules from ReactModulePackage and calls them as the bridge would.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactTest {
    @Test
    public void modulesAnswerTheBridge() {
        String server = TestSupport.server().url();
        MainActivity main = TestSupport.start(MainActivity.class, null);
        ReactApplicationContext context = new ReactApplicationContext(main.getApplication());
        context.onHostResume(main);
        List<NativeModule> modules = new ReactModulePackage().createNativeModules(context);

        // NativeRequestModule.request: the bridge hands a map whose text is JSON.
        JavaOnlyMap nativeMap = JavaOnlyMap.of("method", "get", "baseURL", server,
                "path", "/system/fsp-user-agreement-privacy/get-agreement-privacy", "showToast", "0");
        JavaOnlyMap options = new JavaOnlyMap() {
            @Override
            public String toString() {
                return JSON.toJSONString(java.util.Collections.singletonMap("NativeMap", nativeMap.toHashMap()));
            }
        };
        AtomicReference<Object> answer = new AtomicReference<>();
        ((NativeRequestModule) modules.get(1)).request(options, new PromiseImpl(a -> answer.set(a[0]), a -> answer.set(a[0])));
        assertTrue(String.valueOf(TestSupport.await(answer::get)).contains("隐私政策"));
        // A post that carries a number, its timeout, is sent and answered too.
        nativeMap.putString("method", "post");
        nativeMap.putInt("timeoutInterval", 30);
        answer.set(null);
        ((NativeRequestModule) modules.get(1)).request(options, new PromiseImpl(a -> answer.set(a[0]), a -> answer.set(a[0])));
        assertTrue(String.valueOf(TestSupport.await(answer::get)).contains("隐私政策"));

        // RNCommonHelperModule.jumpToPage: a page that needs login sends a guest to log in.
        ((RNCommonHelperModule) modules.get(0)).jumpToPage("mine", "MineSettingVC", "{\"rnNeedLogin\":\"1\"}");
        Intent next = TestSupport.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(CommonLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
