package com.syvetor.main.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.RouteNavigator;

/** The debug menu's page that opens an address entered by hand, as the app's links open (RouteNavigator). */
public class DebugCreateJump {

    public DebugModel getDebugModel(Context context) {
        return DebugModel.newDebugModel(context, "Jump").appendItem(DebugModelItemEditFac.createItem(
                new DebugModelItemEditFac.DebugModelItemEdit("", "Open address", "url", "") {
                    @Override
                    public boolean onChangeValue(Context context, String value) {
                        RouteNavigator.openUrl(value, context);
                        return true;
                    }
                }));
    }
}
