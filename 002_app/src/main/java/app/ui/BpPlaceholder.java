/*
 * PlaceholderBase subclass that adds nothing, so all of its behaviour comes from the base.
 */
package app.ui;

public class BpPlaceholder extends PlaceholderBase {
}
