/*
 * Shows a form for publishing a business process diagram to a workflow server. showPublishDialog
 * saves the diagram to a temporary file, asks the server for the remembered industry and category
 * ids when needed, and opens the dialog. The constructor loads categories, industries and tags,
 * sorts them and restores the remembered selections. It then uploads the temporary file and, if
 * that process is already published, prefills the form from it. The Publish button stays disabled
 * until the upload succeeds. buttonPressed checks the name and description, records the chosen ids
 * and adds the process; the temporary file is deleted after a successful publish or on cancel.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class PublishDialog extends ButtonDialogPanel {

    /**
     * Set true only after the server accepts the process; showPublishDialog returns it.
     */
    private boolean published = false;
    private final WorkflowClient processContext;
    /**
     * The form components are created in buildFormPanel and have no initializers; an initializer
     * such as = null would run after the superclass constructor and wipe anything built during it.
     */
    JTextField nameField;
    private JTextArea descriptionArea;
    JTextArea commentArea;
    private JComboBox categoryCombo;
    private JComboBox industryCombo;
    private final ProcessInfo processInfo;
    private TagsPanel tagsPanel;
    /**
     * Result of uploading tempFile; buttonPressed passes its value back to the server.
     */
    private Result loadResult;
    /**
     * The saved diagram, deleted after a successful publish or on cancel.
     */
    private final File tempFile;
    /**
     * Fixed background of the combo box cells drawn by the renderers in buildFormPanel.
     */
    static Color BACKGROUND_COLOR = new Color(255,255,220);
    static boolean ENABLED_DEFAULT = true;

    /**
     * These are static, so the last industry and category are preselected in the next dialog of
     * this run; each stays null until a publish or the server's last process info sets it.
     */
    private static Integer lastIndustryId;
    private static Integer lastCategoryId;

    /** Creates a new instance of PublishDialog */
    public PublishDialog(WorkflowClient processContext, ProcessInfo processInfo, File tempFile) {
	super(Localizer.getInstance().getText("Publish"), Messages2.format("Input process name, select category and enter a description for your process. Click the Publish button to publish your process. After you publish the process, you can start the workflow in {0}", processContext.getServerUrl()), PublishDialog.DEFAULT_HEADER);
	this.tempFile = tempFile;
	getOkButton().setText(Messages2.getString("Publish"));
	// Stays disabled until loadExistingProcess uploads the file successfully, so a failed lookup
	// or a failed upload leaves publishing off.
	getOkButton().setEnabled(false);
	this.processContext = processContext;
	this.processInfo = processInfo;
	Result categories = processContext.getCategories();
	Result industries = processContext.getIndustries();
	Result tagsResult = processContext.getTags();
	// All three lookups must succeed before the form is filled; otherwise the message of the first
	// failure, checked in the order categories, industries, tags, is shown and the form stays
	// empty.
	if (categories.isSuccess() && industries.isSuccess() && tagsResult.isSuccess()) {
	    nameField.setText(processInfo.getName());
	    descriptionArea.setText(processInfo.getDescription());

	    Category[] categoryArray = (Category[]) categories.getValue();
	    Industry[] industryArray = (Industry[]) industries.getValue();
	    Tag[] tagArray = (Tag[]) tagsResult.getValue();
	    // Sorted by name, ignoring case, e.g. "banking" sorts before "Retail".
	    Arrays.sort(categoryArray, new Comparator() {
		public int compare(Object obj1, Object obj2) {
		    Category item1 = (Category) obj1;
		    Category item2 = (Category) obj2;
		    return item1.getName().compareToIgnoreCase(item2.getName());
		}
	    });
	    Arrays.sort(industryArray, new Comparator() {
		public int compare(Object obj1, Object obj2) {
		    Industry item1 = (Industry) obj1;
		    Industry item2 = (Industry) obj2;
		    return item1.getName().compareToIgnoreCase(item2.getName());
		}
	    });

            Arrays.sort(tagArray, new TagComparator(this));

	    // The new model selects the first category; the loop replaces that with the remembered id
	    // when it is found and otherwise leaves it.
	    categoryCombo.setModel(new DefaultComboBoxModel(categoryArray));
	    if (lastCategoryId != null) {
		for (int i = 0; i < categoryArray.length; i++) {
		    if (categoryArray[i].getId() == lastCategoryId.intValue()) {
			categoryCombo.setSelectedIndex(i);
			break;
		    }
		}
	    }

	    industryCombo.setModel(new DefaultComboBoxModel(industryArray));
	    if (lastIndustryId != null) {
		for (int i = 0; i < industryArray.length; i++) {
		    if (industryArray[i].getId() == lastIndustryId.intValue()) {
			industryCombo.setSelectedIndex(i);
			break;
		    }
		}
	    }

	    tagsPanel.setTags(tagArray);
            tagsPanel.setServerUrl(processContext.getServerUrl());
            tagsPanel.setClient(processContext);

	    // Runs only after the combos are filled, because it selects items in them.
	    loadExistingProcess();
	} else {
	    Result result = null;
	    if (!categories.isSuccess()) {
		result = categories;
	    } else if (!industries.isSuccess()) {
		result = industries;
	    } else if (!tagsResult.isSuccess()) {
		result = tagsResult;
	    }
	    DialogUtil.showMessage(this, result.getMessage(), Localizer.getInstance().getText("Error"), JOptionPane.ERROR_MESSAGE);
	}
    }

    private void loadExistingProcess() {
	// The result's value is later read as PublishedProcessInfo.
	loadResult = processContext.uploadProcess(tempFile);
	if (loadResult.isSuccess()) {
	    PublishedProcessInfo loadedProcess = (PublishedProcessInfo) loadResult.getValue();
	    // Only a process that is already published prefills the form; otherwise the fields keep
	    // the diagram's own name and description.
	    if (loadedProcess.isPublished()) {
		int numItems = categoryCombo.getItemCount();
		for (int i = 0; i < numItems; i++) {
		    Category category = (Category) categoryCombo.getItemAt(i);
		    // Items are matched by id rather than by object, and no match leaves the current
		    // selection unchanged.
		    if (category.getId() == loadedProcess.getCategory().getId()) {
			categoryCombo.setSelectedIndex(i);
			break;
		    }
		}

		numItems = industryCombo.getItemCount();
		for (int i = 0; i < numItems; i++) {
		    Industry industry = (Industry) industryCombo.getItemAt(i);
		    if (industry.getId() == loadedProcess.getIndustry().getId()) {
			industryCombo.setSelectedIndex(i);
			break;
		    }
		}

		tagsPanel.setSelectedTags(loadedProcess.getTags());

		// Once the name field gets focus its text is selected, so typing replaces the published
		// name; invokeLater defers the focus request until after the current event.
		nameField.addFocusListener(new FocusAdapter() {
		    public void focusGained(FocusEvent e) {
			nameField.selectAll();
		    }
		});
		SwingUtilities.invokeLater(new Runnable() {
		    public void run() {
			nameField.requestFocusInWindow();
		    }
		});
		nameField.setText(loadedProcess.getName());
		descriptionArea.setText(loadedProcess.getDescription());
	    }
	    // Enabled whenever the upload succeeds, whether or not the process was published before.
	    getOkButton().setEnabled(true);
	} else {
	    DialogUtil.showMessage(this, loadResult.getMessage(), Localizer.getInstance().getText("Error"), JOptionPane.ERROR_MESSAGE);
	}
    }

    @Override
    public Component buildFormPanel() {
	JPanel panel = new JPanel();

	panel.setLayout(new GridBagLayout());
	// Only vertical gaps of 3 pixels separate the rows.
	Insets insets = new Insets(3, 0, 3, 0);
	// With gridy RELATIVE, each component goes below the last one in its column, so the six labels
	// stack in column 0 and the six fields in column 1. The rows line up only because both columns
	// are added in the same order: name, industry, category, tags, description, comment.
	GridBagConstraints left = new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, insets, 0, 0);
	GridBagConstraints right = new GridBagConstraints(1, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, insets, 0, 0);
	// rightV also carries vertical weight, so the description and comment areas share any extra
	// height.
	GridBagConstraints rightV = new GridBagConstraints(1, GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, insets, 0, 0);

	// A red asterisk marks a required field; buttonPressed itself checks only the name and the
	// description.
	panel.add(new JLabel("<html><span style=\"white-space:nowrap\">" +Localizer.getInstance().getText("Name:") + " <font color='red'>*</font></span></html>"), left);
	panel.add(new JLabel("<html><span style=\"white-space:nowrap\">" +Localizer.getInstance().getText("Industry:") + " <font color='red'>*</font></span></html>"), left);
	panel.add(new JLabel("<html><span style=\"white-space:nowrap\">" +Localizer.getInstance().getText("Category:") + " <font color='red'>*</font></span></html>"), left);
	panel.add(new JLabel(Localizer.getInstance().getText("Tags:") + " "), left);
	panel.add(new JLabel("<html><span style=\"white-space:nowrap\">" +Localizer.getInstance().getText("Description:") + " <font color='red'>*</font></span></html>"), left);
	panel.add(new JLabel(Localizer.getInstance().getText("Comment:") + " "), left);

	nameField = new JTextField();
	descriptionArea = new JTextArea();
	descriptionArea.setLineWrap(true);
	descriptionArea.setWrapStyleWord(true);
	commentArea = new JTextArea();
	categoryCombo = new JComboBox();
        // Holding a key on either combo box calls buttonPressed directly.
        categoryCombo.addKeyListener(new HoldingKeyListener(new HoldingAction() {
            public void triggered() {
                buttonPressed();
            }
        }));


	// One panel and one label are reused for every cell; adding the label again only moves it
	// within the same panel, so it is never duplicated.
	categoryCombo.setRenderer(new DefaultListCellRenderer() {
	    JPanel panel = new JPanel(new BorderLayout());
	    JLabel label = new JLabel();

	    {
		panel.setBackground(BACKGROUND_COLOR);
		panel.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
	    }

	    public Component getListCellRendererComponent(JList list, Object value, int index,
							  boolean isSelected, boolean cellHasFocus) {
		// The super call sets up the default label, which is returned only for a null value; every
		// other cell is drawn on the shared panel with its fixed background.
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		if (value == null) {
		    return this;
		}
		Category category = (Category) value;
		// A category name with no icon mapping gives a null icon name, and the label then shows no
		// icon.
		String imageName = CategoryIcon.getIconName(category.getName());
		ImageIcon image = null;
		if (imageName != null) {
		    image = IconLoader.getIcon(imageName);
		}
		String name = category.getName();
		// A non-empty description is appended, e.g. "Retail" with "Shops" shows "Retail (Shops)".
		if (category.getDescription() != null && category.getDescription().length() != 0) {
		    name += " (" + category.getDescription() + ")";
		}
		label.setText(name);
		label.setIcon(image);
		panel.add(label, BorderLayout.CENTER);
		return panel;
	    }
	});

	industryCombo = new JComboBox();
	industryCombo.addKeyListener(new HoldingKeyListener(new HoldingAction() {
	    public void triggered() {
		buttonPressed();
	    }
	}));
	industryCombo.setRenderer(new DefaultListCellRenderer() {
	    JPanel panel = new JPanel(new BorderLayout());
	    JLabel label = new JLabel();

	    {
		panel.setBackground(BACKGROUND_COLOR);
		panel.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
	    }

	    public Component getListCellRendererComponent(JList list, Object value, int index,
							  boolean isSelected, boolean cellHasFocus) {
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		if (value == null) {
		    return this;
		}
		Industry industry = (Industry) value;
		// Every industry shows the same icon.
		ImageIcon image = IconLoader.getIcon("drawer22.png");
		String name = industry.getName();
		if (industry.getDescription() != null && industry.getDescription().length() != 0) {
		    name += " (" + industry.getDescription() + ")";
		}
		label.setText(name);
		label.setIcon(image);

		// WEST keeps the label at its preferred width, unlike CENTER in the category renderer.
		panel.add(label, BorderLayout.WEST);

		return panel;
	    }
	});

	tagsPanel = new TagsPanel();

	panel.add(nameField, right);
	panel.add(industryCombo, right);
	panel.add(categoryCombo, right);
	panel.add(tagsPanel, right);

	JScrollPane scrollPane = new JScrollPane(descriptionArea);
	// A minimum and preferred height of 50 keeps both text areas visible, and rightV lets them
	// grow past that.
	scrollPane.setMinimumSize(new Dimension(200, 50));
	scrollPane.setPreferredSize(new Dimension(200, 50));
	panel.add(scrollPane, rightV);

	scrollPane = new JScrollPane(commentArea);
	scrollPane.setMinimumSize(new Dimension(200, 50));
	scrollPane.setPreferredSize(new Dimension(200, 50));
	panel.add(scrollPane, rightV);

	return panel;
    }

    public static boolean showPublishDialog(Component parent, WorkflowClient processContext,
                                            ProcessInfo processInfo, DiagramSaver diagramSaver) {
	/* save business process */
        File tempFile = null;
	try {
	    // The diagram is saved into a fresh temporary file, which the dialog then uploads.
	    tempFile = File.createTempFile("workflowmatic", ".wfm");
	    diagramSaver.save((Container) SwingUtilities.getRoot(parent), processInfo, tempFile);
            // An empty file means nothing was saved, so the file is removed and no dialog opens.
            if (tempFile.length() == 0) {
                tempFile.delete();
                return false;
            }
	} catch (IOException e) {
	    // On a save error, the error is reported and false is returned.
	    ErrorReporter.report(e);
            return false;
	}

        // The server's last process info is requested only while either id is unknown; a failed
        // request, or a missing industry or category, leaves that id null.
        if (lastIndustryId == null || lastCategoryId == null) {
            Result res = processContext.getLastProcessInfo();
            if (res.isSuccess()) {
                Industry industry = ((LastProcessInfo) res.getValue()).getIndustry();
                if (industry != null) {
                    lastIndustryId = industry.getId();
                }
                Category category = ((LastProcessInfo) res.getValue()).getCategory();
                if (category != null) {
                    lastCategoryId = category.getId();
                }
            }
        }

	DialogParent dialogParent = DialogParent.create(parent, true, 4);
	dialogParent.setTitle(Localizer.getInstance().getText("Publish diagram to Workflowmatic Server"));
	PublishDialog publishDialog = new PublishDialog(processContext, processInfo, tempFile);
	dialogParent.setContent(publishDialog);
 	dialogParent.setDialogSize(480, 430);
	dialogParent.show();

	// published is read once show returns, and it is true only if buttonPressed finished a
	// publish.
	return publishDialog.published;
    }

    @Override
    protected void buttonPressed() {
	// A blank or whitespace-only name or description is rejected before anything is sent.
	if (this.nameField.getText().trim().length() == 0) {
	    DialogUtil.showMessage(this, Messages2.getString("Please input name"), Messages2.getString("Publish Process"), JOptionPane.WARNING_MESSAGE);
	    return;
	}
	if (this.descriptionArea.getText().trim().length() == 0) {
	    DialogUtil.showMessage(this, Messages2.getString("Please input description"), Messages2.getString("Publish Process"), JOptionPane.WARNING_MESSAGE);
	    return;
	}
        // The ids are remembered before the request, so they carry over to the next dialog even if
        // publishing fails.
        lastIndustryId = ((Industry) industryCombo.getSelectedItem()).getId();
        lastCategoryId = ((Category) categoryCombo.getSelectedItem()).getId();
	// The uploaded process info from loadResult is sent back together with the form values.
	Result addResult = processContext.addProcess(nameField.getText(), descriptionArea.getText(),
						     commentArea.getText(), (Category) categoryCombo.getSelectedItem(),
						     (Industry) industryCombo.getSelectedItem(), tagsPanel.getSelectedTags(),
						     (PublishedProcessInfo) loadResult.getValue());
	if (addResult.isSuccess()) {
	    tempFile.delete();
	    // The diagram's documentation is filled from the description only when it is null or
	    // blank, so existing text is kept.
	    if (processInfo.getDocumentation() == null || processInfo.getDocumentation().trim().length() == 0) {
	        processInfo.setDocumentation(descriptionArea.getText());
	    }

            DialogParent successDialogParent = DialogParent.createDialog(SwingUtilities.getRoot(this), true);
            // The success panel receives the server URL and the Integer value the server returned
            // for the process.
            successDialogParent.setContent(new PublishSuccessPanel(processContext.getServerUrl(), ((Integer) addResult.getValue()).intValue()));
            successDialogParent.packDialog();
            successDialogParent.showDialog();

	    // Set before closing so that showPublishDialog can return true.
	    published = true;
	    closeDialog();
	} else {
	    DialogUtil.showMessage(this, addResult.getMessage(), Messages2.getString("Publish Process"), JOptionPane.ERROR_MESSAGE);
	}
    }

    @Override
    protected void cancelPressed() {
	// Cancel always reports the process as not published and removes the temporary file if there
	// is one.
	published = false;
	if (tempFile != null) {
	    tempFile.delete();
	}
	closeDialog();
    }

    @Override
    protected int getDialogHeight() {
	return 80;
    }
}
