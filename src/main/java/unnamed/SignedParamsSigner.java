/*
 * Contract for turning a non-null map of string parameters into a signature string; SignParamKeys
 * holds five constant key names computed once when that nested interface is initialized.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * 参数签名加密
 */
public interface SignedParamsSigner {

    interface SignParamKeys {
        String paramKey1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String paramKey2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String paramKey3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String paramKey4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String paramKey5 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    String sign(@NonNull Map<String, String> map);

}
