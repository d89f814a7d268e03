/*
 * Stand-in for the device runtime's ohos.ace.ability.AceApplication, which no registry serves:
 * a plain Android application, so that ShellMyApplication can run on Android alone.
 */
package ohos.ace.ability;

import android.app.Application;

/**
 * Plain stand-in for the host's application.
 */
public class AceApplication extends Application {
}
