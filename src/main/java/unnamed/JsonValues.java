/*
 * Static helpers that coerce loosely typed JSON values into boxed Java types and build
 * JSONException messages. The conversions return null instead of throwing when the input is null,
 * of an unsupported type, or an unparsable string. The two exception helpers always throw, so
 * their declared return value is never produced.
 */
package unnamed;

import org.json.JSONException;

public class JsonValues {

	public static Double toDouble(Object object) {
		if (object instanceof Double) {
			return (Double) object;
		} else if (object instanceof Number) {
			// Any other Number is widened through doubleValue, so an Integer 3 becomes 3.0.
			return ((Number) object).doubleValue();
		} else if (object instanceof String) {
			try {
				return Double.valueOf((String) object);
			} catch (NumberFormatException ignored) {
			}
		}
		return null;
	}

	public static Boolean toBoolean(Object object) {
		if (object instanceof Boolean) {
			return (Boolean) object;
		} else if (object instanceof String) {
			String stringValue = (String) object;
			// The string is compared case-insensitively with two decoded constants; a string
			// matching neither falls through to null.
			if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(stringValue)) {
				return true;
			} else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(stringValue)) {
				return false;
			}
		}
		return null;
	}

	/**
	 * Always throws; the message depends on whether provided is null, because only a non-null
	 * provided value can report its class name.
	 */
	public static JSONException typeMismatchException(Object actual, Object provided, String expectedType) throws JSONException {
		if (provided == null) {
			throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + actual + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + provided + StringDecoder2.decode(new byte[]{}, new byte[]{}) + actual + StringDecoder2.decode(new byte[]{}, new byte[]{}) + provided.getClass().getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + expectedType);
	}

	public static double checkFinite(double value) throws JSONException {
		// Rejects NaN and both infinities and returns any finite value unchanged.
		if (Double.isInfinite(value) || Double.isNaN(value)) {
			throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + value);
		}
		return value;
	}

	public static Long toLong(Object object) {
		if (object instanceof Long) {
			return (Long) object;
		} else if (object instanceof Number) {
			return ((Number) object).longValue();
		} else if (object instanceof String) {
			try {
				// The string is parsed as a double and then narrowed, so "3.9" gives 3, "-3.9"
				// gives -3, "NaN" gives 0 and out-of-range values clamp to Long.MIN_VALUE or
				// Long.MAX_VALUE.
				return (long) Double.parseDouble((String) object);
			} catch (NumberFormatException ignored) {
			}
		}
		return null;
	}


	public static String toString(Object object) {
		if (object instanceof String) {
			return (String) object;
		} else if (object != null) {
			// Any other non-null object is rendered with String.valueOf, so a Double 2.0 becomes
			// "2.0".
			return String.valueOf(object);
		}
		return null;
	}

	public static JSONException missingValueException(Object fieldName, String expectedType) throws JSONException {
		// Always throws, and the message includes fieldName and its class name only when fieldName
		// is non-null.
		if (fieldName == null) {
			throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + fieldName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + fieldName.getClass().getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + expectedType);
	}


	public static Integer toInteger(Object object) {
		if (object instanceof Integer) {
			return (Integer) object;
		} else if (object instanceof Number) {
			// intValue keeps only the low 32 bits of a Long, so 4294967297 yields 1, while a
			// Double is truncated toward zero and clamped to the int range.
			return ((Number) object).intValue();
		} else if (object instanceof String) {
			try {
				// As in toLong, the parse goes through double, so "7.8" yields 7 and "1e3" yields
				// 1000.
				return (int) Double.parseDouble((String) object);
			} catch (NumberFormatException ignored) {
			}
		}
		return null;
	}
}
