/*
 * Template for debug-tool items: subclasses implement buildItem, and createItem calls it and then
 * attaches the same setting to the returned item, so callers get a configured item only through
 * createItem. The call is timed, and the elapsed time is printed only above a fixed threshold.
 */
package unnamed;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

public abstract class DebugItemFactory<T extends IDebugModelItemSetting> {
    public DebugModelItem createItem(T setting) {
        long startTime = System.currentTimeMillis();
        // buildItem must not return null, because the setting is attached to its result on the
        // next line.
        DebugModelItem<T> item = buildItem(setting);
        item.setIDebugModelItemSetting(setting);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266605L) System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        return item;
    }

    public abstract DebugModelItem<T> buildItem(T setting);

}
