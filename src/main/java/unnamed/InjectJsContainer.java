package unnamed;

/** The host (fragment) of a QuanWebView, handed to its JS interfaces when they are created. */
public interface InjectJsContainer {
}
