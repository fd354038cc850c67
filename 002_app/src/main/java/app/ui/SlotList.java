package app.ui;

/**
 * The slots of an instance ("slots"), as a list (SlotContainer.getSlots).
 */
public class SlotList extends ModelElementList {
}
