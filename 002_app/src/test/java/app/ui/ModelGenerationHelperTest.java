package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;

import org.junit.jupiter.api.Test;

/**
 * The generation step of the database-to-class wizard: runs the generator for classes,
 * overwriting, keeps its result, and hands the connection it used over to the program's current
 * one, closing its own; a cancelled generation reports false.
 */
class ModelGenerationHelperTest {

    /**
     * Every message is discarded, so a run shows and reports nothing.
     */
    private static final class Monitor extends ProgressMonitor {
        public void setStatus(String status) {
        }

        public void reportWarning(String message) {
        }

        public void reportError(String message, Throwable throwable) {
        }

        public void showWarning(String message) {
        }
    }

    /**
     * Either throws the cancellation or sets a result and returns DONE, without touching any
     * database.
     */
    private static final class Generator extends ModelGenerator {
        private final boolean cancel;

        Generator(boolean cancel) {
            super(new Monitor());
            this.cancel = cancel;
        }

        @Override
        public int run(Component component) throws GenerationCancelledException {
            if (cancel) {
                throw new GenerationCancelledException();
            }
            // The helper is expected to copy this text into the context.
            getProgressMonitor().setResult("2 classes generated");
            return DONE;
        }
    }

    /**
     * A one-element array lets the lambda record the call to close.
     */
    private final boolean[] closed = new boolean[1];

    /**
     * Only isClosed, close and getMetaData are answered. Every other method returns null, which
     * makes a call to any method with a primitive return type throw NullPointerException through
     * the proxy.
     */
    private Connection connection(final String url) {
        final DatabaseMetaData meta = (DatabaseMetaData) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {DatabaseMetaData.class}, (p, m, a) -> m.getName().equals("getURL") ? url : null);
        return (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Connection.class},
                (p, m, a) -> {
                    switch (m.getName()) {
                    case "isClosed":
                        return closed[0];
                    case "close":
                        closed[0] = true;
                        return null;
                    case "getMetaData":
                        return meta;
                    default:
                        return null;
                    }
                });
    }

    @Test
    void aGenerationKeepsItsResultAndHandsOverItsConnection() {
        GenerationContext context = new GenerationContext();
        Generator generator = new Generator(false);
        context.setGenerator(generator);
        DatabaseConfigInfo settings = new DatabaseConfigInfo();
        context.setDatabaseSettings(settings);
        Connection connection = connection("jdbc:shop");
        context.setDatabaseConnection(new DatabaseConnection(connection));

        // A null component means no window is involved.
        assertTrue(ModelGenerationHelper.generate(context, null));
        // The helper sets these options itself: target Class, overwrite existing, no append.
        assertEquals("Class", generator.getOptions().getTargetType());
        assertTrue(generator.getOptions().isOverwriteExisting());
        assertFalse(generator.getOptions().isAppendMode());
        assertEquals("2 classes generated", context.getResult());
        // The registry now holds the same connection object and the same settings that were given.
        assertSame(connection, ConnectionRegistry.getCurrent().getConnection());
        assertSame(settings, ConnectionRegistry.getCurrentSettings());
        // The proxy was closed, although the registry still refers to that same object.
        assertTrue(closed[0]);

        GenerationContext cancelled = new GenerationContext();
        cancelled.setGenerator(new Generator(true));
        // A cancelled run gives false and leaves the result unset. This context has no connection
        // or settings at all.
        assertFalse(ModelGenerationHelper.generate(cancelled, null));
        assertEquals(null, cancelled.getResult());
    }
}
