/*
 * Builds the debug switch page from the application context. The field starts with the toggle's
 * current value as text, and an edit writes the parsed value back.
 */
package com.syvetor.main.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AppUtils3;
import unnamed.ToggleManager;

/** The debug menu's switch: the app's stored toggle (ToggleManager), edited as true or false. */
public class FunctionSwitch {

    public static DebugModel createDebugModel() {
        return DebugModel.newDebugModel(AppUtils3.getApplication(), "Switches").appendItem(DebugModelItemEditFac.createItem(
                new DebugModelItemEditFac.DebugModelItemEdit(String.valueOf(ToggleManager.getInstance().isEnabled()),
                        "Toggle", "true/false", "") {
                    @Override
                    public boolean onChangeValue(Context context, String value) {
                        // Boolean.parseBoolean yields true only for "true" in any letter case. So
                        // "yes" or "1" turns the toggle off, and the edit reports whatever
                        // setEnabled returns.
                        return ToggleManager.getInstance().setEnabled(Boolean.parseBoolean(value));
                    }
                }));
    }
}
