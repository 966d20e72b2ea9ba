/*
 * Serves a file written under the app's files directory back for a matching request URL, then
 * stops serving it once forced caching is turned off. A second test checks that a ".." path
 * climbing out of the resource directory finds nothing. Each test builds its own "web" directory
 * under getFilesDir, so the two share no setup.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.webkit.WebResourceResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheWebControllerTest {

    // The network path stops earlier: every request gets a header under a hidden (empty) name, which OkHttp refuses.
    @Test
    public void localResourceAnswersThePageUntilTheCacheIsTurnedOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File resources = new File(app.getFilesDir(), "web");
        // mkdirs creates both "web" and "web/js"; without it the FileWriter below cannot open
        // js/app.js and throws FileNotFoundException.
        new File(resources, "js").mkdirs();
        try (FileWriter writer = new FileWriter(new File(resources, "js/app.js"))) {
            writer.write("var answer = 1;");
        }
        CacheWebApi cache = new CacheWebController.Builder(app).setResourceDir(resources).build();

        // The path /js/app.js maps onto the file written above, and the "?v=2" query does not stop
        // the match, since its text comes back.
        WebResourceResponse response = cache.interceptRequest("http://127.0.0.1:1/js/app.js?v=2");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(response.getData()))) {
            assertEquals("var answer = 1;", reader.readLine());
        }

        // With forced caching off, the very same URL now yields null, so the answer depends on
        // this flag and not on the file still existing.
        cache.setForceCache(false);
        assertNull(cache.interceptRequest("http://127.0.0.1:1/js/app.js?v=2"));
    }

    @Test
    public void aFileOutsideTheResourceDirectoryIsNotServed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File resources = new File(app.getFilesDir(), "web");
        resources.mkdirs();
        // account.json sits one level above "web", directly in getFilesDir, so the file exists and
        // only the resource directory's boundary keeps findFile from returning it.
        try (FileWriter writer = new FileWriter(new File(app.getFilesDir(), "account.json"))) {
            writer.write("{\"token\":\"t\"}");
        }

        // as the controller looks a page's request up in its resource directory
        assertNull(CacheFileFinder.getInstance().findFile(resources, "http://127.0.0.1:1/../account.json"));
    }
}
