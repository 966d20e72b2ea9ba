/*
 * Holds configuration keys: one root key and, under AdKeys, a root plus one key per ad format from
 * splash to native. Each value is decoded once, when its interface is first initialized.
 */
package unnamed;

/**
 * 广告位常量key
 */
public interface ConfigKeys6 {
    String ROOT_KEY = UROpenType.decode(new byte[] {}, new byte[] {});

    interface AdKeys {
        String KEY_ROOT = UROpenType.decode(new byte[] {}, new byte[] {});
        String KEY_SPLASH = UROpenType.decode(new byte[] {}, new byte[] {});
        String KEY_BANNER = UROpenType.decode(new byte[] {}, new byte[] {});
        String KEY_INTERSTITIAL = UROpenType.decode(new byte[] {}, new byte[] {});
        String KEY_REWARD = UROpenType.decode(new byte[] {}, new byte[] {});
        String KEY_FEED = UROpenType.decode(new byte[] {}, new byte[] {});
        String KEY_DRAW = UROpenType.decode(new byte[] {}, new byte[] {});
        String KEY_NATIVE = UROpenType.decode(new byte[] {}, new byte[] {});
    }
}
