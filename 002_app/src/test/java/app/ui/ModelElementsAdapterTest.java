package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/** A plug-in model's project entries reach a plug-in as elements of the entries' project models. */
class ModelElementsAdapterTest {

    @Test
    void eachEntryIsShownAsTheElementOfItsProjectModel() {
        PluginModel model = new PluginModel();
        ModelElementsAdapter adapter = new ModelElementsAdapter(model);
        // An empty store gives an empty array, not null.
        assertEquals(0, adapter.getElements().length);

        Project2 shop = new Project2();
        Project2 stock = new Project2();
        model.getElementStore().add(new ModelEntry(shop.getModel()));
        model.getElementStore().add(new ModelEntry(stock.getModel()));

        // Elements come in the order the entries were added. Each gives back the very project
        // model object.
        PluginElement[] elements = adapter.getElements();
        assertEquals(2, elements.length);
        assertSame(shop.getModel(), ((PluginModelElement) elements[0]).getModelElement());
        assertSame(stock.getModel(), ((PluginModelElement) elements[1]).getModelElement());
    }
}
