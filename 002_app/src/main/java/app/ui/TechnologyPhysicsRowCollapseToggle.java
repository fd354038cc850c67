/*
 * Collapse toggle for the technology physics row: it keeps its setting under its own preference
 * key and reads and writes that row's flag on RowCollapseState.
 */
package app.ui;

public class TechnologyPhysicsRowCollapseToggle extends CollapsibleRowToggle{
    @Override
    protected String getPreferenceKey() {
        return "technologyPhysicsRowCollapsed";
    }

    @Override
    public boolean isCollapsed(RowCollapseState row) {
        return row.isTechnologyPhysicsRowCollapsed();
    }

    @Override
    protected void setCollapsed(RowCollapseState row, boolean s) {
        row.setTechnologyPhysicsRowCollapsed(s);
    }

    public TechnologyPhysicsRowCollapseToggle() {
        setLabel(Localizer.getInstance().translate("ENGINEERS\nAS\nBUILDERS"));
    }
}
