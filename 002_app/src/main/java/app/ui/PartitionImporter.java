/*
 * Imports the UML:Partition children of an element through the context's child importer, so nested
 * partitions are handled by that shared importer. importChildren imports each one on its own.
 * importChildrenInto imports each one into the given parent without a filter and returns null.
 * Initialization does nothing.
 */
package app.ui;

import java.util.Iterator;

public class PartitionImporter extends ElementImporter
{
    @Override
    protected void importChildren(XmlElement nested, ImportContext context)
    {
        // Partitions contain partitions
        Iterator i = nested.getChildrenNamed("UML:Partition");
        
        // A null iterator is taken as having no partition children, and nothing is imported.
        if (i != null)
        {
            ChildImporter child = context.getChildImporter();
            
            while (i.hasNext())
            {
                child.importElement((XmlElement)i.next(), context);
            }
        }
    }
    
    @Override
    protected ModelElement2 importChildrenInto(XmlElement nested, ModelElement2 parent, ImportFilter filter, ImportContext context)
    {
        // Nested partitions are imported into the given parent
        Iterator i = nested.getChildrenNamed("UML:Partition");
        
        if (i != null)
        {
            ChildImporter child = context.getChildImporter();
            
            while (i.hasNext())
            {
                // The cast to ImportFilter picks the child importer's overload that takes a parent
                // and a filter.
                child.importElement((XmlElement)i.next(), parent, (ImportFilter)null, context);
            }
        }
        
        // Callers always get null here, never an imported element.
        return null;
    }
    
    @Override
    protected void initialize(ImportContext context)
    {
        // No initialization required
    }
}
