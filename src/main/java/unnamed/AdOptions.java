package unnamed;

/** What an AdStyle check answers when it has no answer of its own. */
public class AdOptions {
    public boolean defaultResult;
}
