/*
 * Builds a read-only debug page with three entries: the APK channel, the device identifier and the
 * user id from the user provider.
 */
package com.syvetor.main.debug;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.ApkChannelUtil;
import unnamed.DeviceInfoBuilder;

/** The debug menu's page of what the app runs with: channel, device id and user id, shown and not edited. */
public class InformationDisplay {

    public static DebugModel createDebugModel(Context context) {
        return DebugModel.newDebugModel(context, "Information")
                .appendItem(shown("Channel", ApkChannelUtil.getChannel(context)))
                .appendItem(shown("Device id", DeviceInfoBuilder.getDeviceIdentifier(context)))
                .appendItem(shown("User id", ComponentManager.Companion.getInstance().getUserProvider().getUserId()));
    }

    /**
     * The value goes in both as the shown text and as the fourth argument. The edit always reports
     * false, so a change typed into the field is refused.
     */
    private static DebugModelItem shown(String title, String value) {
        return DebugModelItemEditFac.createItem(new DebugModelItemEditFac.DebugModelItemEdit(value, title, "", value) {
            @Override
            public boolean onChangeValue(Context context, String value) {
                return false;
            }
        });
    }
}
