/*
 * Value observer that can also be reset, enabled or disabled, and given a level.
 */
package app.ui;

public interface LevelControl extends ValueObserver {
    void reset();

    void setEnabled(boolean enabled);

    void setLevel(int level);
}
