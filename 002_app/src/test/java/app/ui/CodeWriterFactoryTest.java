package app.ui;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * CodeWriterFactory hands out one writer per model kind; while a caller holds it (its model set),
 * another request is refused and leaves the holder's model alone.
 */
class CodeWriterFactoryTest {

    @Test
    void aWriterInUseIsRefusedAndKeepsItsHoldersModel() {
        CodeWriterFactory factory = CodeWriterFactory.getInstance();
        ClassModel first = () -> null;
        ClassModel second = () -> null;
        ClassCodeWriter writer = (ClassCodeWriter) factory.getWriter(first);
        try {
            assertThrows(RuntimeException.class, () -> factory.getWriter(second));
            assertSame(first, writer.getModel());
            // Still in use, so a request after the refused one is refused too.
            assertThrows(RuntimeException.class, () -> factory.getWriter(second));
        } finally {
            writer.setModel(null);
        }
    }
}
