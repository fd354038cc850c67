package app.ui;

/**
 * The chooser model a chooser panel starts with: no items until they are added.
 */
public class DefaultChooser extends ChooserModel {
}
