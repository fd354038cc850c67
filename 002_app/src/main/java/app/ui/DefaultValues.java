package app.ui;
import java.util.HashMap;

public class DefaultValues
{
    /**
     * All defaults live in this one static map, keyed by the class name, a dot and the metadata
     * name, e.g. "Subsystem.root". The map holds Object values, so each key's value type is fixed
     * only by the put that stores it: Long for numbers, Boolean for flags, String for text, and
     * whatever ModelMetadata returns for the author and creation time. Callers must cast to the
     * type used here for that key. The initial capacity 3879 is rounded up by HashMap to 4096
     * buckets, and with the default load factor of 0.75 the table resizes only after more than
     * 3072 entries.
     */
    private static HashMap defaults = new HashMap(3879);

    /**
     * Gets the Default Persisted Attribute Value of the specified
     * Association Metadata defined for a given class name.
     * @param className Name of the Class
     * @param metadataName Name of the Metadata
     * @return Persisted Attribute Value or null if it is not defined
     */
    public static Object getDefault(String className, String metadataName)
    {
        // The lookup key is built by plain string concatenation, so matching is exact and case
        // sensitive. "Subsystem" with "root" finds "Subsystem.root", but "subsystem" does not. A
        // null class name or metadata name does not throw here; Java turns it into the text
        // "null", so the lookup becomes a miss. Any key that was never put yields null, which
        // callers must treat as "no default" rather than as a stored value. Every stored value in
        // this class is non-null except possibly the ones taken from ModelMetadata. The returned
        // object is the shared instance held in the map, not a per-call copy.
        return defaults.get(className+"."+metadataName);
    }

    /**
     * Fills the map with one entry per class and metadata pair, from SubmachineState2 through
     * ZachmanDiagramContainer, in alphabetical order of key. The right-hand side of each put is
     * evaluated when this method runs. The author and creation time therefore reflect
     * ModelMetadata at that moment, and later changes there are not seen by getDefault. If the
     * method runs again, every key is overwritten with freshly computed values, because
     * HashMap.put replaces the value of an existing key. The order of the puts only matters if a
     * key appears twice, in which case the later put wins.
     */
    private static void populateDefaults4()
    {
        // Every qualityScore default in this method is a Long of -1, never 0, so a score of 0 is
        // distinguishable from the default. Because these values are Long, equals against an
        // Integer -1 returns false. Compare with longValue() or another Long.
        defaults.put("SubmachineState2.qualityScore", new Long(-1));
        // An empty string is a defined default, distinct from the null getDefault returns for an
        // unknown key. Callers that test for null to detect a missing definition will see "" as
        // present.
        defaults.put("SubmachineState2.stateInvariant", "");
        defaults.put("Subsystem.abstract", Boolean.FALSE);
        // connectToCodeModel defaults to Long 1, unlike most numeric defaults here, which are 0 or
        // -1.
        defaults.put("Subsystem.connectToCodeModel", new Long(1));
        defaults.put("Subsystem.documentation", "");
        // Subsystem.instantiable defaults to FALSE along with abstract, leaf and root.
        defaults.put("Subsystem.instantiable", Boolean.FALSE);
        defaults.put("Subsystem.leaf", Boolean.FALSE);
        // The author is fetched from the ModelMetadata singleton for every class separately. All
        // pmAuthor keys hold whatever getAuthor returned at the time of each call. If getAuthor
        // can return null, get for this key returns null, the same result as for an undefined key.
        defaults.put("Subsystem.pmAuthor", ModelMetadata.getInstance().getAuthor());
        // The creation time is read once per put, so entries written in the same run may differ if
        // getCreateDateTime reflects the current clock. Its type is whatever ModelMetadata
        // returns, unlike the Long, Boolean and String values elsewhere.
        defaults.put("Subsystem.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("Subsystem.qualityScore", new Long(-1));
        defaults.put("Subsystem.root", Boolean.FALSE);
        defaults.put("SwimLane.documentation", "");
        defaults.put("SwimLane.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("SwimLane.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("SwimLane.qualityScore", new Long(-1));
        // The DEFAULT.value of the constants holder is boxed into a Long when this method runs.
        // That keeps the stored type in line with the other numeric defaults, and it means a later
        // change to that constant is not reflected in the map. The same pattern is used for
        // VisibilityConstants, UseConstants, AbstractConstants, BlockConstants, FinalConstants,
        // GlobalDefineConstants, NillableConstants, MixedConstants and FormConstants further down.
        defaults.put("SynchState.bound", new Long(BoundConstants.DEFAULT.value));
        defaults.put("SynchState.documentation", "");
        defaults.put("SynchState.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("SynchState.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("SynchState.qualityScore", new Long(-1));
        defaults.put("Synchronizationbar.documentation", "");
        // Synchronizationbar.orientation defaults to 0, matching UISeparator and UIProgressBar but
        // not UIScrollBar.
        defaults.put("Synchronizationbar.orientation", new Long(0));
        defaults.put("Synchronizationbar.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("Synchronizationbar.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("Synchronizationbar.qualityScore", new Long(-1));
        defaults.put("System.abstract", Boolean.FALSE);
        defaults.put("System.documentation", "");
        defaults.put("System.leaf", Boolean.FALSE);
        defaults.put("System.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("System.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("System.qualityScore", new Long(-1));
        defaults.put("System.root", Boolean.FALSE);
        defaults.put("Table.documentation", "");
        defaults.put("Table.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("Table.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("Table.qualityScore", new Long(-1));
        // Table.view defaults to FALSE.
        defaults.put("Table.view", Boolean.FALSE);
        defaults.put("TaggedValue.documentation", "");
        // Multiplicity here is the literal text "Unspecified", not an empty string.
        // Variable.multiplicity uses the same text. Code comparing against "" will treat this
        // default as a set value.
        defaults.put("TaggedValue.multiplicity", "Unspecified");
        defaults.put("TaggedValue.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TaggedValue.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TaggedValue.qualityScore", new Long(-1));
        // TaggedValue.type and TaggedValueDefinition.type default to Long 0, while both value
        // texts of the definition default to "".
        defaults.put("TaggedValue.type", new Long(0));
        defaults.put("TaggedValueDefinition.defaultHTMLValue", "");
        defaults.put("TaggedValueDefinition.defaultValue", "");
        defaults.put("TaggedValueDefinition.documentation", "");
        defaults.put("TaggedValueDefinition.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TaggedValueDefinition.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TaggedValueDefinition.qualityScore", new Long(-1));
        defaults.put("TaggedValueDefinition.type", new Long(0));
        defaults.put("TemplateParameter.documentation", "");
        defaults.put("TemplateParameter.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TemplateParameter.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TemplateParameter.qualityScore", new Long(-1));
        defaults.put("TemplateTypeBindDetails.documentation", "");
        defaults.put("TemplateTypeBindDetails.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TemplateTypeBindDetails.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TemplateTypeBindDetails.qualityScore", new Long(-1));
        // wildcard defaults to Long 0, not Boolean.
        defaults.put("TemplateTypeBindDetails.wildcard", new Long(0));
        defaults.put("TemplateTypeBindInfo.documentation", "");
        defaults.put("TemplateTypeBindInfo.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TemplateTypeBindInfo.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TemplateTypeBindInfo.qualityScore", new Long(-1));
        defaults.put("TemplateTypeBindInfo.typeModifier", "");
        defaults.put("Term.documentation", "");
        // Term length and startPos both default to 0, giving an empty span at the start.
        defaults.put("Term.length", new Long(0));
        defaults.put("Term.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("Term.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("Term.qualityScore", new Long(-1));
        defaults.put("Term.startPos", new Long(0));
        defaults.put("Terminate.documentation", "");
        defaults.put("Terminate.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("Terminate.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("Terminate.qualityScore", new Long(-1));
        // Visibility defaults for Terminate, TimeConstraint, Usage, ValuePin and Variable all come
        // from VisibilityConstants.DEFAULT. One change there moves them all together the next time
        // this method runs.
        defaults.put("Terminate.visibility", new Long(VisibilityConstants.DEFAULT.value));
        defaults.put("TestCase.documentation", "");
        // TestCase.fontSize defaults to 0, not to a concrete size.
        defaults.put("TestCase.fontSize", new Long(0));
        defaults.put("TestCase.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TestCase.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TestCase.qualityScore", new Long(-1));
        defaults.put("TestCaseStep.documentation", "");
        defaults.put("TestCaseStep.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TestCaseStep.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TestCaseStep.qualityScore", new Long(-1));
        defaults.put("TestingProcedure.documentation", "");
        defaults.put("TestingProcedure.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TestingProcedure.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TestingProcedure.qualityScore", new Long(-1));
        defaults.put("TestingProcedureContainer.documentation", "");
        defaults.put("TestingProcedureContainer.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TestingProcedureContainer.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TestingProcedureContainer.qualityScore", new Long(-1));
        defaults.put("TimeConstraint.documentation", "");
        defaults.put("TimeConstraint.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TimeConstraint.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TimeConstraint.qualityScore", new Long(-1));
        defaults.put("TimeConstraint.visibility", new Long(VisibilityConstants.DEFAULT.value));
        defaults.put("TimeInstance.documentation", "");
        defaults.put("TimeInstance.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TimeInstance.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TimeInstance.qualityScore", new Long(-1));
        // TimeInstance refers to its stimulus and time constraint through empty-string defaults,
        // not null.
        defaults.put("TimeInstance.stimulus", "");
        defaults.put("TimeInstance.timeConstraint", "");
        defaults.put("TimeMessage.documentation", "");
        defaults.put("TimeMessage.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TimeMessage.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TimeMessage.qualityScore", new Long(-1));
        defaults.put("TimeTrigger.documentation", "");
        // Both TimeTrigger flags, firstTime and relative, default to FALSE.
        defaults.put("TimeTrigger.firstTime", Boolean.FALSE);
        defaults.put("TimeTrigger.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TimeTrigger.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TimeTrigger.qualityScore", new Long(-1));
        defaults.put("TimeTrigger.relative", Boolean.FALSE);
        defaults.put("TimeUnit.documentation", "");
        defaults.put("TimeUnit.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TimeUnit.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TimeUnit.qualityScore", new Long(-1));
        defaults.put("TimingFrame.documentation", "");
        // operatorType is a String default, unlike most "type" entries, which are Long 0.
        defaults.put("TimingFrame.operatorType", "");
        defaults.put("TimingFrame.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TimingFrame.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TimingFrame.qualityScore", new Long(-1));
        defaults.put("Transition.documentation", "");
        defaults.put("Transition.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("Transition.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("Transition.qualityScore", new Long(-1));
        defaults.put("Transition2.documentation", "");
        defaults.put("Transition2.guard", "");
        // Transition2.kind defaults to Long 0 and guard to an empty string. Plain Transition has
        // only the common keys.
        defaults.put("Transition2.kind", new Long(0));
        defaults.put("Transition2.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("Transition2.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("Transition2.qualityScore", new Long(-1));
        defaults.put("TypeInfo.documentation", "");
        defaults.put("TypeInfo.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TypeInfo.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TypeInfo.qualityScore", new Long(-1));
        // typeModifier is an empty string for TypeInfo, TemplateTypeBindInfo, ValuePin and
        // Variable.
        defaults.put("TypeInfo.typeModifier", "");
        defaults.put("UIButton.documentation", "");
        defaults.put("UIButton.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIButton.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIButton.qualityScore", new Long(-1));
        defaults.put("UICheckBox.documentation", "");
        defaults.put("UICheckBox.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UICheckBox.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UICheckBox.qualityScore", new Long(-1));
        // UICheckBox, UIRadioButton, UIToggleButton and UIWebOption all default "selected" to
        // FALSE.
        defaults.put("UICheckBox.selected", Boolean.FALSE);
        // UICheckBoxMenuItem defines only "selected". Lookups of its documentation, pmAuthor,
        // pmCreateDateTime or qualityScore return null, unlike UICheckBox above. The same holds
        // for UIRadioButtonMenuItem.
        defaults.put("UICheckBoxMenuItem.selected", Boolean.FALSE);
        defaults.put("UIComboBox.documentation", "");
        defaults.put("UIComboBox.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIComboBox.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIComboBox.qualityScore", new Long(-1));
        // closable, iconifiable and maximizable all default to TRUE, unlike most Boolean defaults
        // in this method, which are FALSE.
        defaults.put("UIFrame.closable", Boolean.TRUE);
        defaults.put("UIFrame.documentation", "");
        defaults.put("UIFrame.iconifiable", Boolean.TRUE);
        defaults.put("UIFrame.maximizable", Boolean.TRUE);
        defaults.put("UIFrame.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIFrame.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIFrame.qualityScore", new Long(-1));
        defaults.put("UILabel.documentation", "");
        defaults.put("UILabel.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UILabel.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UILabel.qualityScore", new Long(-1));
        defaults.put("UIList.documentation", "");
        // Both scroll bar policies of UIList, UITable, UITextArea and UITree default to Long 0.
        defaults.put("UIList.horizontalScrollBarPolicy", new Long(0));
        defaults.put("UIList.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIList.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIList.qualityScore", new Long(-1));
        defaults.put("UIList.verticalScrollBarPolicy", new Long(0));
        defaults.put("UIMenubar.documentation", "");
        defaults.put("UIMenubar.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIMenubar.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIMenubar.qualityScore", new Long(-1));
        defaults.put("UIPanel.documentation", "");
        defaults.put("UIPanel.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIPanel.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIPanel.qualityScore", new Long(-1));
        defaults.put("UIPasswordField.documentation", "");
        // The echo character is stored as a one-character String, not as a Character. A caller
        // that needs a char must take charAt(0) of the result.
        defaults.put("UIPasswordField.echoChar", "*");
        defaults.put("UIPasswordField.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIPasswordField.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIPasswordField.qualityScore", new Long(-1));
        defaults.put("UIProgressBar.documentation", "");
        // indeterminate defaults to FALSE, so the bar shows its value by default.
        defaults.put("UIProgressBar.indeterminate", Boolean.FALSE);
        // The progress bar range defaults to 0 through 100, with the value at the lower end.
        defaults.put("UIProgressBar.maximum", new Long(100));
        defaults.put("UIProgressBar.minimum", new Long(0));
        defaults.put("UIProgressBar.orientation", new Long(0));
        defaults.put("UIProgressBar.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIProgressBar.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIProgressBar.qualityScore", new Long(-1));
        defaults.put("UIProgressBar.value", new Long(0));
        defaults.put("UIRadioButton.documentation", "");
        defaults.put("UIRadioButton.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIRadioButton.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIRadioButton.qualityScore", new Long(-1));
        defaults.put("UIRadioButton.selected", Boolean.FALSE);
        // UIRadioButtonMenuItem, like UICheckBoxMenuItem, has only this one key. Its other common
        // metadata is undefined.
        defaults.put("UIRadioButtonMenuItem.selected", Boolean.FALSE);
        // blockIncrement 10 and unitIncrement 1 sit inside the 0 to 100 range set for the same
        // scroll bar below. A block step is ten unit steps.
        defaults.put("UIScrollBar.blockIncrement", new Long(10));
        defaults.put("UIScrollBar.documentation", "");
        defaults.put("UIScrollBar.maximum", new Long(100));
        defaults.put("UIScrollBar.minimum", new Long(0));
        // UIScrollBar.orientation defaults to -1, while UIProgressBar, UISeparator, UISlider and
        // Synchronizationbar default their orientation to 0. The two are not interchangeable when
        // copying entries.
        defaults.put("UIScrollBar.orientation", new Long(-1));
        defaults.put("UIScrollBar.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIScrollBar.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIScrollBar.qualityScore", new Long(-1));
        defaults.put("UIScrollBar.unitIncrement", new Long(1));
        defaults.put("UIScrollBar.value", new Long(0));
        // UISeparator has the usual common keys plus orientation, which defaults to 0.
        defaults.put("UISeparator.documentation", "");
        defaults.put("UISeparator.orientation", new Long(0));
        defaults.put("UISeparator.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UISeparator.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UISeparator.qualityScore", new Long(-1));
        defaults.put("UISlider.documentation", "");
        defaults.put("UISlider.majorTickSpacing", new Long(0));
        // UISlider maximum and minimum both default to 0, so the default range is empty. Value
        // also defaults to 0, which lies within it.
        defaults.put("UISlider.maximum", new Long(0));
        defaults.put("UISlider.minimum", new Long(0));
        defaults.put("UISlider.minorTickSpacing", new Long(0));
        defaults.put("UISlider.orientation", new Long(0));
        // All three UISlider paint flags default to FALSE. Tick spacings default to 0.
        defaults.put("UISlider.paintLabels", Boolean.FALSE);
        defaults.put("UISlider.paintTicks", Boolean.FALSE);
        defaults.put("UISlider.paintTrack", Boolean.FALSE);
        defaults.put("UISlider.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UISlider.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UISlider.qualityScore", new Long(-1));
        defaults.put("UISlider.value", new Long(0));
        defaults.put("UISpinner.documentation", "");
        defaults.put("UISpinner.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UISpinner.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UISpinner.qualityScore", new Long(-1));
        // calendarField defaults to Long 0. The list model below has only the common keys.
        defaults.put("UISpinnerDateModel.calendarField", new Long(0));
        defaults.put("UISpinnerDateModel.documentation", "");
        defaults.put("UISpinnerDateModel.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UISpinnerDateModel.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UISpinnerDateModel.qualityScore", new Long(-1));
        defaults.put("UISpinnerListModel.documentation", "");
        defaults.put("UISpinnerListModel.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UISpinnerListModel.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UISpinnerListModel.qualityScore", new Long(-1));
        defaults.put("UISpinnerNumberModel.documentation", "");
        // The spinner number model's maximum and minimum both default to 0, with value 0 and
        // stepSize 1. A single step from the default value would leave that range.
        defaults.put("UISpinnerNumberModel.maximum", new Long(0));
        defaults.put("UISpinnerNumberModel.minimum", new Long(0));
        defaults.put("UISpinnerNumberModel.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UISpinnerNumberModel.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UISpinnerNumberModel.qualityScore", new Long(-1));
        defaults.put("UISpinnerNumberModel.stepSize", new Long(1));
        defaults.put("UISpinnerNumberModel.value", new Long(0));
        defaults.put("UITabbedHeader.documentation", "");
        defaults.put("UITabbedHeader.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UITabbedHeader.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UITabbedHeader.qualityScore", new Long(-1));
        // Tab layout policy and placement both default to Long 0.
        defaults.put("UITabbedHeader.tabLayoutPolicy", new Long(0));
        defaults.put("UITabbedHeader.tabPlacement", new Long(0));
        // autoResizeMode defaults to -1, the only negative UITable entry besides qualityScore.
        defaults.put("UITable.autoResizeMode", new Long(-1));
        defaults.put("UITable.documentation", "");
        // gridColorValue is stored as a Long 0, not as a colour object.
        defaults.put("UITable.gridColorValue", new Long(0));
        defaults.put("UITable.horizontalScrollBarPolicy", new Long(0));
        defaults.put("UITable.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UITable.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UITable.qualityScore", new Long(-1));
        // UITable and UITree both default rowHeight to 16. They are separate keys and must be
        // changed independently.
        defaults.put("UITable.rowHeight", new Long(16));
        // Both grid-line flags default to TRUE. gridColorValue above defaults to Long 0.
        defaults.put("UITable.showHorizontalLines", Boolean.TRUE);
        defaults.put("UITable.showVerticalLines", Boolean.TRUE);
        defaults.put("UITable.verticalScrollBarPolicy", new Long(0));
        defaults.put("UITableColumn.documentation", "");
        defaults.put("UITableColumn.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UITableColumn.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        // preferredWidth and width both default to 75, so a new column starts at its preferred
        // width. Changing one without the other makes them differ from the start.
        defaults.put("UITableColumn.preferredWidth", new Long(75));
        defaults.put("UITableColumn.qualityScore", new Long(-1));
        defaults.put("UITableColumn.width", new Long(75));
        defaults.put("UITextArea.documentation", "");
        defaults.put("UITextArea.horizontalScrollBarPolicy", new Long(0));
        defaults.put("UITextArea.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UITextArea.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UITextArea.qualityScore", new Long(-1));
        defaults.put("UITextArea.verticalScrollBarPolicy", new Long(0));
        defaults.put("UITextField.documentation", "");
        defaults.put("UITextField.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UITextField.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UITextField.qualityScore", new Long(-1));
        defaults.put("UIToggleButton.documentation", "");
        defaults.put("UIToggleButton.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIToggleButton.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIToggleButton.qualityScore", new Long(-1));
        defaults.put("UIToggleButton.selected", Boolean.FALSE);
        defaults.put("UITree.documentation", "");
        // expandsSelectionPaths, scrollsOnExpand and showsRootHandles default to TRUE, while
        // rootVisible and largeModel default to FALSE.
        defaults.put("UITree.expandsSelectionPaths", Boolean.TRUE);
        defaults.put("UITree.horizontalScrollBarPolicy", new Long(0));
        defaults.put("UITree.largeModel", Boolean.FALSE);
        defaults.put("UITree.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UITree.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UITree.qualityScore", new Long(-1));
        defaults.put("UITree.rootVisible", Boolean.FALSE);
        defaults.put("UITree.rowHeight", new Long(16));
        defaults.put("UITree.scrollsOnExpand", Boolean.TRUE);
        defaults.put("UITree.showsRootHandles", Boolean.TRUE);
        // toggleClickCount defaults to 2, so with this default it takes two clicks to toggle a
        // node.
        defaults.put("UITree.toggleClickCount", new Long(2));
        defaults.put("UITree.verticalScrollBarPolicy", new Long(0));
        // visibleRowCount defaults to 20 rows.
        defaults.put("UITree.visibleRowCount", new Long(20));
        // allowsChildren defaults to TRUE, while expanded defaults to FALSE.
        defaults.put("UITreeNode.allowsChildren", Boolean.TRUE);
        defaults.put("UITreeNode.documentation", "");
        defaults.put("UITreeNode.expanded", Boolean.FALSE);
        defaults.put("UITreeNode.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UITreeNode.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UITreeNode.qualityScore", new Long(-1));
        defaults.put("UIWebButtonInput.documentation", "");
        defaults.put("UIWebButtonInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebButtonInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebButtonInput.qualityScore", new Long(-1));
        // UIWebCheckBoxInput and UIWebRadioInput use the name "checked", while the Swing-style UI
        // classes use "selected". A lookup under the wrong name returns null.
        defaults.put("UIWebCheckBoxInput.checked", Boolean.FALSE);
        defaults.put("UIWebCheckBoxInput.documentation", "");
        defaults.put("UIWebCheckBoxInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebCheckBoxInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebCheckBoxInput.qualityScore", new Long(-1));
        defaults.put("UIWebComboBox.documentation", "");
        defaults.put("UIWebComboBox.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebComboBox.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebComboBox.qualityScore", new Long(-1));
        // requiredField defaults to FALSE for every web input that defines it: combo box, file
        // input, list, text area and text input.
        defaults.put("UIWebComboBox.requiredField", Boolean.FALSE);
        defaults.put("UIWebFileInput.documentation", "");
        defaults.put("UIWebFileInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebFileInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebFileInput.qualityScore", new Long(-1));
        defaults.put("UIWebFileInput.requiredField", Boolean.FALSE);
        defaults.put("UIWebInput.documentation", "");
        defaults.put("UIWebInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebInput.qualityScore", new Long(-1));
        defaults.put("UIWebLabel.documentation", "");
        defaults.put("UIWebLabel.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebLabel.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebLabel.qualityScore", new Long(-1));
        defaults.put("UIWebList.documentation", "");
        // multiple defaults to FALSE, so a default web list allows a single choice.
        defaults.put("UIWebList.multiple", Boolean.FALSE);
        defaults.put("UIWebList.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebList.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebList.qualityScore", new Long(-1));
        defaults.put("UIWebList.requiredField", Boolean.FALSE);
        defaults.put("UIWebOption.documentation", "");
        defaults.put("UIWebOption.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebOption.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebOption.qualityScore", new Long(-1));
        defaults.put("UIWebOption.selected", Boolean.FALSE);
        defaults.put("UIWebPanel.documentation", "");
        defaults.put("UIWebPanel.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebPanel.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebPanel.qualityScore", new Long(-1));
        defaults.put("UIWebPasswordInput.documentation", "");
        defaults.put("UIWebPasswordInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebPasswordInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebPasswordInput.qualityScore", new Long(-1));
        defaults.put("UIWebRadioInput.checked", Boolean.FALSE);
        defaults.put("UIWebRadioInput.documentation", "");
        defaults.put("UIWebRadioInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebRadioInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebRadioInput.qualityScore", new Long(-1));
        defaults.put("UIWebResetInput.documentation", "");
        defaults.put("UIWebResetInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebResetInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebResetInput.qualityScore", new Long(-1));
        defaults.put("UIWebSubmitInput.documentation", "");
        defaults.put("UIWebSubmitInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebSubmitInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebSubmitInput.qualityScore", new Long(-1));
        defaults.put("UIWebTextArea.documentation", "");
        defaults.put("UIWebTextArea.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebTextArea.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebTextArea.qualityScore", new Long(-1));
        defaults.put("UIWebTextArea.requiredField", Boolean.FALSE);
        // dataType defaults to Long 0, and requiredField to FALSE like the other web inputs.
        defaults.put("UIWebTextInput.dataType", new Long(0));
        defaults.put("UIWebTextInput.documentation", "");
        defaults.put("UIWebTextInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebTextInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebTextInput.qualityScore", new Long(-1));
        defaults.put("UIWebTextInput.requiredField", Boolean.FALSE);
        defaults.put("UniqueConstraint.documentation", "");
        defaults.put("UniqueConstraint.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UniqueConstraint.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UniqueConstraint.qualityScore", new Long(-1));
        defaults.put("Usage.documentation", "");
        defaults.put("Usage.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("Usage.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("Usage.qualityScore", new Long(-1));
        defaults.put("Usage.visibility", new Long(VisibilityConstants.DEFAULT.value));
        // businessModel defaults to FALSE alongside abstract, leaf and root. The description
        // column widths default to 0.
        defaults.put("UseCase.abstract", Boolean.FALSE);
        defaults.put("UseCase.businessModel", Boolean.FALSE);
        defaults.put("UseCase.descNameColumnWidth", new Long(0));
        defaults.put("UseCase.descValueColumnWidth", new Long(0));
        defaults.put("UseCase.documentation", "");
        // justification starts as empty text, like documentation.
        defaults.put("UseCase.justification", "");
        defaults.put("UseCase.leaf", Boolean.FALSE);
        defaults.put("UseCase.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UseCase.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UseCase.qualityScore", new Long(-1));
        defaults.put("UseCase.root", Boolean.FALSE);
        // scheduleRowHeight defaults to 24, while the two description column widths above default
        // to 0.
        defaults.put("UseCase.scheduleRowHeight", new Long(24));
        // The UseCaseDescriptionItem entries define no documentation, author, creation time or
        // quality score. Lookups for those names return null for this class.
        defaults.put("UseCaseDescriptionItem.allowRename", Boolean.FALSE);
        defaults.put("UseCaseDescriptionItem.rowHeight", new Long(0));
        defaults.put("UseCaseDescriptionItem.sequenceNumber", new Long(0));
        // UseCaseDescriptionItemContainer repeats the three layout keys of UseCase with the same
        // values, 0, 0 and 24. Changing one class's default does not change the other's.
        defaults.put("UseCaseDescriptionItemContainer.descNameColumnWidth", new Long(0));
        defaults.put("UseCaseDescriptionItemContainer.descValueColumnWidth", new Long(0));
        defaults.put("UseCaseDescriptionItemContainer.scheduleRowHeight", new Long(24));
        // UseCaseID defines only its two identifiers, both as empty strings. It has none of the
        // common documentation or author keys.
        defaults.put("UseCaseID.useCaseID", "");
        defaults.put("UseCaseID.useCaseModelID", "");
        defaults.put("UseCasePropConfig.documentation", "");
        defaults.put("UseCasePropConfig.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UseCasePropConfig.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UseCasePropConfig.qualityScore", new Long(-1));
        defaults.put("UseCaseRank.documentation", "");
        defaults.put("UseCaseRank.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UseCaseRank.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UseCaseRank.qualityScore", new Long(-1));
        // controlType is stored as a Boolean despite its name. upperBound is an empty string
        // rather than a number.
        defaults.put("ValuePin.controlType", Boolean.FALSE);
        defaults.put("ValuePin.documentation", "");
        defaults.put("ValuePin.leaf", Boolean.FALSE);
        defaults.put("ValuePin.mustIsolate", Boolean.FALSE);
        // orderingKind defaults to Long 0. mustIsolate and leaf default to FALSE.
        defaults.put("ValuePin.orderingKind", new Long(0));
        defaults.put("ValuePin.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("ValuePin.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("ValuePin.qualityScore", new Long(-1));
        defaults.put("ValuePin.typeModifier", "");
        defaults.put("ValuePin.upperBound", "");
        defaults.put("ValuePin.visibility", new Long(VisibilityConstants.DEFAULT.value));
        defaults.put("ValueSpecification.documentation", "");
        defaults.put("ValueSpecification.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("ValueSpecification.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("ValueSpecification.qualityScore", new Long(-1));
        defaults.put("Variable.documentation", "");
        // Same "Unspecified" text as TaggedValue.multiplicity. Keep both in step if the text
        // changes.
        defaults.put("Variable.multiplicity", "Unspecified");
        defaults.put("Variable.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("Variable.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("Variable.qualityScore", new Long(-1));
        defaults.put("Variable.typeModifier", "");
        defaults.put("Variable.visibility", new Long(VisibilityConstants.DEFAULT.value));
        defaults.put("Verify.documentation", "");
        defaults.put("Verify.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("Verify.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("Verify.qualityScore", new Long(-1));
        defaults.put("VisioModel.documentation", "");
        defaults.put("VisioModel.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("VisioModel.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("VisioModel.qualityScore", new Long(-1));
        defaults.put("Voice.active", Boolean.FALSE);
        defaults.put("Voice.documentation", "");
        // Voice.duration and type default to 0, and active defaults to FALSE.
        defaults.put("Voice.duration", new Long(0));
        defaults.put("Voice.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("Voice.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("Voice.qualityScore", new Long(-1));
        defaults.put("Voice.type", new Long(0));
        defaults.put("WSDLBinding.documentation", "");
        // As with the XSD classes, each WSDL class gets documentation, import, pmAuthor,
        // pmCreateDateTime and qualityScore. WSDLImport adds a namespace text.
        defaults.put("WSDLBinding.import", Boolean.FALSE);
        defaults.put("WSDLBinding.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLBinding.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLBinding.qualityScore", new Long(-1));
        defaults.put("WSDLBindingOperation.documentation", "");
        defaults.put("WSDLBindingOperation.import", Boolean.FALSE);
        defaults.put("WSDLBindingOperation.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLBindingOperation.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLBindingOperation.qualityScore", new Long(-1));
        defaults.put("WSDLBindingOperationFault.documentation", "");
        defaults.put("WSDLBindingOperationFault.import", Boolean.FALSE);
        defaults.put("WSDLBindingOperationFault.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLBindingOperationFault.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLBindingOperationFault.qualityScore", new Long(-1));
        defaults.put("WSDLBindingOperationInput.documentation", "");
        defaults.put("WSDLBindingOperationInput.import", Boolean.FALSE);
        defaults.put("WSDLBindingOperationInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLBindingOperationInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLBindingOperationInput.qualityScore", new Long(-1));
        defaults.put("WSDLBindingOperationOutput.documentation", "");
        defaults.put("WSDLBindingOperationOutput.import", Boolean.FALSE);
        defaults.put("WSDLBindingOperationOutput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLBindingOperationOutput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLBindingOperationOutput.qualityScore", new Long(-1));
        defaults.put("WSDLDefinitions.documentation", "");
        defaults.put("WSDLDefinitions.import", Boolean.FALSE);
        defaults.put("WSDLDefinitions.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLDefinitions.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLDefinitions.qualityScore", new Long(-1));
        defaults.put("WSDLDocumentation.documentation", "");
        defaults.put("WSDLDocumentation.import", Boolean.FALSE);
        defaults.put("WSDLDocumentation.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLDocumentation.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLDocumentation.qualityScore", new Long(-1));
        defaults.put("WSDLFault.documentation", "");
        defaults.put("WSDLFault.import", Boolean.FALSE);
        defaults.put("WSDLFault.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLFault.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLFault.qualityScore", new Long(-1));
        defaults.put("WSDLImport.documentation", "");
        defaults.put("WSDLImport.import", Boolean.FALSE);
        // WSDLImport.namespace, like XSDImport.namespace and XMLNamespaceAttribute.namespace,
        // defaults to an empty string.
        defaults.put("WSDLImport.namespace", "");
        defaults.put("WSDLImport.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLImport.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLImport.qualityScore", new Long(-1));
        defaults.put("WSDLInput.documentation", "");
        defaults.put("WSDLInput.import", Boolean.FALSE);
        defaults.put("WSDLInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLInput.qualityScore", new Long(-1));
        defaults.put("WSDLMessage.documentation", "");
        defaults.put("WSDLMessage.import", Boolean.FALSE);
        defaults.put("WSDLMessage.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLMessage.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLMessage.qualityScore", new Long(-1));
        defaults.put("WSDLOperation.documentation", "");
        defaults.put("WSDLOperation.import", Boolean.FALSE);
        defaults.put("WSDLOperation.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLOperation.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLOperation.qualityScore", new Long(-1));
        defaults.put("WSDLOutput.documentation", "");
        defaults.put("WSDLOutput.import", Boolean.FALSE);
        defaults.put("WSDLOutput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLOutput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLOutput.qualityScore", new Long(-1));
        defaults.put("WSDLPart.documentation", "");
        defaults.put("WSDLPart.import", Boolean.FALSE);
        defaults.put("WSDLPart.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLPart.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLPart.qualityScore", new Long(-1));
        defaults.put("WSDLPort.documentation", "");
        defaults.put("WSDLPort.import", Boolean.FALSE);
        defaults.put("WSDLPort.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLPort.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLPort.qualityScore", new Long(-1));
        defaults.put("WSDLPortType.documentation", "");
        defaults.put("WSDLPortType.import", Boolean.FALSE);
        defaults.put("WSDLPortType.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLPortType.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLPortType.qualityScore", new Long(-1));
        defaults.put("WSDLService.documentation", "");
        defaults.put("WSDLService.import", Boolean.FALSE);
        defaults.put("WSDLService.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLService.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLService.qualityScore", new Long(-1));
        defaults.put("WSDLTypes.documentation", "");
        defaults.put("WSDLTypes.import", Boolean.FALSE);
        defaults.put("WSDLTypes.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLTypes.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLTypes.qualityScore", new Long(-1));
        defaults.put("WorkflowmaticVariable.documentation", "");
        defaults.put("WorkflowmaticVariable.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WorkflowmaticVariable.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WorkflowmaticVariable.qualityScore", new Long(-1));
        // WorkflowmaticVariable.type defaults to Long 0. Its container has only the common keys.
        defaults.put("WorkflowmaticVariable.type", new Long(0));
        defaults.put("WorkflowmaticVariableContainer.documentation", "");
        defaults.put("WorkflowmaticVariableContainer.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WorkflowmaticVariableContainer.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WorkflowmaticVariableContainer.qualityScore", new Long(-1));
        defaults.put("XMLModelAttribute.documentation", "");
        defaults.put("XMLModelAttribute.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XMLModelAttribute.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XMLModelAttribute.qualityScore", new Long(-1));
        defaults.put("XMLModelElement.documentation", "");
        // XMLModelElement defines import, but XMLModelAttribute and XMLModelText do not. A lookup
        // of import for those returns null.
        defaults.put("XMLModelElement.import", Boolean.FALSE);
        defaults.put("XMLModelElement.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XMLModelElement.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XMLModelElement.qualityScore", new Long(-1));
        defaults.put("XMLModelText.documentation", "");
        defaults.put("XMLModelText.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XMLModelText.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XMLModelText.qualityScore", new Long(-1));
        defaults.put("XMLNamespaceAttribute.documentation", "");
        defaults.put("XMLNamespaceAttribute.namespace", "");
        defaults.put("XMLNamespaceAttribute.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XMLNamespaceAttribute.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XMLNamespaceAttribute.qualityScore", new Long(-1));
        // schemaLocation is "" here and for XSDImport and XSDInclude.
        defaults.put("XMLNamespaceAttribute.schemaLocation", "");
        defaults.put("XPDLApplication.documentation", "");
        defaults.put("XPDLApplication.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XPDLApplication.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XPDLApplication.qualityScore", new Long(-1));
        // basicType defaults to Long 0 for both XPDLDataField and XPDLFormalParameter. The formal
        // parameter also has a mode of 0.
        defaults.put("XPDLDataField.basicType", new Long(0));
        defaults.put("XPDLDataField.documentation", "");
        defaults.put("XPDLDataField.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XPDLDataField.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XPDLDataField.qualityScore", new Long(-1));
        defaults.put("XPDLFormalParameter.basicType", new Long(0));
        defaults.put("XPDLFormalParameter.documentation", "");
        defaults.put("XPDLFormalParameter.mode", new Long(0));
        defaults.put("XPDLFormalParameter.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XPDLFormalParameter.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XPDLFormalParameter.qualityScore", new Long(-1));
        defaults.put("XPDLImplementation.documentation", "");
        defaults.put("XPDLImplementation.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XPDLImplementation.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XPDLImplementation.qualityScore", new Long(-1));
        // toolMode defaults to Long 1, while XPDLTool.type and the XPDL basicType entries default
        // to 0.
        defaults.put("XPDLImplementation.toolMode", new Long(1));
        defaults.put("XPDLTool.documentation", "");
        defaults.put("XPDLTool.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XPDLTool.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XPDLTool.qualityScore", new Long(-1));
        defaults.put("XPDLTool.type", new Long(0));
        defaults.put("XSAttributeType.use", new Long(UseConstants.DEFAULT.value));
        // XSClassDetail.abstract is stored as a Long taken from the constants holder's DEFAULT
        // value. The same metadata name "abstract" holds Boolean.FALSE for Subsystem, System and
        // UseCase, and Long 0 for XSDComplexType and XSDElement. Casting by metadata name alone,
        // without the class name, will fail for some classes.
        defaults.put("XSClassDetail.abstract", new Long(AbstractConstants.DEFAULT.value));
        defaults.put("XSClassDetail.anonymous", Boolean.FALSE);
        defaults.put("XSClassDetail.block", new Long(BlockConstants.DEFAULT.value));
        defaults.put("XSClassDetail.elementName", "");
        defaults.put("XSClassDetail.final", new Long(FinalConstants.DEFAULT.value));
        // globalDefine and nillable come from their constants' DEFAULT values, while anonymous is
        // a Boolean and elementName is text.
        defaults.put("XSClassDetail.globalDefine", new Long(GlobalDefineConstants.DEFAULT.value));
        defaults.put("XSClassDetail.nillable", new Long(NillableConstants.DEFAULT.value));
        defaults.put("XSComplexType.final", new Long(FinalConstants.DEFAULT.value));
        // maxOccurrence is stored as the String "1" while minOccurrence on the next line is a Long
        // 1. The two bounds of the same class therefore need different casts. Comparing them
        // directly with equals returns false even though both read as one.
        defaults.put("XSComplexType.maxOccurrence", "1");
        defaults.put("XSComplexType.minOccurrence", new Long(1));
        // mixed uses MixedConstants here but a literal 0 for XSDComplexType and XSDComplexContent.
        defaults.put("XSComplexType.mixed", new Long(MixedConstants.DEFAULT.value));
        defaults.put("XSDAll.documentation", "");
        defaults.put("XSDAll.import", Boolean.FALSE);
        // XSDAll.minOccurs is 0, the only XSD minOccurs default below 1. XSDAll has no maxOccurs
        // entry.
        defaults.put("XSDAll.minOccurs", new Long(0));
        defaults.put("XSDAll.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDAll.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDAll.qualityScore", new Long(-1));
        defaults.put("XSDAnnotation.documentation", "");
        // Every XSD and WSDL class here has an "import" flag defaulting to Boolean.FALSE. "import"
        // is only a key string, not the Java keyword.
        defaults.put("XSDAnnotation.import", Boolean.FALSE);
        defaults.put("XSDAnnotation.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDAnnotation.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDAnnotation.qualityScore", new Long(-1));
        defaults.put("XSDAny.documentation", "");
        defaults.put("XSDAny.import", Boolean.FALSE);
        // XSDAny, XSDAnyAttribute, XSDChoice, XSDElement, XSDGroup and XSDSequence all use Long 1
        // for both minOccurs and maxOccurs. XSDAll sets minOccurs to 0 and defines no maxOccurs,
        // so that lookup returns null.
        defaults.put("XSDAny.maxOccurs", new Long(1));
        defaults.put("XSDAny.minOccurs", new Long(1));
        defaults.put("XSDAny.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDAny.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDAny.processContents", new Long(0));
        defaults.put("XSDAny.qualityScore", new Long(-1));
        defaults.put("XSDAnyAttribute.documentation", "");
        defaults.put("XSDAnyAttribute.import", Boolean.FALSE);
        defaults.put("XSDAnyAttribute.maxOccurs", new Long(1));
        defaults.put("XSDAnyAttribute.minOccurs", new Long(1));
        defaults.put("XSDAnyAttribute.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDAnyAttribute.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDAnyAttribute.processContents", new Long(0));
        defaults.put("XSDAnyAttribute.qualityScore", new Long(-1));
        defaults.put("XSDAppinfo.documentation", "");
        defaults.put("XSDAppinfo.import", Boolean.FALSE);
        defaults.put("XSDAppinfo.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDAppinfo.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDAppinfo.qualityScore", new Long(-1));
        defaults.put("XSDAttribute.documentation", "");
        // form defaults to Long 0 for XSDAttribute and XSDElement.
        defaults.put("XSDAttribute.form", new Long(0));
        defaults.put("XSDAttribute.import", Boolean.FALSE);
        defaults.put("XSDAttribute.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDAttribute.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDAttribute.qualityScore", new Long(-1));
        // XSDAttribute.use is a plain Long 0. XSAttributeType.use instead takes
        // UseConstants.DEFAULT.value, so the two "use" keys need not agree.
        defaults.put("XSDAttribute.use", new Long(0));
        defaults.put("XSDAttributeGroup.documentation", "");
        defaults.put("XSDAttributeGroup.import", Boolean.FALSE);
        defaults.put("XSDAttributeGroup.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDAttributeGroup.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDAttributeGroup.qualityScore", new Long(-1));
        defaults.put("XSDChoice.documentation", "");
        defaults.put("XSDChoice.import", Boolean.FALSE);
        defaults.put("XSDChoice.maxOccurs", new Long(1));
        defaults.put("XSDChoice.minOccurs", new Long(1));
        defaults.put("XSDChoice.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDChoice.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDChoice.qualityScore", new Long(-1));
        defaults.put("XSDComplexContent.documentation", "");
        defaults.put("XSDComplexContent.import", Boolean.FALSE);
        defaults.put("XSDComplexContent.mixed", new Long(0));
        defaults.put("XSDComplexContent.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDComplexContent.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDComplexContent.qualityScore", new Long(-1));
        defaults.put("XSDComplexType.abstract", new Long(0));
        defaults.put("XSDComplexType.documentation", "");
        defaults.put("XSDComplexType.import", Boolean.FALSE);
        defaults.put("XSDComplexType.mixed", new Long(0));
        defaults.put("XSDComplexType.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDComplexType.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDComplexType.qualityScore", new Long(-1));
        defaults.put("XSDDocumentation.documentation", "");
        defaults.put("XSDDocumentation.import", Boolean.FALSE);
        defaults.put("XSDDocumentation.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDDocumentation.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDDocumentation.qualityScore", new Long(-1));
        // xmlLang defaults to an empty string.
        defaults.put("XSDDocumentation.xmlLang", "");
        // XSDElement.abstract and nullable are Long 0, not Boolean. form and the occurrence bounds
        // are Long too.
        defaults.put("XSDElement.abstract", new Long(0));
        defaults.put("XSDElement.documentation", "");
        defaults.put("XSDElement.form", new Long(0));
        defaults.put("XSDElement.import", Boolean.FALSE);
        defaults.put("XSDElement.maxOccurs", new Long(1));
        defaults.put("XSDElement.minOccurs", new Long(1));
        defaults.put("XSDElement.nullable", new Long(0));
        defaults.put("XSDElement.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDElement.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDElement.qualityScore", new Long(-1));
        defaults.put("XSDEnumeration.documentation", "");
        defaults.put("XSDEnumeration.import", Boolean.FALSE);
        defaults.put("XSDEnumeration.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDEnumeration.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDEnumeration.qualityScore", new Long(-1));
        defaults.put("XSDExtension.documentation", "");
        defaults.put("XSDExtension.import", Boolean.FALSE);
        defaults.put("XSDExtension.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDExtension.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDExtension.qualityScore", new Long(-1));
        defaults.put("XSDField.documentation", "");
        defaults.put("XSDField.import", Boolean.FALSE);
        defaults.put("XSDField.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDField.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDField.qualityScore", new Long(-1));
        defaults.put("XSDFractionDigits.documentation", "");
        // fixed is a Long 0, not a Boolean, for every XSD facet class: the digit, length, bound
        // and white space facets.
        defaults.put("XSDFractionDigits.fixed", new Long(0));
        defaults.put("XSDFractionDigits.import", Boolean.FALSE);
        defaults.put("XSDFractionDigits.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDFractionDigits.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDFractionDigits.qualityScore", new Long(-1));
        defaults.put("XSDFractionDigits.value", new Long(0));
        defaults.put("XSDGroup.documentation", "");
        defaults.put("XSDGroup.import", Boolean.FALSE);
        defaults.put("XSDGroup.maxOccurs", new Long(1));
        defaults.put("XSDGroup.minOccurs", new Long(1));
        defaults.put("XSDGroup.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDGroup.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDGroup.qualityScore", new Long(-1));
        defaults.put("XSDImport.documentation", "");
        defaults.put("XSDImport.import", Boolean.FALSE);
        defaults.put("XSDImport.namespace", "");
        defaults.put("XSDImport.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDImport.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDImport.qualityScore", new Long(-1));
        defaults.put("XSDImport.schemaLocation", "");
        defaults.put("XSDInclude.documentation", "");
        defaults.put("XSDInclude.import", Boolean.FALSE);
        defaults.put("XSDInclude.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDInclude.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDInclude.qualityScore", new Long(-1));
        defaults.put("XSDInclude.schemaLocation", "");
        defaults.put("XSDKey.documentation", "");
        defaults.put("XSDKey.import", Boolean.FALSE);
        defaults.put("XSDKey.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDKey.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDKey.qualityScore", new Long(-1));
        defaults.put("XSDKeyref.documentation", "");
        defaults.put("XSDKeyref.import", Boolean.FALSE);
        defaults.put("XSDKeyref.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDKeyref.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDKeyref.qualityScore", new Long(-1));
        defaults.put("XSDLength.documentation", "");
        defaults.put("XSDLength.fixed", new Long(0));
        defaults.put("XSDLength.import", Boolean.FALSE);
        defaults.put("XSDLength.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDLength.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDLength.qualityScore", new Long(-1));
        defaults.put("XSDLength.value", new Long(0));
        defaults.put("XSDList.documentation", "");
        defaults.put("XSDList.import", Boolean.FALSE);
        defaults.put("XSDList.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDList.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDList.qualityScore", new Long(-1));
        // The four min and max inclusive and exclusive facets define fixed but no value key, so a
        // lookup of value for them returns null.
        defaults.put("XSDMaxExclusive.documentation", "");
        defaults.put("XSDMaxExclusive.fixed", new Long(0));
        defaults.put("XSDMaxExclusive.import", Boolean.FALSE);
        defaults.put("XSDMaxExclusive.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDMaxExclusive.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDMaxExclusive.qualityScore", new Long(-1));
        defaults.put("XSDMaxInclusive.documentation", "");
        defaults.put("XSDMaxInclusive.fixed", new Long(0));
        defaults.put("XSDMaxInclusive.import", Boolean.FALSE);
        defaults.put("XSDMaxInclusive.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDMaxInclusive.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDMaxInclusive.qualityScore", new Long(-1));
        defaults.put("XSDMaxLength.documentation", "");
        defaults.put("XSDMaxLength.fixed", new Long(0));
        defaults.put("XSDMaxLength.import", Boolean.FALSE);
        defaults.put("XSDMaxLength.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDMaxLength.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDMaxLength.qualityScore", new Long(-1));
        defaults.put("XSDMaxLength.value", new Long(0));
        defaults.put("XSDMinExclusive.documentation", "");
        defaults.put("XSDMinExclusive.fixed", new Long(0));
        defaults.put("XSDMinExclusive.import", Boolean.FALSE);
        defaults.put("XSDMinExclusive.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDMinExclusive.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDMinExclusive.qualityScore", new Long(-1));
        defaults.put("XSDMinInclusive.documentation", "");
        defaults.put("XSDMinInclusive.fixed", new Long(0));
        defaults.put("XSDMinInclusive.import", Boolean.FALSE);
        defaults.put("XSDMinInclusive.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDMinInclusive.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDMinInclusive.qualityScore", new Long(-1));
        defaults.put("XSDMinLength.documentation", "");
        defaults.put("XSDMinLength.fixed", new Long(0));
        defaults.put("XSDMinLength.import", Boolean.FALSE);
        defaults.put("XSDMinLength.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDMinLength.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDMinLength.qualityScore", new Long(-1));
        defaults.put("XSDMinLength.value", new Long(0));
        defaults.put("XSDNotation.documentation", "");
        defaults.put("XSDNotation.import", Boolean.FALSE);
        defaults.put("XSDNotation.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDNotation.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDNotation.qualityScore", new Long(-1));
        defaults.put("XSDPattern.documentation", "");
        defaults.put("XSDPattern.import", Boolean.FALSE);
        defaults.put("XSDPattern.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDPattern.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDPattern.qualityScore", new Long(-1));
        // XSDPattern.value is the String "0", whereas the value entries of XSDLength,
        // XSDMaxLength, XSDMinLength, XSDFractionDigits, XSDTotalDigits and XSDWhiteSpace are Long
        // 0. A caller reading "value" generically has to check the type per class.
        defaults.put("XSDPattern.value", "0");
        defaults.put("XSDRedefine.documentation", "");
        defaults.put("XSDRedefine.import", Boolean.FALSE);
        defaults.put("XSDRedefine.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDRedefine.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDRedefine.qualityScore", new Long(-1));
        defaults.put("XSDRestriction.documentation", "");
        defaults.put("XSDRestriction.import", Boolean.FALSE);
        defaults.put("XSDRestriction.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDRestriction.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDRestriction.qualityScore", new Long(-1));
        // attributeFormDefault and elementFormDefault both default to Long 0.
        defaults.put("XSDSchema.attributeFormDefault", new Long(0));
        defaults.put("XSDSchema.documentation", "");
        defaults.put("XSDSchema.elementFormDefault", new Long(0));
        defaults.put("XSDSchema.import", Boolean.FALSE);
        defaults.put("XSDSchema.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDSchema.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDSchema.qualityScore", new Long(-1));
        defaults.put("XSDSelector.documentation", "");
        defaults.put("XSDSelector.import", Boolean.FALSE);
        defaults.put("XSDSelector.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDSelector.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDSelector.qualityScore", new Long(-1));
        defaults.put("XSDSequence.documentation", "");
        defaults.put("XSDSequence.import", Boolean.FALSE);
        defaults.put("XSDSequence.maxOccurs", new Long(1));
        defaults.put("XSDSequence.minOccurs", new Long(1));
        defaults.put("XSDSequence.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDSequence.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDSequence.qualityScore", new Long(-1));
        defaults.put("XSDSimpleContent.documentation", "");
        defaults.put("XSDSimpleContent.import", Boolean.FALSE);
        defaults.put("XSDSimpleContent.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDSimpleContent.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDSimpleContent.qualityScore", new Long(-1));
        defaults.put("XSDSimpleType.documentation", "");
        defaults.put("XSDSimpleType.import", Boolean.FALSE);
        defaults.put("XSDSimpleType.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDSimpleType.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDSimpleType.qualityScore", new Long(-1));
        defaults.put("XSDTotalDigits.documentation", "");
        defaults.put("XSDTotalDigits.fixed", new Long(0));
        defaults.put("XSDTotalDigits.import", Boolean.FALSE);
        defaults.put("XSDTotalDigits.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDTotalDigits.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDTotalDigits.qualityScore", new Long(-1));
        defaults.put("XSDTotalDigits.value", new Long(0));
        defaults.put("XSDUnion.documentation", "");
        defaults.put("XSDUnion.import", Boolean.FALSE);
        defaults.put("XSDUnion.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDUnion.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDUnion.qualityScore", new Long(-1));
        defaults.put("XSDUnique.documentation", "");
        defaults.put("XSDUnique.import", Boolean.FALSE);
        defaults.put("XSDUnique.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDUnique.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDUnique.qualityScore", new Long(-1));
        defaults.put("XSDWhiteSpace.documentation", "");
        defaults.put("XSDWhiteSpace.fixed", new Long(0));
        defaults.put("XSDWhiteSpace.import", Boolean.FALSE);
        defaults.put("XSDWhiteSpace.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDWhiteSpace.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDWhiteSpace.qualityScore", new Long(-1));
        defaults.put("XSDWhiteSpace.value", new Long(0));
        defaults.put("XSDataType.documentation", "");
        defaults.put("XSDataType.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDataType.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDataType.qualityScore", new Long(-1));
        // XSElementType takes block, form and nillable from their constants' DEFAULT values.
        // XSDElement above uses literal 0 for its form.
        defaults.put("XSElementType.block", new Long(BlockConstants.DEFAULT.value));
        defaults.put("XSElementType.form", new Long(FormConstants.DEFAULT.value));
        defaults.put("XSElementType.nillable", new Long(NillableConstants.DEFAULT.value));
        // XSSimpleType.final uses the same FinalConstants default as XSClassDetail.final and
        // XSComplexType.final.
        defaults.put("XSSimpleType.final", new Long(FinalConstants.DEFAULT.value));
        // The twelve Zachman row and column flags all default to FALSE, so every row and column
        // starts expanded. This container defines no documentation or author keys.
        defaults.put("ZachmanDiagramContainer.businessConceptsRowCollapsed", Boolean.FALSE);
        defaults.put("ZachmanDiagramContainer.componentAssembliesRowCollapsed", Boolean.FALSE);
        defaults.put("ZachmanDiagramContainer.howColumnCollapsed", Boolean.FALSE);
        defaults.put("ZachmanDiagramContainer.operationsClassesRowCollapsed", Boolean.FALSE);
        defaults.put("ZachmanDiagramContainer.scopeContextsRowCollapsed", Boolean.FALSE);
        defaults.put("ZachmanDiagramContainer.systemLogicRowCollapsed", Boolean.FALSE);
        defaults.put("ZachmanDiagramContainer.technologyPhysicsRowCollapsed", Boolean.FALSE);
        defaults.put("ZachmanDiagramContainer.whatColumnCollapsed", Boolean.FALSE);
        defaults.put("ZachmanDiagramContainer.whenColumnCollapsed", Boolean.FALSE);
        defaults.put("ZachmanDiagramContainer.whereColumnCollapsed", Boolean.FALSE);
        defaults.put("ZachmanDiagramContainer.whoColumnCollapsed", Boolean.FALSE);
        defaults.put("ZachmanDiagramContainer.whyColumnCollapsed", Boolean.FALSE);
    }

}
