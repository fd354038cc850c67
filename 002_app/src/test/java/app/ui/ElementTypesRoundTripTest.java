package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.io.IOException;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Each element type that carries the shared properties writes them and reads them back. */
class ElementTypesRoundTripTest {

    /**
     * A fresh folder for each type, so every run writes and reads its own file.
     */
    @TempDir
    File folder;

    /**
     * Each listed type must carry every shared property set below.
     */
    @ParameterizedTest
    @ValueSource(strings = {"Ordering", "Variable", "BPParticipantAssociation", "Entity", "Performer", "Owner", "Resource",
            "Password", "Reset", "UIScrollBar", "BPUserTask", "BPSimProfileGroup"})
    void sharedPropertiesSurviveSaveAndOpen(String type) throws IOException {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 element = repository.createElement(type);
        element.setName("named " + type);
        element.setModelPropertyAsString("documentation", "plain text");
        element.setModelPropertyAsString("transitFrom", "a:b");
        element.setModelPropertyAsInt("qualityScore", 7);
        ModelElement2 status = repository.createElement("PMStatus");
        element.setModelPropertyAsMetaModelElement("pmStatus", status);
        ModelElement2 note = repository.createElement("PMVersion", false);
        element.getModelPropertyAsMetaModelElementCollection("references").add(note);

        File file = new File(folder, type + ".vpp");
        project.saveAs(file, false);
        // Opened into a separate project, so the values checked come from the file and not from
        // the objects in memory.
        Project2 reopened = new Project2();
        reopened.open(file, false, null);
        // Looked up by the id from before saving, because ids are kept through save and open.
        ModelElement2 copy = reopened.getModelRepository().getModelById(element.getId());

        assertEquals(type, copy.getModelType());
        assertEquals("named " + type, copy.getName());
        assertEquals("plain text", copy.getModelPropertyAsString("documentation"));
        assertEquals("a:b", copy.getModelPropertyAsString("transitFrom"));
        assertEquals(7, copy.getModelPropertyAsInt("qualityScore"));
        // assertSame: references must resolve to elements of the reopened repository itself, not
        // to equal copies.
        assertSame(reopened.getModelRepository().getModelById(status.getId()),
                copy.getModelPropertyAsMetaModelElement("pmStatus"));
        assertSame(reopened.getModelRepository().getModelById(note.getId()),
                copy.getModelPropertyAsMetaModelElementCollection("references").get(0));
    }
}
