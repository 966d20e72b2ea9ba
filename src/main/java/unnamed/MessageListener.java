/*
 * Receives messages of one type T through a single onMessage callback.
 */
package unnamed;

/**
 * 收听一类消息。
 */
public interface MessageListener<T> {

    void onMessage(T message);
}
