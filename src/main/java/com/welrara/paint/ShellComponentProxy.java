package com.welrara.paint;

import android.app.Activity;
import android.app.AppComponentFactory;
import android.app.Service;
import android.content.Intent;

/**
 * The type Shell component proxy
 */
public final class ShellComponentProxy extends AppComponentFactory {
    /**
     * When set, all activity and service creation goes through this delegate; while null,
     * AppComponentFactory's default behaviour applies.
     */
    private static AppComponentFactory proxy = null;

    /**
     * Instantiate activity activity
     *
     * @param cl        cl
     * @param className className
     * @param intent    intent
     * @return the activity
     * @throws ClassNotFoundException ClassNotFoundException
     * @throws IllegalAccessException IllegalAccessException
     * @throws InstantiationException InstantiationException
     */
    @Override
    public final Activity instantiateActivity(ClassLoader cl,
                                              String className,
                                              Intent intent)
            throws ClassNotFoundException,
            IllegalAccessException,
            InstantiationException {
        // The delegate gets the same class loader, class name and intent, and its result or
        // exception is passed straight back.
        if (proxy != null) {
            return proxy.instantiateActivity(cl, className, intent);
        }
        // The default path loads className through cl and calls its no-argument constructor.
        return super.instantiateActivity(cl, className, intent);
    }

    /**
     * Instantiate service service
     *
     * @param cl        cl
     * @param className className
     * @param intent    intent
     * @return the service
     * @throws ClassNotFoundException ClassNotFoundException
     * @throws IllegalAccessException IllegalAccessException
     * @throws InstantiationException InstantiationException
     */
    @Override
    public final Service instantiateService(ClassLoader cl,
                                            String className,
                                            Intent intent)
            throws ClassNotFoundException,
            IllegalAccessException,
            InstantiationException {
        // Same delegate-or-default rule as for activities.
        if (proxy != null) {
            return proxy.instantiateService(cl, className, intent);
        }
        return super.instantiateService(cl, className, intent);
    }
}
