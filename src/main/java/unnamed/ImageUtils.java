/*
 * Draws bitmaps and drawables into a Canvas region (tile, stretch, centre-fit or crop-fill),
 * builds transformed bitmaps (rotated, resized, centre-cropped, round-cornered), loads a sampled
 * bitmap from a file path with EXIF rotation, and resolves a content, document or file Uri to a
 * path string. drawDrawableMode dispatches to the tile, stretch and centre drawers, and tiling
 * falls back to stretching. loadBitmapFromPath chains readExifRotation, decodeSampledBitmap and
 * rotateBitmap. getPathBeforeKitKat hands off to getPathFromUri, which picks a branch with the
 * four authority predicates and reads the path through getDataColumn. The only shared state is the
 * TAG constant, and every method times itself with System.currentTimeMillis and prints the elapsed
 * time past a fixed threshold.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageUtils {
    /**
     * Log tag for the Log.i calls in resizeBitmap, built once when the class loads.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Mode values matched by the switch in drawDrawableMode; for bitmap drawables, any other int
     * draws nothing.
     */
    public static final int MODE_TILE = 0;
    public static final int MODE_STRETCH = 1;
    public static final int MODE_CENTER = 2;

    /**
     * Draws drawable into the box (left, top, right, bottom) with the given paint. A
     * BitmapDrawable is drawn by the chosen mode only if its bitmap exists and is not recycled,
     * and a null or recycled bitmap is skipped without error. A NinePatchDrawable ignores mode and
     * is stretched to the box through its own bounds. Any other Drawable type draws nothing.
     */
    public static void drawDrawableMode(Canvas canvas, Drawable drawable, int mode, int left, int top,
                                        int right, int bottom, Paint paint) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();
        // drawable instanceof BitmapDrawable表明位图
        if (drawable instanceof BitmapDrawable) {
            // 位图Bitmap 是Android系统中的图像处理的最重要类之一。
            // 用它可以获取图像文件信息，进行图像的剪切、旋转、缩放等操作，并可以指定格式保存图像文件。
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // getBitmap: 从一个drawable 对象中获取相应的 Bitmap
            if (bitmap == null || bitmap.isRecycled()) {
                // isRecycled: 判断该位图是否释放过
            } else {
                // There is no default case, so an unknown mode leaves the canvas untouched while
                // the timing check still runs.
                switch (mode) {
                    case MODE_TILE:
                        drawBitmapTiled(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                    case MODE_STRETCH:
                        drawBitmapStretch(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                    case MODE_CENTER:
                        drawBitmapCenter(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                }
            }
        } else if (drawable instanceof NinePatchDrawable) {
            // NinePatchDrawable：可以让我们的图片根据控件的大小而拉伸
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }

        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        // The check sits after both drawable branches, so the measured time covers whichever
        // branch ran, including the empty ones.
        if (spendTime > 1706697265955L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tiles the bitmap over the box only when it fits in both directions, and otherwise stretches
     * it. For example, a 20x20 bitmap in a 100x50 box repeats 5 times across and 2.5 times down,
     * clipped at the edge. A 120x20 bitmap in the same box goes to drawBitmapStretch instead.
     */
    public static void drawBitmapTiled(Canvas canvas, Bitmap bitmap, int left, int top,
                                       int right, int bottom, Paint paint) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();
        // 图片的尺寸不大于目标区域时平铺 否则拉伸
        if (bitmap.getWidth() <= right - left && bitmap.getHeight() <= bottom - top) {
            // The rect is anchored at (0,0) because the canvas is translated to (left, top) below.
            // A BitmapShader tiles from the canvas origin, so translating first makes the first
            // tile start exactly at the box corner.
            Rect bounds = new Rect(0, 0, right - left, bottom - top);
            //  TileMode 模式为 REPEAT（重复）
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            // getShader 获得当前paint的渲染器
            Shader saveShader = paint.getShader();
            // 令新的渲染器生效
            paint.setShader(shader);
            // 保存当前画布状态
            canvas.save();
            // 然后移动画布到指定的位置
            canvas.translate(left, top);
            /// 这个地方就是平铺
            canvas.drawRect(bounds, paint);
            // 还原渲染器
            paint.setShader(saveShader);
            // 还原画布
            canvas.restore();
        } else {
            // A bitmap larger than the box in either direction would be cut off by tiling, so it
            // is stretched to the box size instead.
            drawBitmapStretch(canvas, bitmap, left, top, right, bottom, paint);
        }

        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        if (spendTime > 1706697265954L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Draws the bitmap centred in the box, at natural size when it fits and otherwise scaled down
     * uniformly so that all of it is visible (letterboxed). save() here is paired with restore()
     * after drawBitmap, so the translate and scale do not leak to the caller's canvas.
     */
    public static void drawBitmapCenter(Canvas canvas, Bitmap bitmap, int left, int top,
                                        int right, int bottom, Paint paint) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int rectWidth = right - left;
        int rectHeight = bottom - top;
        canvas.save();
        // 如果图片的尺寸小于的等于控件
        if (bitmapWidth <= rectWidth && bitmapHeight <= rectHeight) {
            // 居中显示
            canvas.translate(left + (rectWidth - bitmapWidth) / 2, top + (rectHeight - bitmapHeight) / 2);
        } else {
            float scaleW = rectWidth * 1f / bitmapWidth;// 宽度的缩放因子
            float scaleH = rectHeight * 1f / bitmapHeight;// 高度的缩放因子
            // 取较小的缩放因子 使图片完整显示在区域内
            if (rectWidth * bitmapHeight > rectHeight * bitmapWidth) { // 按scaleH缩放
                // Translation is applied before scale, so the offset stays in unscaled box pixels
                // and the later drawBitmap at (0,0) lands on the centred corner.
                canvas.translate(left + (rectWidth - (int) (bitmapWidth * scaleH)) / 2, top + (rectHeight - (int) (bitmapHeight * scaleH)) / 2);
                canvas.scale(scaleH, scaleH);// 缩放
            } else { // 按scaleW缩放
                canvas.translate(left + (rectWidth - (int) (bitmapWidth * scaleW)) / 2, top + (rectHeight - (int) (bitmapHeight * scaleW)) / 2);
                canvas.scale(scaleW, scaleW);
            }
        }
        // 画图
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // 还原画布
        canvas.restore();

        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        if (spendTime > 1706697265954L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Draws the bitmap scaled uniformly so it covers the whole box, centred, with the overflow
     * clipped away (centre-crop). Unlike drawBitmapCenter, it also enlarges small bitmaps. A null
     * bitmap returns before the canvas is saved, so nothing is drawn and no save/restore pair is
     * left open.
     */
    public static void drawBitmapFit(Canvas canvas, Bitmap bitmap, int left, int top,
                                     int right, int bottom, Paint paint) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();
        // 如果图片为空
        if (null == bitmap) {
            long currentTimestamp = System.currentTimeMillis();
            long spendTime = currentTimestamp - startTimestamp;
            if (spendTime > 1706697265955L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // 获取控件的宽和高
        int rectWidth = right - left;
        int rectHeight = bottom - top;
        // 保存画布的状态
        canvas.save();
        // 对图片进行裁剪 如果图片的大小超出控件就把超出的部分裁减掉
        canvas.clipRect(left, top, right, bottom);
        // 针对较宽的图片进行缩放
        if (rectWidth * bitmapHeight < rectHeight * bitmapWidth) {
            int currentHeight = rectHeight;
            // 按照控件的高度缩小或扩大
            float scaleW = currentHeight * 1f / bitmapHeight;
            // 将缩放后的图片移动到中间显示
            canvas.translate(left + (rectWidth - (int) (bitmapWidth * scaleW)) / 2, top + (rectHeight - (int) (bitmapHeight * scaleW)) / 2);
            canvas.scale(scaleW, scaleW);
        } else { // 针对较高的图片进行缩放
            int currentWidth = rectWidth;
            // 按照控件的宽度缩小或扩大
            float scaleH = currentWidth * 1f / bitmapWidth;
            // 画布移动 将缩放后的图片 移动到中间来显示
            canvas.translate(left + (rectWidth - (int) (bitmapWidth * scaleH)) / 2, top + (rectHeight - (int) (bitmapHeight * scaleH)) / 2);
            canvas.scale(scaleH, scaleH);
        }
        // 画图片
        // 移动之后才能开始画图片
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // 将之前保存的画布的状态信息恢复
        canvas.restore();

        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        if (spendTime > 1706697265955L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a bitmap rotated by angle degrees about the origin, built with filtering (the final
     * true argument). The source bitmap is left as it is. For 90 or 270, the result has width and
     * height swapped relative to the input.
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();

        //Initialize a new matrix
        Matrix matrix = new Matrix();
        //Rotate the bitmap
        matrix.postRotate(angle);
        //New rotated bitmap
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        if (spendTime > 1706697265955L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rotatedBitmap;
    }

    /**
     * Overwrites matrix so that content of size width x height maps onto the box. setTranslate
     * discards whatever the matrix held, and preScale makes the scale act first, in content space,
     * before the translation. The 1.01 factor overshoots by 1%: width 100 into a 200-wide box
     * scales by 2.02, so the content spans 202 px and ends 2 px past right.
     */
    public static void setRectMatrix(Matrix matrix, int width, int height, int left, int top,
                                     int right, int bottom) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();

        // 平移到目标区域的左上角 再按区域与原尺寸之比缩放（多放大1%）
        matrix.setTranslate(left, top);
        matrix.preScale((float) ((right - left) * 1.01 / width), (float) ((bottom - top) * 1.01 / height));

        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        if (spendTime > 1706697265954L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the clockwise rotation recorded in the image's EXIF orientation: 90, 180 or 270 for
     * the three rotate values. Every other value, including the flip and transpose orientations
     * and a missing tag (which reads as ORIENTATION_NORMAL), gives 0. An IOException is printed
     * and also yields 0, and the result is always logged through LogUtil.error before returning.
     */
    public static int readExifRotation(String imagePath) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();

        int degree = 0;
        ExifInterface exifInterface = null;
        int result;
        try {
            exifInterface = new ExifInterface(imagePath);
            result = exifInterface.getAttributeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), ExifInterface.ORIENTATION_NORMAL);
            switch (result) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + degree);

        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        if (spendTime > 1706697265955L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return degree;
    }

    /**
     * Scales the bitmap independently on each axis to fill the box exactly, so aspect ratio is not
     * kept. Example: a 50x25 bitmap into a 100x100 box gets scaleWidth 2 and scaleheight 4.
     * save/restore keep the translate and scale local to this draw.
     */
    public static void drawBitmapStretch(Canvas canvas, Bitmap bitmap, int left, int top, int right,
                                         int bottom, Paint paint) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();

        float scaleWidth = ((float) (right - left)) / bitmap.getWidth();
        float scaleheight = ((float) (bottom - top)) / bitmap.getHeight();
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scaleWidth, scaleheight);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();

        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        if (spendTime > 1706697265954L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Encodes the bitmap as PNG bytes; PNG is lossless, so the quality argument 100 does not
     * change the output. If compress throws, the exception is printed and null is returned, and
     * the finally block closes the stream on both paths.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();

        byte[] imageInByte = null;
        ByteArrayOutputStream stream = null;
        try {
            stream = new ByteArrayOutputStream();
            // CompressFormat = PNG = 无损数据压缩算法 所以占用空间会更大 JPEG解码短 体积小
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            imageInByte = stream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        if (spendTime > 1706697265955L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageInByte;
    }

    /**
     * Returns a filtered copy of input at exactly newWidth x newHeight without keeping aspect
     * ratio. A null input is logged and returns null. When the size already matches, the same
     * instance is returned, so callers must not recycle the input if they keep the result.
     * OutOfMemoryError is caught alongside other exceptions, so an allocation failure is logged
     * and yields null instead of crashing.
     */
    public static Bitmap resizeBitmap(Bitmap input, int newWidth, int newHeight) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();

        if (input == null) {
            Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long currentTimestamp = System.currentTimeMillis();
            long spendTime = currentTimestamp - startTimestamp;
            if (spendTime > 1706697265955L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            Bitmap resizedBitmap = null;
            if (newWidth == input.getWidth() && newHeight == input.getHeight()) {

                long currentTimestamp = System.currentTimeMillis();
                long spendTime = currentTimestamp - startTimestamp;
                if (spendTime > 1706697265955L) {
                    System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return input;
            }

            try {
                resizedBitmap = Bitmap.createScaledBitmap(input, newWidth, newHeight, true);
            } catch (OutOfMemoryError exe) {
                Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception exe) {
                Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            long currentTimestamp = System.currentTimeMillis();
            long spendTime = currentTimestamp - startTimestamp;
            if (spendTime > 1706697265955L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return resizedBitmap;
        }
    }

    /**
     * Queries uri with the given selection and returns one string column from the first row. It
     * returns null when the resolver gives no cursor or the cursor is empty. getColumnIndexOrThrow
     * throws IllegalArgumentException if the column is absent, and that propagates to the caller.
     * The finally block closes the cursor and runs the timing check on the success, null and
     * exception paths alike.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] projection = {};
        Cursor cursor = null;

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();

            long currentTimestamp = System.currentTimeMillis();
            long spendTime = currentTimestamp - startTimestamp;
            if (spendTime > 1706697265955L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }

    /**
     * The four predicates below each compare the Uri authority to a fixed string; a null authority
     * compares unequal and gives false. getPathFromUri calls them in turn to pick how a document
     * Uri is resolved.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();

        boolean isContentEquals = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());

        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        if (spendTime > 1706697265955L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isContentEquals;
    }

    public static boolean isDownloadsDocument(Uri uri) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();

        boolean isContentEquals = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());

        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        if (spendTime > 1706697265955L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isContentEquals;
    }

    public static boolean isMediaDocument(Uri uri) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();

        boolean isContentEquals = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());

        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        if (spendTime > 1706697265955L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isContentEquals;
    }

    /**
     * Used by getPathFromUri only for non-document Uris of the first scheme it checks; a match
     * makes that method return the last path segment without a query.
     */
    public static boolean isGooglePhotosUri(Uri uri) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();

        boolean isContentEquals = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());

        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        if (spendTime > 1706697265955L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isContentEquals;
    }

    /**
     * On KITKAT or later, this only forwards to getPathFromUri and adds nothing of its own. On
     * earlier versions, a Uri whose string from index 10 onward starts with the fixed prefix
     * returns null. Otherwise the content resolver is queried directly and the first row's column
     * is read. A Uri string shorter than 10 characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public static String getPathBeforeKitKat(final Context context, final Uri uri) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();

        // API19及以上交给 getPathFromUri 处理
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String pathFromUri = getPathFromUri(context, uri);

            long currentTimestamp = System.currentTimeMillis();
            long spendTime = currentTimestamp - startTimestamp;
            if (spendTime > 1706697265955L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return pathFromUri;
        }

        String filePath = null;
        if (uri != null) {
            String path = uri.toString();
            if (path.substring(10, path.length()).startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                long currentTimestamp = System.currentTimeMillis();
                long spendTime = currentTimestamp - startTimestamp;
                if (spendTime > 1706697265955L) {
                    System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        }
        String[] array = {};
        // A null cursor leaves filePath null, which is then returned.
        Cursor cursor = context.getContentResolver().query(uri, array, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(array[0]);
            filePath = cursor.getString(columnIndex);
            cursor.close();
        }

        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        if (spendTime > 1706697265955L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return filePath;
    }

    /**
     * Get a file path from a Uri, for Storage Access Framework documents
     * as well as for other content and file Uris.
     *
     * @param context The context.
     * @param uri The Uri to query.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getPathFromUri(final Context context, final Uri uri) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();

        // DocumentsContract only exists from KITKAT on, so this flag gates the document branch. On
        // earlier versions, or for Uris that are not documents, only the two scheme branches below
        // can match.
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String path;
        // DocumentProvider
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            // The document id is split on a fixed separator. The first part selects the storage
            // volume, and the second part is appended to the external storage directory. An id
            // without the separator makes split[1] throw ArrayIndexOutOfBoundsException. When the
            // type does not match, none of the remaining branches run, and the method falls
            // through to the final null return.
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];

                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
                    path = Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{}) + split[1];

                    long currentTimestamp = System.currentTimeMillis();
                    long spendTime = currentTimestamp - startTimestamp;
                    if (spendTime > 1706697265955L) {
                        System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return path;
                }
            }
            // DownloadsProvider
            else if (isDownloadsDocument(uri)) {

                // The document id is parsed as a number and appended to a fixed base Uri; a
                // non-numeric id throws NumberFormatException out of this method. The path comes
                // from getDataColumn with no selection.
                final String id = DocumentsContract.getDocumentId(uri);
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Long.valueOf(id));

                String dataColumn = getDataColumn(context, contentUri, null, null);

                long currentTimestamp = System.currentTimeMillis();
                long spendTime = currentTimestamp - startTimestamp;
                if (spendTime > 1706697265955L) {
                    System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return dataColumn;
            }
            // MediaProvider
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];

                // The first part of the id picks the MediaStore images, video or audio collection,
                // and contentUri stays null if none matches. The second part is passed as the only
                // selection argument for getDataColumn's query.
                Uri contentUri = null;
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                final String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
                final String[] selectionArgs = new String[] {
                    split[1]
                };

                String mediaDataColumn = getDataColumn(context, contentUri, selection, selectionArgs);

                long currentTimestamp = System.currentTimeMillis();
                long spendTime = currentTimestamp - startTimestamp;
                if (spendTime > 1706697265955L) {
                    System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return mediaDataColumn;
            }
        }
        else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {

            // No query is made in this case: the last path segment of the Uri is returned as the
            // path.
            if (isGooglePhotosUri(uri)) {
                String lastPathSegment = uri.getLastPathSegment();
                long currentTimestamp = System.currentTimeMillis();
                long spendTime = currentTimestamp - startTimestamp;
                if (spendTime > 1706697265955L) {
                    System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return lastPathSegment;
            }

            String dataColumn = getDataColumn(context, uri, null, null);
            long currentTimestamp = System.currentTimeMillis();
            long spendTime = currentTimestamp - startTimestamp;
            if (spendTime > 1706697265955L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return dataColumn;
        }
        else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            String uriPath = uri.getPath();
            long currentTimestamp = System.currentTimeMillis();
            long spendTime = currentTimestamp - startTimestamp;
            if (spendTime > 1706697265955L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return uriPath;
        }

        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        if (spendTime > 1706697265955L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Produces a newWidth x newHeight bitmap with rounded corners, centre-cropping the source to
     * the target aspect first. Example: source 400x200 to target 100x100 gives a height factor 0.5
     * and a width factor 0.25. Since 0.5*400=200 ≥ 100, the scale stays 0.5. The excess width is
     * dx = 400 - 100/0.5 = 200, so offsetX=100 and the source rect becomes (100,0,300,200), a
     * 200x200 square drawn into 100x100. A null input is returned as is.
     */
    public static Bitmap getRoundedCroppedBitmap(Bitmap input, float cornerRadius, int newWidth, int newHeight) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();

        if (input == null) {
            long currentTimestamp = System.currentTimeMillis();
            long spendTime = currentTimestamp - startTimestamp;
            if (spendTime > 1706697265955L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return input;
        }

        int sourceWidth = input.getWidth();
        int sourceHeight = input.getHeight();
        final Rect croppedOR = new Rect(0, 0, sourceWidth, sourceHeight); // 需要裁剪的矩形
        if (sourceWidth != newWidth || sourceHeight != newHeight) {
            // 如果 宽或者高 不等于需要的宽或者高 进入裁剪
            float xScale = (float) newHeight / sourceHeight; // 高的缩放因子
            float yScale = (float) newWidth / sourceWidth; // 宽的缩放因子
            float scale = xScale; // 默认为高的缩放因子
            // Picking the larger factor makes the scaled source cover the target on both sides,
            // not fit inside it, so the crop below only ever removes pixels and never leaves gaps.
            if (xScale * sourceWidth < newWidth) { // 如果按高缩放后 原图的宽小于控件的宽
                scale = yScale; // 就获取宽的缩放因子
            }
            // 缩放后任意一边超出目标尺寸时 居中裁剪
            if (scale * sourceWidth - newWidth > 0 ||
                    scale * sourceHeight - newHeight > 0) {
                float dx = sourceWidth - newWidth / scale;// 原图中超出的宽度
                int cropOffsetX = 0;
                // 剪切的起点不在原点，x方向的开始坐标
                if (dx > 0) {
                    // The cast applies before the division, so the integer division drops an odd
                    // pixel: dx = 201.0 gives 201/2 = 100. Trimming both sides by the same offset
                    // keeps the crop centred.
                    cropOffsetX =  (int) dx / 2;
                }

                float dy = sourceHeight - newHeight / scale;// 原图中超出的高度
                int cropOffsetY = 0;
                // 剪切的起点不在原点，y方向的开始坐标
                if (dy > 0) {
                    cropOffsetY = (int) dy / 2;
                }
                croppedOR.set(
                        croppedOR.left +
                                cropOffsetX,
                        croppedOR.top +
                                cropOffsetY,
                        croppedOR.right -
                                cropOffsetX,
                        croppedOR.bottom -
                                cropOffsetY);

            }
        }

        // A new ARGB_8888 output of the target size is always allocated, even when no crop was
        // needed; the input bitmap is only read.
        Bitmap output = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, output.getWidth(), output.getHeight());
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);// 防止边缘的锯齿
        // The canvas is cleared to transparent, so pixels outside the rounded rectangle stay fully
        // transparent after the masked draw.
        canvas.drawARGB(0, 0, 0, 0); // 该函数是将画布置为透明
        int color = 0xff424242;
        paint.setColor(color);
        // This opaque rounded rectangle is the mask. With SRC_IN set next, only its alpha matters,
        // and the grey colour never shows in the output.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);// 圆角矩形，第二个参数是x半径，第三个参数是y半径

        // SRC_IN keeps source pixels only where the mask is already opaque, which gives the bitmap
        // the rounded corners with anti-aliased edges.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // croppedOR is scaled into the full output rect in this single draw, so the crop and the
        // resize happen together.
        canvas.drawBitmap(input, croppedOR, rect, paint);

        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        if (spendTime > 1706697265955L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return output;
    }

    /**
     * Same rounded-corner masking as getRoundedCroppedBitmap, but at the input's own size with no
     * crop or scale. A null input returns null, and otherwise a new bitmap is always returned.
     */
    public static Bitmap getRoundedBitmap(Bitmap input, float cornerRadius) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();

        if (input == null) {

            long currentTimestamp = System.currentTimeMillis();
            long spendTime = currentTimestamp - startTimestamp;
            if (spendTime > 1706697265955L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        Bitmap output = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, input.getWidth(), input.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);// 防止边缘的锯齿
        canvas.drawARGB(0, 0, 0, 0); // 该函数是将画布置为透明
        int color = 0xff424242;
        paint.setColor(color);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);// 圆角矩形，第二个参数是x半径，第三个参数是y半径

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(input, rect, rect, paint);

        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        if (spendTime > 1706697265955L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return output;
    }

    /**
     * Scales uniformly to cover newWidth x newHeight, then centre-crops to exactly that size.
     * Example: 400x200 to 100x100 gives scale 0.5 (0.5*400=200 ≥ 100), an intermediate 200x100,
     * dx=100, so x=50 and y=0, and the 100x100 crop starts at (50,0). A null input, or one already
     * at the target size, is returned as the same instance.
     */
    public static Bitmap scaleCropBitmap(Bitmap input, int newWidth, int newHeight) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();

        Bitmap resizedBitmap = input;

        if (input == null) {

            long currentTimestamp = System.currentTimeMillis();
            long spendTime = currentTimestamp - startTimestamp;
            if (spendTime > 1706697265955L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return resizedBitmap;
        }

        int width = input.getWidth();
        int height = input.getHeight();
        if (width == newWidth && height == newHeight) {

            long currentTimestamp = System.currentTimeMillis();
            long spendTime = currentTimestamp - startTimestamp;
            if (spendTime > 1706697265955L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return resizedBitmap;
        }

        // create a matrix for the manipulation
        Matrix matrix = new Matrix();
        // resize the bit map
        float scaleHeight = (float) newHeight / (float)height;
        float scaleWidth = (float) newWidth / (float)width;
        float scale = scaleHeight;
        // As in getRoundedCroppedBitmap, the larger factor is taken when the height factor would
        // leave the width short, so both scaled sides reach at least the target.
        if (scaleHeight * width < newWidth) {
            scale = scaleWidth;
        }
        matrix.postScale(scale, scale);

        // 缩放后超出目标尺寸的宽度
        float dx = width * scale - newWidth;
        // 缩放后任意一边超出目标尺寸时 居中裁剪
        if (dx > 0 ||
                height * scale - newHeight > 0) {
            // The whole source is scaled first into an intermediate bitmap, and the crop is then
            // cut from it. Both allocations exist at the same time during the crop.
            resizedBitmap = Bitmap.createBitmap(input, 0, 0, width, height,
                    matrix, true);

            // 剪切的起点不在原点，x方向的开始坐标
            int x = 0;
            if (dx > 0) {
                x =  (int) dx / 2;
            }

            float dy = height * scale - newHeight;// 缩放后超出目标尺寸的高度
            // 剪切的起点不在原点，y方向的开始坐标
            int y = 0;
            if (dy > 0) {
                y =  (int) dy / 2;
            }
            resizedBitmap = Bitmap.createBitmap(resizedBitmap, x, y, newWidth, newHeight);
        } else {
            // Taken when the scaled size exactly matches the target on both axes, so the scaled
            // bitmap is returned without a crop.
            resizedBitmap = Bitmap.createBitmap(input, 0, 0, width, height,
                    matrix, true);
        }


        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        if (spendTime > 1706697265955L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resizedBitmap;
    }

    /**
     * Loads the file scaled down toward newWidth x newHeight and turned upright by its EXIF
     * orientation. A zero rotation returns the decoded bitmap directly. Any exception is printed
     * and gives null. A null decode with a non-zero degree makes rotateBitmap throw inside the
     * try, so null is returned in that case too.
     */
    public static Bitmap loadBitmapFromPath(String path, int newWidth, int newHeight) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();

        Bitmap bitmap = null;
        try {
            int degree = ImageUtils.readExifRotation(path);
            // load bitmap
            bitmap = ImageUtils.decodeSampledBitmap(path, newWidth, newHeight);
            if (degree == 0) {

                long currentTimestamp = System.currentTimeMillis();
                long spendTime = currentTimestamp - startTimestamp;
                if (spendTime > 1706697265955L) {
                    System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return bitmap;
            }
            Bitmap rotatedBitmap = ImageUtils.rotateBitmap(degree, bitmap);

            long currentTimestamp = System.currentTimeMillis();
            long spendTime = currentTimestamp - startTimestamp;
            if (spendTime > 1706697265955L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return rotatedBitmap;

        } catch (Exception e) {
            e.printStackTrace();
        }

        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        if (spendTime > 1706697265955L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Decodes in two passes. The first pass reads only the dimensions (inJustDecodeBounds), and
     * the stream is reopened because that pass consumed it. The second pass decodes with a
     * power-of-two inSampleSize, the largest that keeps both sides at or above the request. An
     * IOException is printed and null is returned.
     */
    public static Bitmap decodeSampledBitmap(String filename, int newWidth, int newHeight) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();

        Bitmap bitmap = null;
        try {
            File file = new File(filename);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            FileInputStream stream = new FileInputStream(file);
            BitmapFactory.decodeStream(stream, null, options);
            stream.close();
            int width = options.outWidth;
            int height = options.outHeight;
            int inSampleSize = 1;

            // Example: a 4000x3000 file with a 1000x700 request. 2000≥1000 and 1500≥700 give 2;
            // 1000≥1000 and 750≥700 give 4; 500<1000 stops. The result decodes at 1000x750. A
            // request larger than the image leaves the sample size at 1.
            while (width / inSampleSize / 2 >= newWidth &&
                    height / inSampleSize / 2 >= newHeight) {
                inSampleSize *= 2;
            }
            // Fresh options are used so that inJustDecodeBounds from the first pass is not carried
            // over; otherwise this decode would again return no pixels.
            options = new BitmapFactory.Options();
            options.inSampleSize = inSampleSize;
            stream = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(stream, null, options);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        if (spendTime > 1706697265955L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bitmap;
    }

    /**
     * Resizes by a single ratio, truncating each side: 101x51 at 0.5 becomes 50x25. origin is read
     * before resizeBitmap's null check, so a null origin throws NullPointerException here. A ratio
     * that truncates back to the original size returns origin itself.
     */
    public static Bitmap scaleBitmap(Bitmap origin, float ratio) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();

        int width = origin.getWidth();
        int height = origin.getHeight();
        Bitmap newBM = resizeBitmap(origin, (int) (width * ratio), (int) (height * ratio));

        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        if (spendTime > 1706697265955L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return newBM;
    }

    /**
     * Renders base at its intrinsic size into a new bitmap and draws the badge at the top-right
     * corner. The badge is inset from the top and right edges by DensityUtils.dpToPx(5.0F). The
     * result is wrapped as a BitmapDrawable scaled for the display's density. A drawable without
     * an intrinsic size reports -1, which createBitmap rejects with IllegalArgumentException.
     */
    public static Drawable addCornerBadge(Context context, Drawable base, Drawable badgeDrawable) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();

        int w = base.getIntrinsicHeight();
        int h = base.getIntrinsicWidth();
        // The bitmap's width is base's intrinsic width and its height is base's intrinsic height,
        // despite the local names.
        Bitmap bitmap = Bitmap.createBitmap(h, w, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int badgeWidth = badgeDrawable.getIntrinsicHeight();
        int badgeHeight = badgeDrawable.getIntrinsicWidth();

        base.setBounds(0, 0, h, w);
        base.draw(canvas);

        canvas.save();
        // The x offset is the base width minus the badge width minus the inset, which puts the
        // badge's right edge one inset from the bitmap's right edge. save/restore keep this
        // translation off later draws.
        canvas.translate(h - badgeHeight - DensityUtils.dpToPx(5.0F), DensityUtils.dpToPx(5.0F));
        badgeDrawable.setBounds(0, 0, badgeHeight, badgeWidth);
        badgeDrawable.draw(canvas);
        canvas.restore();

        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        // Setting the target density makes the drawable report its size and scale for the current
        // display, not the bitmap's default density.
        drawable.setTargetDensity(context.getResources().getDisplayMetrics());

        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        if (spendTime > 1706697265955L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }

    /**
     * Like addCornerBadge, but the corner drawable is drawn at the origin, in the top-left corner,
     * with no inset and no canvas translation. It keeps its own intrinsic size and is not scaled
     * to the bottom drawable.
     */
    public static Drawable layerDrawables(Context context, Drawable bottom, Drawable corner) {
        long startTimestamp;
        startTimestamp = System.currentTimeMillis();

        int w = bottom.getIntrinsicHeight();
        int h = bottom.getIntrinsicWidth();
        Bitmap bitmap = Bitmap.createBitmap(h, w, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int cornerWidth = corner.getIntrinsicHeight();
        int cornerHeight = corner.getIntrinsicWidth();

        bottom.setBounds(0, 0, h, w);
        bottom.draw(canvas);

        corner.setBounds(0, 0, cornerHeight, cornerWidth);
        corner.draw(canvas);

        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        drawable.setTargetDensity(context.getResources().getDisplayMetrics());

        long currentTimestamp = System.currentTimeMillis();
        long spendTime = currentTimestamp - startTimestamp;
        if (spendTime > 1706697265955L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }
    
}
