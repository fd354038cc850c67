package app.ui;

/**
 * A procedure: its name and the diagram that describes it (none while it has no diagram); a
 * procedure shown in a procedure panel is defined by a procedure element of the project, known by
 * its id until it is looked up (ProcedureUpdateTask).
 */
public class Procedure {

	private final String name;
	private final ProcedureDiagram diagram;
	private String definitionId;
	private ProcedureDefinition definition;

	/**
	 * A procedure made this way has no definition id until setDefinition gives it one.
	 */
	public Procedure(String name, ProcedureDiagram diagram) {
		this.name = name;
		this.diagram = diagram;
	}

	/** A procedure of the name, defined by the project's procedure element of the id. */
	public Procedure(String name, String definitionId) {
		// A procedure known only by its id has no diagram.
		this(name, (ProcedureDiagram) null);
		this.definitionId = definitionId;
	}

	public String getDefinitionId() {
		return definitionId;
	}

	/** The procedure element that defines it, or null while it is not looked up. */
	public ProcedureDefinition getDefinition() {
		return definition;
	}

	/**
	 * A null definition clears the looked-up element but keeps the last id, so the procedure can
	 * be looked up again.
	 */
	public void setDefinition(ProcedureDefinition definition) {
		this.definition = definition;
		if (definition != null) {
			definitionId = definition.getId();
		}
	}

	public String getName() {
		return name;
	}

	public ProcedureDiagram getDiagram() {
		return diagram;
	}
}
