package app.ui;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/** A source of a dependency's code model gives the element the dependency points to. */
class ModelElementSourceBaseTest {

    @Test
    void givesTheElementTheDependencyOfItsCodeModelPointsTo() {
        ModelRepository2 repository = new Project2().getModelRepository();
        final ModelBinding dependency = (ModelBinding) repository.createElement("Dependency");
        ModelElement2 client = repository.createElement("Class");
        ModelElement2 supplier = repository.createElement("Class");
        dependency.setFromModelElement(client);
        dependency.setToModelElement(supplier);

        // Only getElements has to be given. The target comes from the base's getToModelElement.
        ModelElementSourceBase source = new ModelElementSourceBase() {
            public ModelElement2[] getElements() {
                return new ModelElement2[] {getToModelElement()};
            }
        };
        // The source element reaches the dependency through getModel, so the source follows it
        // from the dependency.
        source.setSourceElement(new DependencyModel() {
            public ModelElement2 getModel() {
                return dependency;
            }
        });
        // It gives the supplier, the dependency's to-end, not the client.
        assertSame(supplier, source.getToModelElement());
    }
}
