package app.ui;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * ModelWrapperHolder hands out one wrapper per kind of element, an association end's being the
 * relationship wrapper; clear drops them, but classes share one wrapper.
 */
class ModelWrapperHolderTest {

    @Test
    void oneWrapperPerKindUntilCleared() {
        ModelRepository2 repository = new Project2().getModelRepository();
        ModelElement2 attribute = repository.createElement("Attribute", false);
        ModelElement2 end = repository.createElement("AssociationEnd", false);
        ModelElement2 type = repository.createElement("Class");
        ModelWrapperHolder holder = new ModelWrapperHolder();

        ModelWrapper attributeWrapper = holder.getWrapper(attribute);
        assertSame(holder.getAttributeWrapper(), attributeWrapper);
        // An association end gets the relationship wrapper, not one of its own.
        assertSame(holder.getRelationWrapper(), holder.getWrapper(end));
        assertSame(ClassModelWrapper.getInstance(), holder.getWrapper(type));
        // A package has no wrapper kind, so null comes back.
        assertNull(holder.getWrapper(repository.createElement("Package")));

        holder.clear();
        assertNotSame(attributeWrapper, holder.getWrapper(attribute));
        // The class wrapper is a shared instance, so clear does not replace it, unlike the
        // attribute wrapper above.
        assertSame(ClassModelWrapper.getInstance(), holder.getWrapper(type));
    }
}
