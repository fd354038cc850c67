package app.ui;

/**
 * An item of a diagram whose change a shape controller follows (ShapeController.onItemChanged):
 * its providers and which is selected (its index), its scale, layer and type, its links, value
 * providers and filters (null where it has none), and the container told of its changes; its
 * saved form is a DiagramObjectData (ObjectDataCopier).
 */
public interface DiagramObject {

    ProviderSet getProviders();

    SelectionIndex getIndex();

    float getScale();

    void setScale(float scale);

    int getLayer();

    void setLayer(int layer);

    String getType();

    LinkSet getLinks();

    ValueProviderSet getValueProviders();

    FilterSet getFilters();

    DiagramObjectContainer getContainer();
}
