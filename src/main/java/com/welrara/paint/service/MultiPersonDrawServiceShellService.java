/*
 * Declares a service adding no behavior of its own; onCreate just calls the AbilityShellService
 * implementation.
 */
package com.welrara.paint.service;

import ohos.abilityshell.AbilityShellService;

public class MultiPersonDrawServiceShellService extends AbilityShellService {

    /**
     * AbilityShell onCreate()
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
