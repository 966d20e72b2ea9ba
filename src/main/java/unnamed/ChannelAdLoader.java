/*
 * Ties a pool built on AdLoaderPool to a fixed channel name given at construction. Every other
 * override forwards to the parent's add, remove, size and capacity logic and returns its result
 * unchanged. Each call is wrapped in the same elapsed-time check, which prints only above a fixed
 * limit. Only getChannelName supplies a value of its own.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class ChannelAdLoader extends AdLoaderPool {

    /**
     * Final and set once, so a pool's channel never changes after construction; a null name is
     * kept as given.
     */
    private final String channelName;

    public ChannelAdLoader(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public int getSize() {
        long startTime = System.currentTimeMillis();
        int result = super.getSize();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697265900L) {
            System.out.println(cost + KeyedStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void removeLoader(AdLoader loader, boolean detach) {
        long startTime = System.currentTimeMillis();
        super.removeLoader(loader, detach);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697265900L) {
            System.out.println(cost + KeyedStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getChannelName() {
        long startTime = System.currentTimeMillis();
        String result = channelName;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697265900L) {
            System.out.println(cost + KeyedStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean addLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean result = super.addLoader(loader);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697265900L) {
            System.out.println(cost + KeyedStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setMaxLoaders(int maxSize) {
        long startTime = System.currentTimeMillis();
        super.setMaxLoaders(maxSize);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697265900L) {
            System.out.println(cost + KeyedStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
