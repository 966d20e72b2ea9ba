package unnamed;

import java.io.File;

/**
 * The separator that PathConstants puts between the parts of its storage paths.
 */
public interface PathConstants2 {
    String pathSeparator = File.separator;
}
