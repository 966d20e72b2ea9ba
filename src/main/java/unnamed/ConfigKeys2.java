/*
 * Holds fifty-eight string constants, and each one is built at class initialization by passing two
 * byte arrays to StringDecoder2.decode. Interface fields are implicitly public, static and final,
 * and the JVM sets them in declaration order the first time any of them is read. Each value comes
 * from a method call, so none is a compile-time constant. Callers read the field at runtime
 * instead of inlining it, and the names cannot serve as switch case labels or annotation values.
 */
package unnamed;

public interface ConfigKeys2 {
    /**
     * If decode throws while any field here is being set, initialization of the whole interface
     * fails with ExceptionInInitializerError. Every later read of any field in it then raises
     * NoClassDefFoundError.
     */
    String configKey01 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey02 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey03 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey04 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey05 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey06 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * A class that implements ConfigKeys2 can use these names without qualification, while any
     * other class must write ConfigKeys2.configKey07 and so on. Both forms read the same single
     * shared value.
     */
    String configKey07 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey08 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey09 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey10 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey11 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey12 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey13 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey14 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey15 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey16 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey17 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey18 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey19 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey20 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey21 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey22 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey23 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey24 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey25 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Changing a field's byte arrays changes only that field's value. Since no caller inlines it,
     * dependent classes see the new string without being recompiled.
     */
    String configKey26 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey27 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey28 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey29 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey30 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey31 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey32 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey33 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey34 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey35 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey36 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey37 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey38 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey39 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey40 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey41 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey42 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey43 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey44 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey45 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey46 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey47 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey48 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey49 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey50 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey51 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey52 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey53 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey54 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String configKey55 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey56 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Each initializer refers to no other field in this interface, so none depends on another
     * having been set first. A field added after this point simply joins the end of the
     * initialization sequence.
     */
    String configKey57 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey58 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
