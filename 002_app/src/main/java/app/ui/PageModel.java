package app.ui;

/**
 * The model of a page of an XPDL package (the element Page); ElementTypeNames registers its class name under the element's name.
 */
public class PageModel {
}
