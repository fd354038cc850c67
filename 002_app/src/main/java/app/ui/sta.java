package app.ui;

/**
 * The shape a SenderShape template makes (it names this class), under the name it
 * is given: a shape of the element type "sender".
 */
public class sta extends ActivityNode {

    public sta() {
        // The type name comes from SenderShape, so the template and the shape agree.
        super(SenderShape.SENDER_NAME);
    }
}
