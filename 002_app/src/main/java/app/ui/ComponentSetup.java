package app.ui;

import javax.swing.JComponent;
import javax.swing.UIManager;

/** Readies the parts of an editable label alike: the label font, no own background. */
public final class ComponentSetup {

    private ComponentSetup() {
    }

    public static void prepare(JComponent component) {
        // The look-and-feel label font, so every part matches a plain label; not opaque, so the
        // parent shows behind it.
        component.setFont(UIManager.getFont("Label.font"));
        component.setOpaque(false);
    }
}
