/*
 * Implementers get onResult with a boolean verdict, while onProceed carries no argument.
 */
package unnamed;

/**
 * 账号拦截检查的回调：onResult(是否被拦截)，放行排队中的检查时 onProceed。
 */
public interface AccountGateCallback {

    void onResult(boolean intercepted);

    void onProceed();
}
