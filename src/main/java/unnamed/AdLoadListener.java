package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** The answer to one position-config request. */
public interface AdLoadListener {
    void onSuccess(PositionConfigBean response);

    void onError(int code, String message);
}
