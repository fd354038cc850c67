package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * A paste copies each property value of the clipboard's element into the same kind of property of
 * the old element, through the copier registered for that kind.
 */
class HandlerRegistry2Test {

    @Test
    void copiesValuesOfTheSameKindAndRefersToTheCopiesThePasteMade() {
        ModelRepository2 repository = new Project2().getModelRepository();
        ModelElement2 clipboard = repository.createElement("Association");
        ModelElement2 old = repository.createElement("Association");
        ModelElement2 order = repository.createElement("Class");
        ModelElement2 orderCopy = repository.createElement("Class");
        clipboard.setModelPropertyAsMetaModelElement("from", order);
        CopyContext context = new CopyContext();
        // The context maps order to its copy, so a copied reference points at the copy.
        context.putCopy(order, orderCopy);

        // The first property is the target on the old element; the second is the source on the
        // clipboard element.
        HandlerRegistry2.getInstance().dispatch(new ObjectProperty(old, "from", "From", true),
                new ObjectProperty(clipboard, "from", "From", true), context, new CopyOptions());
        // The reference is the copy, not the original order.
        assertSame(orderCopy, old.getModelPropertyAsMetaModelElement("from"));

        ModelElement2 size = repository.createElement("Attribute");
        ModelElement2 pasted = repository.createElement("Attribute");
        pasted.setModelPropertyAsString("multiplicity", "0..*");
        HandlerRegistry2.getInstance().dispatch(new StringProperty(size, "multiplicity", "Multiplicity", true, null),
                new StringProperty(pasted, "multiplicity", "Multiplicity", true, null), context, new CopyOptions());
        assertEquals("0..*", size.getModelPropertyAsString("multiplicity"));

        // a property of another kind is not copied, nor is a calculated one, which may not be set
        pasted.setModelPropertyAsString("multiplicity", "1");
        // The source is an ExtraProperty and the target a StringProperty; the kinds differ, so no
        // copier applies.
        HandlerRegistry2.getInstance().dispatch(new StringProperty(size, "multiplicity", "Multiplicity", true, null),
                new ExtraProperty(pasted, "multiplicity", "Multiplicity", true), context, new CopyOptions());
        HandlerRegistry2.getInstance().dispatch(new CalculatedProperty(size, "multiplicity", "Multiplicity"),
                new CalculatedProperty(pasted, "multiplicity", "Multiplicity"), context, new CopyOptions());
        // Still "0..*": neither dispatch above wrote the "1".
        assertEquals("0..*", size.getModelPropertyAsString("multiplicity"));
    }
}
