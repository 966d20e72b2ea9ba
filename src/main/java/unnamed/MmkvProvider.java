/*
 * Opens an MMKV store by name through MmkvFactory.openMmkv.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvProvider {
    public static MMKV openMmkv(String name) {
        return MmkvFactory.openMmkv(name);
    }
}
