/*
 * Interface that combines AdLifecycleListener and FunctionInnerBuy and adds one decoded tag
 * constant.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public interface InnerBuyConstants extends AdLifecycleListener, FunctionInnerBuy {
    public static final String innerBuyTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
