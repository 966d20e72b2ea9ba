/*
 * Binds the views of layout yg_sdk_native_ad_style_5 to the BaseNativeAdView accessors, resolving
 * each one with findViewById on the inherited bannerContainer, which must therefore hold the
 * inflated layout first. Besides title, description, ad tag, icon and close button, this style
 * exposes a shake container and a call-to-action button, and it reuses that same button as the
 * click view. There is no separate image view, so getImageView returns null. Images instead go
 * into the fl_ad_img group through the BannerImageLoader that initImageView sets up.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdStyle5Holder extends BaseNativeAdView {

	public NativeAdStyle5Holder(Context context, ViewGroup container) {
		super(context, container);
	}

	/**
	 * The title comes from tv_ad_icon_name, the text shown beside the icon, while the description
	 * uses tv_ad_title.
	 */
	@Override
	public TextView getTitleView() {
		long startTime = System.currentTimeMillis();

		TextView result = bannerContainer.findViewById(R.id.tv_ad_icon_name);
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706697266033L) {
			System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	@Override
	public TextView getDescriptionView() {
		long startTime = System.currentTimeMillis();

		TextView result = bannerContainer.findViewById(R.id.tv_ad_title);
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706697266033L) {
			System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	@Override
	public ImageView getAdTagView() {
		long startTime = System.currentTimeMillis();
		ImageView result = bannerContainer.findViewById(R.id.iv_tag);
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706697266033L) {
			System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	@NonNull
	@Override
	public View getClickView() {
		long startTime = System.currentTimeMillis();
		View result = bannerContainer.findViewById(R.id.tv_ad_btn);
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706697266033L) {
			System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	/**
	 * Null because this layout has no standalone image view; the picture is drawn inside the
	 * fl_ad_img group instead.
	 */
	@Override
	public ImageView getImageView() {
		long startTime = System.currentTimeMillis();
		// 当前布局不包含此视图
		ImageView result = null;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706697266033L) {
			System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	@Override
	public ViewGroup getBannerContainer() {
		long startTime = System.currentTimeMillis();
		ViewGroup result = bannerContainer.findViewById(R.id.fl_ad_img);
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706697266033L) {
			System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	/**
	 * Returns the same tv_ad_btn view as getClickView, so the call-to-action text and click
	 * handling share one view.
	 */
	@Override
	public TextView getCtaView() {
		long startTime = System.currentTimeMillis();
		TextView result = bannerContainer.findViewById(R.id.tv_ad_btn);
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706697266033L) {
			System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	/**
	 * Uses the single-argument BannerImageLoader constructor, so no corner radius is applied. The
	 * loader targets the fl_ad_img group returned by getBannerContainer, which must already be
	 * inflated.
	 */
	@Override
	public void initImageView() {
		long startTime = System.currentTimeMillis();
		setListener(new BannerImageLoader(getBannerContainer()));
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706697266033L) {
			System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Nullable
	@Override
	public ViewGroup getShakeContainer() {
		long startTime = System.currentTimeMillis();
		ViewGroup result = bannerContainer.findViewById(R.id.fl_shake_group);
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706697266033L) {
			System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	@Override
	public View getCloseButton() {
		long startTime = System.currentTimeMillis();
		View result = bannerContainer.findViewById(R.id.close_btn);
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706697266033L) {
			System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	/**
	 * The icon image comes from iv_ad_icon, separate from the fl_ad_img area that holds the main
	 * picture.
	 */
	@Override
	public ImageView getIconView() {
		long startTime = System.currentTimeMillis();
		ImageView result = bannerContainer.findViewById(R.id.iv_ad_icon);
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706697266033L) {
			System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	@Override
	public int getLayoutId() {
		long startTime = System.currentTimeMillis();
		int result = R.layout.yg_sdk_native_ad_style_5;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1706697266033L) {
			System.out.println((endTime - startTime) + ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}
}
