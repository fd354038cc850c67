package com.vp.vpsde.jd.models;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.vp.vpsde.ec.VPSDEECPlugin;

import app.ui.Diagram2;
import app.ui.Project2;
import app.ui.ProjectSession;

/**
 * The modeler's diagrams in JDeveloper's navigator, with the host's part done here: the IDE asks
 * the recognizer about a file, the category folder takes the diagram folders, and each folder lists
 * the diagrams of its kind in the open project.
 */
class JDeveloperNavigatorTest {

    @AfterEach
    void close() {
        // The session is a single shared instance, so the project opened by the test is closed
        // here and the next test starts with none open.
        ProjectSession.getInstance().close();
    }

    @Test
    void theDiagramFoldersListTheDiagramsOfTheOpenProject() throws Exception {
        File file = new File(Files.createTempDirectory("jd").toFile(), "model.vpp");
        Project2 project = new Project2();
        Diagram2 orders = Diagram2.create("ClassDiagram");
        project.getModelRepository().attach(orders, true);
        orders.setName("Orders");
        Diagram2 flow = Diagram2.create("ActivityDiagram");
        project.getModelRepository().attach(flow, true);
        flow.setName("Flow");
        project.saveAs(file, false);
        // The folders below are made after this call and list the diagrams of the project it
        // opened, so the diagrams are named and saved before it.
        new VPSDEECPlugin().openProject(file);

        List<SDEDiagram> classDiagrams = new ClassDiagramFolder().getChildren();
        assertEquals(1, classDiagrams.size());
        assertTrue(classDiagrams.get(0) instanceof ClassDiagram);
        assertEquals("Orders", classDiagrams.get(0).getShortLabel());
        assertEquals("sde_cs", classDiagrams.get(0).getExtension());
        // Each diagram kind has its own extension and type code; a class diagram gives "sde_cs"
        // and 2.
        assertEquals(2, classDiagrams.get(0).getTypeCode());
        assertEquals("Flow", new ActivityDiagramFolder().getChildren().get(0).getShortLabel());
        assertTrue(new ObjectDiagramFolder().getChildren().isEmpty());

        SDECategoryFolder category = new SDECategoryFolder();
        ClassDiagramFolder classFolder = new ClassDiagramFolder();
        ActivityDiagramFolder activityFolder = new ActivityDiagramFolder();
        assertTrue(category.add(classFolder));
        assertTrue(category.add(activityFolder));
        assertFalse(category.canAdd(classDiagrams.get(0)), "only diagram folders");
        assertFalse(category.remove(classFolder));
        List<Object> sorted = new ArrayList<Object>(category.getChildren());
        // The category's own order is not checked; only the comparator's order is, which puts the
        // activity folder before the class folder.
        Collections.sort(sorted, new DiagramFolderFilelistFilter().getComparator());
        assertEquals(Arrays.asList(activityFolder, classFolder), sorted);
    }

    @Test
    void theRecognizerTakesOnlyTheDiagramExtensions() throws Exception {
        DiagramRecognizer recognizer = new DiagramRecognizer();
        // The extension is upper case here and still recognized, so the match ignores case.
        URL diagram = new URL("file:/work/model/Orders.SDE_CS");
        assertSame(SDEDiagram.class, recognizer.recognize(diagram));
        assertSame(diagram, recognizer.validate(diagram, null));
        assertNull(recognizer.recognize(new URL("file:/work/model/Orders.java")));
        // A null URL gives null rather than an exception.
        assertNull(recognizer.recognize(null));
    }
}
