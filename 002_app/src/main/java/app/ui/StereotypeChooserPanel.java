/*
 * Chooser panel backed by a new stereotype chooser model.
 */
package app.ui;

public class StereotypeChooserPanel extends ChooserPanel {
    
    public StereotypeChooserPanel() {
        super(new StereotypeChooserModel());
    }
}
