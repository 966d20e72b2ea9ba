/*
 * Converts protobuf ad auto-strategy messages into Catalog objects and turns a Catalog back into a
 * parameter string. convertResponse maps the primary strategy list to books and the V2 list to
 * reserves. Each strategy becomes a Book whose Sections come from convertTables, and each
 * Section's Items come from convertDetails, giving the nesting Book → Section → Item.
 * serializeStrategies reads the books and reserves of a Catalog and joins strategy ids (stored as
 * titles) with decoded separators. Every method times itself and prints only when the elapsed time
 * exceeds a fixed constant.
 */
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
    public static Catalog.Book convertStrategy(AdAutoStrategyProto.AdAutoStrategy strategy) {
        long startTime = System.currentTimeMillis();
        // The strategy id is stored as the title and the position type as the year, and
        // convertResponse's primary loop repeats this same mapping.
        Catalog.Book dataItem = new Catalog.Book();// 将对象转为广告数据项对象
        // 将自动化策略ID、广告位置类型、策略表格等信息添加到广告数据项对象中
        dataItem.setTitle(strategy.getAutoStrategyId());
        dataItem.setYear(strategy.getAdPositionType());
        // convertTables returns null, not an empty list, when the strategy has no tables, so
        // sections may be null.
        dataItem.setSections(convertTables(strategy.getAdAutoStrategyTablesList()));
        long elapsed = System.currentTimeMillis() - startTime;
        // Elapsed milliseconds are compared with a fixed constant, and only above it is the time
        // printed with a decoded suffix; the result does not depend on this check.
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
    private static ArrayList<Catalog.Item> convertDetails(List<AdAutoStrategyProto.AdAutoStrategyDetail> strategies) {
        long startTime = System.currentTimeMillis();
        // Stays null for a null or empty input, so callers get null rather than an empty list.
        ArrayList<Catalog.Item> details = null;
        if (strategies != null && strategies.size() > 0) {
            details = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyDetail detail : strategies) {
                Catalog.Item newDetail = new Catalog.Item();
                // The high ECPM gap goes into count and the low gap into id, both narrowed by the
                // int cast, so values outside int range do not survive unchanged.
                newDetail.setCount((int) detail.getEcpmGapHigh());
                newDetail.setId((int) detail.getEcpmGapLow());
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
    public static String serializeStrategies(Catalog data) {
        long startTime = System.currentTimeMillis();
        // data must be non-null; the books or reserves lists may each be null and are then counted
        // as zero.
        ArrayList<Catalog.Book> dataItems = data.getBooks();
        ArrayList<Catalog.Book> reserveItems = data.getReserves();
        StringBuilder param = new StringBuilder();
        // 新建列表添加所有的数据项
        List<Catalog.Book> allItems = new ArrayList<>();
        // 主线策略数量
        int dataCount = dataItems != null ? dataItems.size() : 0;
        String dataParam = "";
        // dataParam is non-empty here only if there is at least one book and the first decoded
        // marker is non-empty.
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
        // total always counts books plus reserves, whichever list went into allItems; with 2 books
        // and 3 reserves it is 5.
        int total = dataCount + reserveCount;
        param.append(dataParam);
        param.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        param.append(total);
        param.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The title block and its closing marker are written only when total is positive, and
        // every title, including the last, is followed by the separator.
        if (total > 0) {
            param.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            for (Catalog.Book item : allItems) {
                param.append(item.getTitle());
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
    private static ArrayList<Catalog.Section> convertTables(List<AdAutoStrategyProto.AdAutoStrategyTable> tables) {
        long startTime = System.currentTimeMillis();
        // Returns null for a null or empty table list, just as convertDetails does.
        ArrayList<Catalog.Section> strategyTables = null;
        if (tables != null && tables.size() > 0) {
            strategyTables = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyTable table : tables) {
                Catalog.Section newTable = new Catalog.Section();
                // 将横坐标、出价上下限、策略详情列表等添加到策略表格对象中
                newTable.setAbscissa(table.getAbscissa());
                // The high bid price is stored as total and the low bid price as level, both
                // narrowed to int.
                newTable.setTotal((int) table.getBidPriceHigh());
                newTable.setLevel((int) table.getBidPriceLow());
                // Each table's details are converted in place, so a table with no details gets
                // null items.
                newTable.setItems(convertDetails(table.getAutoStrategyDetailsList()));
                newTable.setTags(table.getAdPlatformsList());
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
    public static Catalog convertResponse(AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long startTime = System.currentTimeMillis();
        Catalog data = new Catalog();
        // 获取所有自动化策略列表
        List<AdAutoStrategyProto.AdAutoStrategy> autoStrategies = response.getAutoStrategiesList();
        // The primary list becomes the books and is attached to data before it is filled, so data
        // sees every added Book.
        if (autoStrategies != null) {
            ArrayList<Catalog.Book> dataItems = new ArrayList<>();
            data.setBooks(dataItems);
            for (AdAutoStrategyProto.AdAutoStrategy strategy : autoStrategies) {
                Catalog.Book dataItem = new Catalog.Book();
                dataItem.setTitle(strategy.getAutoStrategyId());
                dataItem.setYear(strategy.getAdPositionType());
                // This maps each strategy the same way convertStrategy does, so any change to one
                // must be made in the other.
                dataItem.setSections(convertTables(strategy.getAdAutoStrategyTablesList()));
                dataItems.add(dataItem);
            }
        }
        // 获取所有备线策略列表
        List<AdAutoStrategyProto.AdAutoStrategy> autoNewStrategies = response.getAutoV2StrategiesList();
        // The V2 strategy list becomes the reserves and is converted through convertStrategy.
        if (autoNewStrategies != null) {
            ArrayList<Catalog.Book> dataItems = new ArrayList<>();
            data.setReserves(dataItems);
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
