/*
 * Maps diagram type names to factory instances, twenty-two of them, all created once in the
 * constructor, and hands them out by name. Every lookup of the same name returns the same shared
 * factory.
 */
package app.ui;

import java.util.Hashtable;

public final class DiagramFactoryRegistry implements DiagramFactoryProvider {

	/**
	 * A raw Hashtable keyed by exact, case-sensitive type name strings.
	 */
	private Hashtable factories;

	public DiagramFactoryRegistry() {
		factories = new Hashtable();
		factories.put("ActivityDiagram", new ActivityDiagramFactory());
		factories.put("ClassDiagram", new ClassDiagramFactory());
		factories.put("CommunicationDiagram", new CommunicationDiagramFactory());
		factories.put("ComponentDiagram", new ComponentDiagramFactory());
		factories.put("CompositeStructureDiagram", new CompositeStructureDiagramFactory());
		factories.put("CRCCardDiagram", new CrcCardDiagramFactory());
		factories.put("DeploymentDiagram", new DeploymentDiagramFactory());
		factories.put("ERDiagram", new ErDiagramFactory());
		factories.put("FreehandDiagram", new FreehandDiagramFactory());
		factories.put("InteractionDiagram", new InteractionDiagramFactory());
		factories.put("InteractionOverviewDiagram", new InteractionOverviewDiagramFactory());
		factories.put("ObjectDiagram", new ObjectDiagramFactory());
		factories.put("ORMDiagram", new OrmDiagramFactory());
		factories.put("OverviewDiagram", new OverviewDiagramFactory());
		factories.put("PackageDiagram", new PackageDiagramFactory());
		factories.put("StateDiagram", new StateDiagramFactory());
		factories.put("TextualAnalysis", new TextualAnalysisFactory());
		factories.put("TimingDiagram", new TimingDiagramFactory());
		factories.put("UseCaseDiagram", new UseCaseDiagramFactory());
		factories.put("BusinessProcessDiagram", new BusinessProcessDiagramFactory());
		factories.put("RequirementDiagram", new RequirementDiagramFactory());
		factories.put("DataFlowDiagram", new DataFlowDiagramFactory());
	}

	/**
	 * Lookup is exact: "classdiagram" does not match "ClassDiagram", so it logs a warning and
	 * returns null, and callers must handle null. A null kind makes Hashtable.containsKey throw
	 * NullPointerException.
	 */
	public DiagramKindFactory getDiagramFactory(String kind) {
		if (factories.containsKey(kind)) {
			return (DiagramKindFactory) factories.get(kind);
		}
        Log.warn(kind + " haven't handled.");
		return null;
	}
}
