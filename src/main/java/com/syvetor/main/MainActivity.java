package com.syvetor.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvonor.ddxxzy.R;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;

import unnamed.NavParams;
import unnamed.SplashClickEyePresenter;

/**
 * The main screen: shows the fragment that the main business service (ARouter's "/main_business/service/main")
 * hands back.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        IMainBusinessService service = (IMainBusinessService) ARouter.getInstance()
                .build("/main_business/service/main").navigation();
        if (service != null) {
            service.loadMainFragment(this, new NavParams(null, null), fragment -> getSupportFragmentManager()
                    .beginTransaction().replace(R.id.main_fragment_container, fragment).commitNow());
        }
        // After the splash: a CSJ splash ad that was shown shrinks into its click-eye window here.
        new SplashClickEyePresenter(this).showSplashClickEye();
    }
}
