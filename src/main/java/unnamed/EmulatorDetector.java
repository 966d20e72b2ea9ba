/*
 * Answers yes/no questions about the channel name from SdkFacade.getChannelName, comparing it with
 * the user agent or extra params of the SdkFacade.getConfig settings, with a decoded literal, or,
 * in isVersionBlocked, with a numeric range. Each check records a start time and, before each
 * return, prints the elapsed milliseconds with a decoded suffix only when they exceed a fixed
 * threshold; the boolean result never depends on that timing. The nested ModelCheck builds
 * either-of checks from the single comparisons above. A null channel name makes the equals calls
 * throw NullPointerException.
 */
package unnamed;

public class EmulatorDetector
{
	/**
	 * True only when the channel name equals the configured user agent; the settings object must
	 * be non-null because getUserAgent is called on it.
	 */
	public static boolean matchesFirstModel()
	{
		long startTime = System.currentTimeMillis();

		String channelName = SdkFacade.getChannelName();
		AdSdkSettings config = SdkFacade.getConfig();

		if (channelName.equals(config.getUserAgent()))
		{
			long estimatedTime = System.currentTimeMillis() - startTime;
			// This threshold only decides whether the diagnostic line is printed; every method
			// here repeats the same pattern before each return.
			if (estimatedTime > 1706697266039L)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return true;
		}

		long estimatedTime = System.currentTimeMillis() - startTime;
		if (estimatedTime > 1706697266039L)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return false;
	}
	/**
	 * Same shape as matchesFirstModel, but the match is against the configured extra params.
	 */
	public static boolean matchesSecondModel()
	{
		long startTime = System.currentTimeMillis();
		String channelName = SdkFacade.getChannelName();
		AdSdkSettings config = SdkFacade.getConfig();
		if (channelName.equals(config.getExtraParams()))
		{
			long estimatedTime = System.currentTimeMillis() - startTime;
			if (estimatedTime > 1706697266039L)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return true;
		}

		long estimatedTime = System.currentTimeMillis() - startTime;
		if (estimatedTime > 1706697266039L)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return false;
	}
	/**
	 * Compares with a decoded constant only and never consults the SDK settings.
	 */
	public static boolean matchesLiteralModel()
	{
		long startTime = System.currentTimeMillis();
		String channelName = SdkFacade.getChannelName();

		if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
		{
			long estimatedTime = System.currentTimeMillis() - startTime;
			if (estimatedTime > 1706697266039L)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return true;
		}

		long estimatedTime = System.currentTimeMillis() - startTime;
		if (estimatedTime > 1706697266039L)
		{
			System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return false;
	}
	/**
	 * ModelCheck holds no fields, so this shared instance carries no state between callers; it
	 * gives access to the instance method isEmulator.
	 */
	public static final ModelCheck modelCheck = new ModelCheck();

	public static class ModelCheck
	{
		// The channel is one of the known (test) channels (UserSessionManager's check).
		public boolean isEmulator()
		{
			return matchesKnownModel();
		}

		/**
		 * Order matters: a match on the extra params returns true before the numeric range is
		 * checked. Otherwise a channel that parses to 61–72 returns false and anything else
		 * returns true, so "65" gives false, "73" gives true and "beta" gives true.
		 */
		public static boolean isVersionBlocked()
		{
			long startTime = System.currentTimeMillis();

			String version = SdkFacade.getChannelName();
			// Stays 0 when parsing fails, and 0 lies outside 61–72, so unparseable names end in
			// true unless an earlier check returns.
			int channel = 0;
			try
			{
				channel = Integer.parseInt(version);
			}
			catch (Exception ignore)
			{
				// Ignore parsing failure and continue with channel = 0.
			}

			if (matchesSecondModel())
			{
				long estimatedTime = System.currentTimeMillis() - startTime;
				if (estimatedTime > 1706697266039L)
				{
					System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return true;
			}

			if (channel >= 61 && channel <= 72)
			{
				long estimatedTime = System.currentTimeMillis() - startTime;
				if (estimatedTime > 1706697266039L)
				{
					System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return false;
			}

			long estimatedTime = System.currentTimeMillis() - startTime;
			if (estimatedTime > 1706697266039L)
			{
				System.out.println( estimatedTime +  StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return true;
		}
		/**
		 * True when the channel equals either the user agent or the extra params, the union of
		 * matchesFirstModel and matchesSecondModel done with one settings fetch.
		 */
		public static boolean matchesKnownModel()
		{
			long startTime = System.currentTimeMillis();

			String channelName = SdkFacade.getChannelName();
			AdSdkSettings config = SdkFacade.getConfig();

			if (!channelName.equals(config.getUserAgent()) && !channelName.equals(config.getExtraParams()))
			{
				long estimatedTime = System.currentTimeMillis() - startTime;
				if (estimatedTime > 1706697266039L)
				{
					System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return false;
			}

			long estimatedTime = System.currentTimeMillis() - startTime;
			if (estimatedTime > 1706697266039L)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return true;
		}
		/**
		 * Nothing runs between the two clock reads, and the method returns true on every call.
		 */
		public static boolean isTimingOk()
		{
			long startTime = System.currentTimeMillis();

			long estimatedTime = System.currentTimeMillis() - startTime;
			if (estimatedTime > 1706697266039L)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return true;
		}
		/**
		 * True when the channel equals the extra params or the decoded literal, the union of
		 * matchesSecondModel and matchesLiteralModel.
		 */
		public static boolean matchesDefaultModel()
		{
			long startTime = System.currentTimeMillis();

			String channelName = SdkFacade.getChannelName();
			AdSdkSettings config = SdkFacade.getConfig();

			if (!channelName.equals(config.getExtraParams()) && !channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
			{
				long estimatedTime = System.currentTimeMillis() - startTime;
				if (estimatedTime > 1706697266039L)
				{
					System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return false;
			}

			long estimatedTime = System.currentTimeMillis() - startTime;
			if (estimatedTime > 1706697266039L)
			{
				System.out.println(estimatedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return true;
		}
	}
}
