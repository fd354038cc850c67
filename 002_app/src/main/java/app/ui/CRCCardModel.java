package app.ui;

/**
 * The shape of a CRC card: its slots (responsibilities and collaborators).
 */
public interface CRCCardModel {

    /**
     * The card's slots, the ones addSlot adds to.
     */
    Slot[] getSlots();

    void addSlot(Slot slot);
}
