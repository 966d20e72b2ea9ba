/*
 * Builds a fixed two-level lookup from an ad source's id and an integer ad-type code to an
 * AdSourceType, and resolves a loader's type through it. The static initializer fills every table
 * once, when the class is first initialized; resolveSourceType only reads them. The outer keys are
 * decoded strings compared with the source id by equals. A miss at either level, a null source or
 * an EmptyPlatformHandler source all fall back to OTHER, so callers never receive null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class AdSourceMapping {
	public static final Map<String, Map<Integer, AdSourceType>> sourceTypeMap = new HashMap();

	static {
		// Each inner map is put into the outer map before it is filled. Because the outer map
		// holds the same reference, the puts that follow still land in the registered table.
		Map<Integer, AdSourceType> map = new HashMap();
		sourceTypeMap.put(StringDecoder.decode(new byte[]{10, 1, 86, 102}, new byte[]{69, 36, 108}), map);
		// Several codes can share one type here: 3, 5 and 7 all give FEED. Codes with no entry,
		// such as 1, 2 or 4, give OTHER through the fallback in resolveSourceType.
		map.put(3, AdSourceType.FEED);
		map.put(5, AdSourceType.FEED);
		map.put(6, AdSourceType.REWARD_VIDEO);
		map.put(7, AdSourceType.FEED);
		map.put(8, AdSourceType.SPLASH);
		map.put(9, AdSourceType.INTERACTION);
		map.put(10, AdSourceType.BANNER);
		map.put(11, AdSourceType.INTERACTION);
		map.put(12, AdSourceType.FULL_VIDEO);
		Map<Integer, AdSourceType> map1 = new HashMap();
		sourceTypeMap.put(StringDecoder.decode(new byte[]{45, 65, 35, 39, 64, 87, 68}, new byte[]{76, 34, 71, 69}), map1);
		map1.put(1, AdSourceType.INTERACTION);
		map1.put(2, AdSourceType.REWARD_VIDEO);
		map1.put(4, AdSourceType.FEED);
		map1.put(5, AdSourceType.FULL_VIDEO);
		map1.put(6, AdSourceType.INTERACTION);
		map1.put(7, AdSourceType.SPLASH);
		map1.put(8, AdSourceType.FEED);
		map1.put(12, AdSourceType.INTERACTION);
		map1.put(15, AdSourceType.INTERACTION);
		map1.put(16, AdSourceType.FEED);
		map1.put(17, AdSourceType.FEED);
		map1.put(20, AdSourceType.BANNER);
		map1.put(21, AdSourceType.BANNER);
		map1.put(23, AdSourceType.BANNER);
		Map<Integer, AdSourceType> map2 = new HashMap();
		sourceTypeMap.put(StringDecoder.decode(new byte[]{20, 86, 18, 22, 85, 74, 27}, new byte[]{103, 3, 122}), map2);
		map2.put(2, AdSourceType.SPLASH);
		map2.put(3, AdSourceType.FEED);
		// The insertion order does not matter, because lookups go by key. Code 9 sitting between 3
		// and 4 changes nothing.
		map2.put(9, AdSourceType.FEED);
		map2.put(4, AdSourceType.FEED);
		map2.put(5, AdSourceType.FEED);
		map2.put(6, AdSourceType.REWARD_VIDEO);
		map2.put(7, AdSourceType.BANNER);
		map2.put(8, AdSourceType.INTERACTION);
		map2.put(10, AdSourceType.INTERACTION);
		Map<Integer, AdSourceType> map3 = new HashMap();
		sourceTypeMap.put(StringDecoder.decode(new byte[]{90, 36, 85, 94, 25, 6, 79, 106, 11, 24, 48, 89, 18}, new byte[]{59, 85, 52, 58, 108, 99}), map3);
		map3.put(1, AdSourceType.REWARD_VIDEO);
		map3.put(2, AdSourceType.FEED);
		map3.put(3, AdSourceType.INTERACTION);
		map3.put(4, AdSourceType.BANNER);
		map3.put(5, AdSourceType.FULL_VIDEO);
		map3.put(6, AdSourceType.SPLASH);
		map3.put(7, AdSourceType.INTERACTION);
		Map<Integer, AdSourceType> map4 = new HashMap();
		sourceTypeMap.put(StringDecoder.decode(new byte[]{63, 45, 87}, new byte[]{76, 66, 54, 57}), map4);
		map4.put(1, AdSourceType.FEED);
		Map<Integer, AdSourceType> map5 = new HashMap();
		sourceTypeMap.put(StringDecoder.decode(new byte[]{42, 117, 5, 51, 45, 59}, new byte[]{95, 0, 103, 74}), map5);
		map5.put(1, AdSourceType.FEED);
		map5.put(2, AdSourceType.INTERACTION);
		map5.put(3, AdSourceType.FEED);
		map5.put(4, AdSourceType.SPLASH);
		map5.put(5, AdSourceType.REWARD_VIDEO);
		map5.put(6, AdSourceType.FULL_VIDEO);
		Map<Integer, AdSourceType> map6 = new HashMap();
		sourceTypeMap.put(StringDecoder.decode(new byte[]{35, 103, 88, 82, 55, 94}, new byte[]{66, 2, 57, 51}), map6);
		map6.put(1, AdSourceType.REWARD_VIDEO);
		map6.put(2, AdSourceType.FULL_VIDEO);
		map6.put(3, AdSourceType.FEED);
		map6.put(4, AdSourceType.FEED);
		map6.put(5, AdSourceType.FEED);
		// Code 6 maps to OTHER explicitly, which is the same result an unlisted code would
		// produce.
		map6.put(6, AdSourceType.OTHER);
		map6.put(7, AdSourceType.SPLASH);
		Map<Integer, AdSourceType> map7 = new HashMap();
		sourceTypeMap.put(StringDecoder.decode(new byte[]{59, 51, 38, 41, 45, 86, 45}, new byte[]{78, 90, 91, 71}), map7);
		map7.put(1, AdSourceType.REWARD_VIDEO);
		map7.put(2, AdSourceType.INTERACTION);
		map7.put(3, AdSourceType.FEED);
		map7.put(4, AdSourceType.INTERACTION);
		Map<Integer, AdSourceType> map8 = new HashMap();
		sourceTypeMap.put(StringDecoder.decode(new byte[]{32, 114, 65, 39, 51, 113, 48}, new byte[]{69, 38, 50, 71}), map8);
		map8.put(1, AdSourceType.SPLASH);
		map8.put(2, AdSourceType.REWARD_VIDEO);
		map8.put(3, AdSourceType.FULL_VIDEO);
		map8.put(5, AdSourceType.INTERACTION);
		Map<Integer, AdSourceType> map9 = new HashMap();
		sourceTypeMap.put(StringDecoder.decode(new byte[]{108, 75, 5, 89, 107, 56, 118}, new byte[]{12, 122, 73, 104}), map9);
		map9.put(1, AdSourceType.SPLASH);
		map9.put(2, AdSourceType.REWARD_VIDEO);
		map9.put(3, AdSourceType.FULL_VIDEO);
		map9.put(4, AdSourceType.INTERACTION);
		map9.put(5, AdSourceType.BANNER);
		map9.put(6, AdSourceType.FEED);
		map9.put(7, AdSourceType.INTERACTION);
		Map<Integer, AdSourceType> map10 = new HashMap();
		sourceTypeMap.put(StringDecoder.decode(new byte[]{78, 18, 83, 69, 9, 45, 66}, new byte[]{45, 106, 58, 41}), map10);
		map10.put(1, AdSourceType.SPLASH);
		map10.put(2, AdSourceType.REWARD_VIDEO);
		map10.put(4, AdSourceType.INTERACTION);
		map10.put(5, AdSourceType.BANNER);
		map10.put(8, AdSourceType.FEED);
		// This source gets an empty table. The outer lookup succeeds, but every inner get returns
		// null, so every ad type from this source resolves to OTHER.
		HashMap<Integer, AdSourceType> map11 = new HashMap();
		sourceTypeMap.put(StringDecoder.decode(new byte[]{24, 122, 64, 15, 97, 111, 32}, new byte[]{75, 8, 46, 74}), map11);
	}

	/**
	 * Returns the mapped type for the loader's source id and ad type. For example, if the source
	 * id equals the first key and getAdType gives 6, the result is REWARD_VIDEO; if it gives 4,
	 * the result is OTHER.
	 */
	public static AdSourceType resolveSourceType(AdLoader loader) {
		long startTime = System.currentTimeMillis();
		Object baseLoader = loader.getAdSource();
		AdSourceType sourceType = null;
		if (baseLoader != null && !(baseLoader instanceof EmptyPlatformHandler)) {
			// getAdSource is called again here rather than reusing baseLoader. The id must equal
			// an outer key exactly for the inner table to be consulted.
			Map<Integer, AdSourceType> sourceTypeIdMap = sourceTypeMap.get(loader.getAdSource().getId());
			if (sourceTypeIdMap != null) {
				sourceType = sourceTypeIdMap.get(loader.getAdType());
			}
		}

		if (sourceType == null) {
			sourceType = AdSourceType.OTHER;
		}

		// Timing affects only whether a line is printed; both branches return the same sourceType.
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1706697265863L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{83, 21}, new byte[]{56, 83}));
			return sourceType;
		} else {
			return sourceType;
		}
	}
}
