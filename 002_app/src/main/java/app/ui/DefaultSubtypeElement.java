/*
 * Empty subclass adding no state or behaviour to DefaultSubtype.
 */
package app.ui;

public class DefaultSubtypeElement extends DefaultSubtype {
}
