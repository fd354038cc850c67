package app.ui;

/**
 * A change to an EJB relation's XML element that EjbRelationLinker queues while it scans the
 * element's role elements, applied once the scan is over.
 */
public interface RolePreparation {

    /**
     * Runs only after the scan, so its changes cannot disturb the scan of the role elements.
     */
    void apply(XmlElement relationElement);
}
