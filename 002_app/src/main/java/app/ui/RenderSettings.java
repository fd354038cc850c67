package app.ui;

import java.awt.GraphicsEnvironment;

/**
 * How the program paints: translucent painting (DataModelChooser's fade) is off where there is no
 * screen to paint on.
 */
public class RenderSettings {

    private static final RenderSettings INSTANCE = new RenderSettings();

    public static RenderSettings getInstance() {
        return INSTANCE;
    }

    public boolean isTranslucencyDisabled() {
        // Checked on every call; headless means no screen, so translucency is off.
        return GraphicsEnvironment.isHeadless();
    }
}
