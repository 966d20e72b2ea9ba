package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

public class MmkvFactory {

    private static String processPrefix;

    public static MMKV openMmkv(String name){
        long currentTime = System.currentTimeMillis();
        initProcessPrefix();
        MMKV mmkv = MMKV.mmkvWithID(processPrefix + name);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706697265435L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return mmkv;
    }

    private static void initProcessPrefix() {
        long currentTime = System.currentTimeMillis();
        if (processPrefix != null){
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1706697265435L){
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String processName = ProcessUtils.getCurrentProcessName();
        if (processName.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))){
            processPrefix = processName.replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})) + StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            processPrefix = "";
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706697265435L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
