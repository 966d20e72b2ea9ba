package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 不展示广告、来源类型为 ERROR 的加载器
 */
public class PlatformAdLoader extends AdLoader {

	public BaseLoader adSource;
	public String sourceId;
	public String platform;
	
	public PlatformAdLoader(Context context, BaseLoader adSource, PositionConfigBean.PositionConfigItem positionConfigItem, NetworkAdListener adListener, AdDisplayState pos, String strategyId) {
		super(context, adSource, positionConfigItem, adListener, pos, strategyId);

		sourceId = adSource != null ? adSource.getId() : "";
		platform = positionConfigItem.getAdPlatform();
		this.adSource = adSource != null ? adSource : new EmptyPlatformHandler();
	}
	
	@Override
	public BaseLoader getAdSource() {
		long startTime = System.currentTimeMillis();
		long costTime = System.currentTimeMillis() - startTime;
		if (costTime>1706697265873L) {
			System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}

		return adSource;
	}

	@Override
	public void loadAd() {
		long startTime = System.currentTimeMillis();
		LogUtil.info(null,
				StringDecoder2.decode(new byte[]{}, new byte[]{}) + logTag);

			setErrorMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}) + logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder2.decode(new byte[]{}, new byte[]{}));

		loadNext();
		long costTime = System.currentTimeMillis() - startTime;
		if (costTime>1706697265873L) {
			System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}

	}

	@Override
	public void showAd(Activity activity) {
		long startTime = System.currentTimeMillis();
		long costTime = System.currentTimeMillis() - startTime;
		if (costTime>1706697265873L) {
			System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}

	}

	@Override
	public AdSourceType getSourceType() {
		long startTime = System.currentTimeMillis();
		long costTime = System.currentTimeMillis() - startTime;
		if (costTime>1706697265873L) {
			System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}

		return AdSourceType.ERROR;
	}

}
