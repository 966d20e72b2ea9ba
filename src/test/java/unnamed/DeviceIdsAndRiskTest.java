package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.Settings;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Device ids and risk checks under the app's own start (HostApplication): the TongDun risk token as EventReporter4
 * asks for it, the OAID loader and the signature and channel checks, each through its own class (nothing in the
 * first commit starts BlackBoxManager.init, OaidLoader or SignatureVerifier).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdsAndRiskTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ComponentManager.Companion.getInstance().getAdProvider().preInit(app, new LaunchConfig());
        // the risk token's state is one per process on a device: a new start here
        BlackBoxManager.localResult = null;
        BlackBoxManager.remoteResult = null;
        for (String name : new String[]{"initialized", "requested"}) {
            ((AtomicBoolean) field(name).get(null)).set(false);
        }
        ((List<?>) field("pendingCallbacks").get(null)).clear();
        field("blackBoxToken").set(null, null);
    }

    @Test
    public void theDeviceReportWaitsForTheRiskTokenAsLongAsTheStoredWait() throws Exception {
        // no wait stored: EventReporter4's callback answers at once, with no token
        AtomicReference<String> first = new AtomicReference<>();
        BlackBoxManager.requestBlackBox(first::set);
        assertEquals("", first.get());

        // the privacy flow stores a wait of 2 s (PrivacyPolicyManager, native-load mode); with no token it runs out
        BlackBoxManager.saveTimeout(2000L);
        AtomicReference<String> second = new AtomicReference<>();
        BlackBoxManager.requestBlackBox(second::set);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(second.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("", await(second));

        // a token that comes within the wait (the SDK's init) answers the waiting report
        AtomicReference<String> third = new AtomicReference<>();
        BlackBoxManager.requestBlackBox(third::set);
        BlackBoxManager.init(app);
        String token = await(third);
        assertFalse(token.isEmpty());
        assertEquals(token, BlackBoxManager.getBlackBoxToken());
        // and later reports take it at once
        AtomicReference<String> fourth = new AtomicReference<>();
        BlackBoxManager.requestBlackBox(fourth::set);
        assertEquals(token, fourth.get());
        awaitRemoteAnswer();
    }

    @Test
    public void aLaterStartsDeviceReportWaitsWhereTheSavedTimeStands() throws Exception {
        // an earlier start kept its token: the save time overwrote it under the one hidden key of CacheStore's MMKV
        CacheStore.saveValue("earlier-token");
        AtomicReference<String> report = new AtomicReference<>();
        BlackBoxManager.requestBlackBox(report::set);
        // the token reads as none and the time as the wait: the report waits for this start's token
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertNull(report.get());
        BlackBoxManager.init(app);
        assertFalse(await(report).isEmpty());
        awaitRemoteAnswer();
    }

    @Test
    public void theOaidLoaderGivesUpAfterThreeSecondsWithoutAnOaid() {
        // the host has no OAID service (the Shuzilm stand-in answers none): the loader's timeout answers
        AtomicReference<Object> answer = new AtomicReference<>();
        new OaidLoader(new OaidLoader.IdCallback() {
            @Override
            public void onIdLoaded(String id) {
                answer.set(id);
            }

            @Override
            public void onError(int code) {
                answer.set(code);
            }
        }).init(app, "test-key");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(answer.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(OaidLoader.STATUS_TIMEOUT, answer.get());
    }

    @Test
    public void theSignatureCheckTicksItsChecklistItemAndNeverPassesWithTheHiddenDigestNames() {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("30820122")};
        assertFalse(SignatureVerifier.verifySignature(app, ""));
        assertTrue(StandardManager.isEnabled(2)); // the debug checklist's signature item
        assertFalse(SignatureVerifier.verifySignature(app, "any-digest"));
    }

    @Test
    public void theRiskChecksCompareTheChannelWithHiddenNames() {
        // the start's SDK config keeps RiskEnvChecker's channel key and label, both hidden (empty)
        AdSdkSettings config = SdkFacade.getConfig();
        assertEquals("", config.getExtraParams());
        assertEquals("", config.getStatusText());
        // so the APK's channel (the default one here) is no test channel for UserSessionManager
        assertFalse(SdkFacade.getChannelName().isEmpty());
        assertFalse(EmulatorDetector.modelCheck.isEmulator());
        assertFalse(RiskEnvChecker.isFullyCompliant(app));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void withoutTheConfigModuleTheUniqueIdIsTheAndroidId() throws Exception {
        Map<String, Object> modules = (Map<String, Object>) field(ModuleRegistry.class, "instanceRegistry").get(null);
        Object config = modules.remove(AppConfig.class.getCanonicalName());
        Field cached = field(DeviceInfo.class, "cachedAndroidId");
        try {
            cached.set(null, null);
            Settings.Secure.putString(app.getContentResolver(), "", "android-1"); // the id's name is hidden (empty)
            assertEquals("android-1", DeviceInfo.getUniqueId(app));
        } finally {
            cached.set(null, null);
            modules.put(AppConfig.class.getCanonicalName(), config);
        }
    }

    @Test
    public void aWriteToTheDeviceIdFileReportsItsSuccess() {
        // KeyValueReader keeps the device id in this external file
        assertTrue(FileUtils3.appendExternalText(app, "/ids.txt", "id=1", "\n"));
    }

    private static Field field(String name) throws NoSuchFieldException {
        return field(BlackBoxManager.class, name);
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @SuppressWarnings("unchecked")
    /** The init's remote answer follows its local one on the background thread: it lands in this test, not the next. */
    private static void awaitRemoteAnswer() {
        TestModules.await(() -> BlackBoxManager.remoteResult != null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String await(AtomicReference<String> ref) {
        return (String) TestModules.await((AtomicReference<Object>) (AtomicReference<?>) ref);
    }
}
