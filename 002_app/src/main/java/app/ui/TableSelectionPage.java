/*
 * A database code-generation wizard page that shows a header with the number of tables in the
 * database model, above a TableView for choosing them. refresh updates the count and reloads the
 * view, and reset clears the selection and each table's selected columns. performFinish saves the
 * options, builds tables into the target model, synchronizes them, and stores every result in the
 * shared WizardContext. The page can be skipped, resized, finished and cancelled, and is never the
 * first page.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class TableSelectionPage extends WizardPage implements ActionListener
{
	/**
	 * performFinish reads this only to choose which failure message to show.
	 */
	boolean tableSelected = false;
	/**
	 * performFinish calls size() on this map when no elements are left unsynchronized, so it must
	 * be set before finishing.
	 */
	HashMap tableMap;
	private JPanel summaryPanel = null;
	private JPanel headerPanel = null;
	private JPanel contentPanel = null;
	private JLabel countLabel; 
	private TableSelector tableSelector;
	private TableView tableView;

	final String filterLabel = Localizer.getInstance().translate("Filter Table (wildcard = *)");

	WizardContext wizardContext = null;

	public TableSelectionPage(WizardContext wizardContext) {
		super();
		this.wizardContext = wizardContext;
		// The panels are built here, so the TableView and count label exist before refresh or
		// reset is called.
		initialize();
	}
	/**
	 * This method initializes this 
	 * 
	 */
	private void initialize()
	{
		this.setLayout(new BorderLayout());
		this.add(createHeaderPanel(), BorderLayout.NORTH);		
		this.add(createContentPanel(), BorderLayout.CENTER);
	}
	private JPanel createContentPanel()
	{
		// Each create method builds its panel once and returns the cached panel afterward; the
		// TableView gets this page as its owner.
		if (contentPanel == null) 
		{
			contentPanel = new JPanel();
			contentPanel.setLayout(new BorderLayout());
			tableView = new TableView(this);
			contentPanel.add(tableView, BorderLayout.CENTER);			
		}
		return contentPanel;
	}

	
	private JPanel createSummaryPanel()
	{
		if (summaryPanel == null) 
		{
			summaryPanel = new JPanel();
			summaryPanel.setLayout(new BorderLayout());
			JPanel innerPanel = new JPanel();
			innerPanel.setLayout(new BorderLayout());
			innerPanel.add(new JLabel(Localizer.getInstance().translate("No. of table(s) found:")+ " "),
					BorderLayout.WEST);	

			// Starts empty until refresh sets the count.
			countLabel = new JLabel();
			innerPanel.add(countLabel,BorderLayout.EAST);		
			summaryPanel.add(innerPanel,BorderLayout.WEST);
		}

		return summaryPanel;
	}
	private JPanel createHeaderPanel() {
		if(headerPanel == null)
		{
			headerPanel = new JPanel();
			headerPanel.setLayout(new GridBagLayout());
			GridBagConstraints fGridBagConstraints1 = new GridBagConstraints();
            fGridBagConstraints1.gridx = 0;
            fGridBagConstraints1.gridy = 0;
            fGridBagConstraints1.anchor = GridBagConstraints.WEST;
            fGridBagConstraints1.weightx = 1;
            fGridBagConstraints1.insets = new Insets(2,2,2,2);
            JLabel titleLabel = new JLabel();
            titleLabel.setText(Localizer.getInstance().translate("Selecting Tables"));
            titleLabel.setFont(new Font("Dialog", Font.BOLD, 12));
           	headerPanel.add(titleLabel, fGridBagConstraints1);
           	
			GridBagConstraints fGridBagConstraints = new GridBagConstraints();
            fGridBagConstraints.gridx = 0;
            fGridBagConstraints.gridy = 1;
            fGridBagConstraints.weightx = 1;
            fGridBagConstraints.anchor = GridBagConstraints.WEST;
            headerPanel.add(createSummaryPanel(), fGridBagConstraints);
         }
		return headerPanel;
	}	
	public void refresh()
	{
		// Shows the size of the model's whole table list, whatever is selected.
		countLabel.setText(String.valueOf(wizardContext.getDatabaseModel().getTables().size()));
		tableView.reload();
	}
	public boolean canProceed() {
		return true;
	}
	public String getTitle() {
		return Localizer.getInstance().translate("Generate Code From Database - Selecting Tables");
	}
	public ImageIcon getIcon()
	{
		return IconLoader.getIcon("icons/VPUML/toolbar/ORM/DBtoJavaSelectTable.gif");
	}
	public boolean isSkippable() {
		return true;
	}
	public boolean isResizable() {
		return true;
	}
	public boolean isFinishable() {
		return true;
	}
	public boolean isFirstPage() {
		return false;
	}
	public void reset() {
		// Entries that are not TableItem are skipped, and a null table list still lets the view
		// reload.
		SelectionHelper.reset(wizardContext.getSelection());
		Vector tableList = wizardContext.getDatabaseModel().getTables();
		if (tableList != null)
		{
			Iterator tableIter = tableList.iterator();
			while (tableIter.hasNext())
			{
				Object next = tableIter.next();
				if (next instanceof TableItem)
				{					 
					((TableItem)next).getSelectedColumns().clear();
				}
			}
		}
		tableView.reload();
	}
	/**
	 * Returns true only when the synchronize helper reports at least one unsynchronized element.
	 * Otherwise it shows one message and returns false.
	 */
	public boolean performFinish() {
		// The options are marked unmodified and written to the project file before any tables are
		// built.
		wizardContext.getOptions().setModified(false);
		// save the changes to model options
		new ProjectFileWriter(wizardContext.getOptions()).write(wizardContext
				.getProject());

		TableCollector collector = new TableCollector();
		
		// build tables
		ModelElement2[] targetElements = collector.buildTables(wizardContext.getDatabaseModel(), wizardContext.getOptions(), 
				wizardContext.getProject(), true,
				wizardContext.getTargetModel(), wizardContext.getTargetDiagram(), null);	
		List newElements = new ArrayList();
		ModelElement2[] tables = collector.getTables();
		// Collected tables go into the context before synchronization, which works on the same
		// array.
		wizardContext.setTables(tables);
		
		// add the built elements into newElements
		newElements.addAll(
				Arrays.asList(targetElements));
		
		// synchronize
		SynchronizeHelper helper = new SynchronizeHelper();
		ModelElement2[] synchronizedElements = helper.synchronize(tables);
		// A null result adds nothing, leaving only the built elements in the generated list.
		if (synchronizedElements != null)
			newElements.addAll(Arrays.asList(
					synchronizedElements));
		wizardContext.setGeneratedElements((ModelElement2[])newElements.toArray(new ModelElement2[newElements.size()]));
		
		ModelElement2[] unableToSynchronize = helper.getUnsynchronized();
		wizardContext.setUnsynchronizedElements(unableToSynchronize);
		
		if  (unableToSynchronize != null && unableToSynchronize.length != 0)
			return true;
		
		// The message is chosen in order: an empty table map first, then no table selected, else a
		// failed synchronization.
		if (tableMap.size() == 0)
		{
			DialogUtil.showMessage(this, Localizer.getInstance().translate("Cannot find any table from Database!"),
					MessageType.DEFAULT_TITLE, JOptionPane.OK_OPTION);
		}		
		else if (!tableSelected)
		{
			DialogUtil.showMessage(this, Localizer.getInstance().translate("Please select the table(s) to generate code!"),
					MessageType.DEFAULT_TITLE, JOptionPane.OK_OPTION);
		}
		else 
		{
			DialogUtil.showMessage(this, Localizer.getInstance().translate("Synchronize to class diagram failed!"), MessageType.DEFAULT_TITLE,
							JOptionPane.OK_OPTION);
		}
		return false;
	}
	public boolean isCancellable() {
		return true;
	}
	public boolean isVisibleInWizard() {
		return true;
	}
	public boolean isModal() {
		return true;
	}
	public WizardPage getChildPage(WizardPage[] pages) {
		// Always moves to the first page in the given array; an empty array throws
		// ArrayIndexOutOfBoundsException.
		return pages[0];
	}
	/**
	 * Shows the help over this page (HelpUtil).
	 */
	public void showHelp() {
		HelpUtil.showHelp(this);
	}
	public boolean isAutoAdvance() {
		return false;
	}
	public void actionPerformed(ActionEvent e) {
	}
}
