package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Values kept as value specifications in a collection property of an element. */
class ValueUtilTest {

    @Test
    void fewerValuesRemoveTheSurplusSpecifications() {
        ModelElement2 task = new Project2().getModelRepository().createElement("BPUserTask");
        ValueUtil.setElementValues(new String[] {"a", "b"}, task, "performer", false);
        // Setting fewer values must remove the surplus specification for "b", not leave it behind.
        ValueUtil.setElementValues(new String[] {"a"}, task, "performer", false);
        assertArrayEquals(new String[] {"a"}, ValueUtil.getElementValues(task, "performer", false));
        // Only one ValueSpecification child remains.
        assertEquals(1, task.toChildrenArray("ValueSpecification").length);
    }
}
