package unnamed;

/** Reads the app's resources. */
public class ResourceUtils {

    public static float getDimension(int resId) {
        return AppUtils3.getApplication().getResources().getDimension(resId);
    }
}
