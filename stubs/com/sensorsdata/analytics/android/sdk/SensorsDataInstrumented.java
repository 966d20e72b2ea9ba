// Stand-in for the Sensors Analytics SDK's SensorsDataInstrumented marker annotation (the SDK is not served).
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SensorsDataInstrumented {
}
