/*
 * Declares a service adding no behavior of its own; onCreate just calls the AbilityShellService
 * implementation.
 */
package com.welrara.paint.ui;

import ohos.abilityshell.AbilityShellService;

public class EmptyStartAbilityShellServiceForm extends AbilityShellService {

    /**
     * AbilityShell onCreate()
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
