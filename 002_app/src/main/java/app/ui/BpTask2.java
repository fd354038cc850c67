/*
 * Profile for the "BPTask" element whose process step delegates to BaseProfile and returns that
 * element unchanged; the protected constructor lets subclasses supply another name.
 */
package app.ui;

import java.util.Collection;

public class BpTask2 extends BaseProfile {

    protected BpTask2(String name) {
        super(name);
    }

    public BpTask2() {
        super("BPTask");
    }

    @Override
    protected XmlElement process(XmlElement innerEl, DiagramElement shape, Collection collection) {
        XmlElement outerEl = super.process(innerEl, shape, collection);
        BPChoreographyTaskModel makingMenuModel = (BPChoreographyTaskModel) shape;

        return outerEl;
    }

}
