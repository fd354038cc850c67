package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The import's registry gives a source element the handler registered for its type, which makes
 * the element in the import's step: a requirement through the requirement handler loaded by name,
 * a package through a factory of that target kind; an unregistered type has none.
 */
class ImportHandlerRegistryTest {

    /**
     * A source element whose name and type are both the given string and which has no items.
     */
    private static SourceElement source(final String type) {
        return new SourceElement() {
            public String name() {
                return type;
            }

            public NamedItem[] items() {
                return new NamedItem[0];
            }

            public String getType() {
                return type;
            }
        };
    }

    @Test
    void anElementOfARegisteredKindIsImportedThroughItsHandler() {
        ModelRepository2 repository = new Project2().getModelRepository();
        ImportHandlerRegistry registry = new ImportHandlerRegistry();

        EditAction step = new EditAction(repository);
        // The type "Issue" is registered to the requirement handler, hence the cast.
        RequirementElementHandler handler = (RequirementElementHandler) registry.createElement(source("Issue"));
        ImportSettings settings = new ImportSettings();
        // The status from the settings ends up as the requirement's "Status" tagged value.
        settings.setStatus("Open");
        handler.setImportSettings(settings);
        akvi requirement = handler.importElement(step, null);

        assertTrue(requirement instanceof RequirementElement);
        assertEquals("Open",
                ((ElementType) ((RequirementElement) requirement).getTaggedValues().getChildByName("Status")).getValue());
        // The step records exactly the one element it created.
        assertEquals(1, step.getCreated().length);

        ElementImportHandler packages = (ElementImportHandler) registry.createElement(source("Package"));
        assertEquals("Package", packages.getType());
        assertEquals("Package", ((AbstractModelElement) packages.importElement(step, null)).getModelType());

        // No handler is registered for "Stakeholder", so the registry gives null.
        assertNull(registry.createElement(source("Stakeholder")));
    }
}
