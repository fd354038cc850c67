package app.ui;

/**
 * The model element of a group of business process simulation profiles (type BPSimProfileGroup):
 * its profiles and the one used by default (BPSimProfileGroupDescriptor).
 */
public class BPSimProfileGroup extends GenericModelElement {

    public BPSimProfileGroup(ElementType2 elementType) {
        // The type is passed on; no state is added to the generic element.
        super(elementType);
    }
}
