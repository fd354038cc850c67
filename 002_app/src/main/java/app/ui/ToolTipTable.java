/*
 * A ModelTable that delegates getToolTipText to the ToolTipProvider given at construction, passing
 * the mouse event unchanged, so the provider alone decides each tooltip's text.
 */
package app.ui;

import java.awt.event.MouseEvent;

import javax.swing.table.TableModel;

class ToolTipTable extends ModelTable {
    final ToolTipProvider tipProvider;
    final DiagramView2 view;

    ToolTipTable(DiagramView2 diagramView, TableModel tm, ToolTipProvider ttp) {
        super(tm);
        this.tipProvider = ttp;
        this.view = diagramView;
    }

    @Override
    public String getToolTipText(MouseEvent me) {
        return this.tipProvider.getToolTip(me);
    }
}
