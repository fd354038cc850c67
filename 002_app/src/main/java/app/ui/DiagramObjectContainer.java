package app.ui;

/** What holds diagram objects and is told when one of them changes (ObjectDataCopier.fromData). */
public interface DiagramObjectContainer {

    /**
     * Receives the object that changed, not its saved data.
     */
    void objectChanged(DiagramObject object);
}
