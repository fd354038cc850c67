/*
 * Exports a decision node to XML under the element name "DecisionNode", or under a name that a
 * subclass passes in. The element itself is written by the base exporter.
 */
package app.ui;

import java.util.Collection;

public abstract class DecisionNode
        extends BaseShapeXmlExporter {
    protected DecisionNode(
            String extended) {
        super(extended);
    }

    public DecisionNode() {
        super("DecisionNode");
    }

    /**
     * Delegates all writing to the superclass and returns its element unchanged. The cast below
     * fails with a ClassCastException if the element is not a DecisionNodeElement.
     */
    @Override
    protected XmlElement writeElement(
            XmlElement e,
            DiagramElement element,
            Collection collection) {
        XmlElement elem = super.writeElement(e, element,
                collection);
        DecisionNodeElement
                decisionNode =
                (DecisionNodeElement) element;
        return elem;
    }
}
