package com.syvetor.answer.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.syvetor.answer.AnswerTestApplication;
import com.syvetor.answer.permission.AnswerCheckPermissionActivity;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.PermissionCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = AnswerTestApplication.class)
public class AnswerMainBusinessServiceTest {

    private IMainBusinessService service;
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
        service = (IMainBusinessService) ARouter.getInstance().build("/main_business/service/main").navigation();
    }

    @Test
    public void routeGivesTheAnswerService() {
        assertTrue(service instanceof AnswerMainBusinessService);
    }

    private AnswerCheckPermissionActivity askForPermission() {
        service.checkPermission(callback);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnswerCheckPermissionActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(AnswerCheckPermissionActivity.class, started).get();
    }

    @Test
    public void allowedPermissionLetsTheCallerGoOn() {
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
}
