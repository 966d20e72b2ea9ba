package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/** One slot of a ranked list: its config, the loader made for it, its rank and the rate that let it in. */
public class AdCandidate {
    public PositionConfigBean.PositionConfigItem config;
    public AdLoader loader;
    public int priority;
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public RateTableLookup.Result result;
    public Catalog.Item rateItem;
}
