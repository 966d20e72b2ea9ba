/*
 * Builds an auto-strategy response with protobuf builders, decodes it again from its wire bytes,
 * and checks how AdAutoStrategyConverter maps it onto a Catalog. A strategy becomes a Book, its
 * tables become Sections and its details become Items. The second-line strategies become the
 * catalog's reserves. A second test checks that a lookup result made without a section still names
 * its price.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The auto-strategy answer, read from its wire bytes, becomes the decision tables that RateTableLookup searches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StrategyConverterTest {

    @Test
    public void strategiesBecomeBooksOfPriceRangesAndEcpmGaps() throws Exception {
        // The main strategy has one table spanning bid prices 10.9 to 50.2 for two platforms, with
        // one detail covering eCPM gaps 1 to 5.
        AdAutoStrategyProto.AdAutoStrategy main = AdAutoStrategyProto.AdAutoStrategy.newBuilder()
                .setAutoStrategyId("s1").setAdPositionType(3)
                .addAdAutoStrategyTables(AdAutoStrategyProto.AdAutoStrategyTable.newBuilder()
                        .setBidPriceLow(10.9).setBidPriceHigh(50.2).addAdPlatforms("GDT").addAdPlatforms("CSJ")
                        .addAutoStrategyDetails(AdAutoStrategyProto.AdAutoStrategyDetail.newBuilder()
                                .setEcpmGapLow(1).setEcpmGapHigh(5).setOrdinate(2).setProbability(0.25)))
                .build();
        AdAutoStrategyProto.AdAutoStrategyResponse sent = AdAutoStrategyProto.AdAutoStrategyResponse.newBuilder()
                .addAutoStrategies(main)
                .addAutoV2Strategies(AdAutoStrategyProto.AdAutoStrategy.newBuilder().setAutoStrategyId("r1"))
                .build();

        // Decoding from toByteArray means the converter reads a message parsed from bytes, not the
        // builder's own object.
        Catalog catalog = AdAutoStrategyConverter.convertResponse(
                AdAutoStrategyProto.AdAutoStrategyResponse.parseFrom(sent.toByteArray()));

        // The strategy id becomes the book's title, and the position type 3 becomes its year.
        Catalog.Book book = catalog.getBooks().get(0);
        assertEquals("s1", book.getTitle());
        assertEquals(3, book.getYear());
        Catalog.Section section = book.getSections().get(0);
        // The bid bounds come out as whole numbers: 10.9 gives 10 and 50.2 gives 50, so the
        // fraction is cut off, not rounded (rounding would give 11).
        assertEquals(10, section.getLevel());
        assertEquals(50, section.getTotal());
        // The platforms keep the order in which they were added.
        assertEquals(Arrays.asList("GDT", "CSJ"), section.getTags());
        Catalog.Item item = section.getItems().get(0);
        // The gap's low bound becomes the id and its high bound the count; ordinate and
        // probability pass through unchanged.
        assertEquals(1, item.getId());
        assertEquals(5, item.getCount());
        assertEquals(2, item.getOrdinate());
        assertEquals(0.25, item.getProbability(), 0.0);
        // the second-line strategy comes without tables
        assertEquals("r1", catalog.getReserves().get(0).getTitle());
        // "r1" was built without tables, so its section list is null, not an empty list; code that
        // walks the reserves meets null here.
        assertEquals(null, catalog.getReserves().get(0).getSections());
        assertTrue(AdAutoStrategyConverter.serializeStrategies(catalog).contains("s1"));
    }

    @Test
    public void aFallbackResultWithoutASectionIsDescribed() {
        // the result that a waterfall makes when no table covers its price: the price alone, no section
        RateTableLookup.Result result = RateTableLookup.Result.create("s1", 12.5, 8.0, "GDT");
        // The result carries 12.5 but no section, and describe must still include that price.
        assertTrue(result.describe().contains("12.5"));
    }
}
