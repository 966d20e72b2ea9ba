/*
 * isEnabled reads the switch; setEnabled writes it and answers with a boolean.
 */
package unnamed;

/**
 * 一个持久化的开关。
 */
public interface Toggle {

    boolean isEnabled();

    boolean setEnabled(boolean enabled);
}
