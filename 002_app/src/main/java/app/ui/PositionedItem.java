package app.ui;

/**
 * Something placed at a position along one axis.
 */
interface PositionedItem {

    /**
     * The item's place along the axis the items are laid out on.
     */
    double getPosition();
}
