package app.skin;

import javax.swing.UIManager;

import app.util.ErrorLog;

/**
 * The look of a product's windows: its look and feel.
 */
public class Skin {
    private final String lookAndFeel;

    public Skin(String lookAndFeel) {
        this.lookAndFeel = lookAndFeel;
    }

    /**
     * Installs the skin's look and feel; a look and feel that cannot be loaded is logged and the
     * current one stays.
     */
    public static void apply(Skin skin) {
        try {
            // Components created before this keep their old UI until their tree is updated.
            UIManager.setLookAndFeel(skin.lookAndFeel);
        } catch (Exception e) {
            ErrorLog.log(e);
        }
    }
}
