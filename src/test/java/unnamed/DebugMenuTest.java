package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The debug menu: its permission is hidden (empty), which no manifest names, so PermissionUtils answers granted with
 * none granted (the pages go to DebugModelHolder, empty in the first commit), then denied; its extra page comes from
 * the main service.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugMenuTest {

    @Test
    public void menuStopsAtTheHiddenPermissionAndTheMainServiceGivesItsPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DebugMenuHelper.showDebugMenu(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the denial is told", 1, ShadowToast.shownToastCount());
        new PermissionRequester(activity).requestPermission(); // the debug info page alone, the same way
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());

        DebugModel page = ComponentManager.Companion.getInstance().getDebugProvider().getExtraDebugModel();
        assertNotNull(page);
        assertEquals(1, page.getItems().size());
        assertTrue(page.getItems().get(0).getIDebugModelItemSetting()
                instanceof DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit);
    }
}
