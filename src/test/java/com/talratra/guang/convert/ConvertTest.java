package com.talratra.guang.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.android.encode.encode24.GZEncodeUtils;

import org.json.JSONObject;
import org.junit.Test;

/** The protocol's codecs: what one side encodes the other decodes, and a signature changes with its input. */
public class ConvertTest {

    @Test
    public void bodiesAndStoredValuesRoundTrip() {
        String text = "{\"城市\":\"杭州\",\"n\":1}";
        assertEquals(text, Convert.decode(Convert.encode(text)));
        assertEquals(text, Convert.aDe1(Convert.aEn1(text)));
        assertEquals(text, GZEncodeUtils.aDe3(GZEncodeUtils.aEn3(text)));
    }

    @Test
    public void signatureIsStableAndFollowsTheInfo() throws Exception {
        JSONObject info = new JSONObject().put("t", 1);
        assertEquals(Convert.sign(info), Convert.sign(new JSONObject().put("t", 1)));
        assertNotEquals(Convert.sign(info), Convert.sign(new JSONObject().put("t", 2)));
        assertNotEquals(Convert.encodePlain(info), Convert.encodeEncrypted(info));
    }
}
