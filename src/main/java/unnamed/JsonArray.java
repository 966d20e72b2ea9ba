/*
 * Holds an ordered list of JSON values with typed reads, writes and serialisation around it. Reads
 * go either through get, which throws for missing or null entries, or through opt, which returns
 * null; the typed getters and opt methods convert via JsonValues and then throw a type mismatch or
 * fall back to a default. Writes either append or set at an index with null padding, and numbers
 * written through put(int, Object), putValue or put(double) must be finite. Serialisation walks
 * the list with a JSONStringer, and constructors build from collections, Java arrays, JSON text or
 * a LenientJsonParser.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;

public class JsonArray
{

	/**
	 * Entries may be Java null (from index padding or add(null)) as well as
	 * OrderedJsonObject.NULL; the parser constructor assigns the parsed array's own list here.
	 */
	private final List<Object> values;
	public JsonArray()
	{
		values = new ArrayList<Object>();
	}
	/**
	 * Indexed primitive puts box the value and delegate to put(int, Object), so they share its
	 * padding and finiteness rules.
	 */
	public JsonArray put(int index, boolean value) throws JSONException
	{
		return put(index, (Object) value);
	}
	public int length()
	{
		return values.size();
	}
	public boolean optBoolean(int index)
	{
		return optBoolean(index, false);
	}
	public JsonArray put(boolean value)
	{
		values.add(value);
		return this;
	}
	/**
	 * Strict getters all follow this pattern: get rejects absent or null entries, then a
	 * JsonValues conversion that yields null is reported as a type mismatch naming the index and
	 * the actual value.
	 */
	public boolean getBoolean(int index) throws JSONException
	{
		Object object = get(index);
		Boolean result = JsonValues.toBoolean(object);
		if (result == null)
		{
			throw JsonValues.typeMismatchException(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result.booleanValue();
	}
	/**
	 * Lenient read: negative or past-the-end indexes return null instead of throwing, and every
	 * opt method builds on it.
	 */
	public Object opt(int index)
	{
		return (index < 0 || index >= values.size())
				? null
				: values.get(index);
	}
	public JsonArray put(int index, int value) throws JSONException
	{
		return put(index, (Object) value);
	}
	public JsonArray optJsonArray(int index)
	{
		Object object = opt(index);
		return object instanceof JsonArray
				? (JsonArray) object
				: null;
	}
	public String optString(int index)
	{
		return optString(index, "");
	}
	/**
	 * A stored Java null and an out-of-range index (negative ones too, which List.get rejects)
	 * both become JSONException, so callers need only one catch.
	 */
	public Object get(int index) throws JSONException
	{
		try
		{
			Object value = values.get(index);
			if (value == null)
			{
				throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + index + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return value;
		}
		catch (IndexOutOfBoundsException e)
		{
			throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + index + StringDecoder.decode(new byte[]{}, new byte[]{}) + values.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	public JsonArray put(int index, double value) throws JSONException
	{
		return put(index, (Object) value);
	}
	/**
	 * Any value JsonValues cannot convert also yields the fallback; the one-argument overloads
	 * default to false, "", 0, 0L and NaN.
	 */
	public boolean optBoolean(int index, boolean fallback)
	{
		Boolean result = JsonValues.toBoolean(opt(index));
		return result != null
				? result.booleanValue()
				: fallback;
	}
	public OrderedJsonObject getJsonObject(int index) throws JSONException
	{
		Object object = get(index);
		if (!(object instanceof OrderedJsonObject))
		{
			throw JsonValues.typeMismatchException(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return (OrderedJsonObject) object;
	}
	public OrderedJsonObject optJsonObject(int index)
	{
		Object object = opt(index);
		return object instanceof OrderedJsonObject
				? (OrderedJsonObject) object
				: null;
	}
	/**
	 * Equality and hashing delegate to the element lists, so two arrays match when their elements
	 * are pairwise equal in the same order.
	 */
	@Override
	public boolean equals(Object o)
	{
		return o instanceof JsonArray && ((JsonArray) o).values.equals(values);
	}
	@Override
	public int hashCode()
	{
		return values.hashCode();
	}
	/**
	 * Each element is rendered by stringer.value inside a NULL scope opened and closed with empty
	 * strings, and the separator is appended straight to the output buffer between neighbours:
	 * with three elements the separator appears twice.
	 */
	public String join(String separator) throws JSONException
	{
		JSONStringer stringer = new JSONStringer();
		stringer.open(JSONStringer.Scope.NULL, "");
		for (int i = 0, size = values.size(); i < size; i++)
		{
			if (i > 0)
			{
				stringer.out.append(separator);
			}
			stringer.value(values.get(i));
		}
		stringer.close(JSONStringer.Scope.NULL, JSONStringer.Scope.NULL, "");
		return stringer.out.toString();
	}
	/**
	 * Non-finite numbers are rejected before any change. A shorter list is padded with Java null
	 * up to the index: with size 2, put(5, x) appends nulls at 2, 3, 4 and 5 and then overwrites
	 * slot 5. A negative index skips padding and List.set throws IndexOutOfBoundsException.
	 */
	public JsonArray put(int index, Object value) throws JSONException
	{
		if (value instanceof Number)
		{
			JsonValues.checkFinite(((Number) value).doubleValue());
		}
		while (this.values.size() <= index)
		{
			this.values.add(null);
		}
		this.values.set(index, value);
		return this;
	}
	public JsonArray put(long value)
	{
		values.add(value);
		return this;
	}
	public JsonArray put(int value)
	{
		values.add(value);
		return this;
	}
	/**
	 * Checks finiteness for numbers and then appends via add; unlike put(int, Object) it never
	 * pads.
	 */
	public void putValue(Object value) throws JSONException
	{
		if (value instanceof Number)
		{
			JsonValues.checkFinite(((Number) value).doubleValue());
		}
		add(value);
	}
	public int getInt(int index) throws JSONException
	{
		Object object = get(index);
		Integer result = JsonValues.toInteger(object);
		if (result == null)
		{
			throw JsonValues.typeMismatchException(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result.intValue();
	}
	public JsonArray getJsonArray(int index) throws JSONException
	{
		Object object = get(index);
		if (!(object instanceof JsonArray))
		{
			throw JsonValues.typeMismatchException(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return (JsonArray) object;
	}
	public long optLong(int index)
	{
		return optLong(index, 0L);
	}
	public String getString(int index) throws JSONException
	{
		Object object = get(index);
		String result = JsonValues.toString(object);
		if (result == null)
		{
			throw JsonValues.typeMismatchException(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}
	public String optString(int index, String fallback)
	{
		String result = JsonValues.toString(opt(index));
		return result != null
				? result
				: fallback;
	}
	public double optDouble(int index, double fallback)
	{
		Double result = JsonValues.toDouble(opt(index));
		return result != null
				? result.doubleValue()
				: fallback;
	}
	public long optLong(int index, long fallback)
	{
		Long result = JsonValues.toLong(opt(index));
		return result != null
				? result.longValue()
				: fallback;
	}
	public double optDouble(int index)
	{
		return optDouble(index, Double.NaN);
	}
	public long getLong(int index) throws JSONException
	{
		Object object = get(index);
		Long result = JsonValues.toLong(object);
		if (result == null)
		{
			throw JsonValues.typeMismatchException(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result.longValue();
	}
	/**
	 * Appends without validation; putValue and the wrapping constructors route through it.
	 */
	public JsonArray add(Object value)
	{
		values.add(value);
		return this;
	}
	public int optInt(int index, int fallback)
	{
		Integer result = JsonValues.toInteger(opt(index));
		return result != null
				? result.intValue()
				: fallback;
	}
	/**
	 * The value returned by checkFinite is what gets stored, so the check runs before the append.
	 */
	public JsonArray put(double value) throws JSONException
	{
		values.add(JsonValues.checkFinite(value));
		return this;
	}
	/**
	 * Later elements shift left by one; an out-of-range index returns null and leaves the list
	 * unchanged.
	 */
	public Object remove(int index)
	{
		return (index < 0 || index >= values.size())
				? null
				: values.remove(index);
	}
	/**
	 * Shared by toString and toJsonString; the caller owns the stringer, so this array can be
	 * written inside a larger document.
	 */
	public void writeTo(JSONStringer stringer) throws JSONException
	{
		stringer.array();
		for (Object value : values)
		{
			stringer.value(value);
		}
		stringer.endArray();
	}
	public JsonArray put(int index, long value) throws JSONException
	{
		return put(index, (Object) value);
	}
	/**
	 * indentSpaces goes to the JSONStringer constructor, whereas toString uses the no-argument
	 * stringer.
	 */
	public String toJsonString(int indentSpaces) throws JSONException
	{
		JSONStringer stringer = new JSONStringer(indentSpaces);
		writeTo(stringer);
		return stringer.toString();
	}
	/**
	 * Pairs element i of names with element i here up to the shorter length: names ["a","b","c"]
	 * with values [1,2] give a:1 and b:2. If either array is empty the result is null rather than
	 * an empty object.
	 */
	public OrderedJsonObject toJsonObject(JsonArray names) throws JSONException
	{
		OrderedJsonObject result = new OrderedJsonObject();
		int length = Math.min(names.length(), values.size());
		if (length == 0)
		{
			return null;
		}
		for (int i = 0; i < length; i++)
		{
			result.putValue(JsonValues.toString(names.opt(i)), opt(i));
		}
		return result;
	}
	public int optInt(int index)
	{
		return optInt(index, 0);
	}
	/**
	 * A Java null slot such as index padding, the OrderedJsonObject.NULL sentinel and an
	 * out-of-range index all count as null.
	 */
	public boolean isNull(int index)
	{
		Object value = opt(index);
		return value == null || value == OrderedJsonObject.NULL;
	}
	public double getDouble(int index) throws JSONException
	{
		Object object = get(index);
		Double result = JsonValues.toDouble(object);
		if (result == null)
		{
			throw JsonValues.typeMismatchException(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result.doubleValue();
	}
	/**
	 * Returns null instead of throwing when serialisation raises JSONException, so callers must
	 * handle a null string.
	 */
	@Override
	public String toString()
	{
		try
		{
			JSONStringer stringer = new JSONStringer();
			writeTo(stringer);
			return stringer.toString();
		}
		catch (JSONException e)
		{
			return null;
		}
	}
	/**
	 * A null collection yields an empty array; each element passes through OrderedJsonObject.wrap
	 * before it is stored.
	 */
	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	public JsonArray(Collection<?> copyFrom)
	{
		this();
		if (copyFrom != null)
		{
			for (Object o : copyFrom)
			{
				add(OrderedJsonObject.wrap(o));
			}
		}
	}
	/**
	 * Adopts the parsed array's list by reference instead of copying it; any other value is
	 * reported through missingValueException.
	 */
	public JsonArray(LenientJsonParser readFrom) throws JSONException
	{
		/*
		 * Read the next value and take over its contents if it is an array.
		 */
		Object object = readFrom.nextValue();
		if (object instanceof JsonArray)
		{
			this.values = ((JsonArray) object).values;
		}
		else
		{
			throw JsonValues.missingValueException(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	/**
	 * Delegates to the parser constructor, so the text must begin with an array value.
	 */
	public JsonArray(String json) throws JSONException
	{
		this(new LenientJsonParser(json));
	}
	/**
	 * Accepts any Java array, primitive ones included, by reading elements through
	 * java.lang.reflect.Array into a list presized to its length. A non-array throws JSONException
	 * naming its class, and a null argument fails with NullPointerException at getClass.
	 */
	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	public JsonArray(Object array) throws JSONException
	{
		if (!array.getClass().isArray())
		{
			throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + array.getClass());
		}

		int length = Array.getLength(array);
		values = new ArrayList<Object>(length);
		for (int i = 0; i < length; ++i)
		{
			add(OrderedJsonObject.wrap(Array.get(array, i)));
		}
	}
}
