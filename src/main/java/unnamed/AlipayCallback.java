package unnamed;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

/** The result of an Alipay authorisation. */
public interface AlipayCallback {
    void onSuccess(AlipayAuthBean bean);

    void onError(String message);

    void onCancel();
}
