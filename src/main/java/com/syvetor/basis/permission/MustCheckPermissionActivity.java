package com.syvetor.basis.permission;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.PermissionCallback;

/**
 * A screen that must hold the storage (and phone-state) permissions: the results that
 * StoragePermissionHelper routes back to it. AnswerCheckPermissionActivity is one.
 */
public abstract class MustCheckPermissionActivity extends AppCompatActivity {
    public abstract void checkStorageNeedPermission();

    public abstract void onStorageDenied();

    public abstract void onStorageShowRationale(PermissionCallback request);

    public abstract void onStorageNeverAskAgain();

    public abstract void checkStorageNotPhoneStateNeedPermission();

    public abstract void onStorageNotPhoneStateDenied();

    public abstract void onStorageNotPhoneStateShowRationale(PermissionCallback request);

    public abstract void onStorageNotPhoneStateNeverAskAgain();
}
