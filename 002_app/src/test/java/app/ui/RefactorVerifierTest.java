package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The check step of moving objects into a target project: a diagram whose name the target
 * project's diagrams of its type already have is reported, nothing to move is an error, and
 * objects that pass leave no problem.
 */
class RefactorVerifierTest {

    /**
     * verify returns the number of problems found.
     */
    @Test
    void aDiagramNamedLikeOneOfTheTargetIsReported() {
        Project2 source = new Project2();
        Project2 target = new Project2();
        Diagram2 main = source.getDiagramRegistry().createDiagram("ClassDiagram", "Main", true, false);
        Diagram2 other = source.getDiagramRegistry().createDiagram("ClassDiagram", "Orders", true, false);
        target.getDiagramRegistry().createDiagram("ClassDiagram", "Main", true, false);

        RefactorVerifier clash = new RefactorVerifier(new ToolContext(target, new CopyNode[] {new RefactorItem(source, main)}));
        assertEquals(1, clash.verify());
        RefactorProblem[] problems = clash.allProblems();
        assertEquals(1, problems.length);
        assertTrue(problems[0] instanceof DiagramProblem);
        // The message is the prefix alone, and the log's last line starts with it.
        assertEquals("Duplicate name found: ", problems[0].getMessage());
        assertTrue(clash.log().getLines()[clash.log().getLines().length - 1].startsWith("Duplicate name found: "));

        // "Orders" has no namesake in the target, so it passes.
        RefactorVerifier fine = new RefactorVerifier(new ToolContext(target, new CopyNode[] {new RefactorItem(source, other)}));
        assertEquals(0, fine.verify());
        assertEquals(0, fine.allProblems().length);

        RefactorVerifier nothing = new RefactorVerifier(new ToolContext(target, new CopyNode[0]));
        // Nothing to move counts as one problem.
        assertEquals(1, nothing.verify());
        assertEquals("Nothing need to refactor", nothing.allProblems()[0].getMessage());
    }

    /**
     * Of the two standalone items, only the class is reported, as an ElementProblem; the package
     * gives none.
     */
    @Test
    void anElementOfTheTargetIsNotMovedAndAPackageIsNoDuplicate() {
        Project2 source = new Project2();
        Project2 target = new Project2();
        ModelElement2 pack = source.getModelRepository().createElement("Package");
        ModelElement2 order = source.getModelRepository().createElement("Class");
        RefactorItem orderItem = new RefactorItem(source, order);
        orderItem.setStandalone(true);
        RefactorItem packItem = new RefactorItem(source, pack);
        packItem.setStandalone(true);

        RefactorVerifier verifier = new RefactorVerifier(new ToolContext(target, new CopyNode[] {orderItem, packItem}));
        assertEquals(1, verifier.verify());
        assertEquals(1, verifier.allProblems().length);
        assertTrue(verifier.allProblems()[0] instanceof ElementProblem);
        assertEquals(order, verifier.allProblems()[0].getSubject());
        // The "Package" element type is a ModelPackage.
        assertTrue(pack instanceof ModelPackage);
    }
}
