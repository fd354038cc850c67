package app.ui;

/**
 * The diagram of a procedure, holding the description that ProcedureFileWriter extracts
 * (DiagramTextWriter writes it).
 */
public class ProcedureDiagram {

	private final String description;

	/**
	 * The description is fixed once the diagram is made.
	 */
	public ProcedureDiagram(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
}
