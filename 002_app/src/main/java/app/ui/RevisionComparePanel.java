/*
 * Shows two revisions of a project side by side. The constructor stores the request's file paths
 * and title and builds a horizontal split of two ComparePanes showing placeholders. Each refresh
 * loads both projects on first use, then works out the diagram and element to show on each side.
 * It builds a view per side, or a placeholder where none results, repaints, and passes views and
 * element ids to showComparison. dispose closes whichever projects were loaded.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.File;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

public class RevisionComparePanel extends DiagramComparePanel {
    private final File leftPath;
    private final File rightPath;
    private final String title;
    private Project2 leftModel;
    private Project2 rightModel;
    /**
     * Shown in a pane whenever createView returns null for that side.
     */
    private PlaceholderPanel leftPlaceholder = new PlaceholderPanel(this);
    private PlaceholderPanel rightPlaceholder = new PlaceholderPanel(this);
    private ComparePane leftPane;
    private ComparePane rightPane;
    private DiagramPanelBase leftView;
    private DiagramPanelBase rightView;

    public RevisionComparePanel(CompareRequest request) {
        this.leftPath = request.getLeftFile();
        this.rightPath = request.getRightFile();
        this.title = request.getTitle();
        buildLayout();
    }

    @Override
    protected void refresh(ConnectorEnd end, String leftMsg, String rightMsg,
                           String title) {
        // Loads both revisions the first time refresh runs; later calls reuse them.
        ensureModels();

        String leftProjectId = null;
        String rightProjectId = null;
        String leftOwnerId = null;
        String rightOwnerId = null;

        if (end != null) {
            // leftMsg serves as the fallback project id and rightMsg as the fallback owner id for
            // both sides.
            String residualLeft = leftMsg;
            String residualRight = rightMsg;
            // Element matching happens only when rightMsg is null and the end's kind is 'a'.
            if (rightMsg == null) {
                char kind = end.getKind();
                if ('a' == kind) {
                    // match the element in both the left and the right model
                    DiagramElement l = this.title != null
                            ? findElementByTitle(end, leftModel, false, this.title)
                            : findElement(end, leftModel, false);
                    if (l != null) {
                        leftProjectId = l.getDiagram().getId();
                        leftOwnerId = l.getId();
                    }
                    DiagramElement r = this.title != null
                            ? findElementByTitle(end, rightModel, false, this.title)
                            : findElement(end, rightModel, false);
                    if (r != null) {
                        rightProjectId = r.getDiagram().getId();
                        rightOwnerId = r.getId();
                    }
                }
            }

            // Sides left unresolved take the messages. For example, with leftMsg "X", rightMsg
            // null and no right match, the right project id becomes "X" and the right owner id
            // stays null.
            if (leftProjectId == null) leftProjectId = residualLeft;
            if (rightProjectId == null) rightProjectId = residualLeft;
            if (leftOwnerId == null) leftOwnerId = residualRight;
            if (rightOwnerId == null) rightOwnerId = residualRight;
        }

        Object leftOwner = null;
        Object rightOwner = null;

        if (leftOwnerId != null) {
            // The project id is derived from the owner only when still unknown, e.g. when end is
            // null or no fallback message was given.
            if (leftProjectId == null) {
                leftProjectId = resolveProjectId(leftModel, leftOwnerId);
            }
        }
        if (rightOwnerId != null) {
            if (rightProjectId == null) {
                rightProjectId = resolveProjectId(rightModel, rightOwnerId);
            }
        }

        // create the compare content

        leftView = createView(leftView, leftModel, leftProjectId);
        JComponent leftContent = leftView != null ? leftView : leftPlaceholder;

        rightView = createView(rightView, rightModel, rightProjectId);
        JComponent rightContent = rightView != null ? rightView : rightPlaceholder;

        // set the new content

        leftPane.setContent(leftContent);
        rightPane.setContent(rightContent);

        // Repaint happens after both panes get their new content and before showComparison runs.
        repaint();

        // refresh the diagram compare content

        super.showComparison(leftView, rightView,
                leftOwnerId, rightOwnerId, title, title);
    }

    @Override
    public void dispose() {
        // A model is null here if refresh never ran, so only loaded projects are closed.
        if (leftModel != null) leftModel.close();
        if (rightModel != null) rightModel.close();
    }

    private void ensureModels() {
        if (leftModel == null) {
            leftModel = new Project2();
            ProjectLoader.load(leftModel, leftPath);
            // The header is the localized "Revision: " prefix followed by the loaded project's
            // revision.
            leftPane.setHeader(Localizer.getInstance().translate("Revision: ") + leftModel.getVersionInfo().getRevision());
        }
        if (rightModel == null) {
            rightModel = new Project2();
            ProjectLoader.load(rightModel, rightPath);
            rightPane.setHeader(Localizer.getInstance().translate("Revision: ") + rightModel.getVersionInfo().getRevision());
        }
    }

    private void buildLayout() {
        final JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        // The divider initializer is queued on the event thread, so it runs after the constructor
        // has finished building the layout.
        SwingUtilities.invokeLater(new SplitDividerInitializer(this, split));

        leftPane = new ComparePane(this);
        rightPane = new ComparePane(this);

        // Both panes start with placeholders until the first refresh supplies views.
        leftPane.setContent(leftPlaceholder);
        rightPane.setContent(rightPlaceholder);

        split.setLeftComponent(leftPane);
        split.setRightComponent(rightPane);

        setLayout(new BorderLayout());
        add(split, BorderLayout.CENTER);
    }

    private Component createPanel(final Project2 model) {
        return new JPanel(new BorderLayout());
    }

    @Override
    public void onShow() {
    }

    @Override
    protected boolean supportsSplit() {
        return true;
    }
}
