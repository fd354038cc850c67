package app.ui;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;

/**
 * The look and feel in use as the renderers ask after it: whether it is the platform's native
 * one, and whether plain fonts are wanted where a renderer would make a text bold (off unless set).
 */
public class LookAndFeelManager {

    private static final LookAndFeelManager INSTANCE = new LookAndFeelManager();

    /**
     * Off until setUsePlainFonts(true); the one shared instance holds the choice for the whole
     * program.
     */
    private boolean plainFonts;

    public static LookAndFeelManager getInstance() {
        return INSTANCE;
    }

    /** Whether the look and feel in use is the platform's native one. */
    public boolean isNativeLookAndFeel() {
        LookAndFeel lookAndFeel = UIManager.getLookAndFeel();
        // With no look and feel set, the answer is false rather than an exception.
        return lookAndFeel != null && lookAndFeel.isNativeLookAndFeel();
    }

    public boolean usePlainFonts() {
        return plainFonts;
    }

    public void setUsePlainFonts(boolean plainFonts) {
        this.plainFonts = plainFonts;
    }
}
