package unnamed;

/** The settings of the answer-video downloads (ResourceDownloader asks that they are there). */
public class DownloadConfig {

    private static final DownloadConfig instance = new DownloadConfig();

    public static DownloadConfig getInstance() {
        return instance;
    }
}
