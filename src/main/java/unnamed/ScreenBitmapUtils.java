/*
 * Caches screen metrics from a Context in static fields and offers pixel conversions and bitmap
 * helpers built on them. init reads DisplayMetrics, derives width and height scales against a
 * 480x800 design size (swapped in landscape) and takes the touch slop, then updateDisplaySize
 * fetches the full display size by reflection and sets layoutMode. Every conversion reads these
 * shared statics, so until init or ensureInitialized runs they work from the defaults (density 1,
 * scales 1). The masking helpers turn drawables into bitmaps, crop and scale the source, and keep
 * only the pixels the mask covers through a DST_IN draw.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class ScreenBitmapUtils {
	public static final int MODE_FILL = 1;
	public static final int MODE_CENTER = 2;
	/**
	 * These three stay -1 until setDesignSize or setUnits assigns them.
	 */
	private static int widthUnit = -1;
	private static int heightUnit = -1;
	private static int designWidth = -1;
	/**
	 * The default of 1 makes the dp conversions identity functions before init.
	 */
	public static float density = 1.0f;
	public static float scaledDensity = 0;
	public static int screenWidth;
	public static int screenHeight;
	/**
	 * The default of 15 is replaced by the system's scaled touch slop in init.
	 */
	public static int touchSlop = 15;
	public static int paddingLeft = 0;
	public static int paddingTop = 0;
	public static int densityDpi = 0;
	/**
	 * Set by updateDisplaySize to MODE_FILL or MODE_CENTER.
	 */
	public static int layoutMode;
	/**
	 * Screen width relative to the 480x800 design size
	 */
	private static float widthScale = 1f;
	/**
	 * Screen height relative to the 480x800 design size
	 */
	private static float heightScale = 1f;
	private static int topOffset = -1;
	/**
	 * Cached after the first successful lookup, so later calls skip Class.forName.
	 */
	private static Class displayClass;
	private static Method sizeMethod;
	private static Method realSizeMethod;
	private static int displayWidth;
	private static int displayHeight;
	private static int navigationWidth;
	private static int heightDiff;
	/**
	 * Set only once resources are available; ensureInitialized checks it to avoid repeating init.
	 */
	private static boolean initialized;

	public static void init(Context context) {
		// Returning here leaves initialized false, so a later ensureInitialized call tries again.
		if (context == null) {
			return;
		}
		Resources resources = context.getResources();
		if (resources == null) {
			return;
		}
		initialized = true;
		DisplayMetrics dm = resources.getDisplayMetrics();
		density = dm.density;
		scaledDensity = dm.scaledDensity;
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		densityDpi = dm.densityDpi;
		// Example: a 1080x1920 portrait screen gives widthScale 1080/480 = 2.25 and heightScale
		// 1920/800 = 2.4.
		final boolean landscape = screenWidth > screenHeight;
		final int designedHeight = landscape ? 480 : 800;
		final int designedWidth = landscape ? 800 : 480;
		widthScale = (float) screenWidth / designedWidth;
		heightScale = (float) screenHeight / designedHeight;
		try {
			ViewConfiguration conf = ViewConfiguration.get(context);
			if (conf != null) {
				touchSlop = conf.getScaledTouchSlop();
			}
		} catch (Error e) {
		}
		// Must come after screenWidth and screenHeight are set, because the display differences
		// are computed from them.
		updateDisplaySize(context);
	}

	private static void updateDisplaySize(Context context) {
		if (context != null) {
			// The service name is decoded at run time; the result is cast to WindowManager.
			WindowManager wm = (WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
			Display display = wm.getDefaultDisplay();
			try {
				if (displayClass == null) {
					displayClass = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
				}
				// The reflected method takes a Point and fills it with the display size.
				Method method = displayClass.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), new Class[] { Point.class });
				Point point = new Point();
				method.invoke(display, new Object[] { point });
				displayWidth = point.x;
				displayHeight = point.y;
				// Example: a 1080x2340 display with a 1080x2160 window gives navigationWidth 0 and
				// heightDiff 180.
				navigationWidth = displayWidth - screenWidth;
				heightDiff = displayHeight - screenHeight;
			} catch (Exception e) {
				// On any reflection failure the display size falls back to the window size, so
				// heightDiff is 0 and computeLayoutMode yields MODE_CENTER.
				displayWidth = screenWidth;
				displayHeight = screenHeight;
				heightDiff = 0;
			}
		}
		// Runs even with a null context, using whatever displayWidth already holds.
		layoutMode = computeLayoutMode();
	}

	/**
	 * Crops the image to a centred square, scales it to the mask and keeps only the parts covered by the mask.
	 */
	public static BitmapDrawable composeMaskedDrawable(Context context, Bitmap source, Bitmap mask) {
		if (mask == null) {
			return null;
		}
		try {
			int maskWidth = mask.getWidth();
			int maskHeight = mask.getHeight();
			// The output always has the mask's size, whatever the source size.
			Bitmap output = Bitmap.createBitmap(maskWidth, maskHeight, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(output);
			// With a null source nothing is drawn before the mask, so the DST_IN pass leaves a
			// transparent result.
			if (source != null) {
				int sourceWidth = source.getWidth();
				int sourceHeight = source.getHeight();
				if ((sourceWidth == 0) || (sourceHeight == 0)) {
					return null;
				}
				Matrix matrix = new Matrix();
				int cropY;
				int cropX;
				// Example: a 400x200 source with a 100x100 mask takes the wider branch: cropX =
				// 100, the centred 200x200 square is scaled by 0.5 to 100x100.
				if (sourceWidth > sourceHeight) {
					cropX = (sourceWidth - sourceHeight) / 2;
					cropY = 0;
					float heightRatio = (float) maskHeight / sourceHeight;
					matrix.postScale(heightRatio, heightRatio);
				} else {
					cropX = 0;
					cropY = (sourceHeight - sourceWidth) / 2;
					float widthRatio = (float) maskWidth / sourceWidth;
					matrix.postScale(widthRatio, widthRatio);
				}
				Bitmap scaled = Bitmap.createBitmap(source, cropX, cropY, sourceWidth - cropX * 2, sourceHeight - cropY * 2, matrix, true);
				source = scaled;
				// A scaled image shorter than the mask sits at the bottom edge and is centred
				// horizontally; both offsets are clamped at 0.
				int top = Math.max(0, maskHeight - source.getHeight());
				int left = Math.max(0, (maskWidth - source.getWidth()) / 2);
				if (!source.isRecycled()) {
					canvas.drawBitmap(source, left, top, null);
				}
			}
			Paint paint = new Paint();
			// DST_IN keeps the drawn image only where the mask has alpha, weighted by that alpha.
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
			if (!mask.isRecycled()) {
				canvas.drawBitmap(mask, 0.0f, 0.0f, paint);
			}
			return new BitmapDrawable(context.getResources(), output);
		} catch (Exception e) {
		}
		return null;
	}

	public static float dipToPixel(float dip) {
		return dip * density;
	}

	public static int pxToDp(float pixel) {
		return (int) (pixel / density);
	}

	/**
	 * Truncates toward zero: 1 dp at density 2.75 gives 2.
	 */
	public static int dpToPxFloor(float dp) {
		return (int) (dp * density);
	}

	/**
	 * Adding 0.5 rounds non-negative values: 1 dp at density 2.75 gives 3.
	 */
	public static int dpToPxRounded(float dp) {
		return (int) (dp * density + 0.5f);
	}

	public static int pxToDpRounded(float px) {
		return (int) (px / density + 0.5f);
	}

	public static int scaleWidth(int w) {
		// A scale of 0 or 1 returns the input unchanged; otherwise width 100 at scale 2.25 gives
		// 225.
		if ((widthScale == 0) || (widthScale == 1)) {
			return w;
		}
		return (int) (w * widthScale);
	}

	public static int scaleHeight(int h) {
		if ((heightScale == 0) || (heightScale == 1)) {
			return h;
		}
		return (int) (h * heightScale);
	}

	public static void setDesignSize(int designWidth, int widthUnit) {
		ScreenBitmapUtils.designWidth = designWidth;
		ScreenBitmapUtils.widthUnit = widthUnit;
	}

	public static void setUnits(int topOffset, int heightUnit) {
		ScreenBitmapUtils.heightUnit = heightUnit;
		ScreenBitmapUtils.topOffset = topOffset;
	}

	public static int scaleByDesignWidth(float dp) {
		// Uses designWidth as set by setDesignSize, which is -1 if it was never called.
		return (int) (designWidth * dp);
	}

	public static int scaleByRatio(float dp, float designWidth, float newWidth) {
		// Example: 10 dp drawn for a 360-wide design on a 720-wide screen gives 20.
		return (int) (dp * (newWidth / designWidth));
	}

	public static int getWidthUnit() {
		return widthUnit;
	}

	public static int scaleWidthUnit(float ratio) {
		return (int) (widthUnit * ratio);
	}

	public static int getHeightUnit() {
		return heightUnit;
	}

	public static int getDesignWidth() {
		return designWidth;
	}

	public static int getScreenWidth() {
		return screenWidth;
	}

	public static int getScreenHeight() {
		return screenHeight;
	}

	public static int getTopOffset() {
		return topOffset;
	}

	public static int computeLayoutMode() {
		// A display wider than the window yields MODE_FILL; equal widths, including the fallback,
		// give MODE_CENTER.
		return displayWidth > screenWidth ? MODE_FILL : MODE_CENTER;
	}

	/**
	 * Cubic ease-out interpolation from a to b at progress t.
	 */
	public static float easeOutCubic(float a, float b, float t) {
		// t = 0 returns a, t = 1 returns b, and t = 0.5 gives f = -0.5 and a + 0.875 * (b - a), so
		// most of the change happens early.
		float f = t - 1f;
		return a + (b - a) * (1 + f * f * f);
	}

	public static void applyThinStroke(TextView textView) {
		applyStrokeWidth(textView, 2);
	}

	public static void applyMediumStroke(TextView textView) {
		applyStrokeWidth(textView, 3);
	}

	public static void applyThickStroke(TextView textView) {
		applyStrokeWidth(textView, 4);
	}

	public static void applyHairlineStroke(TextView textView) {
		applyStrokeWidth(textView, 1);
	}

	/**
	 * Makes the text look bold by stroking its glyphs with the given width.
	 */
	public static void applyStrokeWidth(TextView textView, int width) {
		if (width < 0) {
			// Negative widths are clamped to 0; the change stays on the TextView's own paint for
			// later draws.
			width = 0;
		}
		TextPaint paint = textView.getPaint();
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setStrokeWidth(width);
	}

	public static BitmapDrawable composeDrawables(Context context, Drawable drawable, Drawable mask) {
		try {
			// A BitmapDrawable is unwrapped directly; any other drawable is rendered into a new
			// bitmap.
			Bitmap bitmap = drawable != null ? (drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : drawableToBitmap(drawable)) : null;
			Bitmap maskBitmap = mask != null ? (mask instanceof BitmapDrawable ? ((BitmapDrawable) mask).getBitmap() : drawableToBitmap(mask)) : null;
			return composeMaskedDrawable(context, bitmap, maskBitmap);
		} catch (Exception e) {
		}
		return null;
	}

	public static BitmapDrawable composeWithMask(Context context, Bitmap bitmap, Drawable mask) {
		try {
			Bitmap bitmaskMask = mask != null ? (mask instanceof BitmapDrawable ? ((BitmapDrawable) mask).getBitmap() : drawableToBitmap(mask)) : null;
			return composeMaskedDrawable(context, bitmap, bitmaskMask);
		} catch (Exception e) {
		}
		return null;
	}

	public static Bitmap drawableToBitmap(Drawable drawable) {
		if (drawable == null) {
			return null;
		} else if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		int width = drawable.getIntrinsicWidth();
		int height = drawable.getIntrinsicHeight();
		Bitmap bitmap = null;
		try {
			// Opaque drawables use RGB_565, half the memory of ARGB_8888; running out of memory
			// returns null.
			bitmap = Bitmap.createBitmap(width, height, (drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565));
		} catch (OutOfMemoryError e) {
			return null;
		}
		Canvas canvas = new Canvas(bitmap);
		// The drawable is drawn at its intrinsic size so the bitmap covers it exactly.
		drawable.setBounds(0, 0, width, height);
		drawable.draw(canvas);
		return bitmap;
	}

	/**
	 * Cuts a centred circle out of the bitmap.
	 */
	public static Bitmap toCircleBitmap(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		float roundPx;
		float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
		// Example: a 300x200 bitmap takes the else branch: clip = 50, source columns 50 to 250, a
		// 200x200 output and a circle of radius 100.
		if (width <= height) {
			roundPx = width / 2;
			top = 0;
			bottom = width;
			left = 0;
			right = width;
			height = width;
			dst_left = 0;
			dst_top = 0;
			dst_right = width;
			dst_bottom = width;
		} else {
			roundPx = height / 2;
			float clip = (width - height) / 2;
			left = clip;
			right = width - clip;
			top = 0;
			bottom = height;
			width = height;
			dst_left = 0;
			dst_top = 0;
			dst_right = height;
			dst_bottom = height;
		}
		Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final Paint paint = new Paint();
		final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
		final Rect dst = new Rect((int) dst_left, (int) dst_top, (int) dst_right, (int) dst_bottom);
		final RectF rectF = new RectF(dst);

		paint.setAntiAlias(true);
		// Starts from a fully transparent canvas so only the circle holds pixels.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		canvas.drawCircle(roundPx, roundPx, roundPx, paint);

		// SRC_IN keeps the drawn bitmap only where the circle was painted.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, src, dst, paint);
		return output;
	}

	/**
	 * Decode a base 64 encoded image file into a bitmap object
	 */
	public static Bitmap decodeBase64Bitmap(String image) {
		// Malformed base64 makes Base64.decode throw IllegalArgumentException; bytes that are not
		// an image make decodeByteArray return null.
		byte[] decodedBase64ImageBuffer = Base64.decode(image, Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(decodedBase64ImageBuffer, 0, decodedBase64ImageBuffer.length);
	}

	public static void ensureInitialized(Context context) {
		if (initialized) {
			return;
		}
		init(context);
	}

	public static String encodeBitmapToBase64(Bitmap bitmap) {
		String encodeBitmap = null;
		ByteArrayOutputStream baos = null;
		try {
			// Turn bitmap objects into Base64 encoding
			if (bitmap != null) {
				baos = new ByteArrayOutputStream();
				// JPEG at quality 100 drops any alpha channel; DEFAULT flags below wrap the output
				// text in lines.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
				baos.flush();
				baos.close();
				byte[] bitmapByte = baos.toByteArray();
				encodeBitmap = Base64.encodeToString(bitmapByte, Base64.DEFAULT);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (baos != null) {
					baos.flush();
					baos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Stays null for a null bitmap or after an IOException.
		return encodeBitmap;
	}

	public static int getDisplayWidth() {
		return displayWidth;
	}

	public static int getDisplayHeight() {
		return displayHeight;
	}

	public static int getNavigationWidth() {
		return navigationWidth;
	}

	public static int getHeightDiff() {
		return heightDiff;
	}

	public static boolean isDesignSmaller() {
		// With both values still at -1 this is false.
		return designWidth < widthUnit;
	}
}
