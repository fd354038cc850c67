/*
 * Adds link data to the base shape's XML form. Writing and reading both handle the base shape
 * first, then element links, then collapsed expression links, so the two directions stay in step.
 */
package app.ui;

/**
 * Synchronization adapter for ContainerShape instances.
 * Writes and reads the element links and collapsed expression links
 * of a container.
 */
public final class ElementLinkSynchronizer extends ShapeSynchronizer
{
    @Override
    public void writeElement(DiagramElement element, XmlElement xml,
                  ChangeSink sink)
    {
        super.writeElement(element, xml, sink);

        // The cast requires a ContainerShape; any other DiagramElement throws ClassCastException
        // here.
        ContainerShape container = (ContainerShape) element;

        writeLinks(xml, container.getElementLinks());

        writeLinks(xml, container.getCollapsedExpressionLinks());
    }

    @Override
    public void readElement(XmlElement xml,
                   DiagramElement element,
                   LoadContext loadContext,
                   ValueTarget target)
    {
        super.readElement(xml, element, loadContext, target);

        // Base data is read first, matching the order used when writing.
        ContainerShape container = (ContainerShape) element;

        container.setLinks(
                readElementLinks(xml));

        container.setLinks(
                readCollapsedExpressionLinks(xml));
    }
}
