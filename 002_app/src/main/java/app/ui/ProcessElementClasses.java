package app.ui;

/**
 * The process element classes that ElementFactory registers, each loaded by its name once and kept
 * here for every later factory.
 */
final class ProcessElementClasses {

    /**
     * These stay null until something assigns them.
     */
    static Class applicationClass;
    static Class dataFieldClass;
    static Class formalParameterClass;
    static Class laneClass;
    static Class taskClass;
    static Class subProcessClass;
    static Class gatewayClass;
    static Class startEventClass;
    static Class endEventClass;
    static Class sequenceFlowClass;

    private ProcessElementClasses() {
    }

    /**
     * The class of that name; a name that no class answers to throws NoClassDefFoundError, so the
     * factory that asks fails to construct (ElementFactory).
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // The checked exception becomes an Error, so callers need not catch it; the message is
            // kept.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
