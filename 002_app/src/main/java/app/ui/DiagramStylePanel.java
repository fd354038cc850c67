/*
 * Builds a form for one set of diagram style settings: type, vertical and horizontal offsets,
 * color and transparency. applySettings loads a DiagramSettings into the controls, and getSettings
 * builds a new one from them. The updating flag is true only while loading, and listener classes
 * read it, together with the controls, through the static accessors. Which controls are enabled
 * depends on the panel's own flag and on the selected type. The constructor builds the layout,
 * applies the style source's enabled state and only then attaches listeners.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class DiagramStylePanel extends JPanel {

	private TypeSelector typeSelector;

	private SpinnerNumberModel verticalModel;

	private SpinnerNumberModel horizontalModel;

	private JSpinner verticalSpinner;

	private JSpinner horizontalSpinner;

	private ColorChooser colorChooser;

	private SpinnerNumberModel transparencyModel;

	private JSpinner transparencySpinner;

	private final StyleSource styleSource;

	/**
	 * True only while applySettings runs; listeners read it through isUpdating.
	 */
	private boolean updating = false;

	public DiagramStylePanel(StyleSource styleSourceArg) {

		this.styleSource = styleSourceArg;

		initLayout();
		loadInitialState();
		// Listeners are attached last, so building and initialising the controls fires no change
		// events into them.
		addListeners();
	}

	private void initLayout() {

		this.setLayout(new BorderLayout());
		this.add(createPanel(), BorderLayout.CENTER);
	}

	private JPanel createPanel() {

		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

		ArrayList<JComponent> collect = new ArrayList<JComponent>();

		JLabel label;

		this.typeSelector = new TypeSelector();
		panel.add(addLabeledRow(label = new JLabel("Type:"), 'T', this.typeSelector));
		collect.add(label);
		addSpacer(panel);

		String format = "####";
		// Offsets are doubles limited to -1000 through 1000 in steps of 1, and the "####" editor
		// format shows them without decimals.
		this.verticalModel = new SpinnerNumberModel(0.0, -1000.0, 1000.0, 1.0);
		this.verticalSpinner = new JSpinner(this.verticalModel);
		this.verticalSpinner.setEditor(new JSpinner.NumberEditor(this.verticalSpinner, format));
		panel.add(addLabeledRow(label = new JLabel("Vertical:"), 'V', this.verticalSpinner));
		collect.add(label);
		addSpacer(panel);

		this.horizontalModel = new SpinnerNumberModel(0.0, -1000.0, 1000.0, 1.0);
		this.horizontalSpinner = new JSpinner(this.horizontalModel);
		this.horizontalSpinner.setEditor(new JSpinner.NumberEditor(this.horizontalSpinner, format));
		panel.add(addLabeledRow(label = new JLabel("Horizontal:"), 'H', this.horizontalSpinner));
		collect.add(label);
		addSpacer(panel);

		this.colorChooser = new ColorChooser();
		this.colorChooser.setPreferredSize(new Dimension(100, 20));
		panel.add(addLabeledRow(label = new JLabel("Color:"), 'l', this.colorChooser));
		collect.add(label);
		addSpacer(panel);

		// Transparency is an integer from 0 through 100 in steps of 1.
		this.transparencyModel = new SpinnerNumberModel(0, 0, 100, 1);
		this.transparencySpinner = new JSpinner(this.transparencyModel);
		this.transparencySpinner.setEditor(new JSpinner.NumberEditor(this.transparencySpinner, "###"));
		panel.add(addLabeledRow(label = new JLabel("Transparency:"), 'T', this.transparencySpinner));
		collect.add(label);
		addSpacer(panel);

		// All labels are sized together with the value 85 so the controls after them line up.
		ComponentSizer.getInstance().applyHeight(collect.toArray(new JComponent[collect.size()]), 85);

		// pin the panel to the top, the glue takes the remaining space
		JPanel layout = new JPanel();
		layout.setLayout(new BorderLayout());
		layout.add(panel, BorderLayout.NORTH);
		layout.add(Box.createGlue(), BorderLayout.CENTER);

		return layout;
	}

	private Component addLabeledRow(JLabel label, char mnemonic, JComponent component) {
		// Each control gets width 100 so every row has the same control width.
		ComponentSizer.getInstance().applyWidth(component, 100);
		label.setDisplayedMnemonic(mnemonic);
		label.setLabelFor(component);

		// A left-aligned flow with zero gaps places each control directly after its label.
		JPanel layout = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		layout.add(label);
		layout.add(component);
		return layout;
	}

	private void addSpacer(JPanel parent) {
		parent.add(Box.createRigidArea(new Dimension(0, 3)));
	}

	public void refreshEnabled() {

		// super.isEnabled is the panel's own flag. When it is off, the type selector and every
		// style control are disabled.
		if (!super.isEnabled()) {
			this.typeSelector.setEnabled(false);
			setControlsEnabled(false);
		} else {
			// No type disables every style control, but the type selector itself stays enabled so
			// another type can be chosen.
			boolean isType = this.typeSelector.getSelectedType() != DiagramSettings.NONE;
			this.typeSelector.setEnabled(true);
			setControlsEnabled(isType);
		}
	}

	protected void setControlsEnabled(boolean enabled) {

		this.colorChooser.setEnabled(enabled);
		this.verticalSpinner.setEnabled(enabled);
		this.horizontalSpinner.setEnabled(enabled);
		this.transparencySpinner.setEnabled(enabled);
	}

	private void loadInitialState() {

		// Only the style controls follow the source here; the type selector keeps its initial
		// enabled state.
		setControlsEnabled(this.styleSource.isEnabled());
	}

	public void applySettings(DiagramSettings settings) {

		this.updating = true;
		this.typeSelector.setSelectedType(settings.getType());

		this.verticalModel.setValue(new Double(settings.getVertical()));
		this.horizontalModel.setValue(new Double(settings.getHorizontal()));
		this.transparencyModel.setValue(new Integer(settings.getTransparency()));
		Fill fill = settings.getStyle().getFill();
		// Only a ColorFill updates the chooser; any other fill leaves the previously shown color
		// in place.
		if (fill instanceof ColorFill) {
			this.colorChooser.setColor(((ColorFill) fill).getColor());
		}
		this.updating = false;
	}

	private void addListeners() {
		this.typeSelector.addItemListener(new TypeItemListener(this));
		this.verticalModel.addChangeListener(new VerticalChangeListener(this));
		this.horizontalModel.addChangeListener(new HorizontalChangeListener(this));
		this.transparencyModel.addChangeListener(new TransparencyChangeListener(this));
		this.colorChooser.addColorListener(new ColorChangeListener(this));
	}

	/**
	 * Unlike refreshEnabled, this turns on every style control whenever the panel is enabled,
	 * regardless of the selected type.
	 */
	public void setEnabled(boolean enabledArg) {

		super.setEnabled(enabledArg);
		this.typeSelector.setEnabled(isEnabled());
		setControlsEnabled(isEnabled());
	}

	public DiagramSettings getSettings() {

		DiagramSettings settings = new DiagramSettings();
		settings.setType(this.typeSelector.getSelectedType());

		// intValue truncates the double spinner values; for example, 2.7 becomes 2.
		settings.setVertical(this.verticalModel.getNumber().intValue());
		settings.setHorizontal(this.horizontalModel.getNumber().intValue());
		settings.setTransparency(this.transparencyModel.getNumber().intValue());

		// Each call builds a new style holding only a color fill taken from the chooser.
		StyleBlock style = new StyleBlock();
		style.setFill(new ColorFill(this.colorChooser.getColor()));
		settings.setStyle(style);

		return settings;
	}

	/**
	 * These static accessors let the package's listener classes reach the panel's private state.
	 */
	static boolean isUpdating(DiagramStylePanel panel) {
		return panel.updating;
	}

	static TypeSelector getTypeSelector(DiagramStylePanel panel) {
		return panel.typeSelector;
	}

	static StyleSource getStyleSource(DiagramStylePanel panel) {
		return panel.styleSource;
	}

	static SpinnerNumberModel getVerticalModel(DiagramStylePanel panel) {
		return panel.verticalModel;
	}

	static SpinnerNumberModel getHorizontalModel(DiagramStylePanel panel) {
		return panel.horizontalModel;
	}

	static SpinnerNumberModel getTransparencyModel(DiagramStylePanel panel) {
		return panel.transparencyModel;
	}

	static ColorChooser getColorChooser(DiagramStylePanel panel) {
		return panel.colorChooser;
	}

}
