/*
 * Holds named string constants, each set once to whatever StringDecoder2.decode returns for a pair
 * of byte arrays, plus a group of six int codes. The strings sit in one field on the outer
 * interface and in ten nested groups. There are no methods; the only control flow is the decode
 * call in each initializer, run when the JVM initializes the enclosing interface. Nested
 * interfaces are initialized on their own, so reading a field in one group runs only that group's
 * decode calls, top to bottom, and leaves every other group alone.
 */
package unnamed;

/**
 * Fields declared in an interface are implicitly public, static and final, so the explicit final
 * on each string field below adds nothing. Nested interfaces are implicitly static, so no instance
 * of anything is needed to reach a group.
 */
public interface EncodedStringConstants
{
    /**
     * This is the only field on the outer interface itself. A decode call is not a compile-time
     * constant, so the first read of this field triggers initialization of EncodedStringConstants
     * and runs this one call. None of the nested groups is initialized as a side effect.
     */
    final String STRING_0 = StringDecoder2.decode(new byte[] { }, new byte[] { });
    
    /**
     * The first of ten string groups. Each group starts numbering at STRING_0, so the same simple
     * name exists in several groups and on the outer interface. Callers must qualify with the
     * group name, for example EncodedStringsGroupOne.STRING_0, to get this group's value. A type
     * that implements two of these interfaces and refers to STRING_0 unqualified fails to compile
     * because the reference is ambiguous.
     */
    public interface EncodedStringsGroupOne
    {
        /**
         * Reading any field of this group initializes the whole group, so all four decode calls
         * run at that point, not just the one being read. After that the value is cached in the
         * static field, and later reads never call decode again.
         */
        final String STRING_0 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_1 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_2 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_3 = StringDecoder2.decode(new byte[] { }, new byte[] { });
    }
    
    /**
     * Holds eight fields, STRING_0 through STRING_7, initialized in declaration order on first use
     * of any of them.
     */
    public interface EncodedStringsGroupTwo
    {
        /**
         * Each initializer builds two new array literals on the spot and passes them straight to
         * decode. No array is shared between fields, and none is kept after the call returns.
         */
        final String STRING_0 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_1 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_2 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_3 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_4 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_5 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_6 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        /**
         * The last initializer in this group runs only after the seven above it have completed. An
         * exception from any earlier one stops the sequence before this line is reached.
         */
        final String STRING_7 = StringDecoder2.decode(new byte[] { }, new byte[] { });
    }
    
    /**
     * Holds three fields, STRING_0 through STRING_2, and is the smallest string group. Adding a
     * field here changes only this group's initialization work.
     */
    public interface EncodedStringsGroupThree
    {
        /**
         * If decode throws here, the JVM reports an ExceptionInInitializerError for this group.
         * Every later attempt to use the group then fails with NoClassDefFoundError instead of
         * retrying the call, so one failing initializer disables all fields in its group.
         */
        final String STRING_0 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_1 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_2 = StringDecoder2.decode(new byte[] { }, new byte[] { });
    }
    
    /**
     * Holds five fields, STRING_0 through STRING_4.
     */
    public interface EncodedStringsGroupFour
    {
        final String STRING_0 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_1 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_2 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_3 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        /**
         * Appending a field after STRING_4 keeps the existing names stable. Renumbering would
         * silently change which value an existing qualified reference gets.
         */
        final String STRING_4 = StringDecoder2.decode(new byte[] { }, new byte[] { });
    }
    
    /**
     * Holds four fields, STRING_0 through STRING_3. It has the same shape as group one, but its
     * values come from its own decode calls and are independent of that group.
     */
    public interface EncodedStringsGroupFive
    {
        final String STRING_0 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_1 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_2 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_3 = StringDecoder2.decode(new byte[] { }, new byte[] { });
    }
    
    /**
     * Holds four fields, STRING_0 through STRING_3, initialized together on first access like
     * every other string group.
     */
    public interface EncodedStringsGroupSix
    {
        final String STRING_0 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_1 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_2 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_3 = StringDecoder2.decode(new byte[] { }, new byte[] { });
    }
    
    /**
     * Six int codes whose values are 0 through 5 with no gaps or duplicates, though they are
     * declared out of numeric order. Adding a code needs a value not already used here so the
     * codes stay distinct.
     */
    public interface StateCodes
    {
        /**
         * These are compile-time constant variables, so javac copies their literal values into
         * every class that reads them. Reading one does not initialize StateCodes. Changing a
         * value here has no effect on callers until those callers are recompiled.
         */
        public static final int STATE_CODE_TWO = 2;
        public static final int STATE_CODE_ONE = 1;
        /**
         * Zero is one of the six codes, so a zero-valued int is not free to mean "no code"
         * anywhere these constants are compared.
         */
        public static final int STATE_CODE_ZERO = 0;
        public static final int STATE_CODE_FOUR = 4;
        public static final int STATE_CODE_FIVE = 5;
        /**
         * The declaration order here does not follow the values. Code that treats these as ordered
         * must compare the numbers, not rely on their position in the source.
         */
        public static final int STATE_CODE_THREE = 3;
    }
    
    /**
     * Holds sixteen fields, STRING_0 through STRING_15. The first read of any one of them runs all
     * sixteen decode calls in sequence.
     */
    public interface EncodedStringsGroupSeven
    {
        final String STRING_0 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_1 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_2 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_3 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_4 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_5 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_6 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_7 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_8 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_9 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_10 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_11 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_12 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_13 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_14 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        /**
         * STRING_15 is the highest index in this group. The next free name for an added field is
         * STRING_16.
         */
        final String STRING_15 = StringDecoder2.decode(new byte[] { }, new byte[] { });
    }
    
    /**
     * The largest group, with 139 fields numbered STRING_0 through STRING_138. Its first use pays
     * for 139 decode calls at once, all run on whichever thread first touches the group. The JVM's
     * class initialization lock makes any other thread that reaches the group at the same time
     * wait until all of them finish.
     */
    public interface EncodedStringsGroupEight
    {
        /**
         * Indices run contiguously from here to STRING_138 with none skipped, so the field count
         * is always the last index plus one.
         */
        final String STRING_0 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_1 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_2 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_3 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_4 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_5 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_6 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_7 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_8 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_9 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_10 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_11 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_12 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_13 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_14 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_15 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_16 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_17 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_18 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_19 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_20 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_21 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_22 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_23 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_24 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_25 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_26 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_27 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_28 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_29 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_30 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_31 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_32 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_33 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_34 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_35 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_36 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_37 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_38 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_39 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_40 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_41 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_42 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_43 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_44 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_45 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_46 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_47 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_48 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_49 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_50 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_51 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_52 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_53 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_54 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_55 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_56 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_57 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_58 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_59 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_60 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_61 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_62 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_63 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_64 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_65 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_66 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_67 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        /**
         * Every field in this group is initialized before any of them can be read from another
         * class. A value that is computed from an earlier field would therefore always see that
         * field already set.
         */
        final String STRING_68 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_69 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_70 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_71 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_72 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_73 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_74 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_75 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_76 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_77 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_78 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_79 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_80 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_81 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_82 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_83 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_84 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_85 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_86 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_87 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_88 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_89 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_90 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_91 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_92 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_93 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_94 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_95 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_96 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_97 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_98 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_99 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_100 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_101 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_102 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_103 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_104 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_105 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_106 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_107 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_108 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_109 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_110 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_111 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_112 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_113 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_114 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_115 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_116 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_117 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_118 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_119 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_120 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_121 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_122 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_123 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_124 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_125 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_126 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_127 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_128 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_129 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_130 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_131 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_132 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_133 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_134 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_135 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_136 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_137 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        /**
         * STRING_138 is the last field and the last decode call run when this group is
         * initialized. The next free name is STRING_139.
         */
        final String STRING_138 = StringDecoder2.decode(new byte[] { }, new byte[] { });
    }
    
    /**
     * Holds twenty-seven fields, STRING_0 through STRING_26.
     */
    public interface EncodedStringsGroupNine
    {
        final String STRING_0 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_1 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_2 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_3 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_4 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_5 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_6 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_7 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_8 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_9 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_10 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_11 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_12 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_13 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_14 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_15 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_16 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_17 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_18 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_19 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_20 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_21 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_22 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_23 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_24 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_25 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        /**
         * STRING_26 closes this group. Its index is one higher than the count in group ten, so
         * same-named fields across the two groups do not line up one-to-one past STRING_24.
         */
        final String STRING_26 = StringDecoder2.decode(new byte[] { }, new byte[] { });
    }
    
    /**
     * Holds twenty-five fields, STRING_0 through STRING_24, and is the last nested interface.
     */
    public interface EncodedStringsGroupTen
    {
        final String STRING_0 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_1 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_2 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_3 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_4 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_5 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_6 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_7 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_8 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_9 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_10 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_11 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_12 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_13 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_14 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_15 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_16 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_17 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_18 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_19 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_20 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_21 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_22 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        final String STRING_23 = StringDecoder2.decode(new byte[] { }, new byte[] { });
        /**
         * STRING_24 is the final field of the final group. With this group, the outer interface
         * holds 236 string fields in total, counting the one declared directly on it.
         */
        final String STRING_24 = StringDecoder2.decode(new byte[] { }, new byte[] { });
    }
}
