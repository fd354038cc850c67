package app.ui;

/** A reader of the elements that an activity holds (its nodes, groups and regions). */
public interface ActivityElementReader {
}
