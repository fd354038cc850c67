/*
 * Runs when the form wizard is confirmed. It sets result 0 and, if fields were defined, builds one
 * label shape and one UI control shape per field on the diagram pane inside a single compound
 * edit, lays them out as rows, and then closes the dialog. The first pass creates the shapes,
 * names them after the field, gives controls a unique elementId, groups each label with its
 * control, copies the field's initial value into the control's model element, and records the
 * widest label. The second pass needs that width, so all labels line up in one column with their
 * controls to the right.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class FormWizardListener
implements ActionListener
{
	private final FormWizardDialog panel;

	FormWizardListener(FormWizardDialog panel)
{
	this.panel = panel;
}

	public void actionPerformed(ActionEvent ev)
{
	// Ends any table edit before the fields are read.
	FormWizardDialog.stopEditing(panel);
	panel.setResult(0);
	if (!FormWizardDialog.getFields(panel).isEmpty())
	{
		// Groups every shape creation and property change below into one compound edit, which is
		// ended in the finally block even when a step throws.
		CompoundEdit ce = new CompoundEdit();
		ce.setName(new EditName(Localizer.getInstance().translate("Form Wizard")));
		ce.setFlags(0);
		try
		{
			double scaleFactor = FormWizardDialog.getDiagramPane(panel).getScale();
			ModelHandle labelh = FormWizardDialog.getDiagramPane(panel).getShapeHandle("UIWebLabel", "UserInterfaceDiagram");
			// Controls get a fixed width of 200 scaled by the pane's scale; for example, 300 at
			// scale 1.5.
			int controlWidth = (int)(200.0 * scaleFactor);
			Diagram2 diagram = FormWizardDialog.getDiagramPane(panel).getDiagram();
			// Starts below any real width, so the first label's width always replaces it.
			int labelWidth = Integer.MIN_VALUE;
			Iterator fields = FormWizardDialog.getFields(panel).iterator();
			while (fields.hasNext())
			{
				FormField f = (FormField)fields.next();
				LabelShape label = (LabelShape)labelh.createShape(FormWizardDialog.getDiagramPane(panel));
				label.initialize();
				FormWizardDialog.getDiagramPane(panel).addShape(label);
				LabelElement labelModelElement = (LabelElement)label.getModelElement();
				String physicalName = f.getName();
				// The label text is the field name followed by a colon; for example, "Email:".
				labelModelElement.setNameForCreate(new StringBuffer(physicalName).append(":").toString());
				label.fitSize();
				f.setLabel(label);
				int w = label.getWidth();
				if (w > labelWidth)
				{
					labelWidth = w;
				}
				// Types 5 to 10 pick a specific control shape, with 8 and 9 sharing the list;
				// every other type, including 1 to 4, gets a text input.
				int type = f.getType();
				String controlType;
				if (type == 6)
				{
					controlType = "UIWebCheckBoxInput";
				}
				else if (type == 7)
				{
					controlType = "UIWebComboBox";
				}
				else if (type == 5)
				{
					controlType = "UIWebTextArea";
				}
				else if (type == 10)
				{
					controlType = "UIWebFileInput";
				}
				else if (type == 8 || type == 9)
				{
					controlType = "UIWebList";
				}
				else
				{
					controlType = "UIWebTextInput";
				}
				ModelHandle controlh = FormWizardDialog.getDiagramPane(panel).getShapeHandle(controlType, "UserInterfaceDiagram");
				BaseComponent control = (BaseComponent)controlh.createShape(FormWizardDialog.getDiagramPane(panel));
				control.initialize();
				FormWizardDialog.getDiagramPane(panel).addShape(control);
				ModelElement2 modelElement = control.getModelElement();
				modelElement.setNameForCreate(physicalName);
				Object elementId = null;
				if (physicalName != null && physicalName.length() > 0)
				{
					if (modelElement.getModelPropertyByName("elementId") != null)
					{
						// Built from the name in lower case with spaces turned to underscores, so
						// "First Name" becomes "first_name"; it is then incremented until no form
						// control on the pane already uses it.
						elementId = physicalName.toLowerCase().replace(' ', '_');
						List v = new ArrayList(100);
						for (Object element : FormWizardDialog.getDiagramPane(panel).getShapes())
						{
							if (element instanceof FormControlShape)
							{
								BaseComponent ddprim = (BaseComponent)element;
								ModelElement2 m = ddprim.getModelElement();
								if (m.getModelPropertyByName("elementId") != null)
								{
									String id = m.getModelPropertyAsString("elementId");
									if (id != null && id.length() > 0)
									{
										v.add(id);
									}
								}
							}
						}
						while (v.contains(elementId))
						{
							elementId = NameIncrementer.getInstance().increment((String)elementId);
						}
						modelElement.setModelPropertyAsString("elementId", (String)elementId);
					}
				}
				// Converts the scaled view width into model units; the height stays whatever the
				// control already has.
				int width = control.toModelWidth(controlWidth, true);
				int controlHeight = control.getHeight();
				control.setSize(width, controlHeight);
				control.sizeChanged();
				f.setControl(control);
				labelModelElement.setLabeledElement(modelElement);
				ShapeGroup group = new ShapeGroup();
				diagram.addGroup(group);
				group.addMember(label.getShapeElement());
				group.addMember(control.getShapeElement());
				// Types 2 to 4 set the same number as the text input type, while type 1 sets 0;
				// type 6 and unmatched types get no extra setup.
				switch (type)
				{
				case 1: 
				{
					TextInputElement passwordInput = (TextInputElement)modelElement;
					passwordInput.setInputType(0);
					passwordInput.setInitialValue(f.getInitialValue());
					passwordInput.setPlaceholder((String)null);
					break;
				}
				case 4: 
				{
					TextInputElement passwordInput = (TextInputElement)modelElement;
					passwordInput.setInputType(4);
					passwordInput.setInitialValue(f.getInitialValue());
					passwordInput.setPlaceholder((String)null);
					break;
				}
				case 3: 
				{
					TextInputElement passwordInput = (TextInputElement)modelElement;
					passwordInput.setInputType(3);
					passwordInput.setInitialValue(f.getInitialValue());
					passwordInput.setPlaceholder((String)null);
					break;
				}
				case 7: 
				{
					ComboBoxElement comboBox = (ComboBoxElement)modelElement;
					comboBox.setItems(f.getInitialValue());
					break;
				}
				case 10: 
				{
					FileInputElement fileInput = (FileInputElement)modelElement;
					fileInput.setInitialValue(f.getInitialValue());
					break;
				}
				case 8: 
				{
					ListElement list = (ListElement)modelElement;
					list.setMultipleSelection(false);
					list.setItems(f.getInitialValue());
					break;
				}
				case 9: 
				{
					ListElement list = (ListElement)modelElement;
					list.setMultipleSelection(true);
					list.setItems(f.getInitialValue());
					break;
				}
				case 2: 
				{
					TextInputElement passwordInput = (TextInputElement)modelElement;
					passwordInput.setInputType(2);
					passwordInput.setInitialValue(f.getInitialValue());
					passwordInput.setPlaceholder((String)null);
					break;
				}
				case 5: 
				{
					TextAreaElement textArea = (TextAreaElement)modelElement;
					textArea.setInitialValue(f.getInitialValue());
					textArea.setPlaceholder(null);
					break;
				}
				}
				
			}
			int x;
			int y;
			// Layout starts at the dialog's stored location when there is one, otherwise at 30,30
			// scaled.
			if (FormWizardDialog.getLocation(panel) != null)
			{
				x = FormWizardDialog.getLocation(panel).x;
				y = FormWizardDialog.getLocation(panel).y;
			}
			else
			{
				x = (int)(30.0 * scaleFactor);
				y = (int)(30.0 * scaleFactor);
			}
			int labelxgap = (int)(10.0 * scaleFactor);
			int ygap = (int)(10.0 * scaleFactor);
			Iterator fieldIterator = FormWizardDialog.getFields(panel).iterator();
			while (fieldIterator.hasNext())
			{
				FormField f = (FormField)fieldIterator.next();
				Element2 label = f.getLabel();
				// Every label gets the widest label's width, so all controls start at the same x.
				label.setBounds(label.toModelX(x), label.toModelY(y), label.toModelWidth(labelWidth, true), label.toModelY(label.getHeight()));
				label.boundsChanged();
				Element2 control = f.getControl();
				control.setLocation(control.toModelX(label.getRight() + labelxgap), control.toModelY(y));
				control.locationChanged();
				int type = f.getType();
				if (type == 6)
				{
					// Type 6 controls have auto-fit turned off after they are positioned.
					control.setAutoFit(false);
				}
				// the next row starts below the lower of label and control
				int labelBottom = label.getBottom();
				int controlBottom = control.getBottom();
				if (controlBottom > labelBottom)
				{
					labelBottom = controlBottom;
				}
				// For example, with bottoms of 40 and 52 and a gap of 10, the next row starts at
				// 62.
				y = labelBottom + ygap;
			}
			FormWizardDialog.getDiagramPane(panel).refresh();
		}
		finally
		{
			ce.end();
		}
	}
	// The dialog closes whether or not any fields were defined.
	panel.closeDialog();
}

}
