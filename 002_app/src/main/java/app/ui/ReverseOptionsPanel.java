/*
 * Options panel for the Java and C++ code reverse settings held in a ReverseOptions object. One of
 * the init methods must run first. It stores the options and creates an OptionSetPanel for each
 * language shown, loaded from that language's option set and settings. Refresh and validation
 * afterwards touch only the panels that were created, so a null panel marks a language that is not
 * shown.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class ReverseOptionsPanel extends JPanel implements OptionsComponent {

	public static final String JAVA_REVERSE_TITLE = "Java Code Reverse Options";
	public static final String CPP_REVERSE_TITLE = "CPP Code Reverse Options";

	protected static final String EMPTY_LABEL = "";

	private OptionSetPanel javaPanel = null;
	private OptionSetPanel cppPanel = null;
	private ReverseOptions options = null;
	
	
	/**
	 * Creates a new ReverseOptionsPanel object.
	 */
	public ReverseOptionsPanel() {
		super();
		setLayout(new BorderLayout());
	}
	
	/**
	 * With showAll, both languages appear as translated tabs; otherwise only the Java panel fills
	 * the centre and the C++ panel stays null.
	 */
	public void initPanels(ReverseOptions option, boolean showAll)
	{
		options = option;
		javaPanel = new OptionSetPanel();
		javaPanel.load(options.getOptionSet("Java"), options.getSettings("Java"));

		if(showAll)
		{
			cppPanel = new OptionSetPanel();
			cppPanel.load(options.getOptionSet("C++"), options.getSettings("C++"));

			TabbedPane tab = new TabbedPane();
			tab.addTab(Localizer.getInstance().translate("Java Code Reverse"),
						javaPanel);
			tab.addTab(Localizer.getInstance().translate("C++ Code Reverse"),
						cppPanel);
			
			add(tab, BorderLayout.CENTER);
			
		}
		else
		{
			add(javaPanel, BorderLayout.CENTER);
		}
	}
	
	/**
	 * Shows a single language. A code other than exactly Java or C++ adds no panel, so refresh
	 * then does nothing and validation returns true.
	 */
	public void initPanel(ReverseOptions option, String langCode)
	{
		options = option;
		if("Java".equals(langCode))
		{
			javaPanel = new OptionSetPanel();
			javaPanel.load(options.getOptionSet("Java"), options.getSettings("Java"));
			add(javaPanel, BorderLayout.CENTER);
		}
		else if("C++".equals(langCode))
		{
			cppPanel = new OptionSetPanel();
			cppPanel.load(options.getOptionSet("C++"), options.getSettings("C++"));
			add(cppPanel, BorderLayout.CENTER);
		}
	}
	
	public void refreshPanels()
	{
		// options is set by init before any panel exists, so a panel here implies the options are
		// present.
		if(javaPanel != null)
		{
			javaPanel.load(options.getOptionSet("Java"), options.getSettings("Java"));
		}
		
		if(cppPanel != null)
		{
			cppPanel.load(options.getOptionSet("C++"), options.getSettings("C++"));
		}
	}
	
	public boolean validateOptions() {

		boolean validate = true;

		if (javaPanel != null)
		{
			OptionSet set = options.getOptionSet("Java");
			// A missing Java option set is created first, so the panel has a set to validate into.
			if(set == null)
			{
				set = options.createOptionSet("Java");
			}

			validate = javaPanel.validate(set, options.getSettings("Java"));
		}

		boolean cppValidate = true;

		if (cppPanel != null)
		{
			OptionSet set = options.getOptionSet("C++");
			if(set == null)
			{
				set = options.createOptionSet("C++");
			}
			cppValidate = cppPanel.validate(set, options.getSettings("C++"));
		}

		// Both panels are validated before the results are combined, so each one runs even when
		// the other fails; a language with no panel counts as valid.
		return validate && cppValidate;
	}

	/**
	 * @param options
	 *            The ReverseOptions object which contains settings for java
	 *            and cpp reverse engineering.
	 * @param title
	 *            The title for the dialog.
	 * @return The return code value.
	 */
	public static int showOptionsDialog(Component owner,
										 ReverseOptions options,
										 String title) {
		// The owner is cast to JFrame, so an owner that is not a frame throws ClassCastException.
		return OptionsDialog.show((JFrame)owner, options, title);
	}
	public String getPanelId()
	{
	 return "";
	}
}
