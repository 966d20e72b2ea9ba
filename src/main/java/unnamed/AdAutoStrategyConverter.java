package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

public class AdAutoStrategyConverter {
    /**
     * proto对象转广告数据项
     * @param strategy proto对象
     * @return 广告数据项
     */
    public static AdAutoStrategyData.AdDataItem convertStrategy(AdAutoStrategyProto.AdAutoStrategy strategy) {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyData.AdDataItem dataItem = new AdAutoStrategyData.AdDataItem();// 将对象转为广告数据项对象
        // 将自动化策略ID、广告位置类型、策略表格等信息添加到广告数据项对象中
        dataItem.setStrategyId(strategy.getAutoStrategyId());
        dataItem.setPositionType(strategy.getAdPositionType());
        dataItem.setTables(convertTables(strategy.getAdAutoStrategyTablesList()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265726L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return dataItem;
    }

    /**
     * 将proto的广告策略列表转为对象列表
     * @param strategies proto策略详情列表
     * @return 详情列表，输入为空时返回null
     */
    private static ArrayList<AdAutoStrategyData.StrategyDetail> convertDetails(List<AdAutoStrategyProto.AdAutoStrategyDetail> strategies) {
        long startTime = System.currentTimeMillis();
        ArrayList<AdAutoStrategyData.StrategyDetail> details = null;
        if (strategies != null && strategies.size() > 0) {
            details = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyDetail detail : strategies) {
                AdAutoStrategyData.StrategyDetail newDetail = new AdAutoStrategyData.StrategyDetail();
                newDetail.setEcpmGapHigh((int) detail.getEcpmGapHigh());
                newDetail.setEcpmGapLow((int) detail.getEcpmGapLow());
                newDetail.setOrdinate(detail.getOrdinate());
                newDetail.setProbability(detail.getProbability());
                details.add(newDetail);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265726L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return details;
    }

    /**
     * 序列化策略
     * @param data 广告数据对象
     * @return 策略参数
     */
    public static String serializeStrategies(AdAutoStrategyData data) {
        long startTime = System.currentTimeMillis();
        ArrayList<AdAutoStrategyData.AdDataItem> dataItems = data.getDataItems();
        ArrayList<AdAutoStrategyData.AdDataItem> reserveItems = data.getReserveItems();
        StringBuilder param = new StringBuilder();
        // 新建列表添加所有的数据项
        List<AdAutoStrategyData.AdDataItem> allItems = new ArrayList<>();
        // 主线策略数量
        int dataCount = dataItems != null ? dataItems.size() : 0;
        String dataParam = "";
        if (dataCount > 0) {
            dataParam = StringDecoder2.decode(new byte[]{}, new byte[]{});
            allItems.addAll(dataItems);
        }
        // 备线策略数量
        int reserveCount = reserveItems != null ? reserveItems.size() : 0;
        // 没有主线策略时使用备线策略
        if (TextUtils.isEmpty(dataParam)) {
            dataParam = StringDecoder2.decode(new byte[]{}, new byte[]{});
            if (reserveItems != null) {
                allItems.addAll(reserveItems);
            }
        }
        int total = dataCount + reserveCount;
        param.append(dataParam);
        param.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        param.append(total);
        param.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (total > 0) {
            param.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            for (AdAutoStrategyData.AdDataItem item : allItems) {
                param.append(item.getStrategyId());
                param.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            param.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        String result = param.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265726L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 将proto的策略表格列表转为对象列表
     * @param tables proto策略表格列表
     * @return 策略表格列表，输入为空时返回null
     */
    private static ArrayList<AdAutoStrategyData.StrategyTable> convertTables(List<AdAutoStrategyProto.AdAutoStrategyTable> tables) {
        long startTime = System.currentTimeMillis();
        ArrayList<AdAutoStrategyData.StrategyTable> strategyTables = null;
        if (tables != null && tables.size() > 0) {
            strategyTables = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyTable table : tables) {
                AdAutoStrategyData.StrategyTable newTable = new AdAutoStrategyData.StrategyTable();
                // 将横坐标、出价上下限、策略详情列表等添加到策略表格对象中
                newTable.setAbscissa(table.getAbscissa());
                newTable.setBidPriceHigh((int) table.getBidPriceHigh());
                newTable.setBidPriceLow((int) table.getBidPriceLow());
                newTable.setDetails(convertDetails(table.getAutoStrategyDetailsList()));
                newTable.setAdPlatforms(table.getAdPlatformsList());
                strategyTables.add(newTable);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265726L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return strategyTables;
    }

    /**
     * 响应proto的java对象转本项目对象
     *
     * @param response proto响应对象
     * @return 广告数据对象
     */
    public static AdAutoStrategyData convertResponse(AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyData data = new AdAutoStrategyData();
        // 获取所有自动化策略列表
        List<AdAutoStrategyProto.AdAutoStrategy> autoStrategies = response.getAutoStrategiesList();
        if (autoStrategies != null) {
            ArrayList<AdAutoStrategyData.AdDataItem> dataItems = new ArrayList<>();
            data.setDataItems(dataItems);
            for (AdAutoStrategyProto.AdAutoStrategy strategy : autoStrategies) {
                AdAutoStrategyData.AdDataItem dataItem = new AdAutoStrategyData.AdDataItem();
                dataItem.setStrategyId(strategy.getAutoStrategyId());
                dataItem.setPositionType(strategy.getAdPositionType());
                dataItem.setTables(convertTables(strategy.getAdAutoStrategyTablesList()));
                dataItems.add(dataItem);
            }
        }
        // 获取所有备线策略列表
        List<AdAutoStrategyProto.AdAutoStrategy> autoNewStrategies = response.getAutoV2StrategiesList();
        if (autoNewStrategies != null) {
            ArrayList<AdAutoStrategyData.AdDataItem> dataItems = new ArrayList<>();
            data.setReserveItems(dataItems);
            for (AdAutoStrategyProto.AdAutoStrategy strategy : autoNewStrategies) {
                dataItems.add(convertStrategy(strategy));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265726L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

}
