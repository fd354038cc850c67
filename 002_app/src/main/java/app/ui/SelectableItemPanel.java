/*
 * Panel for one item and its descriptor whose background follows its selection. Both selection
 * changes and state changes repaint the background from the host's colours, and a mouse listener
 * ties the panel to its host.
 */
package app.ui;

class SelectableItemPanel extends ItemPanelBase {
  private final Item item;
  private final Descriptor descriptor;
  final PanelHost host;

  public SelectableItemPanel(PanelHost host1, Item item1, Descriptor descriptor1) {
    super(host1);
    host = host1;
    item = item1;
    descriptor = descriptor1;
    addMouseListener(new PanelMouseListener(this, host1));
  }

  public Item getItem() {
    return item;
  }

  @Override
  public void setSelected(boolean value) {
    super.setSelected(value);
    // The background is refreshed after the base call so it reflects the new selection.
    refreshBackground();
  }

  @Override
  public void setState(int value) {
    super.setState(value);
    refreshBackground();
  }

  protected void refreshBackground() {
    if (isSelected()) {
      setBackground(PanelHost.selectedBackground);
    } else {
      setBackground(PanelHost.background);
    }
  }

  public Descriptor getDescriptor() {
    return descriptor;
  }
}
