package v;

/** The menu PopupMenuFactory makes by this name for an object node (ObjectNode, DataStoreNode, CentralBufferNode, InputPin, OutputPin, ValuePin). */
public class ajga extends ModelMenu {

    /**
     * Fixed serial version; the menu adds no fields of its own.
     */
    private static final long serialVersionUID = 1L;
}
