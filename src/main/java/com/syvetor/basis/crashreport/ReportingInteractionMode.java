package com.syvetor.basis.crashreport;

/**
 * How CrashReporter tells the user about a crash.
 */
public enum ReportingInteractionMode {
    SILENT, TOAST, NOTIFICATION
}
