package app.ui;

/**
 * What describes the item a SelectableItemPanel shows.
 */
public interface Descriptor {
}
