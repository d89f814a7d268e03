/*
 * Checks, under Robolectric, that the packaged app starts as the launcher and the system would
 * start it. The launcher test resolves the one MAIN/LAUNCHER activity, starts it and checks its
 * title, icon, Application class and that the loaded package's component factory is
 * ShellComponentProxy. The other two tests walk every declared activity and service and start each
 * one. All of them read the same manifest data through the shared application context.
 */
package com.welrara.paint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * The app as the launcher and the system start it, under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellAppTest {
    /**
     * The Robolectric application, whose package name and PackageManager give the manifest the
     * tests read.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Starts the activity synchronously and returns the created instance, so its class and title
     * can be checked at once.
     */
    private Activity start(Intent intent) {
        return ShadowInstrumentation.getInstrumentation().startActivitySync(intent);
    }

    /**
     * The flags choose which component arrays of the returned PackageInfo are filled, such as
     * activities or services.
     */
    private PackageInfo declared(int components) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), components);
    }

    @Test
    public void launcherOpensMainScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launch, 0);
        // Exactly one launcher entry is allowed, so a second MAIN/LAUNCHER filter fails here.
        assertEquals(1, found.size());
        ActivityInfo main = found.get(0).activityInfo;
        assertEquals(MainAbilityShellActivity.class.getName(), main.name);
        assertEquals(R.string.mainability_description, main.descriptionRes);

        // setClassName changes the same intent and returns it, making it explicit so the start
        // goes to exactly the resolved activity.
        Activity activity = start(launch.setClassName(main.packageName, main.name));
        System.out.println("Opened " + activity.getClass().getName() + ", titled " + activity.getTitle());
        assertSame(MainAbilityShellActivity.class, activity.getClass());
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        assertSame(ShellMyApplication.class, activity.getApplication().getClass());
        // The factory the loaded package creates components with must be ShellComponentProxy, the
        // class that ShellComponentProxyTest exercises.
        assertSame(ShellComponentProxy.class, activity.getApplication().mLoadedApk.getAppFactory().getClass());
        assertNotNull(context.getDrawable(R.drawable.ic_app_logo));
        assertEquals(R.drawable.ic_app_logo, context.getApplicationInfo().icon);
    }

    @Test
    public void everyDeclaredScreenOpens() throws Exception {
        PackageInfo info = declared(PackageManager.GET_ACTIVITIES);
        // This is an exact count, so adding or removing a screen in the manifest means changing
        // this number.
        assertEquals(54, info.activities.length);
        for (ActivityInfo screen : info.activities) {
            Activity activity = start(new Intent().setClassName(context, screen.name));
            assertEquals(screen.name, activity.getClass().getName());
            // A simple name starting with "Horizontal" must be declared landscape, and every other
            // screen must be unspecified, for example HorizontalFoo gives
            // SCREEN_ORIENTATION_LANDSCAPE.
            boolean horizontal = activity.getClass().getSimpleName().startsWith("Horizontal");
            assertEquals(screen.name, horizontal ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, screen.screenOrientation);
            activity.finish();
        }
    }

    @Test
    public void everyDeclaredServiceStarts() throws Exception {
        PackageInfo info = declared(PackageManager.GET_SERVICES);
        // This is an exact count of declared services, so it changes with the manifest.
        assertEquals(3, info.services.length);
        for (ServiceInfo declared : info.services) {
            Intent intent = new Intent().setClassName(context, declared.name);
            assertNotNull(declared.name, context.getPackageManager().resolveService(intent, 0));
            // startService must return the explicit target's component name.
            assertEquals(intent.getComponent(), context.startService(intent));
            // Builds a fresh instance of the declared class, then runs create and onStartCommand
            // with flags 0 and start id 1, so the service's own code runs. asSubclass throws if
            // the declared class is not a Service.
            Service service = Robolectric.buildService(
                    Class.forName(declared.name).asSubclass(Service.class), intent)
                    .create().startCommand(0, 1).get();
            assertEquals(declared.name, service.getClass().getName());
        }
    }
}
