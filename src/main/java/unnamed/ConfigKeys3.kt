/*
 * Groups string constants and two integer levels: a top-level tag, a Levels holder with the
 * integers 1 and 2, and a PrefKeys holder with thirty-one string keys. Every string comes from a
 * StringUtils.decode call with two byte arrays. Each value is computed once, when its holder class
 * is initialized, so the first use of any PrefKeys field runs all thirty-one decode calls
 * together. The @JvmField annotations let Java code read the strings as static fields instead of
 * going through Companion getters. Nothing here can be changed at runtime.
 */
package unnamed

class ConfigKeys3 {
    companion object {
        @JvmField
        val tag: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
    }

    class Levels {
        companion object {
            /**
             * levelLow and levelHigh are compile-time constants, so their values are copied into
             * each use site, and changing one means recompiling every caller.
             */
            const val levelLow: Int = 1
            const val levelHigh: Int = 2
        }
    }

    class PrefKeys {
        companion object {
            /**
             * Each key is a separate decode call with its own pair of arrays. Callers use these by
             * field name, so renaming or removing a field breaks both Java and Kotlin code.
             */
            @JvmField val key01: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key02: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key03: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key04: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key05: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key06: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key07: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key08: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key09: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key10: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key11: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key12: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key13: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key14: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key15: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key16: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key17: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key18: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key19: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key20: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key21: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key22: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key23: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key24: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key25: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key26: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key27: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key28: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key29: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key30: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
            @JvmField val key31: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
