package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ModelRepositoryTest {

    private Project2 project;
    private ModelRepository2 repository;

    @BeforeEach
    void newProject() {
        // Tests call undo and redo on ChangeRecorder.current(); discarding its edits first means
        // undo reaches only edits made in this test.
        ChangeRecorder.current().discardAllEdits();
        project = new Project2();
        repository = project.getModelRepository();
    }

    @Test
    void createFindDeleteAndUndoAnElement() {
        Ordering ordering = (Ordering) repository.createElement("Ordering");
        ordering.setName("Check stock");
        PmStatus open = (PmStatus) repository.createElement("PMStatus");
        PmStatus done = (PmStatus) repository.createElement("PMStatus");
        ordering.setPmStatus(done);
        ordering.getReferences().add(open);
        ordering.getReferences().add(done);

        assertSame(ordering, repository.getModelById(ordering.getId()));
        assertSame(ordering, repository.findElement("Ordering", "Check stock"));
        assertEquals(2, repository.countOf("PMStatus"));
        // The root lists its children in creation order: ordering, then open, then done.
        assertArrayEquals(new ModelElement2[] {ordering, open, done}, project.getRoot().toChildrenArray());
        assertTrue(project.isDirty());

        // Wrapping the delete in a begun and ended CompoundEdit makes it a single undo step named
        // by the descriptor's "Delete", which the undo presentation name below checks.
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(done, "Delete", 0));
        edit.begin(0);
        // Deleting done must also clear the pmStatus that points at it and drop it from the
        // references list, while open stays.
        done.delete(null);
        edit.end();

        assertTrue(done.isDeleted());
        assertNull(repository.getModelById(done.getId()));
        assertNull(ordering.getPmStatus());
        assertArrayEquals(new ModelElement2[] {open}, ordering.getReferences().toArray());
        assertArrayEquals(new ModelElement2[] {ordering, open}, project.getRoot().toChildrenArray());
        assertEquals("Delete", ChangeRecorder.current().getUndoPresentationName().replace("Undo ", ""));

        // Undo puts done back in every place it was: the registry, pmStatus, second in references,
        // and last among the root's children.
        ChangeRecorder.current().undo();

        assertFalse(done.isDeleted());
        assertSame(done, repository.getModelById(done.getId()));
        assertSame(done, ordering.getPmStatus());
        assertArrayEquals(new ModelElement2[] {open, done}, ordering.getReferences().toArray());
        assertArrayEquals(new ModelElement2[] {ordering, open, done}, project.getRoot().toChildrenArray());

        ChangeRecorder.current().redo();
        assertTrue(done.isDeleted());
        assertNull(ordering.getPmStatus());
    }

    @Test
    void deletingAnElementDeletesItsChildrenAndTheReferencesToThem() {
        Ordering folder = (Ordering) repository.createElement("Ordering");
        ModelElement2 child = folder.createChild("PMStatus", "Open");
        Ordering user = (Ordering) repository.createElement("Ordering");
        user.setPmStatus((PmStatus) child);

        assertSame(folder, child.getParent());
        assertSame(child, repository.findElement("PMStatus", "Open"));

        // Deleting the folder cascades to the child it holds and clears user's pmStatus, which
        // points at that child.
        folder.delete(null);

        assertNull(repository.getModelById(child.getId()));
        assertTrue(child.isDeleted());
        assertNull(user.getPmStatus());

        // undelete reverses the delete without the recorder: the child, its parent link and user's
        // reference all come back.
        folder.undelete(null);

        assertSame(child, repository.getModelById(child.getId()));
        assertSame(child, user.getPmStatus());
        assertSame(folder, child.getParent());
    }

    @Test
    void deletingAnElementDeletesWhatItHoldsInCompositePropertiesAndUndoPutsItBack() {
        ActorNode association = (ActorNode) repository.createElement("Association");
        // Created with false, the end and the comment are then held only by the association and
        // the ordering's comments, so deleting those owners deletes them.
        RelationshipEnd2 end = (RelationshipEnd2) repository.createElement("AssociationEnd", false);
        association.setFrom(end);
        Ordering ordering = (Ordering) repository.createElement("Ordering");
        ModelElement2 comment = repository.createElement("Comment", false);
        PmStatus status = (PmStatus) repository.createElement("PMStatus");
        ordering.getComments().add(comment);
        // status sits in references, not in a composite property, so it must survive the
        // ordering's delete.
        ordering.getReferences().add(status);

        // Both deletes go into one compound edit, so a single undo restores both.
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(association, "Delete", 0));
        edit.begin(0);
        association.delete(null);
        ordering.delete(null);
        edit.end();

        assertTrue(end.isDeleted() && comment.isDeleted());
        assertNull(repository.getModelById(end.getId()));
        assertNull(repository.getModelById(comment.getId()));
        assertSame(status, repository.getModelById(status.getId()), "a top-level model is not owned by the list");

        ChangeRecorder.current().undo();

        assertSame(end, repository.getModelById(end.getId()));
        assertSame(comment, repository.getModelById(comment.getId()));
        assertSame(end, association.getFrom());
        // Undo restores the end's back link to its association as well as the forward one.
        assertSame(association, end.getRelationship());
        assertArrayEquals(new ModelElement2[] {comment}, ordering.getComments().toArray());
    }

    @Test
    void aRecordedPropertyIsPutBackByUndo() {
        Ordering ordering = (Ordering) repository.createElement("Ordering");
        ModelProperty score = ordering.getModelPropertyByName("qualityScore");
        // qualityScore defaults to -1 and counts as unset until a value is given.
        assertEquals(Integer.valueOf(-1), score.getDefaultValue());
        assertFalse(score.isValueSet());

        // Recording before setValue is what gives undo the old value -1 to return to.
        ChangeRecorder.current().recordProperty(score);
        score.setValue(Integer.valueOf(4));
        assertEquals(4, ordering.getQualityScore());
        assertTrue(score.isValueSet());

        ChangeRecorder.current().undo();
        assertEquals(-1, ordering.getQualityScore());
        ChangeRecorder.current().redo();
        assertEquals(4, ordering.getQualityScore());
    }

    @Test
    void anUnknownTypeIsRefused() {
        // An unknown type name throws rather than returning null.
        assertThrows(IllegalArgumentException.class, () -> repository.createElement("NoSuchType"));
    }
}
