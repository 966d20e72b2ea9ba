/*
 * Every method has an empty default, so implementers override only the steps they handle.
 */
package unnamed;

/**
 * 权限流程的回调：说明页之后继续申请（proceed）或放弃（cancel）；
 * 业务侧检查权限时，需要申请（onPrepare）或无需申请（onSkip）。
 */
public interface PermissionCallback {

    default void proceed() {
    }

    default void cancel() {
    }

    default void onPrepare() {
    }

    default void onSkip() {
    }
}
