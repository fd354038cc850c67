package app.ui;

/**
 * Accepts the properties whose value is unset.
 */
class UnsetPropertyFilter implements PropertyFilter {
    final PropertySelection owner;

    UnsetPropertyFilter(PropertySelection owner) {
        this.owner = owner;
    }

    /**
     * Only a null value counts as unset. An empty string or zero value is rejected.
     */
    public boolean accept(BoundProperty item) {
        return item.getValue() == null;
    }
}
