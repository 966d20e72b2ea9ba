/*
 * Builds a debug page with one field. Its entered text goes to ARouter as a path, for example
 * "/group/path", and is navigated with the field's context.
 */
package com.syvetor.main.debug;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

/** The debug menu's page that opens an ARouter path entered by hand. */
public class DebugCreateRoute {

    public DebugModel getDebugModel(Context context) {
        return DebugModel.newDebugModel(context, "Route").appendItem(DebugModelItemEditFac.createItem(
                new DebugModelItemEditFac.DebugModelItemEdit("", "Open route", "/group/path", "") {
                    @Override
                    public boolean onChangeValue(Context context, String value) {
                        // The entry always reports true: the result of the navigation is not
                        // checked.
                        ARouter.getInstance().build(value).navigation(context);
                        return true;
                    }
                }));
    }
}
