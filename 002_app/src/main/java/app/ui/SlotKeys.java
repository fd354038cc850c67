package app.ui;

/**
 * The type name of an instance specification, the owner of slots, as ClassRegistry maps it.
 */
public final class SlotKeys {

    public static final String INSTANCE_SPECIFICATION = "InstanceSpecification";

    private SlotKeys() {
    }
}
