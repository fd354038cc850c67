/*
 * Builds a two-tab options panel for business process diagrams and moves values between its
 * widgets and the ProcessPreferences object held by AppContext. buildPanel creates every widget
 * and layout. loadPreferences copies stored values into the widgets, and savePreferences writes
 * back only the values that differ. resetToDefaults puts fixed defaults into the widgets and also
 * resets language and element position settings on the current project. Private get/set pairs
 * translate byte codes to radio or combo selections, and package static accessors let same-package
 * helpers reach private widgets; buildPanel must run first, since several methods dereference
 * widgets without a null check.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * This Class is a Preference Panel.
 *
 */
public class BpmnPreferencesPanel extends AbstractOptionsPanel {

    /**
     * Localized "Not fixed" text, computed once when the class loads. It is the first item of the
     * digits combo box and also the sentinel that getDigits compares against to return -1, so both
     * uses must stay the same string.
     */
    private static final String notFixed = Localizer.getInstance().getText("Not fixed");

    /**
     * Invalid connection radio buttons. getInvalidConnectionMode maps Ignore all to 1, Cancel move
     * to 2 and Prompt to 0.
     */
    private JRadioButton promptButton;
    private JRadioButton ignoreAllButton;
    private JRadioButton cancelMoveButton;
    /**
     * Lane handle choices, stored as 0 for Auto, 1 for Always Show and 2 for Always Hide.
     */
    private JRadioButton autoLaneHandleButton;
    private JRadioButton alwaysShowButton;
    private JRadioButton alwaysHideButton;
    /**
     * Drives the show-activity-type-icon preference directly through isSelected and setSelected.
     */
    private JCheckBox showActivityIconBox;
    /**
     * Connection point style pair: Follow center is code 1 and Round the shape is code 0.
     */
    private JRadioButton roundShapeButton;
    private JRadioButton followCenterButton;
    /**
     * Five connector style buttons in one group, coded 0 rectilinear, 1 oblique, 2 curve, 4 round
     * oblique and 5 round rectilinear.
     */
    private JRadioButton rectilinearButton;
    private JRadioButton obliqueButton;
    private JRadioButton curveButton;
    private JRadioButton roundObliqueButton;
    private JRadioButton roundRectilinearButton;
    /**
     * Gateway flow mode choices, coded 0 prompt, 1 message flow and 2 sequence flow.
     */
    private JRadioButton gatewayPromptButton;
    private JRadioButton messageFlowButton;
    private JRadioButton sequenceFlowButton;

    /**
     * Help icon in the connector style row; a ConnectorHelpMouseListener built with this panel is
     * attached to it.
     */
    private JLabel connectorStyleHelpLabel;

    private JCheckBox showConvertWarningBox;

    /**
     * ID combo boxes. showIdBox holds its options in a fixed order that get/setShowIdOption index
     * into, while the prefix and suffix boxes accept free text.
     */
    private JComboBox showIdBox;
    private JComboBox prefixBox;
    private JComboBox digitsBox;
    private JComboBox suffixBox;

    /**
     * Preview of the ID font. loadPreferences and resetToDefaults set its font, and getFontPreview
     * exposes it to helpers.
     */
    private FontPreview fontPreview;

    private JCheckBox autoStretchBox;

    /**
     * The index in this box equals the stored sub-process type code, 0 to 4.
     */
    private JComboBox subProcessTypeBox;
    private JCheckBox drawAnnotationBox;
    /**
     * Position and rotation table parts. They start disabled, and setPositionEnabled switches the
     * label, table and scroll pane together.
     */
    private JLabel positionLabel;
    private JTable positionTable;
    private JScrollPane positionScroll;
    /**
     * Table model that loads from and saves to the current project rather than to
     * ProcessPreferences.
     */
    private PositionTableModel positionModel;
    /**
     * Editor for column 1 of the position table, kept so getRotationEditor can hand it to helpers.
     */
    private RotationCellEditor rotationEditor;
    /**
     * Free-text default language, saved whenever its text differs from the stored value.
     */
    private JTextField languageField;
    /**
     * Expanded sub-process content choice, coded 0 for Separate Diagram and 1 for Same Diagram.
     */
    private OptionRadioButton separateDiagramButton;
    private OptionRadioButton sameDiagramButton;


    /**
     * Create a new <tt>BpmnPreferencesPanel</tt> object.
     *
     * @param editor - the Editor.
     * @param projectParent - the Setting object which saved the user preferences.
     */
    public BpmnPreferencesPanel(Editor editor, Settings projectParent) {
        // Construction goes entirely through the superclass. Widgets are created in buildPanel, so
        // the widget fields stay null until it runs.
        super(editor, projectParent);
    }

    /**
     * Creates every widget, puts radio buttons into ButtonGroups so only one per group is
     * selected, and lays out each group as a GridBagLayout row. Behavior and Presentation groups
     * go into two tabs, and the ID format section sits below the tabs on this panel. No values are
     * filled in here; loadPreferences or resetToDefaults does that.
     */
    public void buildPanel(Editor editor, Settings projectParent) {
        Localizer localizer = Localizer.getInstance();

        // invalid connection group creation
        JPanel invalidModel = new OptionGroupPanel(
                        localizer.getText("Invalid Connection Handling"), editor, this, projectParent);
        invalidModel.setLayout(new GridBagLayout());
        // The ButtonGroup keeps the three buttons mutually exclusive. It is local because
        // selection is later read straight from the buttons.
        ButtonGroup invalidGroup = new ButtonGroup();
        this.ignoreAllButton = new OptionRadioButton(editor, this, projectParent);
        ignoreAllButton.setText(localizer.getText("Ignore all"));
        this.cancelMoveButton = new OptionRadioButton(editor, this, projectParent);
        cancelMoveButton.setText(localizer.getText("Cancel move"));
        this.promptButton = new OptionRadioButton(editor, this, projectParent);
        promptButton.setText(localizer.getText("Prompt"));
        invalidGroup.add(ignoreAllButton);
        invalidGroup.add(cancelMoveButton);
        invalidGroup.add(promptButton);
        invalidModel.add(ignoreAllButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, LEFT_INSETS, 0, 0));
        invalidModel.add(cancelMoveButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, MIDDLE_INSETS, 0, 0));
        // Only the last button has weightx 1.0, so it takes all spare width and the buttons stay
        // packed to the left. The same pattern repeats in each radio row below.
        invalidModel.add(promptButton, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, RIGHT_INSETS, 0, 0));

        // show lane handle group creation
        JPanel laneHandleGroup = new OptionGroupPanel(localizer.getText("Show Lane Handle"),
                        editor, this, projectParent);
        laneHandleGroup.setLayout(new GridBagLayout());
        ButtonGroup laneHandleModel = new ButtonGroup();
        this.autoLaneHandleButton = new OptionRadioButton(editor, this, projectParent);
        autoLaneHandleButton.setText(localizer.getText("Auto"));
        this.alwaysShowButton = new OptionRadioButton(editor, this, projectParent);
        alwaysShowButton.setText(localizer.getText("Always Show"));
        this.alwaysHideButton = new OptionRadioButton(editor, this, projectParent);
        alwaysHideButton.setText(localizer.getText("Always Hide"));
        laneHandleModel.add(autoLaneHandleButton);
        laneHandleModel.add(alwaysShowButton);
        laneHandleModel.add(alwaysHideButton);
        laneHandleGroup.add(autoLaneHandleButton, new GridBagConstraints(
                0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, LEFT_INSETS, 0, 0));
        laneHandleGroup.add(alwaysShowButton, new GridBagConstraints(
                1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, MIDDLE_INSETS, 0, 0));
        laneHandleGroup.add(alwaysHideButton, new GridBagConstraints(
                2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, RIGHT_INSETS, 0, 0));


        // These standalone checkboxes are placed later: the icon and annotation boxes on the
        // Presentation tab, and the warning and stretch boxes on the Behavior tab.
        this.showActivityIconBox = new OptionCheckBox(editor, this, projectParent);
        showActivityIconBox.setText(
                        localizer.getText("Show Activities type icon (diagram-based)"));

        this.showConvertWarningBox = new OptionCheckBox(editor, this, projectParent);
        showConvertWarningBox.setText(
                        localizer.getText("Show convert Sub-Process/Task warning"));


        // Pool Auto Strech
        this.autoStretchBox = new OptionCheckBox(editor, this, projectParent);
        autoStretchBox.setText(localizer.getText("Auto stretch pools"));

        this.drawAnnotationBox = new OptionCheckBox(editor, this, projectParent);
        drawAnnotationBox.setText(
                localizer.getText("Draw text annotation open rectangle follow connector end"));

        // connector point group creation
        JPanel connectionPointGroupPanel = new OptionGroupPanel(localizer.getText("Connection Point Style"),
                        editor, this, projectParent);
        connectionPointGroupPanel.setLayout(new GridBagLayout());
        ButtonGroup connectionPointGroup = new ButtonGroup();
        this.roundShapeButton = new OptionRadioButton(editor, this, projectParent);
        roundShapeButton.setText(localizer.getText("Round the shape"));
        this.followCenterButton = new OptionRadioButton(editor, this, projectParent);
        followCenterButton.setText(localizer.getText("Follow center"));
        connectionPointGroup.add(roundShapeButton);
        connectionPointGroup.add(followCenterButton);
        connectionPointGroupPanel.add(roundShapeButton, new GridBagConstraints(
                0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, LEFT_INSETS, 0, 0));
        connectionPointGroupPanel.add(followCenterButton, new GridBagConstraints(
                1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, RIGHT_INSETS, 0, 0));

        // connector style group creation
        JPanel connectorStylePanel = new OptionGroupPanel(localizer.getText("Connector Style"),
                        editor, this, projectParent);
        connectorStylePanel.setLayout(new GridBagLayout());
        ButtonGroup connectorStyleGroup = new ButtonGroup();
        this.rectilinearButton = new OptionRadioButton(editor, this, projectParent);
        rectilinearButton.setText(localizer.getText("Rectilinear"));
        this.roundRectilinearButton = new OptionRadioButton(editor, this, projectParent);
        roundRectilinearButton.setText(localizer.getText("Round Rectilinear"));

        this.obliqueButton = new OptionRadioButton(editor, this, projectParent);
        obliqueButton.setText(localizer.getText("Oblique"));
        this.roundObliqueButton = new OptionRadioButton(editor, this, projectParent);
        roundObliqueButton.setText(localizer.getText("Round Oblique"));

        this.curveButton = new OptionRadioButton(editor, this, projectParent);
        curveButton.setText(localizer.getText("Curve"));
        // The help label joins no button group; its mouse listener is given this panel.
        this.connectorStyleHelpLabel = new OptionLabel(editor, this, projectParent);
        connectorStyleHelpLabel.setIcon(
                        IconLoader.loadIcon("icons/toolbar/Help.png"));
        connectorStyleHelpLabel.setToolTipText(
                        localizer.getText("Connector Style Preview"));
        connectorStyleHelpLabel.addMouseListener(
                        new ConnectorHelpMouseListener(this));

        // Group order differs from layout order. This has no effect, because getConnectorStyle
        // reads each button's selection on its own.
        connectorStyleGroup.add(rectilinearButton);
        connectorStyleGroup.add(obliqueButton);
        connectorStyleGroup.add(curveButton);
        connectorStyleGroup.add(roundRectilinearButton);
        connectorStyleGroup.add(roundObliqueButton);

        connectorStylePanel.add(rectilinearButton, new GridBagConstraints(
                0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, LEFT_INSETS, 0, 0));
        connectorStylePanel.add(roundRectilinearButton, new GridBagConstraints(
                1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, INNER_INSETS, 0, 0));

        connectorStylePanel.add(obliqueButton, new GridBagConstraints(
                2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, INNER_INSETS, 0, 0));
        connectorStylePanel.add(roundObliqueButton, new GridBagConstraints(
        		3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        		GridBagConstraints.NONE, INNER_INSETS, 0, 0));
        
        connectorStylePanel.add(curveButton, new GridBagConstraints(
        		4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        		GridBagConstraints.NONE, INNER_INSETS, 0, 0));

        // Column 5 with weightx 1.0 and an EAST anchor pushes the help icon to the far right of
        // the row.
        connectorStylePanel.add(connectorStyleHelpLabel, new GridBagConstraints(
                5, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
                GridBagConstraints.NONE, RIGHT_INSETS, 0, 0));

        // connect gateway with flow object in different pool group creation
        JPanel gatewayFlowModePanel = new OptionGroupPanel(
                        localizer.getText("Connect Gateway with Flow Object in Different Pool"),
                        editor, this, projectParent);
        gatewayFlowModePanel.setLayout(new GridBagLayout());
        ButtonGroup gatewayFlowModeGroup = new ButtonGroup();
        this.gatewayPromptButton = new OptionRadioButton(editor, this, projectParent);
        gatewayPromptButton.setText(localizer.getText("Prompt"));
        this.messageFlowButton = new OptionRadioButton(editor, this, projectParent);
        messageFlowButton.setText(localizer.getText("Connect with Message Flow"));
        this.sequenceFlowButton = new OptionRadioButton(editor, this, projectParent);
        sequenceFlowButton.setText(localizer.getText("Connect with Sequence Flow"));
        gatewayFlowModeGroup.add(gatewayPromptButton);
        gatewayFlowModeGroup.add(messageFlowButton);
        gatewayFlowModeGroup.add(sequenceFlowButton);
        gatewayFlowModePanel.add(gatewayPromptButton, new GridBagConstraints(
                0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, LEFT_INSETS, 0, 0));
        gatewayFlowModePanel.add(messageFlowButton, new GridBagConstraints(
                        1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE, INNER_INSETS, 0, 0));
        gatewayFlowModePanel.add(sequenceFlowButton, new GridBagConstraints(
                        2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE, RIGHT_INSETS, 0, 0));

        // default ID generator format panel creation
        JPanel idFormatPanel = new OptionGroupPanel(
                        localizer.getText("ID Generator Format"), editor, this, projectParent);
        idFormatPanel.setLayout(new GridBagLayout());
        JLabel prefixLabel = new OptionLabel(editor, this, projectParent);
        prefixLabel.setText(localizer.getText("Prefix :"));
        // Each create method attaches a listener built with this panel before returning the box.
        this.prefixBox = createPrefixBox();
        JLabel digitsLabel = new OptionLabel(editor, this, projectParent);
        digitsLabel.setText(localizer.getText("Num of digits :"));
        this.digitsBox = createDigitsBox();
        JLabel suffixLabel = new OptionLabel(editor, this, projectParent);
        suffixLabel.setText(localizer.getText("Suffix :"));
        this.suffixBox = createSuffixBox();

        JLabel showIdLabel = new OptionLabel(editor, this, projectParent);
        showIdLabel.setText(localizer.getText("Show ID option :"));
        showIdBox = createShowIdBox();

        // The show-ID label and box sit in their own nested panel so the pair can span the whole
        // third row of the ID section.
        JPanel showIdPanel = new JPanel();
        showIdPanel.setLayout(new GridBagLayout());
        showIdPanel.add(showIdLabel, new GridBagConstraints(
                0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(1, 0, 1, 2), 0, 0));
        showIdPanel.add(showIdBox, new GridBagConstraints(
                1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(1, 2, 1, 0), 0, 0));

        fontPreview
                = new FontPreview();

        this.positionLabel = new OptionLabel(editor, this, projectParent);
        positionLabel.setText(localizer.getText("Position and rotation of BPMN model elements:"));
        // The model is assigned to positionModel inside the constructor call, so the table,
        // savePreferences and loadPreferences all use the same instance.
        this.positionTable = new JTable(
                this.positionModel = new PositionTableModel());
        // Columns keep fixed positions, because the renderer and editor set-up below addresses
        // them by index.
        positionTable.getTableHeader().setReorderingAllowed(false);
        positionTable.getColumnModel().getColumn(0).setCellRenderer(
                new HeaderCellRenderer());
        positionTable.getColumnModel().getColumn(1).setCellRenderer(
                new HeaderCellRenderer());
        positionTable.getColumnModel().getColumn(2).setCellRenderer(
                new HeaderCellRenderer());
        // Column 1 gets the rotation editor, which is also stored in rotationEditor; column 2 gets
        // an element editor.
        positionTable.getColumnModel().getColumn(1).setCellEditor(
                this.rotationEditor = new RotationCellEditor());
        positionTable.getColumnModel().getColumn(2).setCellEditor(
                new ElementCellEditor());
        // Rows are a fixed 22 pixels high. The scroll pane's preferred size of 100 by 150 bounds
        // the table area, and any further rows scroll.
        positionTable.setRowHeight(22);
        this.positionScroll = new JScrollPane(positionTable);
        positionScroll.setPreferredSize(new Dimension(100, 150));
        // The position controls start disabled. setPositionEnabled, reached through
        // applyPositionEnabled, is the only code here that enables them.
        positionLabel.setEnabled(false);
        positionTable.setEnabled(false);
        positionScroll.setEnabled(false);

        // The labels take row 0 and their boxes take row 1 in columns 0 to 2. The prefix and
        // suffix boxes stretch horizontally, while the digits box keeps its natural width.
        idFormatPanel.add(prefixLabel, new GridBagConstraints(
                0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, LEFT_INSETS, 0, 0));
        idFormatPanel.add(digitsLabel, new GridBagConstraints(
                1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, MIDDLE_INSETS, 0, 0));
        idFormatPanel.add(suffixLabel, new GridBagConstraints(
                2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, RIGHT_INSETS, 0, 0));
        idFormatPanel.add(prefixBox, new GridBagConstraints(
                0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, LEFT_INSETS, 0, 0));
        idFormatPanel.add(digitsBox, new GridBagConstraints(
                1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, MIDDLE_INSETS, 0, 0));
        idFormatPanel.add(suffixBox, new GridBagConstraints(
                2, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, RIGHT_INSETS, 0, 0));
        // The show-ID row spans to the end of the row.
        idFormatPanel.add(showIdPanel, new GridBagConstraints(
                0, 2, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, LEFT_INSETS, 0, 0));

        // The font preview sits in column 3 and spans all remaining rows with weighty 1.0,
        // anchored to the top right beside the ID fields.
        idFormatPanel.add(fontPreview, new GridBagConstraints(
                3, 0, 1, GridBagConstraints.REMAINDER, 0.0, 1.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,
                new Insets(1, 10, 1, 10), 0, 0));

        // The position label and table take rows 3 and 4 across columns 0 to 2. BOTH fill lets the
        // scroll pane grow with the section.
        idFormatPanel.add(positionLabel, new GridBagConstraints(
                0, 3, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, TOP_INSETS, 0, 0));
        idFormatPanel.add(positionScroll, new GridBagConstraints(
                0, 4, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, LEFT_INSETS, 0, 0));

        // sub process default type group creation
        this.subProcessTypeBox = createSubProcessTypeBox();
        JLabel subProcessTypeLabel = new OptionLabel(editor, this, projectParent);
        subProcessTypeLabel.setText(localizer.getText("Default Type of Sub-Process :"));

        OptionLabel bpmnLanguageLabel = new OptionLabel(editor, this, projectParent);
        bpmnLanguageLabel.setText(localizer.getText("Business Process Diagram default language :"));
        // Twenty columns sets only the field's preferred width; text length is not limited.
        this.languageField = new JTextField(20);

        JPanel expandedSubDiagramPanel = new OptionGroupPanel(
                localizer.getText("Expanded Sub Process Diagram Content"), editor, this, projectParent);
        expandedSubDiagramPanel.setLayout(new GridBagLayout());
        ButtonGroup expandedSubDiagramGroup = new ButtonGroup();
        this.separateDiagramButton = new OptionRadioButton(editor, this, projectParent);
        separateDiagramButton.setText(localizer.getText("Separate Diagram"));
        this.sameDiagramButton = new OptionRadioButton(editor, this, projectParent);
        sameDiagramButton.setText(localizer.getText("Same Diagram"));
        expandedSubDiagramGroup.add(separateDiagramButton);
        expandedSubDiagramGroup.add(sameDiagramButton);
        expandedSubDiagramPanel.add(separateDiagramButton, new GridBagConstraints(
                0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, LEFT_INSETS, 0, 0));
        expandedSubDiagramPanel.add(sameDiagramButton, new GridBagConstraints(
                1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, RIGHT_INSETS, 0, 0));


        // Behavior tab panel creation
        JPanel behaviorPanel = new JPanel();
        behaviorPanel.setLayout(new GridBagLayout());
        int behIndex = 0;
        // A gridwidth of 0 equals GridBagConstraints.REMAINDER, so each full-width group ends its
        // row. behIndex advances once per row.
        behaviorPanel.add(invalidModel, new GridBagConstraints(
                0, behIndex++, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, TOP_INSETS, 0, 0));
        behaviorPanel.add(laneHandleGroup, new GridBagConstraints(
                0, behIndex++, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, MIDDLE_INSETS, 0, 0));
        behaviorPanel.add(gatewayFlowModePanel, new GridBagConstraints(
                0, behIndex++, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, MIDDLE_INSETS, 0, 0));
        behaviorPanel.add(showConvertWarningBox, new GridBagConstraints(
                0, behIndex++, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, MIDDLE_INSETS, 0, 0));
        behaviorPanel.add(autoStretchBox, new GridBagConstraints(
                0, behIndex++, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, MIDDLE_INSETS, 0, 0));
        // The label and combo share one row: the label uses behIndex without advancing it, and the
        // combo advances it.
        behaviorPanel.add(subProcessTypeLabel, new GridBagConstraints(
                0, behIndex, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, LEFT_INSETS, 0, 0));
        behaviorPanel.add(subProcessTypeBox, new GridBagConstraints(
                1, behIndex++, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, RIGHT_INSETS, 0, 0));
        behaviorPanel.add(bpmnLanguageLabel, new GridBagConstraints(
                0, behIndex, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, LEFT_INSETS, 0, 0));
        behaviorPanel.add(languageField, new GridBagConstraints(
                1, behIndex++, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, RIGHT_INSETS, 0, 0));
        behaviorPanel.add(expandedSubDiagramPanel, new GridBagConstraints(
                0, behIndex++, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, MIDDLE_INSETS, 0, 0));
        // Glue in the last row takes all extra height through weighty 1.0, keeping the groups
        // packed at the top of the tab.
        behaviorPanel.add(Box.createGlue(), new GridBagConstraints(
                0, behIndex++, 0, 1, 1.0, 1.0, GridBagConstraints.NORTH,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        // Presentation tab panel creation
        JPanel presentationPanel = new JPanel();
        presentationPanel.setLayout(new GridBagLayout());
        int presentIndex = 0;
        presentationPanel.add(connectionPointGroupPanel, new GridBagConstraints(
                0, presentIndex++, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, TOP_INSETS, 0, 0));
        presentationPanel.add(connectorStylePanel, new GridBagConstraints(
                0, presentIndex++, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, MIDDLE_INSETS, 0, 0));
        presentationPanel.add(showActivityIconBox, new GridBagConstraints(
                0, presentIndex++, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, MIDDLE_INSETS, 0, 0));
        presentationPanel.add(drawAnnotationBox, new GridBagConstraints(
                0, presentIndex++, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, MIDDLE_INSETS, 0, 0));
        presentationPanel.add(Box.createGlue(), new GridBagConstraints(
                0, presentIndex++, 0, 1, 1.0, 1.0, GridBagConstraints.NORTH,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));


        // this tabbed pane has 2 tab.
        JTabbedPane groupsPanel = new JTabbedPane();
        // Tab order is Behavior first, then Presentation.
        groupsPanel.addTab(localizer.getText("Behavior"), behaviorPanel);
        groupsPanel.addTab(localizer.getText("Presentation"), presentationPanel);

        setLayout(new GridBagLayout());

        // The tabs and the ID section sit at grid rows 0 and 5, with glue at row 11. Empty rows
        // take no space in GridBagLayout, so these numbers only fix the order.
        add(groupsPanel, new GridBagConstraints(
                0, 0, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, TOP_INSETS, 0, 0));
        add(idFormatPanel, new GridBagConstraints(
                0, 5, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, MIDDLE_INSETS, 0, 0));
        add(Box.createGlue(), new GridBagConstraints(
                0, 11, 0, 1, 1.0, 1.0, GridBagConstraints.NORTH,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * @see app.ui.AbstractOptionsPanel#savePreferences()
     */
    public void savePreferences() {

        // save the user preference for the invalid connection handling option.
        ProcessPreferences pf = AppContext.getInstance().getProcessPreferences();
        // Each option follows the same pattern: read the stored value, compute the widget value,
        // and call the setter only when they differ. For example, a stored mode of 0 with Ignore
        // all selected gives 1, so setInvalidConnectionMode(1) is called.
        byte before = pf.getInvalidConnectionMode();
        byte cancelMode = getInvalidConnectionMode();

        if (before != cancelMode) {
            pf.setInvalidConnectionMode(cancelMode);
        }

        // save the user preference for 'laneHandleMode' option.
        before = pf.getLaneHandleMode();
        // before and cancelMode are reused for the lane handle and show-ID options; each pair is
        // refilled before its comparison.
        cancelMode = getLaneHandleMode();

        if (cancelMode != before) {
            pf.setLaneHandleMode(cancelMode);
        }

        // Activity type icon visibility
        if (pf.isShowActivityTypeIcon() != this.showActivityIconBox.isSelected()) {
            pf.setShowActivityTypeIcon(this.showActivityIconBox.isSelected());
        }

        // The checkbox options compare booleans in the same way and write only on a difference.
        if (pf.isShowConvertWarning() != this.showConvertWarningBox.isSelected()) {
            pf.setShowConvertWarning(this.showConvertWarningBox.isSelected());
        }

        if (pf.isAutoStretchPools() != this.autoStretchBox.isSelected()) {
            pf.setAutoStretchPools(this.autoStretchBox.isSelected());
        }

        if (pf.isAnnotationFollowConnector() != this.drawAnnotationBox.isSelected()) {
            pf.setAnnotationFollowConnector(this.drawAnnotationBox.isSelected());
        }

        // save the user preference for 'showId' option.
        before = pf.getShowIdOption();
        cancelMode = getShowIdOption();

        if (before != cancelMode) {
            pf.setShowIdOption(cancelMode);
        }

        // default ID generator format related save process
        String beforeStr = pf.getIdPrefix();
        // The prefix is taken from the box's selected item, which for an editable box may be typed
        // text. A null selection leaves the stored prefix unchanged.
        Object afterObj = this.prefixBox.getSelectedItem();

        if (!beforeStr.equals(afterObj) && afterObj != null) {
            pf.setIdPrefix(afterObj.toString());
        }

        int beforeNum = pf.getIdDigits();
        // getDigits already returns -1 for "Not fixed" and falls back to the stored count for
        // invalid text, so only a valid change reaches setIdDigits.
        int afterNum = getDigits();

        if (beforeNum != afterNum) {
            pf.setIdDigits(afterNum);
        }

        beforeStr = pf.getIdSuffix();
        afterObj = this.suffixBox.getSelectedItem();

        if (afterObj != null && !beforeStr.equals(afterObj)) {
            pf.setIdSuffix(afterObj.toString());
        }

        // save the user preference for 'connectionPointStyle' option.
        byte beforePointStyle = pf.getConnectionPointStyle();
        byte afterPointStyle = getConnectionPointStyle();

        if (beforePointStyle != afterPointStyle) {
            pf.setConnectionPointStyle(afterPointStyle);
        }

        // save the user preference for 'connectorStyle' option.
        byte temp1 = pf.getConnectorStyle();
        // getConnectorStyle returns the stored style when no button is selected, so an empty group
        // causes no write.
        byte temp2 = getConnectorStyle();

        if (temp1 != temp2) {
            pf.setConnectorStyle(temp2);
        }

        byte before3 = pf.getGatewayFlowMode();
        // getGatewayFlowMode reads the buttons directly, so the panel must have been built before
        // saving.
        byte after3 = getGatewayFlowMode();

        if (before3 != after3) {
            pf.setGatewayFlowMode(after3);
        }

        // save the user preference for 'subProcessType' option.
        byte beforeSubProType = pf.getDefaultSubProcessType();
        byte afterSubProType = getSubProcessType();

        if (beforeSubProType != afterSubProType) {
            pf.setDefaultSubProcessType(afterSubProType);
        }

        // save the user preference for 'positionRotation' option.
        this.positionModel.save(AppContext.getInstance().getProject());

        // save the default language to pf
        String beforeLanguage = pf.getDefaultLanguage();
        // The language text is used as is, including an empty string; it is written only when it
        // differs from the stored language.
        String afterLanguage = this.languageField.getText();

        if (!afterLanguage.equals(beforeLanguage)) {
            pf.setDefaultLanguage(afterLanguage);
        }

        // Expanded sub-process content is written on every save without comparing it to the stored
        // value.
        pf.setExpandedSubProcessContent(getExpandedContent());
    }

    /**
     * @see app.ui.AbstractOptionsPanel#loadPreferences()
     */
    public void loadPreferences() {

        // Each set helper maps a stored code to a selection. An unknown code falls to that
        // helper's default choice.
        ProcessPreferences pf = AppContext.getInstance().getProcessPreferences();

        // invalid connection handle mode
        setInvalidConnectionMode(pf.getInvalidConnectionMode());

        // laneHandleMode handle mode
        setLaneHandleMode(pf.getLaneHandleMode());

        // Checkbox states copy the stored booleans directly.
        this.showActivityIconBox.setSelected(pf.isShowActivityTypeIcon());
        this.showConvertWarningBox.setSelected(pf.isShowConvertWarning());
        this.autoStretchBox.setSelected(pf.isAutoStretchPools());
        this.drawAnnotationBox.setSelected(pf.isAnnotationFollowConnector());

        // show ID option
        setShowIdOption(pf.getShowIdOption());

        // default ID generator format related load process
        this.prefixBox.setSelectedItem(pf.getIdPrefix());
        // setDigits selects "Not fixed" for -1 and otherwise the number's text. In this editable
        // box, a value outside 2 to 30 is still shown, and getDigits later rejects it.
        this.setDigits(pf.getIdDigits());
        this.suffixBox.setSelectedItem(pf.getIdSuffix());
        setConnectionPointStyle(pf.getConnectionPointStyle());
        setConnectorStyle(pf.getConnectorStyle());


        // Only load and reset set the preview font; savePreferences writes no font.
        this.fontPreview.setFont(pf.getIdFont());

        setGatewayFlowMode(pf.getGatewayFlowMode());

        setSubProcessType(pf.getDefaultSubProcessType());

        // The table model receives the project and the stored show-ID option, not the option
        // currently picked in showIdBox.
        this.positionModel.load(
                AppContext.getInstance().getProject(), AppContext.getInstance().getProcessPreferences().getShowIdOption());
        this.languageField.setText(AppContext.getInstance().getProcessPreferences().getDefaultLanguage());
        setExpandedContent(pf.getExpandedSubProcessContent());
    }

    /**
     * @see app.ui.AbstractOptionsPanel#resetToDefaults()
     */
    public void resetToDefaults() {
        // invalid connection handle mode
        setInvalidConnectionMode((byte) 0);

        // laneHandleMode handle mode
        setLaneHandleMode((byte) 0);

        // Mode 0 above selects Prompt, and lane mode 0 selects Auto. All four checkboxes default
        // to checked.
        this.showActivityIconBox.setSelected(true);

        this.showConvertWarningBox.setSelected(true);
        this.autoStretchBox.setSelected(true);
        this.drawAnnotationBox.setSelected(true);

        // show ID option
        setShowIdOption((byte) 0);

        // Prefix and suffix are reset to empty text, and -1 digits selects the "Not fixed" item.
        this.prefixBox.setSelectedItem("");
        setDigits(-1);
        this.suffixBox.setSelectedItem("");

        // Point style 1 selects Follow center. Connector style 5 matches no explicit branch in
        // setConnectorStyle and so selects Round Rectilinear.
        setConnectionPointStyle((byte) 1);
        setConnectorStyle((byte) 5);

        // The preview shows ProcessPreferences.DEFAULT_ID_FONT; nothing here stores it.
        this.fontPreview.setFont(ProcessPreferences.DEFAULT_ID_FONT);

        setGatewayFlowMode((byte) 0);

        setSubProcessType((byte) 0);

        // Unlike the widget resets above, these two calls change the current project at once,
        // before any save. The table is then reloaded from the project using the stored show-ID
        // option, not the value just reset in the box.
        LanguageUtil.resetDefaults(AppContext.getInstance().getProject());
        ElementPositionSettings.resetDefaults(AppContext.getInstance().getProject());
        this.positionModel.load(
                AppContext.getInstance().getProject(), AppContext.getInstance().getProcessPreferences().getShowIdOption());
        // The default language text is English, and expanded content 1 selects Same Diagram.
        this.languageField.setText("English");
        this.setExpandedContent((byte) 1);
    }

    /**
     * Initially select the default option.
     *
     * @param content - 0 for a separate diagram, otherwise the same diagram
     */
    private void setExpandedContent(byte content) {
        // Only 0 maps to Separate Diagram; any other byte, such as 1 or an unknown 7, selects Same
        // Diagram.
        if (content == 0) {
            this.separateDiagramButton.setSelected(true);
        } else {
            this.sameDiagramButton.setSelected(true);
        }
    }

    /**
     * Returns 0 when 'Separate Diagram' is selected, otherwise 1.
     *
     * @return - the selected option
     */
    private byte getExpandedContent() {
        // With neither button selected the result is still 1, the same as Same Diagram.
        if (separateDiagramButton.isSelected()) {
            return 0;
        } else if (sameDiagramButton.isSelected()) {
            return 1;
        }

        return 1;
    }

    /**
     * Initially select the default option.
     *
     * @param style - selection state
     */
    private void setConnectionPointStyle(byte style) {
        // Before buildPanel the buttons are null, and the call does nothing.
        if (followCenterButton == null || roundShapeButton == null) {
            return;
        }

        // Code 1 selects Follow center; 0 and any other value select Round the shape.
        if (style == 1) {
            followCenterButton.setSelected(true);
        } else {
            roundShapeButton.setSelected(true);
        }
    }

    /**
     * if user select 'round the shape' then return 0 and if user select 'follow center'
     * then return 1.
     *
     * @return the connection point style
     */
    private byte getConnectionPointStyle() {
        // Before buildPanel the stored style is returned, so savePreferences sees no change.
        if (followCenterButton == null || roundShapeButton == null) {
            return AppContext.getInstance().getProcessPreferences().getConnectionPointStyle();
        }

        // Unless Follow center is selected the result is 0, even when neither button is selected.
        if (followCenterButton.isSelected()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Initially select the default option.
     *
     * @param style  - selection state
     */
    private void setConnectorStyle(byte style) {
        // Returns silently when any of the five buttons is missing.
        if (curveButton == null || obliqueButton == null || rectilinearButton == null
                || roundObliqueButton == null || roundRectilinearButton == null) {
            return;
        }

        // Mapping: 1 is oblique, 2 is curve, 0 is rectilinear and 4 is round oblique. Every other
        // value, including 3 and 5, selects Round Rectilinear.
        if (style == 1) {
            obliqueButton.setSelected(true);
        } else if (style == 2) {
            curveButton.setSelected(true);
        } else if (style == 0) {
        	rectilinearButton.setSelected(true);
        } else if (style == 4){
            roundObliqueButton.setSelected(true);
        } else {
        	roundRectilinearButton.setSelected(true);
        }
    }

    /**
     * @return byte
     */
    private byte getConnectorStyle() {
        // Starts from the stored style, so that value comes back unchanged when widgets are
        // missing or no button is selected.
        byte temp = AppContext.getInstance().getProcessPreferences().getConnectorStyle();

        if (curveButton == null || obliqueButton == null || rectilinearButton == null ||
                roundObliqueButton == null || roundRectilinearButton == null) {
            return temp;
        }

        // The selected button overwrites temp; the codes produced here are 0, 1, 2, 4 and 5.
        if (curveButton.isSelected()) {
            temp = 2;
        } else if (obliqueButton.isSelected()) {
            temp = 1;
        } else if (rectilinearButton.isSelected()) {
            temp = 0;
        } else if (roundObliqueButton.isSelected()) {
            temp = 4;
        } else if (roundRectilinearButton.isSelected()) {
            temp = 5;
        }

        return temp;
    }

    /**
     * returns the currently selected option value based on all the radio buttons.
     *
     * @return the invalid connection handling mode
     */
    private byte getInvalidConnectionMode() {
        // Falls back to the stored mode when the buttons are missing.
        if (ignoreAllButton == null || cancelMoveButton == null || promptButton == null) {
            return AppContext.getInstance().getProcessPreferences().getInvalidConnectionMode();
        }

        // Prompt and the no-selection case both give 0.
        if (ignoreAllButton.isSelected()) {
            return 1;
        } else if (cancelMoveButton.isSelected()) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Initially select the default option.
     *
     * @param mode - selection state
     */
    private void setInvalidConnectionMode(byte mode) {
        // 1 selects Ignore all, 2 selects Cancel move, and 0 or any other value selects Prompt.
        // Does nothing before buildPanel.
        if (this.ignoreAllButton == null || this.cancelMoveButton == null
                || this.promptButton == null) {
            return;
        }

        if (1 == mode) {
            this.ignoreAllButton.setSelected(true);
        } else if (2 == mode) {
            this.cancelMoveButton.setSelected(true);
        } else {
            this.promptButton.setSelected(true);
        }
    }

    private void showConnectorStylePreview() {
        // Opens a ConnectorStylePreview through the inherited showDialog with the fixed argument
        // 2, whatever style is currently selected.
        showDialog(new ConnectorStylePreview((byte) 2));
    }

    /**
     * Initially select the default option.
     *
     * @param mode - state of the selector.
     */
    private void setLaneHandleMode(byte mode) {
        if (this.alwaysShowButton == null || this.alwaysHideButton == null
                || this.autoLaneHandleButton == null) {
            return;
        }

        // Mode 1 selects Always Show, 2 selects Always Hide, and 0 or any other value selects
        // Auto.
        switch (mode) {
        case 1:
            this.alwaysShowButton.setSelected(true);
            break;
        case 2:
            this.alwaysHideButton.setSelected(true);
            break;
        default:
            this.autoLaneHandleButton.setSelected(true);
        }

    }

    /**
     * Returns 1 if 'Always Show' is selected, 2 if 'Always Hide' is selected,
     * otherwise 0.
     *
     * @return the lane handle mode
     */
    private byte getLaneHandleMode() {
        // Falls back to the stored lane mode before buildPanel; Auto or no selection gives 0.
        if (this.alwaysShowButton == null || this.alwaysHideButton == null
                || this.autoLaneHandleButton == null) {
            return AppContext.getInstance().getProcessPreferences().getLaneHandleMode();
        }

        if (alwaysShowButton.isSelected()) {
            return 1;
        } else if (alwaysHideButton.isSelected()) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Create a editable combo box for Prefix.
     *
     * @return editComboPrefix
     */
    private JComboBox createPrefixBox() {
        // Editing is switched on so users can type any prefix besides the preset "{project_name}"
        // entry.
        JComboBox editComboPrefix = new EditableComboBox();
        editComboPrefix.setEditable(true);
        editComboPrefix.addItem("{project_name}");
        // The action listener is built with this panel.
        editComboPrefix.addActionListener(new PrefixActionListener(this));
        return editComboPrefix;
    }

    /**
     * Create a editable combo box for Sufix.
     *
     * @return editComboSufix
     */
    private JComboBox createSuffixBox() {
        // Same set-up as the prefix box, with its own SuffixActionListener.
        JComboBox editComboSufix = new EditableComboBox();
        editComboSufix.setEditable(true);
        editComboSufix.addItem("{project_name}");
        editComboSufix.addActionListener(new SuffixActionListener(this));
        return editComboSufix;
    }

    /**
     * Create a editable combo box for numbers of digits.
     *
     * @return newComboBox
     */
    private JComboBox createDigitsBox() {
        // A plain JComboBox, made editable so a count can also be typed; getDigits checks typed
        // text.
        JComboBox newComboBox = new JComboBox();
        newComboBox.setEditable(true);
        newComboBox.addItem(notFixed);

        // After "Not fixed" come the strings "2" to "30", which is 29 entries and 30 items in all.
        // Index 1 holds "2" and index 29 holds "30".
        for (int i = 2; i <= 30; i++) {
            newComboBox.addItem(String.valueOf(i));
        }
        newComboBox.addActionListener(new DigitsActionListener(this));

        return newComboBox;
    }

    /**
     * Create a ComboBox for ShowId.
     *
     * @return showIdCombBox
     */
    private JComboBox createShowIdBox() {
        JComboBox showIdCombBox = new JComboBox();
        // The four names back the model through a Vector that is also passed to
        // ShowIdItemListener. Their order must match the index mapping in get/setShowIdOption.
        Localizer localizer = Localizer.getInstance();
        Vector nameVector = new Vector();
        nameVector.add(localizer.getText("Not Show"));
        nameVector.add(localizer.getText("Show Below Caption"));
        nameVector.add(localizer.getText("Show as Label"));
        nameVector.add(localizer.getText("Show as Customized"));
        showIdCombBox.setModel(new DefaultComboBoxModel(nameVector));
        showIdCombBox.addItemListener(new ShowIdItemListener(this, nameVector));

        return showIdCombBox;
    }

    /**
     * Initially select the default option.
     *
     * @param option - selected state
     */
    private void setShowIdOption(byte option) {
        if (this.showIdBox == null) {
            return;
        }

        // ProcessInfo constants map to indices: CUSTOMIZED to 3, AS_LABEL to 2, BELOW_CAPTION to
        // 1, and anything else to 0.
        if (ProcessInfo.CUSTOMIZED == option) {
            this.showIdBox.setSelectedIndex(3);
        } else if (ProcessInfo.AS_LABEL == option) {
            this.showIdBox.setSelectedIndex(2);
        } else if (ProcessInfo.BELOW_CAPTION == option) {
            this.showIdBox.setSelectedIndex(1);
        } else {
            this.showIdBox.setSelectedIndex(0);
        }
    }

    /**
     * Return the value of the ShowID option select by the user.
     * This method relies on the fixed order of the ShowID options
     * in the ComboBox.
     *
     * @return the show ID option
     */
    private byte getShowIdOption() {
        byte option = AppContext.getInstance().getProcessPreferences().getShowIdOption();

        if (this.showIdBox == null) {
            return option;
        }

        // Index -1, meaning nothing is selected, falls into the last branch and gives NOT_SHOW, as
        // index 0 does.
        int temp = this.showIdBox.getSelectedIndex();

        if (temp == 3) {
            option = ProcessInfo.CUSTOMIZED;
        } else if (temp == 2) {
            option = ProcessInfo.AS_LABEL;
        } else if (temp == 1) {
            option = ProcessInfo.BELOW_CAPTION;
        } else {
            option = ProcessInfo.NOT_SHOW;
        }

        return option;
    }

    /**
     * Initially select the default option.
     *  This method relies on the fixed order of the numbers
     *  in the ComboBox.
     *
     * @param digits - the selected num digit, -1 for "not fixed"
     */
    private void setDigits(int digits) {
        if (this.digitsBox == null) {
            return;
        }

        // -1 is the only sentinel; any other number is selected by its text. Because the box is
        // editable, a value missing from the list, such as 50, is still shown.
        if (digits == -1) {
            this.digitsBox.setSelectedItem(notFixed);
        } else {
            this.digitsBox.setSelectedItem(String.valueOf(digits));
        }
    }

    /**
     * Return -1 if the user selects a "not fixed" option but
     * return the number currently selected (between 2 and 30) the normal condition.
     *
     * @return digits
     */
    private int getDigits() {
        int digits = AppContext.getInstance().getProcessPreferences().getIdDigits();

        if (this.digitsBox == null) {
            return digits;
        }

        // A null selection keeps the stored digit count.
        Object selectedObj = this.digitsBox.getSelectedItem();

        if (selectedObj == null) {
            return digits;
        }

        // Example: "Not fixed" gives -1 and "12" gives 12, while "1", "31" or "abc" keep the
        // stored count because the range check or the parse fails.
        if (notFixed.equals(selectedObj)) {
            digits = -1;
        } else {
            int temp;
            try {
                temp = Integer.parseInt(selectedObj.toString());

                if (2 <= temp && temp <= 30) {
                    digits = temp;
                }
            } catch (Exception ignore) {
                // invalid input keeps the stored value
            }
        }

        return digits;
    }

    /**
     * This method gets the name of this panel form resource file.
     * and it returns the name.
     *
     * @return String
     */
    public String getPanelName() {
        // The panel title is the localized text for "Business Process".
        return Localizer.getInstance().getText("Business Process");
    }

    /**
     * return value of t radio button if user select messageFlow return 1, if user select
     * sequence flow return 2 else return 0.
     *
     * @return mode
     */
    private byte getGatewayFlowMode() {
        int mode;

        // Buttons are read without a null check, so this needs buildPanel to have run. Prompt or
        // no selection gives 0.
        if (messageFlowButton.isSelected()) {
            mode = 1;
        } else if (sequenceFlowButton.isSelected()) {
            mode = 2;
        } else {
            mode = 0;
        }

        // The int is narrowed to a byte; the values 0 to 2 fit unchanged.
        return (byte)
mode;
    }

    /**
     * if the parameter mode is 1 then select messageFlow button and if the value is 2
     * then select sequence flow button else select prompt.
     *
     * @param mode - selected state
     */
    private void setGatewayFlowMode(byte mode) {
        // 1 selects message flow, 2 selects sequence flow, and any other value selects Prompt. The
        // buttons must already exist.
        if (1 == mode) {
            this.messageFlowButton.setSelected(true);
        } else if (2 == mode) {
            this.sequenceFlowButton.setSelected(true);
        } else {
            this.gatewayPromptButton.setSelected(true);
        }
    }

    /**
     * Create a ComboBox for SubproecssDefaultType.
     *
     * @return subTypeCombBox
     */
    private JComboBox createSubProcessTypeBox() {
        // Five entries whose index is the stored type code: 0 Unspecified, 1 Embedded, 2 Reusable,
        // 3 Reference, 4 Event.
        JComboBox subTypeCombBox = new JComboBox();
        Localizer localizer = Localizer.getInstance();
        subTypeCombBox.addItem(localizer.getText("Unspecified"));
        subTypeCombBox.addItem(localizer.getText("Embedded"));
        subTypeCombBox.addItem(localizer.getText("Reusable"));
        subTypeCombBox.addItem(localizer.getText("Reference"));
        subTypeCombBox.addItem(localizer.getText("Event"));
        return subTypeCombBox;
    }

    /**
     * Return the value of the subProcessDefaultType option select by the user.
     * This method relies on the fixed order of the sub process types
     * in the ComboBox.
     *
     * @return type
     */
    private byte getSubProcessType() {
        byte type;
        int temp;
        // getSelectedIndex returns -1 when nothing is selected. That and any index above 4 map to
        // type 0 through the default branch.
        temp = this.subProcessTypeBox.getSelectedIndex();

        switch (temp) {

        case 0:
            type = 0;
            break;
        case 1:
            type = 1;
            break;
        case 2:
            type = 2;
            break;
        case 3:
            type = 3;
            break;
        case 4:
            type = 4;
            break;
        default:
            type = 0;
        }

        return type;
    }

    /**
     * Initially select the default option.
     *
     * @param type - the selected state
     */
    private void setSubProcessType(byte type) {
        // Codes 0 to 4 map to the same index; any other code leaves index 0, which selects
        // Unspecified.
        int index = 0;

        switch (type) {
        case 0:
            index = 0;
            break;

        case 1:
            index = 1;
            break;

        case 2:
            index = 2;
            break;

        case 3:
            index = 3;
            break;

        case 4:
            index = 4;
            break;
        default:
            break;
        }

        this.subProcessTypeBox.setSelectedIndex(index);
    }

    /**
     * Change enabled state of components.
     *
     * @param enabled  - the enablation state
     */
    private void setPositionEnabled(boolean enabled) {
        // Clearing the selection first leaves no highlighted row in a disabled table.
        if (!enabled) {
            this.positionTable.clearSelection();
        }

        this.positionLabel.setEnabled(enabled);
        this.positionTable.setEnabled(enabled);
        this.positionScroll.setEnabled(enabled);
    }

    /**
     * Package static bridge to the private preview method, for same-package classes that hold a
     * panel reference.
     */
    static void openConnectorStylePreview(BpmnPreferencesPanel b) {
        b.showConnectorStylePreview();
    }

    /**
     * These static accessors give same-package classes the private widgets and state of a given
     * panel. They return the fields as they are, which are null before buildPanel.
     */
    static JComboBox getPrefixBox(BpmnPreferencesPanel bpp) {
        return bpp.prefixBox;
    }

    static FontPreview getFontPreview(BpmnPreferencesPanel bpp) {
        return bpp.fontPreview;
    }

    static JComboBox getSuffixBox(BpmnPreferencesPanel bpp) {
        return bpp.suffixBox;
    }

    static JComboBox getDigitsBox(BpmnPreferencesPanel bpp) {
        return bpp.digitsBox;
    }

    /**
     * Gives helpers the same localized "Not fixed" string used by the digits box and getDigits.
     */
    static String getNotFixedText() {
        return notFixed;
    }

    /**
     * Applies setDigits to the given panel, so -1 selects "Not fixed".
     */
    static void applyDigits(BpmnPreferencesPanel bpp, int digits) {
        bpp.setDigits(digits);
    }

    static JComboBox getShowIdBox(BpmnPreferencesPanel bpp) {
        return bpp.showIdBox;
    }

    /**
     * Routes to setPositionEnabled, the only code here that enables the position table.
     */
    static void applyPositionEnabled(BpmnPreferencesPanel bpp, boolean enabled) {
        bpp.setPositionEnabled(enabled);
    }

    /**
     * Returns the same model instance that the table and save/load use.
     */
    static PositionTableModel getPositionModel(BpmnPreferencesPanel bpp) {
        return bpp.positionModel;
    }

    static RotationCellEditor getRotationEditor(BpmnPreferencesPanel bpp) {
        return bpp.rotationEditor;
    }


}
