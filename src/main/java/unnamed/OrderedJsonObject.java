/*
 * Holds a JSON object in a LinkedHashMap, so keys keep insertion order when iterated or
 * serialized. Entries arrive through the typed put methods, through wrap when built from a Map, or
 * from a LenientJsonParser. get methods throw on a missing key or unconvertible value, while opt
 * methods return a fallback, with conversions delegated to JsonValues. The NULL sentinel marks an
 * explicit JSON null, distinct from an absent key, which the map reports as Java null.
 */
package unnamed;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class OrderedJsonObject {
    /**
     * Double.equals compares bit patterns, so Double.valueOf(0.0).equals(NEGATIVE_ZERO) is false
     * even though 0.0 == -0.0 is true.
     */
    private static final Double NEGATIVE_ZERO = Double.valueOf(-0.0d);
    /**
     * Sentinel for explicit JSON null; its equals also accepts a Java null, so NULL.equals(x)
     * treats absent and null alike.
     */
    public static final Object NULL = new Object() {
        @Override
        public String toString() {
            return StringDecoder2.decode(new byte[]{},
                    new byte[]{});
        }

        @Override
        public boolean equals(Object obj) {
            return obj == this || obj == null;
        }
    };
    /**
     * Insertion-ordered store; the put methods pass keys through checkName, which throws on a null
     * key.
     */
    private final LinkedHashMap<String, Object> map;

    public OrderedJsonObject() {
        this.map = new LinkedHashMap<>();
    }

    /**
     * Converts a Java value for storage: null becomes NULL, and existing JsonArray or
     * OrderedJsonObject values and the sentinel pass through. Collections and Java arrays become
     * JsonArray and maps become OrderedJsonObject, while any exception during conversion yields
     * null.
     */
    @RequiresApi(api = 19)
    public static Object wrap(Object obj) {
        if (obj != null) {
            if (!(obj instanceof JsonArray) && !(obj instanceof OrderedJsonObject)) {
                if (obj.equals(NULL)) {
                    return obj;
                }
                try {
                    if (obj instanceof Collection) {
                        return new JsonArray((Collection) obj);
                    }
                    if (obj.getClass().isArray()) {
                        return new JsonArray(obj);
                    }
                    if (obj instanceof Map) {
                        return new OrderedJsonObject((Map) obj);
                    }
                    if (!(obj instanceof Boolean) && !(obj instanceof Byte) && !(obj instanceof Character) && !(obj instanceof Double) && !(obj instanceof Float) && !(obj instanceof Integer) && !(obj instanceof Long) && !(obj instanceof Short) && !(obj instanceof String)) {
                        // Other objects survive only as their toString text, and only when their
                        // class's package name starts with the decoded prefix.
                        if (obj.getClass().getPackage().getName().startsWith(StringDecoder2.decode(new byte[]{},
                                new byte[]{}))) {
                            obj = obj.toString();
                            return obj;
                        }
                        // values of any other type are dropped
                        return null;
                    }
                    return obj;
                } catch (Exception e) {
                    return null;
                }
            }
            return obj;
        }
        return NULL;
    }

    /**
     * Null returns a decoded constant. Otherwise value() runs inside a NULL scope opened and
     * closed with empty bracket text, so only the encoded string is output; a JSONException here
     * becomes an AssertionError.
     */
    public static String quote(String str) {
        if (str == null) {
            return StringDecoder2.decode(new byte[]{},
                    new byte[]{});
        }
        try {
            JSONStringer stringer = new JSONStringer();
            JSONStringer.Scope scope = JSONStringer.Scope.NULL;
            stringer.open(scope, "");
            stringer.value(str);
            stringer.close(scope, scope, "");
            return stringer.toString();
        } catch (JSONException e) {
            throw new AssertionError();
        }
    }

    /**
     * Integral values print without a fraction: 3.0 has longValue 3, equal, so 3; 2.5 has
     * longValue 2, unequal, so 2.5. For 1e20, longValue saturates at Long.MAX_VALUE, whose double
     * 9.223372036854776E18 differs, giving 1.0E20.
     */
    public static String numberToString(Number number) throws JSONException {
        if (number == null) {
            throw new JSONException(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        double doubleValue = number.doubleValue();
        JsonValues.checkFinite(doubleValue);
        // Only a Double -0.0 matches; a Float -0.0f falls through and prints 0, since -0.0 == 0.0.
        if (number.equals(NEGATIVE_ZERO)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        long longValue = number.longValue();
        return doubleValue == ((double) longValue) ? Long.toString(longValue) : number.toString();
    }

    public OrderedJsonObject putDouble(String str, double d) throws JSONException {
        this.map.put(checkName(str), JsonValues.checkFinite(d));
        return this;
    }

    public boolean has(String str) {
        return this.map.containsKey(str);
    }

    public Set<String> keySet() {
        return this.map.keySet();
    }

    /**
     * A null value removes the key, with no name check. Numbers must pass checkFinite; other
     * values are stored as given, so a raw Map or List put here is not wrapped.
     */
    public OrderedJsonObject putValue(String str, Object obj) throws JSONException {
        if (obj == null) {
            this.map.remove(str);
        } else {
            if (obj instanceof Number) {
                JsonValues.checkFinite(((Number) obj).doubleValue());
            }
            this.map.put(checkName(str), obj);
        }
        return this;
    }

    public String checkName(String str) throws JSONException {
        if (str != null) {
            return str;
        }
        throw new JSONException(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * True both for an absent key and for a stored NULL sentinel.
     */
    public boolean isNull(String str) {
        Object obj = this.map.get(str);
        return obj == null || obj == NULL;
    }

    public long optLong(String str, long fallback) {
        Long longValue = JsonValues.toLong(rawGet(str));
        return longValue != null ? longValue.longValue() : fallback;
    }

    public boolean optBoolean(String str) {
        return optBoolean(str, false);
    }

    public int optInt(String str) {
        return optInt(str, 0);
    }

    /**
     * Unlike append, this always stores into an array: a missing key gets a new array, an existing
     * array grows, and any other existing value, NULL included, throws. accumulate("a",1) then
     * accumulate("a",2) gives [1,2].
     */
    public OrderedJsonObject accumulate(String str, Object obj) throws JSONException {
        JsonArray jsonArray;
        Object existing = this.map.get(checkName(str));
        if (existing instanceof JsonArray) {
            jsonArray = (JsonArray) existing;
        } else if (existing != null) {
            throw new JSONException(StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + str + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        } else {
            JsonArray newArray = new JsonArray();
            this.map.put(str, newArray);
            jsonArray = newArray;
        }
        jsonArray.putValue(obj);
        return this;
    }

    public long optLong(String str) {
        return optLong(str, 0L);
    }

    public boolean optBoolean(String str, boolean fallback) {
        Boolean bool = JsonValues.toBoolean(rawGet(str));
        return bool != null ? bool.booleanValue() : fallback;
    }

    public Iterator<String> keys() {
        return this.map.keySet().iterator();
    }

    public int getInt(String str) throws JSONException {
        Object obj = get(str);
        Integer integer = JsonValues.toInteger(obj);
        if (integer != null) {
            return integer.intValue();
        }
        throw JsonValues.typeMismatchException(str, obj, StringDecoder2.decode(new byte[]{},
                new byte[]{}));
    }

    public String getString(String str) throws JSONException {
        Object obj = get(str);
        String asString = JsonValues.toString(obj);
        if (asString != null) {
            return asString;
        }
        throw JsonValues.typeMismatchException(str, obj, StringDecoder2.decode(new byte[]{},
                new byte[]{}));
    }

    public String optString(String str, String fallback) {
        String asString = JsonValues.toString(rawGet(str));
        return asString != null ? asString : fallback;
    }

    public OrderedJsonObject putInt(String str, int i) throws JSONException {
        this.map.put(checkName(str), Integer.valueOf(i));
        return this;
    }

    public OrderedJsonObject optJsonObject(String str) {
        Object value = rawGet(str);
        if (value instanceof OrderedJsonObject) {
            return (OrderedJsonObject) value;
        }
        return null;
    }

    /**
     * A missing key gets the plain value; a second call promotes it: append("a",1) stores 1, then
     * append("a",2) replaces it with [1,2]. An existing array is extended in place.
     */
    public OrderedJsonObject append(String str, Object obj) throws JSONException {
        Object existing = this.map.get(checkName(str));
        if (existing == null) {
            return putValue(str, obj);
        }
        if (existing instanceof JsonArray) {
            ((JsonArray) existing).putValue(obj);
        } else {
            JsonArray jsonArray = new JsonArray();
            jsonArray.putValue(existing);
            jsonArray.putValue(obj);
            this.map.put(str, jsonArray);
        }
        return this;
    }

    public boolean getBoolean(String str) throws JSONException {
        Object obj = get(str);
        Boolean bool = JsonValues.toBoolean(obj);
        if (bool != null) {
            return bool.booleanValue();
        }
        throw JsonValues.typeMismatchException(str, obj, StringDecoder2.decode(new byte[]{},
                new byte[]{}));
    }

    public double getDouble(String str) throws JSONException {
        Object obj = get(str);
        Double d = JsonValues.toDouble(obj);
        if (d != null) {
            return d.doubleValue();
        }
        throw JsonValues.typeMismatchException(str, obj, StringDecoder2.decode(new byte[]{},
                new byte[]{}));
    }

    public double optDouble(String str) {
        return optDouble(str, Double.NaN);
    }

    public OrderedJsonObject getJsonObject(String str) throws JSONException {
        Object obj = get(str);
        if (obj instanceof OrderedJsonObject) {
            return (OrderedJsonObject) obj;
        }
        throw JsonValues.typeMismatchException(str, obj, StringDecoder2.decode(new byte[]{},
                new byte[]{}));
    }

    public int optInt(String str, int i) {
        Integer integer = JsonValues.toInteger(rawGet(str));
        return integer != null ? integer.intValue() : i;
    }

    /**
     * Emits entries in insertion order, leaving each value's encoding to JSONStringer.value.
     */
    public void write(JSONStringer stringer) throws JSONException {
        stringer.object();
        for (Map.Entry<String, Object> entry : this.map.entrySet()) {
            stringer.key(entry.getKey()).value(entry.getValue());
        }
        stringer.endObject();
    }

    /**
     * An empty object yields null rather than an empty array; otherwise the keys are copied in
     * insertion order.
     */
    public JsonArray names() {
        if (this.map.isEmpty()) {
            return null;
        }
        return new JsonArray(new ArrayList(this.map.keySet()));
    }

    public double optDouble(String str, double d) {
        Double d2 = JsonValues.toDouble(rawGet(str));
        return d2 != null ? d2.doubleValue() : d;
    }

    public int length() {
        return this.map.size();
    }

    public String toIndentedString(int i) throws JSONException {
        JSONStringer stringer = new JSONStringer(i);
        write(stringer);
        return stringer.toString();
    }

    /**
     * Treats each element as a key name and collects this object's value for it. With
     * {"a":1,"b":2} and ["b","x"], the result holds 2 then null, since rawGet returns null for a
     * missing name. A null or empty input returns null.
     */
    public JsonArray copyArray(JsonArray jsonArray) throws JSONException {
        JsonArray result = new JsonArray();
        if (jsonArray == null) {
            return null;
        }
        int length = jsonArray.length();
        if (length == 0) {
            return null;
        }
        for (int i = 0; i < length; i++) {
            result.add(rawGet(JsonValues.toString(jsonArray.opt(i))));
        }
        return result;
    }

    public JsonArray getJsonArray(String str) throws JSONException {
        Object obj = get(str);
        if (obj instanceof JsonArray) {
            return (JsonArray) obj;
        }
        throw JsonValues.typeMismatchException(str, obj, StringDecoder2.decode(new byte[]{},
                new byte[]{}));
    }

    public OrderedJsonObject putLong(String str, long value) throws JSONException {
        this.map.put(checkName(str), Long.valueOf(value));
        return this;
    }

    public Object rawGet(String str) {
        return this.map.get(str);
    }

    public JsonArray optJsonArray(String str) {
        Object value = rawGet(str);
        if (value instanceof JsonArray) {
            return (JsonArray) value;
        }
        return null;
    }

    public OrderedJsonObject putBoolean(String str, boolean value) throws JSONException {
        this.map.put(checkName(str), Boolean.valueOf(value));
        return this;
    }

    public Object remove(String str) {
        return this.map.remove(str);
    }

    public String optString(String str) {
        return optString(str, "");
    }

    /**
     * Unlike putValue, a null key or null value leaves the object unchanged instead of throwing or
     * removing.
     */
    public OrderedJsonObject putOpt(String str, Object obj) throws JSONException {
        return (str == null || obj == null) ? this : putValue(str, obj);
    }

    public long getLong(String str) throws JSONException {
        Object obj = get(str);
        Long l = JsonValues.toLong(obj);
        if (l != null) {
            return l.longValue();
        }
        throw JsonValues.typeMismatchException(str, obj, StringDecoder2.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Throws only when the key is absent; a stored NULL sentinel is non-null and is returned as a
     * value.
     */
    public Object get(String str) throws JSONException {
        Object obj = this.map.get(str);
        if (obj != null) {
            return obj;
        }
        throw new JSONException(StringDecoder2.decode(new byte[]{},
                new byte[]{}) + str);
    }

    /**
     * Compact form; a JSONException during writing makes this return null.
     */
    @Override
    public String toString() {
        try {
            JSONStringer stringer = new JSONStringer();
            write(stringer);
            return stringer.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Each value goes through wrap; a null key throws NullPointerException and a non-String key
     * fails the cast.
     */
    @RequiresApi(api = 19)
    public OrderedJsonObject(Map map) {
        this();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            if (str != null) {
                this.map.put(str, wrap(entry.getValue()));
            } else {
                throw new NullPointerException(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * Takes over the parsed object's map rather than copying it; a first value that is not an
     * object is rejected through missingValueException.
     */
    public OrderedJsonObject(LenientJsonParser lenientJsonParser) throws JSONException {
        Object nextValue = lenientJsonParser.nextValue();
        if (nextValue instanceof OrderedJsonObject) {
            this.map = ((OrderedJsonObject) nextValue).map;
            return;
        }
        throw JsonValues.missingValueException(nextValue, StringDecoder2.decode(new byte[]{},
                new byte[]{}));
    }

    public OrderedJsonObject(String str) throws JSONException {
        this(new LenientJsonParser(str));
    }

    /**
     * Copies only names that have a value in source, in the order of names; values are shared by
     * reference, not deep-copied.
     */
    public OrderedJsonObject(OrderedJsonObject source, String[] names) throws JSONException {
        this();
        for (String str : names) {
            Object value = source.rawGet(str);
            if (value != null) {
                this.map.put(str, value);
            }
        }
    }
}
