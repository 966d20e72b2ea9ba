package unnamed;

import java.util.Comparator;

public class RankedItemComparator implements Comparator<CachedAdLoader> {

    @Override
    public int compare(CachedAdLoader o1, CachedAdLoader o2) {
        return compareScores(o1, o2);
    }

    /**
     * 降序, 得分越高越靠前
     *
     * @param o1 item1
     * @param o2 item2
     * @return 排序结果, item1得分高返回负数, 得分相等返回0, item1得分低返回正数
     */
    public int compareScores(CachedAdLoader o1, CachedAdLoader o2) {
        return Double.compare(o2.loader.getScore(), o1.loader.getScore());
    }
}
