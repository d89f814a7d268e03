/*
 * Tests ShellComponentProxy's delegate-or-default rule on the factory the system actually holds
 * for the app. The tests set its static proxy field by reflection: one test sets a fake
 * AppComponentFactory, the other sets nothing so the field stays null. They then call
 * instantiateActivity and instantiateService. resetProxy clears the field after every test.
 */
package com.welrara.paint;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.AppComponentFactory;
import android.app.Application;
import android.app.Service;
import android.content.Intent;

import com.welrara.paint.service.RestartAppServiceShellService;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ShellComponentProxy's delegate-or-default rule, on the factory that the system holds for the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellComponentProxyTest {
    private static final String SCREEN = MainAbilityShellActivity.class.getName();
    private static final String SERVICE = RestartAppServiceShellService.class.getName();

    private final Application app = RuntimeEnvironment.getApplication();
    private final ClassLoader loader = app.getClassLoader();
    /**
     * A single Intent instance, so the delegate can check by identity that the very same object
     * was forwarded.
     */
    private final Intent intent = new Intent();

    /**
     * Fetches the loaded package's factory and fails early unless it is ShellComponentProxy.
     */
    private AppComponentFactory systemFactory() {
        AppComponentFactory factory = app.mLoadedApk.getAppFactory();
        assertSame(ShellComponentProxy.class, factory.getClass());
        return factory;
    }

    /**
     * Writes the private static field named "proxy", so renaming that field breaks this with
     * NoSuchFieldException. The null target is used because the field is static.
     */
    private static void setProxy(AppComponentFactory delegate) throws Exception {
        Field proxy = ShellComponentProxy.class.getDeclaredField("proxy");
        proxy.setAccessible(true);
        proxy.set(null, delegate);
    }

    /**
     * The proxy field is static and outlives a single test, so it is cleared to keep one test's
     * delegate from reaching the next.
     */
    @After
    public void resetProxy() throws Exception {
        setProxy(null);
    }

    @Test
    public void whileSetTheDelegateCreatesWithTheSameArguments() throws Exception {
        Activity activity = new MainAbilityShellActivity();
        Service service = new RestartAppServiceShellService();
        setProxy(new AppComponentFactory() {
            @Override
            public Activity instantiateActivity(ClassLoader cl, String className, Intent given) {
                assertSame(loader, cl);
                // assertSame on the name proves the proxy forwards the caller's String untouched,
                // not a copy or rebuilt name.
                assertSame(SCREEN, className);
                assertSame(intent, given);
                return activity;
            }

            @Override
            public Service instantiateService(ClassLoader cl, String className, Intent given) {
                assertSame(loader, cl);
                assertSame(SERVICE, className);
                assertSame(intent, given);
                return service;
            }
        });
        AppComponentFactory factory = systemFactory();
        // Identity checks show the delegate's return value is passed back unchanged instead of a
        // new instance being made.
        assertSame(activity, factory.instantiateActivity(loader, SCREEN, intent));
        assertSame(service, factory.instantiateService(loader, SERVICE, intent));
    }

    @Test
    public void whileNullTheDefaultPathCreatesTheClass() throws Exception {
        AppComponentFactory factory = systemFactory();
        // With proxy null, a real instance of the named class is created through the given loader.
        assertSame(MainAbilityShellActivity.class, factory.instantiateActivity(loader, SCREEN, intent).getClass());
        assertSame(RestartAppServiceShellService.class,
                factory.instantiateService(loader, SERVICE, intent).getClass());
        // An unknown name on the default path throws ClassNotFoundException for both activities
        // and services, rather than returning null.
        assertThrows(ClassNotFoundException.class,
                () -> factory.instantiateActivity(loader, SCREEN + "Missing", intent));
        assertThrows(ClassNotFoundException.class,
                () -> factory.instantiateService(loader, SERVICE + "Missing", intent));
    }
}
