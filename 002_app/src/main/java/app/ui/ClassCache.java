package app.ui;

/**
 * The element classes that the registries load by name, each kept once it has been loaded.
 */
public final class ClassCache {

    /**
     * load does not fill these fields. Each stays null until its caller stores the loaded class in
     * it.
     */
    public static Class bpAssociationClass;
    public static Class bpDataObjectClass;
    public static Class bpEndEventClass;
    public static Class bpGatewayClass;
    public static Class bpGroupClass;
    public static Class bpIntermediateEventClass;
    public static Class bpLaneClass;
    public static Class bpMessageFlowClass;
    public static Class bpParticipantClass;
    public static Class bpPoolClass;
    public static Class bpSequenceFlowClass;
    public static Class bpStartEventClass;
    public static Class bpSubProcessClass;
    public static Class bpTaskClass;
    public static Class bpTextAnnotationClass;
    public static Class xpdlApplicationClass;
    public static Class xpdlDataFieldClass;
    public static Class xpdlFormalParameterClass;

    private ClassCache() {
    }

    /**
     * Loads the class of that name; a name that no class answers to throws a NoClassDefFoundError.
     */
    public static Class load(String name) {
        try {
            // Class.forName uses this class's loader and initializes the class it loads.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // The checked exception becomes an Error, so callers need no catch. Only the message
            // is carried over, not the cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
