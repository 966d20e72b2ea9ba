/*
 * Tests the service that ARouter builds for the main business route, mainly its storage-permission
 * check. An allowed check runs prepare, then proceed. A denial is remembered, so a second check
 * within the day runs cancel, then skip. The service also passes special ids to the group manager,
 * where a device with no id stays out of every group. Each daily-record call counts one more day,
 * and the first-day flag is cleared from the second call on.
 */
package com.syvetor.answer.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.syvetor.answer.AnswerTestApplication;
import com.syvetor.answer.permission.AnswerCheckPermissionActivity;
import com.syvetor.answer.util.UserGroupTestManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.CodeUtils;
import unnamed.DailyCountStore;
import unnamed.PendingFlag;
import unnamed.PermissionCallback;
import unnamed.StringDecoder2;

@RunWith(RobolectricTestRunner.class)
@Config(application = AnswerTestApplication.class)
public class AnswerMainBusinessServiceTest {

    private IMainBusinessService service;
    /**
     * Each call to the callback is recorded in order. JUnit makes a new instance for each test, so
     * every test starts with an empty list.
     */
    private final List<String> heard = new ArrayList<>();
    private final PermissionCallback callback = new PermissionCallback() {
        @Override
        public void onPrepare() {
            heard.add("prepare");
        }

        @Override
        public void onSkip() {
            heard.add("skip");
        }

        @Override
        public void proceed() {
            heard.add("proceed");
        }

        @Override
        public void cancel() {
            heard.add("cancel");
        }
    };

    @Before
    public void findService() {
        Utils.init(RuntimeEnvironment.getApplication());
        // This runs before every test, so each test gets the service as the route gives it at that
        // point.
        service = (IMainBusinessService) ARouter.getInstance().build("/main_business/service/main").navigation();
    }

    @Test
    public void routeGivesTheAnswerService() {
        assertTrue(service instanceof AnswerMainBusinessService);
    }

    /**
     * checkPermission must start AnswerCheckPermissionActivity. The helper takes the intent
     * Robolectric recorded, checks its class and builds the activity from that same intent without
     * running its lifecycle, so each test can call its result methods itself.
     */
    private AnswerCheckPermissionActivity askForPermission() {
        service.checkPermission(callback);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnswerCheckPermissionActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(AnswerCheckPermissionActivity.class, started).get();
    }

    @Test
    public void allowedPermissionLetsTheCallerGoOn() {
        // Across the whole run the callback hears exactly prepare, then proceed, with no cancel or
        // skip.
        askForPermission().checkStorageNeedPermission();
        assertEquals(List.of("prepare", "proceed"), heard);
    }

    @Test
    public void deniedPermissionIsNotAskedAgainWithinADay() throws InterruptedException {
        askForPermission().onStorageDenied();
        // the denial's time is written on a background thread
        for (int i = 0; i < 100 && AnswerCheckPermissionActivity.needRequestPermission(RuntimeEnvironment.getApplication()); i++) {
            Thread.sleep(20);
        }
        service.checkPermission(callback);
        assertEquals(List.of("prepare", "cancel", "skip"), heard);
    }

    @Test
    public void specialIdsReachTheGroupManagerAndADeviceWithoutIdIsInNoGroup() throws Exception {
        // the group ids stand under hidden (empty) keys, so each group gets the one value
        service.parseSpecialIds(new JSONObject().put("", new JSONObject().put("", "12345678")));

        UserGroupTestManager groups = UserGroupTestManager.Companion.getInstance();
        assertEquals("12345678", groups.getGroupTestId());
        // the check digit comes from the device id, which there is none of before the user agrees
        assertEquals(CodeUtils.INVALID, CodeUtils.currentCheckDigit());
        assertFalse(groups.isUserGroupTest());
    }

    @Test
    public void dailyRecordCountsEachDayAndClearsTheFirstDayFlagAfterTheFirst() {
        // the record's store (MMKV stand-in, kept by id for the whole JVM): empty, as on a new install
        MMKV records = MMKV.mmkvWithID(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Both the store and the flag start empty, as on a new install, so the first call counts
        // as day one. The finally block clears the store again for later tests in this JVM.
        records.clearAll();
        PendingFlag.INSTANCE.setPendingValue(null);
        try {
            service.updateDailyRecord(null);
            // After the first call the flag is still unset and the count is 1. The second call
            // sets it to FALSE and brings the count to 2.
            assertNull(PendingFlag.INSTANCE.getPendingValue());
            assertEquals(1, DailyCountStore.INSTANCE.loadRecord().totalCount);

            service.updateDailyRecord(null);
            assertEquals(Boolean.FALSE, PendingFlag.INSTANCE.getPendingValue());
            assertEquals(2, DailyCountStore.INSTANCE.loadRecord().totalCount);
        } finally {
            records.clearAll();
        }
    }
}
