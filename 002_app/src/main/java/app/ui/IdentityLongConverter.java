package app.ui;

class IdentityLongConverter implements LongConverter {
    public long convert(long value) {
        return value;
    }

    /**
     * The no-argument constructor is private; code outside builds instances through the Marker
     * overload.
     */
    private IdentityLongConverter() {
    }

    // Access constructor used from outside this class
    IdentityLongConverter(Marker marker) {
        this();
    }
}
