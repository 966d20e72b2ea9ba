/*
 * Checks how ConfigConverter maps the global and the per-position protobuf responses into
 * GlobalAdConfig and PositionConfigBean. It covers scalar fields, repeated lists, the per-network
 * parallel counts, fallback times for unset fields, and a runtime failure on a non-numeric ad
 * type. The converter only ever sees messages after toByteArray and parseFrom, so fields never set
 * reach it as proto defaults.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The backend's protobuf answers, read from their wire bytes, as the config managers receive them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConfigConverterTest {

    @Test
    public void globalConfigMapsLimitsPoolsAndPositionDefaults() throws Exception {
        // Only some fields are set: the first position type gets an ad type alone, and the second
        // also gets its own expire and over times, so one response shows both the default and the
        // explicit path.
        GlobalConfigBeanPb.Resp sent = GlobalConfigBeanPb.Resp.newBuilder()
                .setProjectId("p1")
                .setWiPrice(12.5)
                .addAllFilterEventList(Arrays.asList("show", "click"))
                .addClosePositionList("9")
                .setWaterfallParallelNum(GlobalConfigBeanPb.WaterfallParallel.newBuilder()
                        .setBaiduParallelNum(1).setGdtParallelNum(2).setCsjParallelNum(3)
                        .setElsePlatformParallelNum(4).setKsParallelNum(5))
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder().setAdType("3"))
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder()
                        .setAdType("5").setExpireTime(60).setOverTime(800))
                .addHighPoolConfigList(GlobalConfigBeanPb.PoolConfig.newBuilder()
                        .setAdType(2).setPoolId("hp").addPositionId("a").addPositionId("b"))
                .build();

        // Serializing and parsing back means the first position type's unset expireTime and
        // overTime arrive as proto zeros, not as absent values.
        GlobalAdConfig config = ConfigConverter.convertGlobalConfig(GlobalConfigBeanPb.Resp.parseFrom(sent.toByteArray()));

        assertEquals("p1", config.projectId);
        // The double 12.5 reaches the config as the text "12.5", not as a number.
        assertEquals("12.5", config.wiPrice);
        assertEquals(Arrays.asList("show", "click"), config.filterEventList);
        assertEquals(Arrays.asList("9"), config.closePositionList);
        // The five parallel counts map in the order they were set: Baidu 1 to countFirst, GDT 2 to
        // countSecond, CSJ 3 to countThird, other platforms 4 to countFourth, KS 5 to countFifth.
        assertEquals(1, config.countLimits.countFirst);
        assertEquals(2, config.countLimits.countSecond);
        assertEquals(3, config.countLimits.countThird);
        assertEquals(4, config.countLimits.countFourth);
        assertEquals(5, config.countLimits.countFifth);
        // a position type without its own times keeps the defaults
        assertEquals(3, config.positionAdTypeConfigs.get(0).adType);
        // The unset (zero) times become 30 and 5000, while the second entry's explicit 60 and 800
        // pass through unchanged.
        assertEquals(30, config.positionAdTypeConfigs.get(0).expireTime);
        assertEquals(5000, config.positionAdTypeConfigs.get(0).overTime);
        assertEquals(60, config.positionAdTypeConfigs.get(1).expireTime);
        assertEquals(800, config.positionAdTypeConfigs.get(1).overTime);
        // The pool's repeated positionId field keeps its order as a list, "a" then "b".
        assertEquals(Arrays.asList("a", "b"), config.highPoolConfigList.get(0).positionId);
    }

    /**
     * The message is built directly without the wire round trip; the failure is expected only from
     * the ad type "x" not parsing as a number.
     */
    @Test(expected = RuntimeException.class)
    public void globalConfigWithANonNumericAdTypeIsRejected() {
        ConfigConverter.convertGlobalConfig(GlobalConfigBeanPb.Resp.newBuilder()
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder().setAdType("x"))
                .build());
    }

    @Test
    public void positionConfigMapsRulesAndBidding() throws Exception {
        AdConfigProto.AdConfigResp sent = AdConfigProto.AdConfigResp.newBuilder()
                .setAdPositionType(3)
                .setStgId("s1")
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                        .setAdId("id1").setAdPlatform("GDT").setEcpm(88.0).setOutSort(2).setInSort(7))
                .addBidConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("bid1"))
                .addLimitAdId("x1")
                .build();

        PositionConfigBean bean = ConfigConverter.convertPositionConfig(AdConfigProto.AdConfigResp.parseFrom(sent.toByteArray()));

        assertEquals(3, bean.getAdPositionType());
        assertEquals("s1", bean.getStgId());
        PositionConfigBean.PositionConfigItem item = bean.getAdConfig().get(0);
        assertEquals("id1", item.getAdId());
        assertEquals("GDT", item.getAdPlatform());
        // ecpm 88.0 lands in thirdEcpm and outSort 2 in priorityS; inSort 7 is set but not
        // asserted here.
        assertEquals(88.0, item.getThirdEcpm(), 0.0);
        assertEquals(2, item.getPriorityS());
        assertEquals("bid1", bean.getBidConfigs().get(0).getAdId());
        // contains is used so the check does not depend on the list's order or any extra entries.
        assertTrue(bean.getLimitAdId().contains("x1"));
        // a position asks for at least one filled ad
        assertEquals(1, bean.getFillAdTargetNum());
    }
}
