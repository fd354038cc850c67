/*
 * Imports XMI actor records into the model and chooses the actor type from the kind of diagram
 * being loaded. detectDiagramType records in two flags whether the target is a use-case diagram or
 * an interaction or communication diagram, and importActor reads those flags. If detection has not
 * run, both flags are false and every actor is created as "Actor". Each actor gets its attributes,
 * details and three boolean flags copied, its classifier features imported as children, and
 * business-profile values applied when a profile record exists.
 */
package app.ui;

import java.util.Iterator;

// XmiActorImporter is an XMI import agent for actor elements.
public class XmiActorImporter extends XmiImporter {
    private boolean inUseCaseDiagram;
    private boolean inInteractionDiagram;
    
    @Override
    protected void importFeatures(XmlElement rec, ImportContext importContext) {
        // Only the first UML:Classifier.feature child is read. Its records go to the child
        // importer without a parent, whereas importActor attaches the same kind of records to the
        // new actor.
        XmlElement ftrRec = rec.getChild("UML:Classifier.feature", 0);
        if (ftrRec != null) {
            Iterator recs = ftrRec.children();
            ChildImporter childImporter = importContext.getChildImporter();
            while (recs.hasNext())
                childImporter.importElement((XmlElement)recs.next(), importContext);
        }
    }
    
    @Override
    protected void detectDiagramType(LoadContext loadContext) {
        // Base detection runs first, and the target diagram is read afterwards. Once set, a flag
        // stays true for the life of this importer, since nothing here clears it.
        super.detectDiagramType(loadContext);
        
        String diagType = loadContext.getTargetDiagram().getTypeName();
        if ("UseCaseDiagram".equals(diagType))
            inUseCaseDiagram = true;
        else if ("InteractionDiagram".equals(diagType)
                || "CommunicationDiagram".equals(diagType))
            inInteractionDiagram = true;
    }

    // Import the content of an actor record in XMI
    @Override
    protected ModelElement2 importActor(XmlElement rec,
            ModelElement2 parent, ParentRef parentRef,
            ImportContext importContext) {
        ModelElement2 newElm;

        String actorType;
        // The use-case flag is checked first, so if both flags are set the actor is created as
        // "Actor".
        if (inUseCaseDiagram)
            actorType = "Actor";
        else if (inInteractionDiagram)
            actorType = "InteractionActor";
        else
            actorType = "Actor";
        newElm = createElement(rec, actorType, XmiAttributes.getXmiId(rec),
                importContext, parent, parentRef, this);
        XmiAttributes.importAttributes(rec, newElm, importContext);
        XmiAttributes.importDetails(rec, newElm);
        XmiAttributes.importFlag(rec, newElm, "isAbstract", "abstract");
        XmiAttributes.importFlag(rec, newElm, "isRoot", "root");
        XmiAttributes.importFlag(rec, newElm, "isLeaf", "leaf");

        XmlElement eltRecs = rec.getChild("UML:Classifier.feature", 0);
        if (eltRecs != null) {
            Iterator recs = eltRecs.children();
            ChildImporter childImporter = importContext.getChildImporter();
            while (recs.hasNext())
                childImporter.importChild((XmlElement)recs.next(),
                        newElm, null, importContext);
        }

        // Look for profile-specific properties.
        XmlElement profRec = XmiProfiles.getProfileRecord(rec);
        if (profRec != null) {
            XmlElement propRec = profRec.getChild("businessModel", 0);
            if (propRec != null) {
                // businessModel applies to business actors and business workers alike. actorId
                // below is read only for BusinessActor and is stored through the import context
                // under "actorID" rather than set on the actor.
                if (newElm instanceof BusinessActor) {
                    BusinessActor modelActor = (BusinessActor)newElm;
                    modelActor.setBusinessModel(
                        propRec.getAttribute("xmi.value", modelActor.getBusinessModel()));
                }
                else if (newElm instanceof BusinessWorker) {
                    BusinessWorker worker = (BusinessWorker)newElm;
                    worker.setBusinessModel(propRec.getAttribute("xmi.value", worker.getBusinessModel()));
                }
            }
            propRec = profRec.getChild("actorId", 0);
            if (propRec != null) {
                if (newElm instanceof BusinessActor) {
                    BusinessActor modelActor = (BusinessActor)newElm;
                    importContext.setProperty(modelActor, "actorID",
                            propRec.getAttribute("xmi.value", modelActor.getActorId()));
                }
            }
        }
        
        return newElm;
    }

    /**
     * Empty override without a super call, so any finishing work the base class does at this step
     * is skipped for actors.
     */
    @Override
    protected void finishImport(ImportContext importContext) {
    }
}
