/*
 * Models one drama entry that fastjson maps to and from JSON using the name in each @JSONField
 * annotation, so renaming a Java field keeps the name used in the JSON. copyOf builds a new entry
 * from an existing one, and toString prints every field except csjDrama.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class DramaItem {
    @JSONField(name = "id")
    public long dramaId;

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "coverImage")
    public String coverImage;

    /**
     * Defaults to 0, the value of STATE_INACTIVE, so an entry parsed from JSON without a status
     * counts as inactive.
     */
    @JSONField(name = "status")
    public int status = 0;

    public static final int STATE_INACTIVE = 0;
    public static final int STATE_ACTIVE = 1;

    @JSONField(name = "total")
    public int totalEpisodes;

    /**
     * Starts at 1, so both a freshly created entry and a copy point at the first episode.
     */
    @JSONField(name = "current")
    public int currentEpisode = 1;

    @JSONField(name = "type")
    public String type;

    @JSONField(name = "desc")
    public String description;

    @JSONField(name = "scriptName")
    public String name;

    @JSONField(name = "scriptAuthor")
    public String author;

    @JSONField(name = "csjDPDrama")
    public Object csjDrama;

    /**
     * Copies each field but resets currentEpisode to 1; for example, a source at episode 7 of 20
     * yields a copy at 1 of 20. csjDrama is assigned by reference, so both entries share that
     * object, and a null source throws a NullPointerException.
     */
    public static DramaItem copyOf(DramaItem source) {
        DramaItem item = new DramaItem();
        item.dramaId = source.dramaId;
        item.title = source.title;
        item.coverImage = source.coverImage;
        item.status = source.status;
        item.totalEpisodes = source.totalEpisodes;
        item.currentEpisode = 1;
        item.type = source.type;
        item.description = source.description;
        item.name = source.name;
        item.author = source.author;
        item.csjDrama = source.csjDrama;
        return item;
    }

    @Override
    public String toString() {
        // A quote character follows each String field's value; the numeric fields get none.
        return KeyedStringDecoder.decode(new byte[]{}, new byte[]{}) +
                dramaId +
                KeyedStringDecoder.decode(new byte[]{}, new byte[]{}) + title + '\'' +
                KeyedStringDecoder.decode(new byte[]{}, new byte[]{}) + coverImage + '\'' +
                KeyedStringDecoder.decode(new byte[]{}, new byte[]{}) + status +
                KeyedStringDecoder.decode(new byte[]{}, new byte[]{}) + totalEpisodes +
                KeyedStringDecoder.decode(new byte[]{}, new byte[]{}) + currentEpisode +
                KeyedStringDecoder.decode(new byte[]{}, new byte[]{}) + type + '\'' +
                KeyedStringDecoder.decode(new byte[]{}, new byte[]{}) + description + '\'' +
                KeyedStringDecoder.decode(new byte[]{}, new byte[]{}) + name + '\'' +
                KeyedStringDecoder.decode(new byte[]{}, new byte[]{}) + author + '\'' +
                '}';
    }
}
