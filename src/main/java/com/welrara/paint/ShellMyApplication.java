/*
 * Application class whose onCreate does nothing but call AceApplication's onCreate.
 */
package com.welrara.paint;

import ohos.ace.ability.AceApplication;

public class ShellMyApplication extends AceApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
