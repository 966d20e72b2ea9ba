/*
 * Throws FileNotFoundException when AppUtils4.isApkValid rejects the file's absolute path;
 * isEnabled always returns false.
 */
package unnamed;

import java.io.FileNotFoundException;

public class FileExistenceCheck extends BaseFileCheck {

    @Override
    public void checkFileExists() throws Exception {
        if (!AppUtils4.isApkValid(AppUtils3.getApplication(), file.getAbsolutePath())) {
            throw new FileNotFoundException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isEnabled() throws Exception {
        return false;
    }
}
