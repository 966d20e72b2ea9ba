package unnamed;

import java.io.File;

/** A check on a downloaded file (FileExistenceCheck): the file it checks, and whether the check is on. */
public abstract class BaseFileCheck {
    public File file;

    public abstract void checkFileExists() throws Exception;

    public abstract boolean isEnabled() throws Exception;
}
