package app.ui;

/**
 * Base reporter that writes everything to DebugLog. The enabled flag is only stored here and does
 * not affect logging.
 */
abstract class ProgressReporter
{
	private boolean enabled = false;

	public static final int INFORMATION = 1;
	public static final int WARNING = 2;
	public static final int ERROR = 3;

	public void startProgress(int low, int high, int value, String message)
	{
		DebugLog.print("Start progress (" + low + " to " + high + ") " + value + " : " + message);
	}

	public void reportProgress(int value, String message)
	{
		DebugLog.print("Progress: " + value + " : " + message);
	}

	public void logMessage(int severity, String message)
	{
		DebugLog.print("[" + severityLabel(severity) + "] " + message);
	}

	public void logMissingElement(MissingElementInfo missingMember)
	{
		DebugLog.print("Annotation missing element: " + missingMember.annotationName + " : " + missingMember.elementName + " : " + missingMember.ownerName + " : " + missingMember.ownerKind + " : " + missingMember.sourceFile + " : " + missingMember.elementType + " : " + missingMember.detail);
	}

	private String severityLabel(int severity)
	{
		String label = null;
		// Any code other than ERROR or WARNING is labelled as Information.
		if (severity == ERROR) label = "Error";
		else if (severity == WARNING) label = "Warning";
		else label = "Information";
		return label;
	}

	public boolean getEnabled()
	{
		return enabled;
	}

	public void setEnabled(boolean value)
	{
		enabled = value;
	}

	private String content;
	private final ExportResult result = new ExportResult();

	/** The text the work wrote (an export's file content), or null. */
	public String getContent()
	{
		return content;
	}

	protected void setContent(String value)
	{
		content = value;
	}

	/** What the work reports, item by item. */
	public ExportResult getResult()
	{
		return result;
	}

	// ---- a bar of progress (SystemArchitectImporter's passes) ----

	private String message;
	private int minimum;
	private int maximum;

	/** The text shown with the progress from now on. */
	public void setMessage(String value)
	{
		message = value;
	}

	public void setMinimum(int value)
	{
		minimum = value;
	}

	public void setMaximum(int value)
	{
		maximum = value;
	}

	/** Reports the progress (between the minimum and maximum set) with the message set. */
	public void setProgress(int value)
	{
		reportProgress(Math.max(minimum, Math.min(maximum, value)), message);
	}
}
