package unnamed;

/** What MainActivity hands to IMainBusinessService.loadMainFragment: the page to open and the one to fall back to. */
public class NavParams {
    public String url;
    public String fallbackUrl;

    public NavParams(String url, String fallbackUrl) {
        this.url = url;
        this.fallbackUrl = fallbackUrl;
    }
}
