/*
 * A ChooserPanel built on a new RuleChooserContent, one for each panel.
 */
package app.ui;

public class RuleChooserPanel extends ChooserPanel {
    public RuleChooserPanel() {
        super(new RuleChooserContent());
    }
}
