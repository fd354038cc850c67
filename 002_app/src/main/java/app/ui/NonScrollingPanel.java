/*
 * A ScrollablePanel that always reports itself as not scrollable and keeps the given PanelHost as
 * owner.
 */
package app.ui;

class NonScrollingPanel extends ScrollablePanel
{

    NonScrollingPanel(PanelHost host)
    {
        owner = host;
    }

    @Override
    protected boolean isScrollable()
    {
        return false;
    }

    final PanelHost owner;
}
