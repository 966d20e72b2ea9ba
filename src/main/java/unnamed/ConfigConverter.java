/*
 * Converts protobuf ad-configuration responses into the SDK's plain configuration objects: a
 * per-position PositionConfigBean and a GlobalAdConfig. convertPositionConfig and
 * convertGlobalConfig are the two public entry points. Each builds a fresh result and hands nested
 * messages and repeated fields to private helpers. Every helper returns null for null input and
 * otherwise a newly built object or list. The methods keep no state between calls, so they can be
 * called in any order. In the position path, empty strings and empty lists are skipped, leaving
 * the bean's own defaults; the global path copies most scalar fields across unconditionally.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static conversion methods and no fields, so nothing here needs an instance or any
 * setup before use.
 */
public class ConfigConverter {
    /**
     * Builds a CountLimits from the waterfall parallel-count message by copying each per-platform
     * count into one numbered slot.
     */
    private static GlobalAdConfig.CountLimits convertWaterfallParallel(GlobalConfigBeanPb.WaterfallParallel pb){
        long currentTimeMillis = System.currentTimeMillis();

        if (pb == null){
            if (System.currentTimeMillis() - currentTimeMillis > 1706697265716l){
                System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        GlobalAdConfig.CountLimits object = new GlobalAdConfig.CountLimits();
        // The numbered slots are filled out of order relative to these lines: the
        // elsewhere-platform count lands in countFourth and the Ks count in countFifth. Keep this
        // exact getter-to-slot pairing if any lines are reordered.
        object.countThird = pb.getCsjParallelNum();
        object.countSecond = pb.getGdtParallelNum();
        object.countFirst = pb.getBaiduParallelNum();
        object.countFifth = pb.getKsParallelNum();
        object.countFourth = pb.getElsePlatformParallelNum();
        if (System.currentTimeMillis() - currentTimeMillis > 1706697265717l){
            System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * Maps one rule message onto a PositionConfigItem. Protobuf getters return "" or 0 for unset
     * fields, not null. So the empty-string and zero checks keep the item's own default instead of
     * overwriting it with a blank value.
     */
    private static PositionConfigBean.PositionConfigItem convertAdRule(AdConfigProto.AdConfigResp.AdRuleConfig pb){
        long currentTimeMillis = System.currentTimeMillis();

        if (pb == null){
            if (System.currentTimeMillis() - currentTimeMillis > 1706697265716l){
                System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PositionConfigBean.PositionConfigItem object = new PositionConfigBean.PositionConfigItem();
        if (!TextUtils.isEmpty(pb.getAdId())) {
            object.setAdId(pb.getAdId());
        }
        if (!TextUtils.isEmpty(pb.getAdName())) {
            object.setAdName(pb.getAdName());
        }
        if (!TextUtils.isEmpty(pb.getAdPlatform())) {
            object.setAdPlatform(pb.getAdPlatform());
        }
        // Only a non-zero style is copied, so a style of 0 in the message reads as absent rather
        // than as a real value.
        if (pb.getAdStyle() != 0) {
            object.setAdStyle(pb.getAdStyle());
        }
        // Unlike the name and style fields, the type is copied even when it is 0.
        object.setAdType(pb.getAdType());
        if (!TextUtils.isEmpty(pb.getAdTypeName())) {
            object.setAdTypeName(pb.getAdTypeName());
        }
        object.setOpenShare(pb.getOpenShare());
        // Several fields are renamed on the way: outSort becomes priorityS, ecpm becomes
        // thirdEcpm, and inSort becomes weightL below. Search for the bean-side names when tracing
        // these values.
        object.setPriorityS(pb.getOutSort());
        object.setProperty(pb.getProperty());
        object.setRevealEcpm(pb.getRevealEcpm());
        object.setShakeStatus(pb.getShakeStatus());
        object.setThirdEcpm(pb.getEcpm());
        object.setUseIcon(pb.getUseIcon());
        object.setWeightL(pb.getInSort());
        if (System.currentTimeMillis() - currentTimeMillis > 1706697265716l){
            System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * Builds a complete PositionConfigBean from one position response. Both rule lists go through
     * convertAdRule, and each remaining field is copied, renamed, or clamped individually.
     */
    public static PositionConfigBean convertPositionConfig(AdConfigProto.AdConfigResp resp){
        long currentTimeMillis = System.currentTimeMillis();

        if (resp == null){
            if (System.currentTimeMillis() - currentTimeMillis > 1706697265716l){
                System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PositionConfigBean positionConfigBean = new PositionConfigBean();
        // The list is set only when the response has at least one rule; otherwise the bean keeps
        // whatever default it has. When it is set, it holds one converted item per message, in the
        // message order.
        if (resp.getConfigsList() != null && resp.getConfigsList().size() > 0) {
            ArrayList arrayList = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig config:resp.getConfigsList()) {
                arrayList.add(convertAdRule(config));
            }
            positionConfigBean.setAdConfig(arrayList);
        }
        positionConfigBean.setAdPositionType(resp.getAdPositionType());
        if (!TextUtils.isEmpty(resp.getAdPositionTypeName())) {
            positionConfigBean.setAdPositionTypeName(resp.getAdPositionTypeName());
        }
        if (!TextUtils.isEmpty(resp.getAdPosName())) {
            positionConfigBean.setAdPosName(resp.getAdPosName());
        }
        // The crowd id is written twice, here as audienceId and again below as crowdId, so both
        // bean fields carry the same value.
        if (!TextUtils.isEmpty(resp.getCrowdId())) {
            positionConfigBean.setAudienceId(resp.getCrowdId());
        }
        // Bid rules use the same per-rule conversion as the regular rules but are stored in a
        // separate list, again only when non-empty.
        if (resp.getBidConfigsList() != null && resp.getBidConfigsList().size() > 0) {
            ArrayList arrayList2 = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig config2:resp.getBidConfigsList()) {
                arrayList2.add(convertAdRule(config2));
            }
            positionConfigBean.setBidConfigs(arrayList2);
        }
        // The cache flags are renamed on the way: cacheAfterShow feeds cacheEmptyAutoPush, and
        // priceRatioStatus feeds cacheNotEmptyAutoBidding.
        positionConfigBean.setCacheEmptyAutoPush(resp.getCacheAfterShow());
        positionConfigBean.setCacheNotEmptyAutoBidding(resp.getPriceRatioStatus());
        if (!TextUtils.isEmpty(resp.getCpAdPosId())) {
            positionConfigBean.setCpAdPosId(resp.getCpAdPosId());
        }
        if (!TextUtils.isEmpty(resp.getCrowdId())) {
            positionConfigBean.setCrowdId(resp.getCrowdId());
        }
        positionConfigBean.setEnableCache(resp.getSupportCacheStatus());
        positionConfigBean.setEnableCacheHighEcpmAdPool(resp.getHighStatus());
        // The cast narrows the value to int. A value outside the int range wraps around instead of
        // being clamped.
        positionConfigBean.setIntervalTime((int) resp.getIntervalTime());
        if (resp.getLimitAdIdList() != null && resp.getLimitAdIdList().size() > 0) {
            // Wrapping in a new ArrayList gives the bean its own mutable list rather than the
            // protobuf's unmodifiable one; the same applies to the platform list below.
            positionConfigBean.setLimitAdId(new ArrayList(resp.getLimitAdIdList()));
        }
        if (resp.getLimitPlatformList() != null && resp.getLimitPlatformList().size() > 0) {
            positionConfigBean.setLimitPlatform(new ArrayList(resp.getLimitPlatformList()));
        }
        if (!TextUtils.isEmpty(resp.getLimitStg())) {
            positionConfigBean.setLimitStg(resp.getLimitStg());
        }
        // The numeric module id is stored as text, with 0 treated as absent. For example, 42
        // becomes "42", while 0 leaves the bean's moduleId untouched.
        if (resp.getModuleId() != 0) {
            positionConfigBean.setModuleId(String.valueOf(resp.getModuleId()));
        }
        if (!TextUtils.isEmpty(resp.getModuleName())) {
            positionConfigBean.setModuleName(resp.getModuleName());
        }
        positionConfigBean.setMuted(resp.getMuted());
        if (!TextUtils.isEmpty(resp.getStgId())) {
            positionConfigBean.setStgId(resp.getStgId());
        }
        if (!TextUtils.isEmpty(resp.getStgName())) {
            positionConfigBean.setStgName(resp.getStgName());
        }
        positionConfigBean.setUsePreStg(resp.getUsePreStg());
        if (!TextUtils.isEmpty(resp.getVrAdPosId())) {
            positionConfigBean.setVAdPosId(resp.getVrAdPosId());
        }
        if (!TextUtils.isEmpty(resp.getVrAdPosName())) {
            positionConfigBean.setVadPosName(resp.getVrAdPosName());
        }
        positionConfigBean.setAlgStrategy(resp.getAlgStrategy());
        // The prediction map is copied into a HashMap only when it has entries, giving the bean a
        // mutable map independent of the message.
        if (resp.getPredictEcpmMapMap() != null && resp.getPredictEcpmMapCount() > 0) {
            positionConfigBean.setPredictEcpmMap(new HashMap(resp.getPredictEcpmMapMap()));
        }
        positionConfigBean.setPredictId(resp.getPredictId());
        // Math.max enforces a target fill count of at least 1. A value of 0 or a negative number
        // becomes 1, while 3 stays 3.
        positionConfigBean.setFillAdTargetNum(Math.max(1,resp.getFillAdTargetNum()));
        positionConfigBean.setBidEcpmLimit(resp.getBidShowTargetEcpm());
        // The strategy fields are renamed on the way: strategyAudienceType becomes
        // autoStrategyType, and realTimeBidType becomes bidStrategyType two lines below.
        // bidShowTargetEcpm was stored above as bidEcpmLimit.
        positionConfigBean.setAutoStrategyType(resp.getStrategyAudienceType());
        positionConfigBean.setAutoStrategyId(resp.getAutoStrategyId());
        positionConfigBean.setIp(resp.getIp());
        positionConfigBean.setBidStrategyType(resp.getRealTimeBidType());
        if (System.currentTimeMillis() - currentTimeMillis > 1706697265716l){
            System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return positionConfigBean;
    }

    /**
     * Turns each impression-limit message into an ImpressionLimit that carries its position type
     * and its converted platform limits.
     */
    private static List<GlobalAdConfig.ImpressionLimit> convertImpressionLimits(List<GlobalConfigBeanPb.ImpressionLimitVO> impressionLimitVOS){
        long currentTimeMillis = System.currentTimeMillis();

        if (impressionLimitVOS == null){
            if (System.currentTimeMillis() - currentTimeMillis > 1706697265716l){
                System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ArrayList arrayList = new ArrayList<>();
        Iterator<GlobalConfigBeanPb.ImpressionLimitVO> it = impressionLimitVOS.iterator();
        while (it.hasNext()){
            GlobalConfigBeanPb.ImpressionLimitVO next = it.next();
            GlobalAdConfig.ImpressionLimit impressionLimit = new GlobalAdConfig.ImpressionLimit();
            impressionLimit.adPositionType = next.getAdPositionType();
            // A repeated protobuf field returns an empty list when unset. So platformLimits ends
            // up as an empty list, not null, for entries without limits.
            impressionLimit.platformLimits = convertPlatformLimits(next.getPlatformLimitsList());
            arrayList.add(impressionLimit);
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1706697265716l){
            System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }

    /**
     * Wraps the single risk eCPM value of the message in a RiskEcpmConfig.
     */
    private static GlobalAdConfig.RiskEcpmConfig convertRiskShow(GlobalConfigBeanPb.RiskShowVo riskShowVo){
        long currentTimeMillis = System.currentTimeMillis();

        if (riskShowVo == null){
            if (System.currentTimeMillis() - currentTimeMillis > 1706697265717l){
                System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        GlobalAdConfig.RiskEcpmConfig riskEcpmConfig = new GlobalAdConfig.RiskEcpmConfig();
        riskEcpmConfig.riskEcpm = riskShowVo.getRiskEcpm();
        if (System.currentTimeMillis() - currentTimeMillis > 1706697265717l){
            System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return riskEcpmConfig;
    }

    /**
     * Builds the GlobalAdConfig from the global response. Scalars are copied as is, nested
     * messages and lists go through the private helpers, and in debug builds a JSON dump of the
     * result is logged.
     */
    public static GlobalAdConfig convertGlobalConfig(GlobalConfigBeanPb.Resp resp){
        long currentTimeMillis = System.currentTimeMillis();

        if (resp == null){
            if (System.currentTimeMillis() - currentTimeMillis > 1706697265716l){
                System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        GlobalAdConfig globalAdConfig = new GlobalAdConfig();
        globalAdConfig.appSourceConfig = resp.getAppSourceConfig();
        globalAdConfig.userMustang = resp.getUserMustang();
        globalAdConfig.projectId = resp.getProjectId();
        // Both prices are stored as their String.valueOf text rather than as numbers.
        globalAdConfig.wiPrice = String.valueOf(resp.getWiPrice());
        globalAdConfig.faPrice = String.valueOf(resp.getFaPrice());
        globalAdConfig.uploadRate = resp.getUploadRate();
        // These three lists are assigned exactly as the getters return them, without the new
        // ArrayList copy used for lists in the position conversion.
        globalAdConfig.uploadMissPosition = resp.getUploadMissPositionList();
        globalAdConfig.closePositionList = resp.getClosePositionListList();
        globalAdConfig.filterEventList = resp.getFilterEventListList();
        globalAdConfig.bidCacheTime = resp.getBidCacheTime();
        // If any position ad-type entry has a non-numeric adType, the helper throws a
        // RuntimeException. That exception aborts this whole conversion, so no GlobalAdConfig is
        // returned.
        globalAdConfig.positionAdTypeConfigs = convertPositionAdTypes(resp.getPositionAdTypeConfigsList());
        globalAdConfig.impressionLimits = convertImpressionLimits(resp.getImpressionLimitsList());
        globalAdConfig.adReqFreqConfigDto = convertAdReqFreq(resp.getAdReqFreqConfigDto());
        // Base and high pools share one helper, so both lists have the same element shape and
        // differ only in their source field.
        globalAdConfig.basePoolConfigList = convertPoolConfigs(resp.getBasePoolConfigListList());
        globalAdConfig.highPoolConfigList = convertPoolConfigs(resp.getHighPoolConfigListList());
        globalAdConfig.ipAddress = resp.getIp();
        globalAdConfig.ksMediaId = resp.getKsMediaId();
        // A protobuf message getter returns a default instance rather than null. So
        // convertRiskShow always gets a message here and always builds a RiskEcpmConfig, with
        // riskEcpm at its default when the field is unset.
        globalAdConfig.riskShowEcpm = convertRiskShow(resp.getRiskShowEcpm());
        globalAdConfig.pendingCount = resp.getWaterfallDropNum();
        globalAdConfig.countLimits = convertWaterfallParallel(resp.getWaterfallParallelNum());
        globalAdConfig.bidCacheLimit = resp.getBidCacheLimit();
        globalAdConfig.pendingCount = resp.getWaterfallDropNum();
        globalAdConfig.countLimits = convertWaterfallParallel(resp.getWaterfallParallelNum());
        if (SdkFacade.isDebug()){
            // Dump the converted config off the calling thread in debug builds
            BackgroundExecutor2.executeTask(() -> {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(globalAdConfig));
                if (System.currentTimeMillis() - currentTimeMillis2 > 1706697265717l){
                    System.out.println(System.currentTimeMillis() - currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1706697265716l){
            System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return globalAdConfig;
    }

    /**
     * Copies the request-frequency settings into an AdReqFreqConfig and converts the nested
     * high-price recycle fields through convertHighPriceFields.
     */
    private static GlobalAdConfig.AdReqFreqConfig convertAdReqFreq(GlobalConfigBeanPb.AdReqFreqConfigDto pb){
        long currentTimeMillis = System.currentTimeMillis();

        if (pb == null){
            if (System.currentTimeMillis() - currentTimeMillis > 1706697265716l){
                System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        GlobalAdConfig.AdReqFreqConfig object = new GlobalAdConfig.AdReqFreqConfig();
        object.fillSkipRate = pb.getFillSkipRate();
        // fillAudience is always set to a fresh list, empty when the message has none. By
        // contrast, unusedSharePoolPositionList below is assigned only when the message has at
        // least one entry.
        ArrayList arrayList = new ArrayList(pb.getFillAudienceList());
        object.fillAudience = arrayList;
        object.freqTime = pb.getFreqTime();
        object.freqAdIdCeil = pb.getFreqAdIdCeil();
        object.shareEcpm = pb.getShareEcpm();
        object.shareStatus = pb.getShareStatus();
        object.mergeStatus = pb.getMergeStatus();
        object.firstUnshowRecycleStatus = pb.getFirstUnshowRecycleStatus();
        // Because the repeated getter never returns null, this always yields a list, possibly
        // empty.
        object.highPriceUnShowRecycleFields = convertHighPriceFields(pb.getHighPriceUnShowRecycleFieldsList());
        object.highPriceCacheTime = pb.getHighPriceCacheTime();
        object.highPriceBackendNotify = pb.getHighPriceBackendNotify();
        object.highPriceUnshowRecycleStatus = pb.getHighPriceUnshowRecycleStatus();
        object.bidCacheStatus = pb.getBidCacheStatus();
        if (pb.getUnusedSharePoolPositionListCount() > 0) {
            object.unusedSharePoolPositionList = new ArrayList(pb.getUnusedSharePoolPositionListList());
        }
        object.clientBid = pb.getClientBid();
        if (System.currentTimeMillis() - currentTimeMillis > 1706697265716l){
            System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * Converts each position ad-type entry into a PositionConfig. Every entry starts from
     * createDefault, so its expiry and timeout defaults survive unless the message supplies a
     * positive value.
     */
    private static List<GlobalAdConfig.PositionConfig> convertPositionAdTypes(List<GlobalConfigBeanPb.PositionAdTypeConfig> list){
        long currentTimeMillis = System.currentTimeMillis();

        if (list == null){
            if (System.currentTimeMillis() - currentTimeMillis > 1706697265716l){
                System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List list2 = new ArrayList<>();
        for (GlobalConfigBeanPb.PositionAdTypeConfig positionAdTypeC:list) {
            GlobalAdConfig.PositionConfig createDefault = GlobalAdConfig.PositionConfig.createDefault();
            try {
                // The ad type arrives as a string and must parse as an int. For example, "3" gives
                // 3, while "" or "abc" throws NumberFormatException.
                createDefault.adType = Integer.parseInt(positionAdTypeC.getAdType());
                // Only positive values override the default, so 0 and negative expire or over
                // times leave the createDefault values in place.
                if (positionAdTypeC.getExpireTime() > 0) {
                    createDefault.expireTime = positionAdTypeC.getExpireTime();
                }
                if (positionAdTypeC.getOverTime() > 0) {
                    createDefault.overTime = positionAdTypeC.getOverTime();
                }
                list2.add(createDefault);
            } catch (NumberFormatException e) {
                RuntimeException runtimeException = new RuntimeException(e);
                if (System.currentTimeMillis() - currentTimeMillis > 1706697265716l){
                    System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw runtimeException;
            }
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1706697265716l){
            System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list2;
    }

    /**
     * Converts each high-price recycle field into a PositionEcpm pairing an eCPM with its position
     * type, keeping the input order.
     */
    private static List<GlobalAdConfig.PositionEcpm> convertHighPriceFields(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> list){
        long currentTimeMillis = System.currentTimeMillis();

        if (list == null){
            if (System.currentTimeMillis() - currentTimeMillis > 1706697265716l){
                System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ArrayList arrayList = new ArrayList<>();
        Iterator<GlobalConfigBeanPb.HighPriceUnShowRecycleField> it = list.iterator();
        while (it.hasNext()){
            GlobalConfigBeanPb.HighPriceUnShowRecycleField next = it.next();
            GlobalAdConfig.PositionEcpm positionEcpm = new GlobalAdConfig.PositionEcpm();
            positionEcpm.ecpm = next.getEcpm();
            positionEcpm.positionType = next.getPositionType();
            arrayList.add(positionEcpm);
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1706697265716l){
            System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }

    /**
     * Converts each platform-limit message into a PlatformLimit with its bidding flag, platform,
     * and time, one per entry in input order.
     */
    private static List<GlobalAdConfig.PlatformLimit> convertPlatformLimits(List<GlobalConfigBeanPb.PlatformLimitVO> list){
        long currentTimeMillis = System.currentTimeMillis();

        if (list == null){
            if (System.currentTimeMillis() - currentTimeMillis > 1706697265716l){
                System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ArrayList arrayList = new ArrayList<>();
        Iterator<GlobalConfigBeanPb.PlatformLimitVO> it = list.iterator();
        while (it.hasNext()){
            GlobalConfigBeanPb.PlatformLimitVO next = it.next();
            GlobalAdConfig.PlatformLimit platformLimit = new GlobalAdConfig.PlatformLimit();
            platformLimit.limitedBidding = next.getLimitedBidding();
            platformLimit.limitedPlatform = next.getLimitedPlatform();
            platformLimit.limitedTime = next.getLimitedTime();
            arrayList.add(platformLimit);
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1706697265716l){
            System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }

    /**
     * Converts each pool message into a BasePoolConfig with its ad type, pool id, and position
     * ids.
     */
    private static List<GlobalAdConfig.BasePoolConfig> convertPoolConfigs(List<GlobalConfigBeanPb.PoolConfig> list){
        long currentTimeMillis = System.currentTimeMillis();

        if (list == null){
            if (System.currentTimeMillis() - currentTimeMillis > 1706697265716l){
                System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ArrayList arrayList = new ArrayList<>();
        Iterator<GlobalConfigBeanPb.PoolConfig> it = list.iterator();
        while (it.hasNext()){
            GlobalConfigBeanPb.PoolConfig next = it.next();
            GlobalAdConfig.BasePoolConfig basePoolConfig = new GlobalAdConfig.BasePoolConfig();
            basePoolConfig.adType = next.getAdType();
            basePoolConfig.poolId = next.getPoolId();
            // The position id list is assigned as the getter returns it, with no copy into a new
            // ArrayList.
            basePoolConfig.positionId = next.getPositionIdList();
            arrayList.add(basePoolConfig);
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1706697265716l){
            System.out.println(System.currentTimeMillis() - currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }
}
