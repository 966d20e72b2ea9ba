/*
 * Makes the debug menu's two edit items. The debug host goes to SettingsStore, and the custom eCPM
 * is kept in PropertyStore under CUSTOM_ECPM_KEY. getCustomEcpm() reads it back, and the eCPM
 * page's field starts with that value.
 */
package com.syvetor.main.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.PropertyStore;
import unnamed.SettingsStore;
import unnamed.StringDecoder2;

/**
 * The debug menu's edits: the debug host (SettingsStore, which DeviceInfoBuilder reads) and a custom eCPM
 * (reported by FirstRewardAdLoader instead of loading an ad), both kept in the debug properties.
 */
public class InformationEdit {

    /**
     * The one key that both the read in getCustomEcpm() and the write in the eCPM edit use.
     */
    private static final String CUSTOM_ECPM_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Gives "" when no custom eCPM has been stored.
     */
    public static String getCustomEcpm() {
        return PropertyStore.getInstance().getString(CUSTOM_ECPM_KEY, "");
    }

    /**
     * The field starts with the stored host or its default; any text entered, even empty, is
     * stored as the host.
     */
    public static DebugModelItem createEditItem(Context context) {
        return DebugModelItemEditFac.createItem(new DebugModelItemEditFac.DebugModelItemEdit(
                SettingsStore.getInstance().getValueOrDefault(), "Debug host", "host", "") {
            @Override
            public boolean onChangeValue(Context context, String value) {
                SettingsStore.getInstance().setValue(value);
                return true;
            }
        });
    }

    /**
     * The same item as createEditItem().
     */
    public static DebugModelItem createItem(Context context) {
        return createEditItem(context);
    }

    public static DebugModel createDebugModel(Context context) {
        return DebugModel.newDebugModel(context, "Edit").appendItem(DebugModelItemEditFac.createItem(
                new DebugModelItemEditFac.DebugModelItemEdit(getCustomEcpm(), "Custom eCPM", "eCPM", "") {
                    @Override
                    public boolean onChangeValue(Context context, String value) {
                        // The text is stored as entered, without any check that it is a number.
                        PropertyStore.getInstance().putString(CUSTOM_ECPM_KEY, value);
                        return true;
                    }
                }));
    }
}
