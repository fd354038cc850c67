package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * A menu or toolbar action that creates a diagram of one type in the open project. It is enabled
 * while the product feature for that type is on and a project is open.
 */
public class DiagramTypeAction extends AbstractAction {

    private final String diagramType;

    private final boolean featureEnabled;

    public DiagramTypeAction(String diagramType, boolean featureEnabled, String label, char mnemonic,
            String iconPath) {
        // The label is translated once, here. A null icon path gives an action without an icon.
        super(Localizer.getInstance().translate(label), iconPath == null ? null : IconLoader.load(iconPath));
        this.diagramType = diagramType;
        this.featureEnabled = featureEnabled;
        // Stored upper case, as the key codes for letters are, so 'n' and 'N' both give the N key.
        putValue(Action.MNEMONIC_KEY, new Integer(Character.toUpperCase(mnemonic)));
    }

    public String getDiagramType() {
        return diagramType;
    }

    public boolean isEnabled() {
        // Asked on every call, so the action follows the open project without being told.
        // setEnabled(true) alone cannot enable it while the feature is off.
        return featureEnabled && super.isEnabled() && ProjectSession.getInstance().isOpen();
    }

    public void actionPerformed(ActionEvent e) {
        // Checked again because actionPerformed can be called directly.
        if (isEnabled()) {
            AppContext.getInstance().getMainFrame().getCommands().newDiagram(diagramType);
        }
    }
}
