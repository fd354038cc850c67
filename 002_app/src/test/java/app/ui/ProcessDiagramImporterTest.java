/*
 * Writes small BPMN 2.0 files into a temporary folder and runs ProcessDiagramImporter.importBpmn
 * on them with a new Project2. One file has a DOCTYPE naming a DTD that is not present, and it
 * must still import. The other is imported twice by the same importer, and the shape and connector
 * counts must hold only the second run's numbers.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** ProcessDiagramImporter.importBpmn on a BPMN 2.0 file. */
class ProcessDiagramImporterTest {

    @TempDir
    File folder;

    @Test
    void aFileWhoseDoctypeNamesAMissingDtdStillImports() throws Exception {
        File input = new File(folder, "order.bpmn");
        // The DOCTYPE names bpmn.dtd, which is never written into the folder, so the import must
        // succeed without reading it.
        Files.write(input.toPath(), ("<?xml version=\"1.0\"?>\n<!DOCTYPE definitions SYSTEM \"bpmn.dtd\">\n"
                + "<definitions xmlns=\"" + ProcessDiagramImporter.BPMN_NAMESPACE + "\">"
                + "<process id=\"p1\" name=\"Order\"><task id=\"t1\" name=\"Ship\"/></process></definitions>")
                .getBytes(StandardCharsets.UTF_8));
        ProcessDiagramImporter importer = new ProcessDiagramImporter(new Project2());
        // The returned diagram takes the process's name; the single task gives one shape.
        assertEquals("Order", importer.importBpmn(input).getName());
        assertEquals(1, importer.getShapeCount());
    }

    @Test
    void aSecondImportWithTheSameImporterCountsOnlyItsOwnShapesAndConnectors() throws Exception {
        File input = new File(folder, "ship.bpmn");
        Files.write(input.toPath(), ("<definitions xmlns=\"" + ProcessDiagramImporter.BPMN_NAMESPACE + "\">"
                + "<process id=\"p1\" name=\"Ship\"><task id=\"t1\" name=\"Pack\"/><task id=\"t2\" name=\"Send\"/>"
                + "<sequenceFlow id=\"f1\" sourceRef=\"t1\" targetRef=\"t2\"/></process></definitions>")
                .getBytes(StandardCharsets.UTF_8));
        ProcessDiagramImporter importer = new ProcessDiagramImporter(new Project2());
        // Two tasks and one sequence flow give 2 shapes and 1 connector per run; counts summed
        // over both runs would be 4 and 2.
        importer.importBpmn(input);
        importer.importBpmn(input);
        assertEquals(2, importer.getShapeCount());
        assertEquals(1, importer.getConnectorCount());
    }
}
