package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The JSON helpers that nothing in the first commit calls, through the classes themselves. The texts start with a
 * blank, which the lenient parser may take for its leading mark and drop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonHelpersTest {

    public static class Scored extends DataRecord {
        @JSONField(ordinal = 1)
        public int score = 3;
    }

    @Test
    public void arrayTextBecomesAnArray() throws Exception {
        assertEquals("a", new JsonArray(" [\"a\"]").getString(0));
    }

    @Test
    public void smallIntegerIsReadAsInteger() throws Exception {
        assertEquals(Integer.valueOf(16), new OrderedJsonObject(" {\"n\":0x10\n}").get("n"));
    }

    @Test
    public void fieldMarkedWithoutNameIsWritten() {
        assertEquals("{\"score\":3}", JSON.toJSONString(new Scored(), new JsonFieldFilter(Scored.class)));
    }
}
