/*
 * A plain data record of a short drama: its author, its ids and name, its episode counts, play
 * count, cover, finished state and an untyped detail parameter. Each field is mapped to a JSON key
 * through fastjson's @JSONField, and finished reads and writes the key "isFinished". copy builds a
 * new record from another one's fields, and toString joins labelled fields into one line of text.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 短剧信息
 */
public class TubeInfo {
    /**
     * 作者ID
     */
    @JSONField(name = "authorId")
    public String authorId;

    /**
     * 作者名称
     */
    @JSONField(name = "authorName")
    public String authorName;

    /**
     * 短剧ID
     */
    @JSONField(name = "tubeId")
    public long tubeId;

    /**
     * 短剧名称
     */
    @JSONField(name = "tubeName")
    public String tubeName;

    /**
     * 短剧集数
     */
    @JSONField(name = "totalEpisodeCount")
    public int totalEpisodeCount;

    /**
     * 总播放量
     */
    @JSONField(name = "playCount")
    public long playCount;

    /**
     * 封面图地址
     */
    @JSONField(name = "coverUrl")
    public String coverUrl;

    /**
     * 是否已完结
     */
    @JSONField(name = "isFinished")
    public boolean finished;

    /**
     * 免费看集数
     */
    @JSONField(name = "freeEpisodeCount")
    public int freeEpisodeCount;

    /**
     * 解锁集数
     */
    @JSONField(name = "unlockEpisodeCount")
    public int unlockEpisodeCount;

    /**
     * 短剧详情参数
     */
    @JSONField(name = "kSTubeDetailParam")
    public Object detailParam;

    /**
     * 复制一份同样的对象（不复制详情参数）
     *
     * @param other 原对象
     * @return 新对象
     */
    public static TubeInfo copy(TubeInfo other) {
        // other must not be null, or reading its first field throws. detailParam is not copied and
        // stays null in the new record. String fields share their references, which is harmless
        // because strings are immutable.
        TubeInfo target = new TubeInfo();
        target.authorId = other.authorId;
        target.authorName = other.authorName;
        target.tubeId = other.tubeId;
        target.tubeName = other.tubeName;
        target.totalEpisodeCount = other.totalEpisodeCount;
        target.playCount = other.playCount;
        target.coverUrl = other.coverUrl;
        target.finished = other.finished;
        target.freeEpisodeCount = other.freeEpisodeCount;
        target.unlockEpisodeCount = other.unlockEpisodeCount;
        return target;
    }

    @Override
    public String toString() {
        // Each field follows a decoded label piece. String fields get a closing quote, null fields
        // print as "null", detailParam uses its own toString, and the text ends with a closing
        // brace.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + authorId + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + authorName + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + tubeId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + tubeName + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalEpisodeCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + playCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + coverUrl + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + finished
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + freeEpisodeCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + unlockEpisodeCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + detailParam
                + "}";
    }
}
