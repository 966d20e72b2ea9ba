package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** A filter over a position's slots: a blocked slot gets no loader. */
public interface AdCallbackListener {
    boolean isBlocked(PositionConfigBean.PositionConfigItem item);
}
