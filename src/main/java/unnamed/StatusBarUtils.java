/*
 * Static helpers that make an activity's status bar transparent or coloured, switch its icons
 * between dark and light, and shift views down by the bar's height. Branches follow the SDK level:
 * Lollipop and above use Window flags and setStatusBarColor, and KitKat falls back to
 * StatusBarTint. Lower levels are left unchanged, and icon mode needs Marshmallow. The height is
 * measured once and cached in a static field, which every padding, height and margin helper reads
 * through getStatusBarHeight.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 状态栏工具类
 */
public class StatusBarUtils {
	/**
	 * Cached in pixels and shared by all callers. Zero or below means not yet measured, so
	 * measuring is retried on the next getStatusBarHeight call.
	 */
	private static int statusBarHeight;

	/**
	 * 设置状态栏透明（支持4.4+）
	 */
	public static void setTransparentStatusBar(Activity activity) {
		if (activity == null) {
			return;
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Window window = activity.getWindow();
				// Drops the translucent flag and lays content out under the bar. It also lets the
				// window draw the bar background, so the transparent colour set next takes effect.
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				window.getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LAYOUT_STABLE
								| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.setStatusBarColor(Color.TRANSPARENT);
			} else {
				try {
					StatusBarTint tintManager = new StatusBarTint(activity);
					// On KitKat the tint view is hidden so the bar stays see-through. A failure
					// creating it is printed and ignored.
					tintManager.setStatusBarVisible(false);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 给View添加状态栏高度的Padding
	 */
	public static void applyStatusBarPadding(Activity activity, View view) {
		if (activity == null) {
			return;
		}

		try {
			int statusBarHeight = getStatusBarHeight(activity);
			// Replaces the top padding with the bar height instead of adding to it, so repeat
			// calls give the same result. The other three sides keep their padding.
			view.setPadding(
					view.getPaddingLeft(),
					statusBarHeight,
					view.getPaddingRight(),
					view.getPaddingBottom()
			);
			view.requestLayout();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 给View添加状态栏高度的Height
	 */
	public static void applyStatusBarHeight(Activity activity, View view, int pureHeight) {
		if (activity == null) {
			return;
		}

		try {
			int statusBarHeight = getStatusBarHeight(activity);
			ViewGroup.LayoutParams params = view.getLayoutParams();
			// Example: pureHeight 48 with a 63 px bar sets the height to 111. A view without
			// layout params throws here, and the exception is printed.
			params.height = pureHeight + statusBarHeight;
			view.setLayoutParams(params);
			view.requestLayout();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 给View添加状态栏高度的Margin
	 */
	public static <T extends ViewGroup.MarginLayoutParams> void applyStatusBarMargin(Activity activity, View view) {
		if (activity == null) {
			return;
		}

		try {
			int statusBarHeight = getStatusBarHeight(activity);
			// T erases to MarginLayoutParams, so params of any other type throw
			// ClassCastException, which is printed.
			T layoutParams = (T) view.getLayoutParams();
			layoutParams.topMargin = statusBarHeight;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 将View的高度设为状态栏高度
	 */
	public static void resetStatusBarHeight(Activity activity, View view) {
		// Passing 0 makes the view exactly as tall as the status bar.
		applyStatusBarHeight(activity, view, 0);
	}

	/**
	 * 获取状态栏高度
	 */
	public static int getStatusBarHeight(Activity activity) {
		// Measures only while the cache is zero or below. Once positive, the first measured value
		// is kept for every later activity.
		if (StatusBarUtils.statusBarHeight <= 0) {
			initStatusBarHeight(activity);
		}
		return StatusBarUtils.statusBarHeight;
	}

	/**
	 * 设置状态栏颜色
	 */
	public static void setStatusBarColor2(Activity activity, int bgResId) {
		if (activity == null) {
			return;
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

				activity.getWindow().setStatusBarColor(activity.getResources().getColor(bgResId));
			} else {
				try {
					StatusBarTint tintManager = new StatusBarTint(activity);
					tintManager.setStatusBarVisible(true);
					tintManager.setResource(bgResId);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	/**
	 * 应用 top margin 到 content view
	 */
	public static void applyContentTopMargin(Activity activity) {
		if (activity == null) {
			return;
		}

		int statusBarHeight = getStatusBarHeight(activity);
		View contentView = activity.findViewById(android.R.id.content);
		if (contentView instanceof ViewGroup) {
			// 获取真实的内容View（通常是第一个子View）
			ViewGroup rootView = (ViewGroup) contentView;
			View realContent = rootView.getChildAt(0);
			if (realContent != null) {
				// The cast expects the first child of android.R.id.content to use FrameLayout
				// params. The margin is set rather than added, so repeat calls don't stack.
				FrameLayout.LayoutParams params =
						(FrameLayout.LayoutParams) realContent.getLayoutParams();
				params.topMargin = statusBarHeight;
				realContent.setLayoutParams(params);
			}
		}
	}

	/**
	 * 清除 content view 的 top margin
	 */
	public static void clearContentTopMargin(Activity activity) {
		if (activity == null) {
			return;
		}

		int statusBarHeight = getStatusBarHeight(activity);
		View contentView = activity.findViewById(android.R.id.content);
		if (contentView instanceof ViewGroup) {
			// 获取真实的内容View（通常是第一个子View）
			ViewGroup rootView = (ViewGroup) contentView;
			View realContent = rootView.getChildAt(0);
			if (realContent != null) {
				FrameLayout.LayoutParams params =
						(FrameLayout.LayoutParams) realContent.getLayoutParams();
				// Subtracts only when the margin is at least the bar height, so the margin never
				// goes negative. Example: with a 63 px bar, a margin of 63 becomes 0 and a margin
				// of 40 stays 40.
				if (params != null && params.topMargin >= statusBarHeight) {
					// 只清除我们添加的 margin
					params.topMargin = params.topMargin - statusBarHeight;
					realContent.setLayoutParams(params);
				}
			}
		}
	}

	/**
	 * 设置状态栏图标为黑色模式
	 */
	public static void setLightStatusBar(Activity activity) {
		if (activity == null) {
			return;
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
			// OR keeps the other visibility flags while adding the dark-icon flag, and
			// clearLightStatusBar removes only that flag with AND NOT.
			flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			activity.getWindow().getDecorView().setSystemUiVisibility(flags);
		}
	}

	/**
	 * 初始化状态栏高度
	 */
	public static void initStatusBarHeight(Activity activity) {
		if (activity == null) {
			return;
		}

		// 通过窗口可见区域获取状态栏高度, 可能会获取到0
		if (StatusBarUtils.statusBarHeight <= 0) {
			Rect frame = new Rect();
			activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
			StatusBarUtils.statusBarHeight = frame.top;
		}

		// 从系统资源中获取状态栏高度
		if (StatusBarUtils.statusBarHeight <= 0) {
			Resources resources = activity.getResources();
			// getIdentifier returns 0 when no resource has that name. getDimensionPixelSize then
			// throws Resources.NotFoundException, which reaches the caller.
			int resourceId = resources.getIdentifier(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
			StatusBarUtils.statusBarHeight = resources.getDimensionPixelSize(resourceId);
		}
	}

	/**
	 * 判断状态栏图标是否为黑色模式
	 */
	public static boolean isLightStatusBar(Activity activity) {
		if (activity == null) {
			return false;
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
			// Masks out just the dark-icon flag, so other visibility flags don't affect the
			// answer.
			return (flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		}
		return false;
	}

	/**
	 * 设置状态栏颜色
	 */
	public static void setupStatusBar(Activity activity,
	                                  boolean lightFont,
	                                  int lightBgColorId,
	                                  int darkBgColorId) {
		if (activity == null) {
			return;
		}

		Window window = activity.getWindow();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

			// From Marshmallow on, the light colour is used, and dark icons are turned on only
			// when lightFont is true. Lollipop gets the dark colour, since icon colour can't be
			// changed before Marshmallow. Both values go straight to setStatusBarColor, so they
			// are taken as colour ints, not resolved as resource ids.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				window.setStatusBarColor(lightBgColorId);
				if (lightFont) {
					setLightStatusBar(activity);
				}
			} else {
				window.setStatusBarColor(darkBgColorId);
			}
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// KitKat makes the bar translucent and paints a tint view over it. Any exception is
			// swallowed without output.
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			try {
				StatusBarTint tintManager = new StatusBarTint(activity);
				tintManager.setStatusBarVisible(true);
				tintManager.setColor(darkBgColorId);
			} catch (Exception ignored) {}
		}
	}

	/**
	 * 清除黑色图标模式，状态栏图标恢复为白色（默认）
	 */
	public static void clearLightStatusBar(Activity activity) {
		if (activity == null) {
			return;
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
			flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			activity.getWindow().getDecorView().setSystemUiVisibility(flags);
		}
	}
}
