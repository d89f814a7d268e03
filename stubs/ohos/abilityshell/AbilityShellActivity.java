/*
 * Stand-in for the device runtime's ohos.abilityshell.AbilityShellActivity, which no registry serves:
 * a plain Android activity, so that the shell activities can run on Android alone.
 */
package ohos.abilityshell;

import android.app.Activity;

/**
 * Plain stand-in for the host's ability shell activity.
 */
public class AbilityShellActivity extends Activity {
}
