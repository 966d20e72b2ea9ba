package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.ConvertR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigParser {

    private static final String privateKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * 从Json中解析字段
     */
    private static List<String> parseFields(String decryJson){
        long methodStart = System.currentTimeMillis();
        List<String> fields = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(decryJson);
            String fWay = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
            String urlReplaceHead = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
            String urlParameter = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
            String phoneNumber = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
            fields.add(fWay);
            fields.add(urlReplaceHead);
            fields.add(urlParameter);
            fields.add(phoneNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long methodEnd = System.currentTimeMillis();
        long methodTime = methodEnd - methodStart;
        if (methodTime > 1706697265825L) {
            System.out.println(methodTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return fields;
    }
    /**
     * 解析配置返回map
     */
    public static Map<String, List<String>> parseMap(String json){
        long methodStart = System.currentTimeMillis();
        Map<String, List<String>> errMap = new HashMap<>();
        if(TextUtils.isEmpty(json)){
            long methodEnd = System.currentTimeMillis();
            long methodTime = methodEnd - methodStart;
            if (methodTime > 1706697265825L) {
                System.out.println(methodTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return errMap;
        }
        try {
            JSONObject parentObject = new JSONObject(json);
            Iterator<String> keys = parentObject.keys();
            while (keys.hasNext()){
                String key = keys.next();
                String value = parentObject.optString(key);
                List<String> fields = new ArrayList<>();
                if (!TextUtils.isEmpty(value)) {
                    String decryValue = decryptValue(value);
                    if(!TextUtils.isEmpty(decryValue)){
                        fields.addAll(parseFields(decryValue));
                    }
                }
                errMap.put(key, fields);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        long methodEnd = System.currentTimeMillis();
        long methodTime = methodEnd - methodStart;
        if (methodTime > 1706697265825L) {
            System.out.println(methodTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return errMap;
    }

    /**
     * 内部解密
     */
    public static String decryptValue(String value){
        long methodStart = System.currentTimeMillis();
        String decryStr = ConvertR.decryptByPrivate(value, privateKey);
        long methodEnd = System.currentTimeMillis();
        long methodTime = methodEnd - methodStart;
        if (methodTime > 1706697265825L) {
            System.out.println(methodTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return decryStr;
    }
    /**
     * 调试模式下解密配置并输出到日志
     */
    public static void submitConfig(String json){
        long methodStart = System.currentTimeMillis();
        if(!SdkFacade.isDebug()){
            long methodEnd = System.currentTimeMillis();
            long methodTime = methodEnd - methodStart;
            if (methodTime > 1706697265825L) {
                System.out.println(methodTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if(TextUtils.isEmpty(json)){
            LogUtil.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long methodEnd = System.currentTimeMillis();
            long methodTime = methodEnd - methodStart;
            if (methodTime > 1706697265825L) {
                System.out.println(methodTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()){
                String key = keys.next();
                String value = jsonObject.optString(key);
                if(!TextUtils.isEmpty(value)){
                    String decryptValue = decryptValue(value);
                    JSONObject valueObj = new JSONObject(decryptValue);
                    jsonObject.put(key, valueObj);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        // 输出结果
        String result = jsonObject.toString();
        LogUtil.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + result);
        long methodEnd = System.currentTimeMillis();
        long methodTime = methodEnd - methodStart;
        if (methodTime > 1706697265825L) {
            System.out.println(methodTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
