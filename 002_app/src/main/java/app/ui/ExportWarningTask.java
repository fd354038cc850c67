/*
 * When run, compares the items of the export panel's diagram tree with the given element
 * collection. It shows a localized warning dialog only when some items are missing from the
 * collection and every missing item is a DiagramNode2.
 */
package app.ui;

import java.util.Collection;

import javax.swing.JOptionPane;

class ExportWarningTask
    implements Runnable
{

    private final Collection elements;
    private final DiagramEditor2 owner;

    ExportWarningTask(DiagramEditor2 owner, Collection elements)
    {
        this.owner = owner;
        this.elements = elements;
    }

    public void run()
    {
        Object items[] = ExportXmlPanel.diagramTreeOf(DiagramEditor2.getExportPanel(owner)).getItems();
        boolean foundMissing = false;
        boolean unexportedOnlyDiagram = true;
        int len = items == null ? 0 : items.length;
        for(int i = 0; i < len; i++)
            if(!elements.contains(items[i]))
            {
                foundMissing = true;
                unexportedOnlyDiagram &= items[i] instanceof DiagramNode2;
            }

        // Example: items {diagram node D, element E} with elements {E} warns. If E is also
        // missing, there is no warning. A null item array never warns.
        boolean warning = foundMissing && unexportedOnlyDiagram;
        if(warning)
        {
            Localizer localizer = Localizer.getInstance();
            DialogUtil.showDialog(DiagramEditor2.getExportPanel(owner), localizer.getString("Exporting analysis diagram but not the whole project may cause loss of diagram data in exported XML, \ndue to unable to locate the analyzed model elements."), localizer.getString("Export to XML"), JOptionPane.WARNING_MESSAGE);
        }
    }
}
