package app.ui;

class ObjectDiagramPalette extends PaletteBase {
	private PaletteItem associationTool;
	private PaletteItem aggregationTool;
	private PaletteItem compositionTool;
	private PaletteItem dependencyTool;
	private PaletteItem realizationTool;
	private PaletteItem generalizationTool;

	private ClassifierItem classTool;
	private ClassifierItem instanceTool;
	private PaletteItem linkTool;

	/**
	 * Returns the element name associated with this palette.
	 * 
	 * @return A String value containing the name of the element that this palette is meant for.
	 */
	public String getElementName() {
		return "Object";
	}

	/**
	 * Returns the type of diagram that uses this palette.
	 * 
	 * @return A String value identifying the type of diagram that is to use this palette.
	 */
	public String getDiagramType() {
		return getDiagramName();
	}

	/**
	 * Returns the name of the diagram that uses this palette.
	 * 
	 * @return A String value describing the diagram type.
	 */
	public String getDiagramName() {
		return "ObjectDiagram";
	}

	/**
	 * Registers the elements referenced in this palette.
	 * 
	 * @param parent
	 *            The parent palette item.
	 * @param context
	 *            The context to which the items and tools are added.
	 */
	public void registerElements(Container2 parent, DiagramContext2 context) {
		// Tools are created only on the first call and reused afterwards. Diagram names are
		// reassigned on every call.
		String objectDiagram = "ObjectDiagram";
		if (associationTool == null) {
			associationTool = new PaletteItem("Association", objectDiagram);
			associationTool.setKind(513);
		}
		// The association-family, realization and generalization tools are set to the
		// "CompositeStructureDiagram" name, while the dependency, class, instance and link tools
		// keep "ObjectDiagram".
		associationTool.setDiagramName("CompositeStructureDiagram");
		if (aggregationTool == null) {
			aggregationTool = new PaletteItem("Aggregation", objectDiagram);
			aggregationTool.setKind(514);
		}
		aggregationTool.setDiagramName("CompositeStructureDiagram");
		if (compositionTool == null) {
			compositionTool = new PaletteItem("Composition", objectDiagram);
			compositionTool.setKind(515);
		}
		compositionTool.setDiagramName("CompositeStructureDiagram");
		if (dependencyTool == null) {
			dependencyTool = new PaletteItem("Dependency", objectDiagram);
			dependencyTool.setKind(516);
		}
		if (realizationTool == null) {
			realizationTool = new RealizationTool("Realization", objectDiagram);
			realizationTool.setKind(518);
		}
		realizationTool.setDiagramName("CompositeStructureDiagram");
		if (generalizationTool == null) {
			generalizationTool = new GeneralizationTool("Generalization", objectDiagram);
			generalizationTool.setKind(517);
		}
		generalizationTool.setDiagramName("CompositeStructureDiagram");
		if (classTool == null) {
			classTool = new ClassifierItem("Class", objectDiagram);
			classTool.setKind(512);
		}
		if (instanceTool == null) {
			instanceTool = new ClassifierItem("InstanceSpecification", objectDiagram);
			instanceTool.setKind(510);
		}
		if (linkTool == null) {
			linkTool = new PaletteItem("Link", objectDiagram);
			linkTool.setKind(511);
		}

		// Items are added in this order, which presumably sets the order in which they appear in
		// the palette.
		context.addItem(instanceTool, "Instance Specification", parent);
		context.addItem(linkTool, "Link", parent);
		context.addItem(classTool, "Class", parent);

		// Tools that share a group key, such as "Association" or "Generalization", are grouped
		// together. Dependency has a null group and stands alone.
		context.addTool("Association", associationTool, "Association", parent);
		context.addTool("Association", aggregationTool, "Aggregation", parent);
		context.addTool("Association", compositionTool, "Composition", parent);
		context.addTool(null, dependencyTool, "Dependency", parent);
		context.addTool("Generalization", generalizationTool, "Generalization", parent);
		context.addTool("Generalization", realizationTool, "Realization", parent);

		// The last argument, 15, is passed through as it stands.
		context.addCallback(new PaletteCallback(this), parent, objectDiagram, 15);
	}

}
