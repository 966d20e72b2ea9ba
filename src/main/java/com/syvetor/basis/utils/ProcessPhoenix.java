package com.syvetor.basis.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

/**
 * Restarts the app after a crash: starts its launcher activity in a new task and ends this process.
 */
public final class ProcessPhoenix {
    private ProcessPhoenix() {
    }

    public static void restart(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        Process.killProcess(Process.myPid());
    }
}
