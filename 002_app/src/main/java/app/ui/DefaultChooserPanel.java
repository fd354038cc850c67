/*
 * A chooser panel built around a new DefaultChooser each time one is constructed.
 */
package app.ui;

public class DefaultChooserPanel extends ChooserPanel {
  public DefaultChooserPanel() {
    super(new DefaultChooser());
  }
}
