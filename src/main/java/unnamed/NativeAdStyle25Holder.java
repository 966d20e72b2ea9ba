/*
 * Maps the views of layout yg_sdk_native_ad_style_25 onto the BaseNativeAdView accessors, so
 * base-class code can fill and wire an ad without knowing this layout. Each lookup runs
 * findViewById on the inherited bannerContainer, so the layout must already be inflated into that
 * field before these getters run. This style has no title, CTA or separate image view and returns
 * null for them, and it treats the whole container as the click target. initImageView attaches a
 * rounded-corner BannerImageLoader to the news_single_img group.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle25Holder extends BaseNativeAdView {

	public NativeAdStyle25Holder(Context context, ViewGroup container) {
		super(context, container);
	}

	/**
	 * Returns null because this style shows no icon name, so callers must cope with a missing
	 * title view.
	 */
	@Override
	public TextView getTitleView() {
		long startTime = System.currentTimeMillis();
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706697266031L) {
			System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
		}
		//不显示图标名称
		return null;
	}

	/**
	 * The description text lives in news_title, which is the only text view this style exposes.
	 */
	@Override
	public TextView getDescriptionView() {
		long startTime = System.currentTimeMillis();
		TextView result = bannerContainer.findViewById(R.id.news_title);
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706697266031L) {
			System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	@Override
	public ImageView getAdTagView() {
		long startTime = System.currentTimeMillis();
		ImageView result = bannerContainer.findViewById(R.id.ad_tag);
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706697266031L) {
			System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	/**
	 * The entire bannerContainer is the click view, so a tap anywhere in the ad layout counts, not
	 * just a tap on one button.
	 */
	@NonNull
	@Override
	public View getClickView() {
		long startTime = System.currentTimeMillis();
		View result = bannerContainer;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706697266031L) {
			System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	@Override
	public ImageView getImageView() {
		long startTime = System.currentTimeMillis();
		// 当前布局不包含此视图
		ImageView result = null;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706697266031L) {
			System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	/**
	 * Returns the news_single_img child rather than the bannerContainer field itself.
	 * initImageView hands this group to the image loader, and findViewById yields null if the
	 * inflated layout lacks that id.
	 */
	@Override
	public ViewGroup getBannerContainer() {
		long startTime = System.currentTimeMillis();
		ViewGroup result = bannerContainer.findViewById(R.id.news_single_img);
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706697266031L) {
			System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	/**
	 * Null because the layout has no call-to-action button; clicks are taken by the whole
	 * container instead.
	 */
	@Override
	public TextView getCtaView() {
		long startTime = System.currentTimeMillis();
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706697266031L) {
			System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
		}
		// 当前布局不包含此视图
		return null;
	}

	/**
	 * Builds the loader on getBannerContainer(), with a corner radius read from
	 * yg_sdk_ad_style_15_corner and converted to whole pixels by getDimensionPixelSize. Because of
	 * that call, this method must run only after bannerContainer holds the inflated layout.
	 */
	@Override
	public void initImageView() {
		long startTime = System.currentTimeMillis();
		setListener(new BannerImageLoader(getBannerContainer(), bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706697266031L) {
			System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public View getCloseButton() {
		long startTime = System.currentTimeMillis();
		View result = bannerContainer.findViewById(R.id.iv_btn);
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706697266031L) {
			System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	@Override
	public int getLayoutId() {
		long startTime = System.currentTimeMillis();
		int result = R.layout.yg_sdk_native_ad_style_25;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706697266031L) {
			System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}
}
