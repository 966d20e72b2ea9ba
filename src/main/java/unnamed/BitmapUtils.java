/*
 * Static helpers that decode, crop, round, rotate and draw Android bitmaps, and that resolve a
 * content Uri to a filesystem path. decodeSampledBitmapWithRotation reads the EXIF rotation,
 * decodes a down-sampled bitmap in two passes through decodeSampledBitmapFromFile, then rotates
 * the result. Every canvas drawing helper saves the canvas, translates and scales into a target
 * rectangle, draws at the origin and restores, and drawDrawableWithMode picks among them by the
 * MODE constants. getPath sends KitKat and later to getPathApi19, which sorts Uris by authority or
 * scheme and usually ends in a getDataColumn query. No state is shared; every method is static.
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

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class BitmapUtils {
    /**
     * Mode values understood by drawDrawableWithMode; any other value draws nothing for a
     * BitmapDrawable.
     */
    public static final int MODE_TILE = 0;
    public static final int MODE_STRETCH = 1;
    public static final int MODE_FIT = 2;

    /**
     * Returns a new ARGB_8888 bitmap of the same size, or null for null input. An opaque rounded
     * rectangle is drawn as a mask, then the source is drawn with SRC_IN, so only source pixels
     * inside the mask survive; the mask's colour never reaches the output, only its alpha.
     */
    public static Bitmap roundCorners(Bitmap source, float radius) {
        if (source == null) {
            return null;
        }

        Bitmap output = Bitmap.createBitmap(source.getWidth(),
                source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Clears to fully transparent so the areas outside the rounded corners stay at alpha 0.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // Must come after the mask is drawn, because SRC_IN keeps source pixels only where the
        // destination already has alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, rect, rect, paint);

        return output;
    }

    public static boolean isDownloadsDocument(Uri uri) {
        // The constant is the receiver of equals, so a Uri with no authority gives false instead
        // of throwing; the other authority checks below follow the same pattern.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * The output is sized from the first drawable's intrinsic size, and both drawables need
     * positive intrinsic sizes because createBitmap rejects zero or negative dimensions. The
     * second drawable is drawn at the top-left at its own intrinsic size, and whatever falls past
     * the first drawable's bounds is cut off.
     */
    public static Drawable overlayDrawables(Context context, Drawable firstLayerDrawable, Drawable secondLayerDrawable) {
        int drawableHeight = firstLayerDrawable.getIntrinsicHeight();
        int drawableWidth = firstLayerDrawable.getIntrinsicWidth();
        Bitmap bitmap = Bitmap.createBitmap(drawableWidth, drawableHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int badgeHeight = secondLayerDrawable.getIntrinsicHeight();
        int badgeWidth = secondLayerDrawable.getIntrinsicWidth();
        firstLayerDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
        firstLayerDrawable.draw(canvas);
        secondLayerDrawable.setBounds(0, 0, badgeWidth, badgeHeight);
        secondLayerDrawable.draw(canvas);

        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        // Matches the bitmap's density to the screen so the returned drawable is not rescaled as
        // if it had the default density.
        bitmapDrawable.setTargetDensity(context.getResources()
                .getDisplayMetrics());

        return bitmapDrawable;
    }


    /**
     * Produces a resultWidth by resultHeight bitmap with rounded corners, filled by the centred
     * part of the source that has the result's aspect ratio. Null input returns null.
     */
    public static Bitmap cropCenterRounded(Bitmap source, float radius,
                                           int resultWidth,
                                           int resultHeight) {
        if (source == null) {
            return source;
        }

        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        Rect cropRect = new Rect(0, 0, sourceWidth, sourceHeight);

        // When the sizes already match, cropRect stays the whole source and it is copied without
        // scaling.
        if (sourceWidth != resultWidth || sourceHeight != resultHeight) {
            // Picks the "cover" scale: scale to the result height, and switch to the result width
            // if that would leave the scaled width short.
            float scale = (float) resultHeight / (float) sourceHeight;
            if ((float) sourceWidth * scale < resultWidth) {
                scale = (float) resultWidth / (float) sourceWidth;
            }

            float fitWidthDiff = (float) sourceWidth * scale - resultWidth;
            float fitHeightDiff = (float) sourceHeight * scale - resultHeight;

            if (fitWidthDiff > 0 || fitHeightDiff > 0) {
                // Example: source 400x200, result 100x100 gives scale 0.5, fitWidthDiff 100 and
                // fitHeightDiff 0; cutX = 400 - 100/0.5 = 200, so cutWidth is 100 and cutHeight 0,
                // and cropRect (100,0,300,200) is a centred 200x200 square drawn down to 100x100.
                float cutX = (float) sourceWidth - (float) resultWidth / scale;
                int cutWidth = (cutX > 0) ? (int) cutX / 2 : 0;
                float cutY = (float) sourceHeight - (float) resultHeight / scale;
                int cutHeight = (cutY > 0) ? (int) cutY / 2 : 0;

                cropRect.set(cutWidth, cutHeight, sourceWidth - cutWidth, sourceHeight - cutHeight);
            }
        }

        Bitmap output = Bitmap.createBitmap(resultWidth,
                resultHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, output.getWidth(), output.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, cropRect, rect, paint);

        return output;
    }

    /**
     * Decodes in two passes: the first only reads the dimensions, the second decodes with a
     * power-of-two sample size. Returns null if the file cannot be opened or read.
     */
    public static Bitmap decodeSampledBitmapFromFile(String filePath,
                                                     int reqWidth, int reqHeight) {

        FileInputStream iStream;
        try {


            File file = new File(filePath);
            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            // The stream is reopened for the second pass because the bounds-only decode has
            // already consumed it.
            iStream = new FileInputStream(file);
            BitmapFactory.decodeStream(iStream, null, options);
            iStream.close();


            int sampleSize = 1;

            // Doubles the sample size while halving again would still leave both axes at or above
            // the request, so neither decoded side drops below the request. Example: 4000x3000
            // with a 1000x1000 request: at 1 the halves are 2000 and 1500, so it becomes 2; at 2
            // the halves are 1000 and 750, and 750 fails, so it stays 2 and the result is about
            // 2000x1500.
            while (options.outWidth / sampleSize / 2 >= reqWidth
                    && options.outHeight / sampleSize / 2 >= reqHeight) {
                sampleSize *= 2;
            }

            // Decode bitmap with inSampleSize set
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = sampleSize;

            iStream =  new FileInputStream(file);
            Bitmap bitmap = BitmapFactory.decodeStream(iStream, null, options2);
            iStream.close();
            return bitmap;


        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Draws the whole bitmap centred inside the rectangle, keeping its aspect ratio. Images that
     * already fit are drawn at natural size and never enlarged.
     */
    public static void drawBitmapFit(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {

        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        int cutWidth = 0;
        int cutHeight = 0;

        int canvasWidth = right - left;
        int canvasHeight = bottom - top;

        canvas.save();

        if (imageWidth <= canvasWidth && imageHeight <= canvasHeight) {
            canvas.translate(left + (canvasWidth - imageWidth) / 2, top + (canvasHeight - imageHeight) / 2);
        } else if (canvasWidth * imageHeight > canvasHeight * imageWidth) {
            float imageScale = (float) canvasHeight / (float) imageHeight;
            cutWidth = (int)(imageWidth * imageScale);
            // The translation comes before the scale, so its offsets are in target pixels and not
            // in scaled image pixels.
            canvas.translate(left + (canvasWidth - cutWidth) / 2, top + (canvasHeight - (int)(imageHeight * imageScale)) / 2);
            canvas.scale(imageScale, imageScale);
        } else {
            float imageScale = (float) canvasWidth / (float) imageWidth;
            cutHeight = (int)(imageHeight * imageScale);
            canvas.translate(left + (canvasWidth - (int)(imageWidth * imageScale)) / 2, top + (canvasHeight - cutHeight) / 2);
            canvas.scale(imageScale, imageScale);
        }

        canvas.drawBitmap(bitmap, 0, 0, paint);

        canvas.restore();
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * Scales x and y independently so the bitmap fills the rectangle exactly, ignoring its aspect
     * ratio.
     */
    public static void drawBitmapStretch(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();

        float scaleX = (float)(right - left) / (float)imageWidth;
        float scaleY = (float)(bottom - top) / (float)imageHeight;

        canvas.save();

        canvas.translate(left, top);
        canvas.scale(scaleX, scaleY);
        canvas.drawBitmap(bitmap, 0, 0, paint);

        canvas.restore();
    }

    /**
     * Rotates by the given degrees into a new bitmap sized to hold the rotated image, so 90 or 270
     * swap width and height. The true flag asks for filtering while transforming.
     */
    public static Bitmap rotateBitmap(int rotation, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }

    @TargetApi(19)
    public static String getPathApi19(Context context, Uri uri) {
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        // DocumentProvider
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {

            String docId;

            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                // The document id is expected to hold a type and a remainder joined by the decoded
                // separator; split[0] is the type and split[1] the rest.
                docId = DocumentsContract.getDocumentId(uri);

                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));

                final String type = split[0];

                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory()+StringDecoder.decode(new byte[]{}, new byte[]{}) + split[1];
                }

            } else if (isDownloadsDocument(uri)) {
                docId = DocumentsContract.getDocumentId(uri);
                // Long.valueOf throws NumberFormatException for a non-numeric id, and nothing here
                // catches it.
                final Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Long.valueOf(docId));
                return getDataColumn(context, contentUri, null,
                        null);
            } else if (isMediaDocument(uri)) {
                docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));

                final String type = split[0];

                // The id's type picks which MediaStore table to query.
                Uri contentUri = null;
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                final String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The part of the id after the type is passed as the only selection argument.
                final String[] selectionArgs = new String[] { split[1] };

                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            if(isGooglePhotosUri(uri)){
                return uri.getLastPathSegment();
            }

            return getDataColumn(context, uri, null, null);
        }
        else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        return null;
    }

    /**
     * Makes the matrix map source coordinates into the canvas rectangle. setTranslate replaces any
     * earlier contents, and preScale makes the scale act on points before the translation.
     * Example: a 100x50 source into (0,0,200,100) gives scale factors 2.02 and 2.02.
     */
    public static void setScaleMatrix(Matrix matrix, int sourceWidth, int sourceHeight, int canvasLeft, int canvasTop, int canvasRight, int canvasBottom) {
        int canvasWidth = canvasRight - canvasLeft;
        int canvasHeight = canvasBottom - canvasTop;
        matrix.setTranslate(canvasLeft, canvasTop);
        // Scale up by 1% so the source fully covers the target area
        matrix.preScale((float) ((canvasWidth * 1.01) / sourceWidth),
                (float) ((canvasHeight * 1.01) / sourceHeight));
    }

    /**
     * Only BitmapDrawable and NinePatchDrawable are drawn; any other drawable type draws nothing.
     * Null or recycled bitmaps are skipped. A nine-patch ignores mode and stretches into the
     * bounds by its own patches.
     */
    public static void drawDrawableWithMode(Canvas canvas, Drawable drawable, int mode, int left, int top, int right, int bottom, Paint paint) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                switch (mode) {
                    case MODE_TILE:
                        drawBitmapTiled(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                    case MODE_STRETCH:
                        drawBitmapStretch(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                    case MODE_FIT:
                        drawBitmapFit(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                }
            }
        } else if (drawable instanceof NinePatchDrawable) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
    }

    /**
     * Like overlayDrawables, except the badge goes at the top-right corner. It is inset from the
     * top and right edges by the value ScreenBitmapUtils.dpToPxRounded(5.0F) returns.
     */
    public static Drawable overlayBadge(Context context, Drawable drawable, Drawable badgeDrawable) {
        int drawableHeight = drawable.getIntrinsicHeight();
        int drawableWidth = drawable.getIntrinsicWidth();
        Bitmap bitmap = Bitmap.createBitmap(drawableWidth, drawableHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int badgeHeight = badgeDrawable.getIntrinsicHeight();
        int badgeWidth = badgeDrawable.getIntrinsicWidth();
        drawable.setBounds(0, 0, drawableWidth, drawableHeight);
        drawable.draw(canvas);

        // The offset is applied to the canvas inside save/restore, so the badge bounds can stay at
        // the origin.
        canvas.save();
        canvas.translate(drawableWidth - badgeWidth - ScreenBitmapUtils.dpToPxRounded(5.0F), ScreenBitmapUtils.dpToPxRounded(5.0F));
        badgeDrawable.setBounds(0, 0, badgeWidth, badgeHeight);
        badgeDrawable.draw(canvas);
        canvas.restore();

        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        bitmapDrawable.setTargetDensity(context.getResources()
                .getDisplayMetrics());

        return bitmapDrawable;
    }

    /**
     * Scales with the cover rule used by cropCenterRounded and then cuts the centred region. When
     * the size already matches, the source instance itself is returned, so callers must not
     * recycle both.
     */
    public static Bitmap resizeCenterCrop(Bitmap source, int newWidth,
                                          int newHeight) {

        if (source == null) {
            return source;
        }

        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        if (sourceWidth == newWidth && sourceHeight == newHeight) {
            return source;
        }

        Matrix matrix = new Matrix();
        float scale = (float) newHeight / (float) sourceHeight;
        if ((float) sourceWidth * scale < newWidth) {
            scale = (float) newWidth / (float) sourceWidth;
        }
        matrix.postScale(scale, scale);

        float fitWidthDiff = (float) sourceWidth * scale - newWidth;
        float fitHeightDiff = (float) sourceHeight * scale - newHeight;

        if (fitWidthDiff > 0 || fitHeightDiff > 0) {
            Bitmap scaledBitmap = Bitmap.createBitmap(source, 0, 0,
                    sourceWidth, sourceHeight, matrix, true);
            // Example: 300x200 to 100x100 gives scale 0.5 and a 150x100 scaled bitmap;
            // fitWidthDiff 50 gives cutWidth 25, so the crop starts at (25,0) and is 100x100.
            int cutWidth = (fitWidthDiff > 0) ? (int) fitWidthDiff / 2 : 0;
            int cutHeight = (fitHeightDiff > 0) ? (int) fitHeightDiff / 2 : 0;
            Bitmap resizedBitmap = Bitmap.createBitmap(scaledBitmap, cutWidth,
                    cutHeight, newWidth, newHeight);

            return resizedBitmap;
        } else {
            // No side overshoots here, so the scaled bitmap is already the requested size.
            Bitmap scaledBitmap = Bitmap.createBitmap(source, 0, 0,
                    sourceWidth, sourceHeight, matrix, true);
            return scaledBitmap;
        }
    }

    /**
     * Queries a single column and returns its string from the first row. Returns null if there is
     * no cursor or no rows. getColumnIndexOrThrow throws IllegalArgumentException if the column is
     * missing.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {

        Cursor cursor = null;
        final String column = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection,
                    selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } finally {
            // The finally block closes the cursor on every path, including a return from inside
            // the try or an exception.
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    public static boolean isMediaDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * Repeats the bitmap across the rectangle with a BitmapShader. If the bitmap is larger than
     * the rectangle on either axis, it is stretched instead.
     */
    public static void drawBitmapTiled(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        if (!(bitmap.getWidth() <= (right - left)) || !(bitmap.getHeight() <= (bottom - top))) {
            drawBitmapStretch(canvas, bitmap, left, top, right, bottom, paint);
            return;
        }
        Rect destination = new Rect(0, 0, (right - left), (bottom - top));
        Shader tile = new BitmapShader(bitmap, Shader.TileMode.REPEAT,
                Shader.TileMode.REPEAT);
        // The caller's paint is shared, so its previous shader is put back after drawing.
        Shader tmp = paint.getShader();
        paint.setShader(tile);
        canvas.save();
        // The shader tiles from the canvas origin, so translating first makes the tiles start at
        // (left, top).
        canvas.translate(left, top);
        canvas.drawRect(destination, paint);
        paint.setShader(tmp);
        canvas.restore();
    }

    /**
     * Reads the rotation before decoding because the EXIF data comes from the file path, not from
     * the bitmap. If the decode gives null with a non-zero rotation, rotateBitmap throws, and the
     * catch turns that into a null return.
     */
    public static Bitmap decodeSampledBitmapWithRotation(String path, int reqWidth, int reqHeight) {
        try {
            int rotation = readExifRotation(path);
            Bitmap bitmap = decodeSampledBitmapFromFile(path, reqWidth, reqHeight);
            if (rotation==0){
                return bitmap;
            }else {
                return rotateBitmap(rotation, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps the orientation value to clockwise degrees. Normal, flipped and unrecognised values
     * give 0, and so does an IOException while reading. Every result is logged.
     */
    public static int readExifRotation(String path) {
        ExifInterface exif = null;
        int rotation = 0;
        try {
            exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90: rotation = 90; break;
                case ExifInterface.ORIENTATION_ROTATE_180: rotation = 180; break;
                case ExifInterface.ORIENTATION_ROTATE_270: rotation = 270; break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + rotation);
        return rotation;
    }

    /**
     * On KitKat and later this delegates fully to getPathApi19. Otherwise it returns null for Uris
     * whose text after the first ten characters starts with the decoded prefix, and for the rest
     * it reads the single projected column from the first row.
     */
    public static String getPath(Context context, Uri uri) {
        String filePath = null;

        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        if(isKitKat){
            filePath = getPathApi19(context, uri);
        }
        else{
            if (uri != null) {
                String schemeUri = uri.toString();
                String file_ = schemeUri.substring(10, schemeUri.length());

                if (file_.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
            }

            String[] projection = { StringDecoder.decode(new byte[]{}, new byte[]{}) };
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int columnIndex = (cursor.getColumnIndex(projection[0]));
                filePath = cursor.getString(columnIndex);
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * Fills the rectangle with the bitmap while keeping its aspect ratio, clipping whatever
     * overflows. Unlike drawBitmapFit, small images are enlarged. Null draws nothing.
     */
    public static void drawBitmapCropped(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {

        if (bitmap == null) {
            return;
        }

        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        int cutWidth = 0;
        int cutHeight = 0;

        int canvasWidth = right - left;
        int canvasHeight = bottom - top;

        canvas.save();
        canvas.clipRect(left, top, right, bottom);

        // The comparison is the reverse of the one in drawBitmapFit: a relatively narrower target
        // is scaled by height so the width overflows. Example: target 100x100 with a 400x200
        // image: 20000 < 40000, so the scale is 0.5, the drawn width is 200, and it is shifted 50
        // px left, with the clip hiding 50 px on each side.
        if (canvasWidth * imageHeight < canvasHeight * imageWidth) {
            float imageScale = (float) canvasHeight / (float) imageHeight;
            cutWidth = (int)(imageWidth * imageScale);
            canvas.translate(left + (canvasWidth - cutWidth) / 2, top + (canvasHeight - (int)(imageHeight * imageScale)) / 2);
            canvas.scale(imageScale, imageScale);
        } else {
            float imageScale = (float) canvasWidth / (float) imageWidth;
            cutHeight = (int)(imageHeight * imageScale);
            canvas.translate(left + (canvasWidth - (int)(imageWidth * imageScale)) / 2, top + (canvasHeight - cutHeight) / 2);
            canvas.scale(imageScale, imageScale);
        }

        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }
}
