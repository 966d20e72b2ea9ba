package unnamed;

import java.lang.reflect.Field;

public class ReflectUtil {

	/**
	 * 根据指定的类，和属性，获取值
	 */
	public static Object getFieldValue(Object object, Class<?> targetClass, String fieldName) {
		long startTime = System.currentTimeMillis();
		if (targetClass == null) {
			long costTime = System.currentTimeMillis() - startTime;
			if (costTime>1706697266212L) {
				System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}

			return null;
	    }
	    try {
	        Field field = targetClass.getDeclaredField(fieldName);
	        field.setAccessible(true);
			Object o = field.get(object);
			long costTime = System.currentTimeMillis() - startTime;
			if (costTime>1706697266212L) {
				System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}

			return o;
	    } catch (Throwable ignored) {
			long costTime = System.currentTimeMillis() - startTime;
			if (costTime>1706697266212L) {
				System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}

			return null;
		}
	}

}
