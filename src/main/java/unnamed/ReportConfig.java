/*
 * Joins AdLifecycleListener and ConsentStatusSource into one type that also holds CONFIG_KEY.
 */
package unnamed;

public interface ReportConfig extends AdLifecycleListener, ConsentStatusSource  {

    public static final String CONFIG_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

}
