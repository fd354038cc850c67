package app.ui;

/**
 * The model of an XPDL activity set (the element ActivitySet), the activities of an embedded sub-process; ElementTypeNames registers its class name under the element's name.
 */
public class ActivitySetModel {
}
