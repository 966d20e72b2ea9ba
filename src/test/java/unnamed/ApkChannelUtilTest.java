/*
 * Tests ApkChannelUtil.getChannel against APK files built on the fly. apkWithChannel writes a
 * small zip and, when given JSON, splices a signing block holding it in front of the central
 * directory. The test points the application's sourceDir at that file so getChannel reads it.
 * setUp installs a config for the test Application and clears ApkChannelUtil.channel first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApkChannelUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AdConfigProvider.Config config = new AdConfigProvider.Config();
        config.application = app;
        AdConfigProvider.getInstance().setConfig(config);
        // Reset so each test starts without a channel value left by an earlier one.
        ApkChannelUtil.channel = null;
    }

    @Test
    public void channelComesFromTheApkSigningBlock() throws Exception {
        app.getApplicationInfo().sourceDir = apkWithChannel("{\"channel\":\"10086\",\"campaign\":\"spring\"}").getPath();
        // The channel field of the JSON is returned; the other field, campaign, plays no part.
        assertEquals("10086", ApkChannelUtil.getChannel(app));
    }

    @Test
    public void anApkWithoutChannelGetsTheDefaultChannel() throws Exception {
        app.getApplicationInfo().sourceDir = apkWithChannel(null).getPath();
        // Without a signing block, the default version code as a string is the answer.
        assertEquals(String.valueOf(AdConfigConstants.defaultVersionCode), ApkChannelUtil.getChannel(app));
    }

    /** A zip (with json: one whose central directory is preceded by an APK Signing Block holding the channel JSON). */
    private File apkWithChannel(String json) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write(new byte[]{1, 2, 3});
            out.closeEntry();
        }
        byte[] bytes = zip.toByteArray();
        File file = folder.newFile("base.apk");
        if (json == null) {
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(bytes);
            }
            return file;
        }
        ByteBuffer in = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        // The end-of-central-directory record is 22 bytes when the zip has no comment, and none is
        // set here, so it starts 22 bytes before the end. Its central directory offset sits at
        // byte 16 within it.
        int eocd = bytes.length - 22;
        int cdOffset = in.getInt(eocd + 16);

        byte[] value = json.getBytes(StandardCharsets.UTF_8);
        // blockSize counts everything after the leading size field: pair length (8), pair ID (4),
        // the value, the trailing size (8) and the 16-byte magic. For the 39-byte JSON in the
        // first test that is 75, and the buffer takes 83 with the leading field.
        long blockSize = 8 + 4 + value.length + 8 + 16;
        ByteBuffer block = ByteBuffer.allocate((int) blockSize + 8).order(ByteOrder.LITTLE_ENDIAN);
        block.putLong(blockSize).putLong(4 + value.length).putInt(0x71777777).put(value)
                .putLong(blockSize).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));

        ByteBuffer apk = ByteBuffer.allocate(bytes.length + block.capacity()).order(ByteOrder.LITTLE_ENDIAN);
        // The entries stay in place, the block goes right after them, and the central directory
        // and end record follow it.
        apk.put(bytes, 0, cdOffset).put(block.array()).put(bytes, cdOffset, bytes.length - cdOffset);
        // The block moves the end record to eocd + capacity, and its offset field must then point
        // at the central directory's new start, cdOffset + capacity.
        apk.putInt(block.capacity() + eocd + 16, cdOffset + block.capacity());
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(apk.array());
        }
        return file;
    }
}
