package app.ui;

/**
 * A procedure: its name and the diagram that describes it (none while it has no diagram).
 */
public class Procedure {

	private final String name;
	private final ProcedureDiagram diagram;

	public Procedure(String name, ProcedureDiagram diagram) {
		this.name = name;
		this.diagram = diagram;
	}

	public String getName() {
		return name;
	}

	public ProcedureDiagram getDiagram() {
		return diagram;
	}
}
