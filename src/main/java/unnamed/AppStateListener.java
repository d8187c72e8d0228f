/*
 * Listener with three argument-less callbacks; an implementer must provide all three.
 */
package unnamed;

public interface AppStateListener {
    void dispatchEvent();

    void onBackground();

    void onForeground();
}
