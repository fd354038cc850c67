package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A diagram object copied into its saved form and back into another object: its parts, scale and
 * layer, the selected provider, and the container told of the change.
 */
class ObjectDataCopierTest {

    /** A diagram object as a diagram would hold it. */
    static class Item implements DiagramObject, DiagramObjectContainer {
        final ProviderSet providers = new ProviderSet();
        final SelectionIndex index = new SelectionIndex();
        float scale = 1;
        int layer;
        final String type;
        LinkSet links;
        ValueProviderSet values;
        FilterSet filters;
        final List<DiagramObject> changed = new ArrayList<DiagramObject>();

        Item(String type) {
            this.type = type;
        }

        public ProviderSet getProviders() { return providers; }
        public SelectionIndex getIndex() { return index; }
        public float getScale() { return scale; }
        public void setScale(float scale) { this.scale = scale; }
        public int getLayer() { return layer; }
        public void setLayer(int layer) { this.layer = layer; }
        public String getType() { return type; }
        public LinkSet getLinks() { return links; }
        public ValueProviderSet getValueProviders() { return values; }
        public FilterSet getFilters() { return filters; }
        /**
         * The item is its own container, so a change notice from the copier lands in its own
         * changed list.
         */
        public DiagramObjectContainer getContainer() { return this; }
        public void objectChanged(DiagramObject object) { changed.add(object); }
    }

    @Test
    void anObjectIsSavedAndReadIntoAnother() {
        // An anonymous subclass with nothing overridden, so the copier's own toData and fromData
        // are under test.
        ObjectDataCopier copier = new ObjectDataCopier() { };
        Item chart = new Item("chart");
        chart.providers.addProvider("sales");
        chart.providers.addProvider("costs");
        // Selection 1 is the second provider, "costs", which must come back as the selected one.
        chart.index.setSelection(1);
        chart.scale = 1.5f;
        chart.layer = 2;
        chart.links = new LinkSet();
        chart.links.addLink("legend");
        chart.values = new ValueProviderSet();
        chart.values.put("total", "sum(sales)");

        DiagramObjectData data = new DiagramObjectData();
        copier.toData(chart, data);
        assertEquals("chart", data.getType());
        assertEquals(1, data.getIndex().getSelection());
        // no filters, no filter data
        assertNull(data.getFilters());

        Item copy = new Item("chart");
        copy.links = new LinkSet();
        copy.values = new ValueProviderSet();
        // The copy starts with a filter; since the saved data holds none, reading it must leave
        // the copy with no filters.
        copy.filters = new FilterSet();
        copy.filters.addFilter("year = 2020");
        copier.fromData(copy, data);
        assertEquals("[sales, costs]", copy.providers.getProviders().toString());
        assertEquals("costs", copy.providers.getSelected());
        // Read-back providers belong to the object they were read into, not to the chart they came
        // from.
        assertSame(copy, copy.providers.getOwner());
        assertEquals(1.5f, copy.scale);
        assertEquals(2, copy.layer);
        assertEquals("[legend]", copy.links.getLinks().toString());
        assertEquals("{total=sum(sales)}", copy.values.getValues().toString());
        assertEquals(0, copy.filters.getFilters().size());
        // fromData tells the container exactly once, not once for each part it copies.
        assertEquals(1, copy.changed.size());
    }
}
