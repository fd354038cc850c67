package app.ui;

/**
 * A builder of a connecting element from XML that reads the ids of the elements it connects
 * (MessageFlowReader: its "sourceRef" and "targetRef"), to be resolved once all are built; null
 * where the XML names none.
 */
public interface ElementReader {

    String getSourceRef();

    String getTargetRef();
}
