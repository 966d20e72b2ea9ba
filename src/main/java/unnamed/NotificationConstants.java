/*
 * Groups string constants in nested interfaces, for channel and sound settings. Each value comes
 * from StringDecoder.decode and is computed once, when its own interface is first initialized.
 */
package unnamed;

public interface NotificationConstants {
    interface ChannelConstants {
        String channelValue = StringDecoder.decode(new byte[] {},
                new byte[] {});

        interface ChannelNestedConstants {
            String channelNestedValue = StringDecoder.decode(new byte[] {},
                    new byte[] {});
        }
    }

    interface SoundConstants {
        String soundValue = StringDecoder.decode(new byte[] {},
                new byte[] {});

        interface SoundNameConstants {
            String soundNameValue = StringDecoder.decode(new byte[] {},
                    new byte[] {});
        }
    }
}
