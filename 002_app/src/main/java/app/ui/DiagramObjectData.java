package app.ui;

/**
 * The saved form of a diagram object (ObjectDataCopier): the data of its providers, index, links,
 * value providers and filters (null where the object has none), its scale, layer and type.
 */
public class DiagramObjectData {

    /**
     * Each of the data fields is null where the object has none; the getters hand back whatever
     * was stored.
     */
    private ProviderSetData providers;
    private IndexData index;
    /**
     * Starts at 1, not 0, so data that never sets a scale reads back 1.
     */
    private double scale = 1;
    /**
     * Starts at 0 where no layer was set.
     */
    private int layer;
    /**
     * Null until setType is called.
     */
    private String type;
    private LinkSetData links;
    private ValueProviderData valueProviders;
    private FilterSetData filters;

    public ProviderSetData getProviders() {
        return providers;
    }

    public void setProviders(ProviderSetData providers) {
        this.providers = providers;
    }

    public IndexData getIndex() {
        return index;
    }

    public void setIndex(IndexData index) {
        this.index = index;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public LinkSetData getLinks() {
        return links;
    }

    public void setLinks(LinkSetData links) {
        this.links = links;
    }

    public ValueProviderData getValueProviders() {
        return valueProviders;
    }

    public void setValueProviders(ValueProviderData valueProviders) {
        this.valueProviders = valueProviders;
    }

    public FilterSetData getFilters() {
        return filters;
    }

    public void setFilters(FilterSetData filters) {
        this.filters = filters;
    }
}
