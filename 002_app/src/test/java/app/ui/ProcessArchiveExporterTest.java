package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.Test;

/**
 * ProcessArchiveExporter writes a business process diagram as a jBPM process archive: its
 * picture, its jPDL process definition and its designer layout in one zip named after the process.
 */
class ProcessArchiveExporterTest {

    @Test
    void aProcessBecomesAnArchiveOfItsPictureDefinitionAndLayout() throws Exception {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        Diagram2 diagram = repository.createDiagram(ProcessInfo.DIAGRAM_TYPE);
        diagram.setName("Ordering");
        ActivityNode start = (ActivityNode) diagram.createNode("BPStartEvent");
        start.setBounds(100, 50, 30, 30);
        ActivityNode task = (ActivityNode) diagram.createNode("BPTask");
        task.setModelElement(repository.createElement("BPTask"));
        task.getModelElement().setName("Check order");
        task.setBounds(200, 40, 100, 50);
        ActivityNode end = (ActivityNode) diagram.createNode("BPEndEvent");
        end.setBounds(350, 50, 30, 30);
        ControlFlowEdge first = (ControlFlowEdge) diagram.createEdge("BPSequenceFlow");
        first.setSource(start);
        first.setTarget(task);
        ControlFlowEdge second = (ControlFlowEdge) diagram.createEdge("BPSequenceFlow");
        second.setSource(task);
        second.setTarget(end);

        ProcessArchiveExporter exporter = new ProcessArchiveExporter(new ProcessModel(diagram), new ProcessView(diagram));
        // The export builds the archive in memory; the writer below holds its name and bytes.
        exporter.export();

        ArchiveWriter writer = exporter.getExportContext().getArchiveWriter();
        // The archive is named after the diagram's name plus ".zip".
        assertEquals("Ordering.zip", writer.getArchiveName());
        Map<String, byte[]> entries = new HashMap<String, byte[]>();
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(writer.getArchiveData()));
        // getNextEntry returns null after the last entry, which ends the loop.
        for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
            // readBytes is given a wrapper whose close() does nothing, so reading one entry leaves
            // the zip stream open for the next getNextEntry.
            entries.put(entry.getName(), Project2.readBytes(new NonClosing(zip)));
        }
        // Exactly the picture, the definition and the layout: no other entries.
        assertEquals(3, entries.size());
        assertTrue(entries.get("processimage.jpg").length > 0);
        String definition = new String(entries.get("processdefinition.xml"), "UTF-8");
        assertTrue(definition.contains("<process-definition"), definition);
        assertTrue(definition.contains("name=\"Ordering\""), definition);
        assertTrue(definition.contains("<task-node name=\"Check order\">"), definition);
        assertTrue(definition.contains("<task name=\"Check order\"/>"), definition);
        assertTrue(definition.contains("to=\"Check order\""), definition);
        assertTrue(definition.contains("<end-state"), definition);
        String layout = new String(entries.get("gpd.xml"), "UTF-8");
        // The layout is relative to the drawn area, which starts at the task's top (y 40) and the
        // start event's left (x 100).
        assertTrue(layout.contains("height=\"50\" name=\"Check order\" width=\"100\" x=\"100\" y=\"0\""), layout);
        // The drawn area spans from the start event's left (x 100) to the end event's right (350 +
        // 30 = 380), so its width is 380 - 100 = 280.
        assertTrue(layout.contains("width=\"280\""), layout);
    }

    /** Lets readBytes read one zip entry to its end without closing the zip. */
    private static final class NonClosing extends java.io.FilterInputStream {
        NonClosing(java.io.InputStream in) {
            super(in);
        }

        /**
         * This does nothing on purpose, so the underlying zip stream stays open.
         */
        @Override
        public void close() {
        }
    }
}
