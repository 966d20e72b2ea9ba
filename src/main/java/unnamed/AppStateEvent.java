/*
 * An immutable event carrying one int app state.
 */
package unnamed;

/**
 * 应用前后台切换事件：1 回到前台，2 进入后台。
 */
public class AppStateEvent {

    public final int state;

    public AppStateEvent(int state) {
        this.state = state;
    }
}
