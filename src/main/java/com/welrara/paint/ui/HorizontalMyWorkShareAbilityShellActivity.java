/*
 * Declares an activity adding no behavior of its own; its onCreate hands the saved instance state
 * straight to AbilityShellActivity.
 */
package com.welrara.paint.ui;

import android.os.Bundle;

import ohos.abilityshell.AbilityShellActivity;

public class HorizontalMyWorkShareAbilityShellActivity extends AbilityShellActivity {

    /**
     * AbilityShell onCreate()
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
