package com.syvetor.answer.router;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import unnamed.PermissionCallback;

/** Hands the permission screen's result to the caller of checkPermission: allowed goes on, rejected gives up. */
public class PermissionResultListener implements AnswerCheckPermissionActivity.AnswerPermissionCallback {

    private final PermissionCallback callback;

    public PermissionResultListener(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAllowed() {
        if (callback != null) {
            callback.proceed();
        }
    }

    @Override
    public void onRejected() {
        if (callback != null) {
            callback.cancel();
        }
    }
}
