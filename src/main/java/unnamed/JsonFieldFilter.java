/*
 * fastjson property pre-filter that decides, per property name, whether a field of one DataRecord
 * subclass gets serialized. The constructor scans that class's own declared fields and records the
 * JSONField name of each annotated one as an included name. apply then checks the source object,
 * the exclusion set and the inclusion set, in that order. Objects that are null or not of the
 * target type keep all their properties. An empty inclusion set admits every name that is not
 * excluded.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class JsonFieldFilter implements PropertyPreFilter
{
    // Constructor Method ---------------------------------------------------------------------------------------------

    public JsonFieldFilter(final Class<? extends DataRecord> clazz)
    {
        targetClass = clazz;

        Field[] declaredFields = clazz.getDeclaredFields();
        for (Field field : declaredFields) {
            JSONField jsonFiled = field.getAnnotation(JSONField.class);
            if (jsonFiled != null) {
                // An empty JSONField name falls back to the Java field name; getDeclaredFields
                // skips inherited fields, so annotated fields of superclasses are never added.
                includedNames.add(jsonFiled.name().isEmpty() ? field.getName() : jsonFiled.name());
            }
        }
    }



    // Override Method ------------------------------------------------------------------------------------------------

    @Override
    public boolean apply(
            final JSONSerializer serializer,
            final Object source,
            final String name)
    {
        long nanos = System.currentTimeMillis();

        // A null source is let through rather than filtered.
        if (source == null) {
            long endNanos = System.currentTimeMillis() - nanos;
            if (endNanos > 1706697265902L) {
                System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        }
        Class<?> clazz = targetClass;
        // Sources that are not instances of the target class are not filtered at all, so every one
        // of their properties is written.
        if (clazz != null && !clazz.isInstance(source)) {
            long endNanos = System.currentTimeMillis() - nanos;
            if (endNanos > 1706697265902L) {
                System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        }
        // Exclusion is checked before inclusion and wins over it; nothing in this class adds to
        // excludedNames, so it changes only when a caller mutates the set returned by
        // getExcludedNames.
        if (excludedNames.contains(name)) {
            long endNanos = System.currentTimeMillis() - nanos;
            if (endNanos > 1706697265902L) {
                System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // With no annotated fields every name passes; otherwise a field annotated with name "uid"
        // lets "uid" through, while an unannotated "tmp" falls to the false return below.
        if (includedNames.size() == 0 || includedNames.contains(name)) {
            long endNanos = System.currentTimeMillis() - nanos;
            if (endNanos > 1706697265902L) {
                System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        }

        long endNanos = System.currentTimeMillis() - nanos;
        if (endNanos > 1706697265902L) {
            System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    // Get/Set Method -------------------------------------------------------------------------------------------------

    public Class<?> getTargetClass()
    {
        long nanos = System.currentTimeMillis();

        Class<?> targetClass1 = targetClass;
        long endNanos = System.currentTimeMillis() - nanos;
        if (endNanos > 1706697265902L) {
            System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
        }

        return targetClass1;
    }

    /**
     * Returns the live set rather than a copy, so anything a caller adds takes effect in later
     * apply calls.
     */
    public Set<String> getExcludedNames()
    {
        long nanos = System.currentTimeMillis();

        Set<String> strings = excludedNames;
        long endNanos = System.currentTimeMillis() - nanos;
        if (endNanos > 1706697265902L) {
            System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
        }

        return strings;
    }

    /**
     * Also returns the live set, so a caller's changes alter which names apply admits.
     */
    public Set<String> getIncludedNames()
    {
        long nanos = System.currentTimeMillis();

        Set<String> strings = includedNames;
        long endNanos = System.currentTimeMillis() - nanos;
        if (endNanos > 1706697265902L) {
            System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
        }

        return strings;
    }



    // Field ----------------------------------------------------------------------------------------------------------

    private final Class<?> targetClass;
    private final Set<String> includedNames = new HashSet<>();
    private final Set<String> excludedNames = new HashSet<>();
}
