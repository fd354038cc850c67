/*
 * Edits the "virtual" flag of a method's .NET code detail through a single check box. loadModel
 * reads the "dotnetCodeDetail" property and, if it already holds an element, that element's
 * "virtual" property. updateView copies the stored flag into the box, and hasChanges and
 * applyChanges compare the box with it. layoutComponents must run before those three methods,
 * because it creates the check box they read.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class DotNetVirtualMethodPage extends ElementEditPart
{
	DotNetVirtualMethodPage(JComponent jcomponent, ModelRepository2 amodelroot, ModelElement2 amodelelement, DiagramContext2 aappinterface)
	{
		super(jcomponent, amodelroot, amodelelement, aappinterface);
	}

	private CodeDetailProperty detailProperty = null;
	private ModelElement2 realizationDetail = null;
	private VirtualBooleanProperty virtualProperty = null;

	private JCheckBox virtualCheckBox = null;

	@Override
	void loadModel(DiagramContext2 context)
	{
		detailProperty = (CodeDetailProperty)element.getModelPropertyByName("dotnetCodeDetail");
		// This may be null when no detail exists yet; virtualProperty then stays null, so each
		// later method tests realizationDetail first.
		realizationDetail = detailProperty.getElement();

		if (realizationDetail != null)
		{
			loadVirtualProperty();
		}
	}

	private void loadVirtualProperty()
	{
		virtualProperty = (VirtualBooleanProperty)realizationDetail.getModelPropertyByName("virtual");
	}

	@Override
	void layoutComponents()
	{
		contentPanel.setLayout(new BorderLayout());
		contentPanel.add("North", createPanel());
	}

	private Component createPanel()
	{
		JPanel jpanel = new JPanel();
		// Axis 1 is BoxLayout.Y_AXIS, so rows stack vertically.
		jpanel.setLayout(new BoxLayout(jpanel, 1));
		Component component = createVirtualRow(new OptionRowStyle(1));	// "virtual" option row
		jpanel.add(component);
		return jpanel;
	}

	@Override
	void updateView()
	{
		if (realizationDetail == null)
		{
			virtualCheckBox.setSelected(false);
		}
		else
		{
			virtualCheckBox.setSelected(virtualProperty.getBooleanValue());
		}
	}

	@Override
	void applyChanges(ChangeRecorder recorder)
	{
		boolean changed = false;
		boolean selected = virtualCheckBox.isSelected();

		if (realizationDetail == null)
		{
			// With no detail, the stored flag counts as false, so only a ticked box is a change.
			changed = selected;
		}
		else
		{
			changed = selected != virtualProperty.getBooleanValue();
		}

		if (changed)
		{
			// the code detail is created on first use
			if (realizationDetail == null)
			{
				// The detail element is created only on the first real change, so leaving the box
				// unticked never adds an element to the repository.
				realizationDetail = repository.createElement("DotNetRealizationCodeDetail", true);
				// recordProperty is called before setElement, so it sees the property while it
				// still holds no element.
				recorder.recordProperty(detailProperty);
				detailProperty.setElement(realizationDetail);
				// virtualProperty is still null here and is written on the next line, so it must
				// be loaded from the new element first.
				loadVirtualProperty();
			}

			setPropertyValue(virtualProperty, selected, recorder);
		}
	}

	@Override
	boolean hasChanges()
	{
		// Same comparison as applyChanges, but it creates and writes nothing.
		boolean changed = false;
		boolean selected = virtualCheckBox.isSelected();

		if (realizationDetail == null)
		{
			changed = selected;
		}
		else
		{
			changed = selected != virtualProperty.getBooleanValue();
		}

		if (changed)
		{
			return true;
		}

		return false;
	}

	private Component createVirtualRow(OptionRowStyle style)
	{
		OptionRow row = createCheckBoxRow("The implementation of a virtual method can be changed by an overriding method in a derived class", style, false, "virtual", 'v');
		virtualCheckBox = row.getCheckBox();
		return row.getComponent();
	}
}
