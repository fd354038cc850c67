package app.ui;

/** A reader of a region of an activity: an element that holds other activity elements. */
public interface RegionElementReader {
}
