/*
 * Groups shared string keys and integer state codes into nested constant interfaces. The three
 * string groups are filled by StringDecoder.decode when each interface is initialized, while
 * ResultCodes holds plain compile-time ints.
 */
package unnamed;

public interface Constants {

    /**
     * Twenty-five text keys. Interface fields are implicitly public static final, but because each
     * value comes from a method call, none is a compile-time constant. That means they cannot be
     * used as switch case labels, and they are computed when this interface is first initialized.
     */
    public interface StringKeysA {
        String textKey01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String textKey25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ten keys decoded the same way as the text keys, so the same initialization rules apply.
     */
    public interface StringKeysB {
        String urlKey01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String urlKey02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String urlKey03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String urlKey04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String urlKey05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String urlKey06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String urlKey07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String urlKey08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String urlKey09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String urlKey10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Three further keys, also computed at interface initialization rather than inlined into
     * callers.
     */
    public interface StringKeysC {
        String tagKey01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tagKey02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tagKey03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Compile-time int constants, so callers may use them in switch labels and the compiler
     * inlines them. The numeric order runs IDLE 1, LOADING 2, SUCCESS 3, FAILED 4, not the order
     * they are declared in.
     */
    public interface ResultCodes {
        int STATE_SUCCESS = 3;
        int STATE_LOADING = 2;
        int STATE_IDLE = 1;
        int STATE_FAILED = 4;
    }
}
