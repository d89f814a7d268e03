/*
 * Stand-in for the device runtime's ohos.abilityshell.AbilityShellService, which no registry serves:
 * a plain Android service, so that the shell services can run on Android alone.
 */
package ohos.abilityshell;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Plain stand-in for the host's ability shell service.
 */
public class AbilityShellService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
