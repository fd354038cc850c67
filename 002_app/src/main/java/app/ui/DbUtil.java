package app.ui;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;

/**
 * Runs Export Diagram: writes the models of the request to its file in the exported project
 * format (XmlProjectExporter, which Import XML reads): the whole project, or the diagram, alone or
 * with the top-level models of the elements it shows. A file that cannot be written is reported.
 */
public final class DbUtil {

    private DbUtil() {
    }

    public static void execute(ExportRequest request) {
        // Stays null when the request has no diagram, which stands for the whole project.
        Set<String> ids = null;
        if (request.diagram != null) {
            // A set, so top-level models shared by several shapes are listed once.
            ids = new HashSet<String>();
            // The diagram's own top-level model is always included, even when diagramOnly is set.
            ids.add(topLevel(request.diagram).getId());
            if (!request.diagramOnly) {
                DiagramElement[] shapes = request.diagram.getDiagramElements();
                for (int i = 0; i < shapes.length; i++) {
                    // Shapes without a model element add nothing.
                    if (shapes[i].getModelElement() != null) {
                        ids.add(topLevel(shapes[i].getModelElement()).getId());
                    }
                }
            }
        }
        try {
            int count = new XmlProjectExporter().exportModels(request.project, request.file, ids);
            DialogUtil.showMessage(ProjectFrame.getInstance(), Localizer.getInstance().format(
                    "{0} models exported to {1}.", new String[] {String.valueOf(count), request.file.getPath()}),
                    ProductInfo.productName, JOptionPane.INFORMATION_MESSAGE);
        } catch (IOException e) {
            Log.logException(e);
            DialogUtil.showMessage(ProjectFrame.getInstance(), Localizer.getInstance().format(
                    "Cannot export to {0}: {1}", new String[] {request.file.getPath(), e.getMessage()}),
                    ProductInfo.productName, JOptionPane.ERROR_MESSAGE);
        }
    }

    // ---- the database of records (ReferenceTablePanel reads a reference's description there) ----

    /** The JDBC address of the database of records (its tables: reference_target.sql); none by default. */
    private static String connectionUrl;

    /**
     * Synchronized together with getConnectionUrl, so a URL set on one thread is seen by another.
     */
    public static synchronized void setConnectionUrl(String url) {
        connectionUrl = url;
    }

    public static synchronized String getConnectionUrl() {
        return connectionUrl;
    }

    /**
     * A new connection to the database of records, which the caller closes; null where no database
     * is set or it cannot be reached (the failure is logged).
     */
    public static java.sql.Connection getConnection() {
        String url = getConnectionUrl();
        // An empty URL counts as unset.
        if (url == null || url.length() == 0) {
            return null;
        }
        try {
            return java.sql.DriverManager.getConnection(url);
        } catch (java.sql.SQLException e) {
            logError(e);
            return null;
        }
    }

    /** The text of stored data: bytes as UTF-8, a text as it is; null stays null. */
    public static String toText(Object data) {
        if (data instanceof byte[]) {
            // Bytes are always decoded as UTF-8; any other object goes through String.valueOf.
            return new String((byte[]) data, java.nio.charset.StandardCharsets.UTF_8);
        }
        return data == null ? null : String.valueOf(data);
    }

    public static void logError(java.sql.SQLException e) {
        Log.logException(e);
    }

    /** A statement on the database of records failed (CircleHandle's save): it is logged. */
    public static void handleError(java.sql.SQLException e) {
        logError(e);
    }

    private static ModelElement2 topLevel(ModelElement2 element) {
        // Climbs until the parent is the root, which has no parent. For C in B in A, with A the
        // root, this gives B. An element without a parent, or a child of the root, comes back as
        // it is.
        while (element.getParent() != null && element.getParent().getParent() != null) {
            element = element.getParent();
        }
        return element;
    }
}
