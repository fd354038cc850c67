package app.ui;

/**
 * The model of an XPDL activity (the element Activity): a task, sub-process, event or gateway; ElementTypeNames registers its class name under the element's name.
 */
public class ActivityModel {
}
