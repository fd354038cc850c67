/*
 * Checks a business-process diagram and the diagrams it reaches, collects ValidationErrors, and
 * shows them in a dialog. validate first runs checkProcess on the root. checkProcess checks start
 * events, outgoing flows, gateway flow names and pool containment, collects the targets of
 * resolved references, and recurses into sub-process diagrams through collectSubProcess. Then
 * every collected target is checked for elementIds that are present and unique.
 */
package app.ui;

import java.awt.Container;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class ProcessModelValidator {
	private ProjectModel model;	
	/**
	 * Holds the errors from all the checks; whether it is empty decides validate's result.
	 */
	private List errors = new ArrayList();
	/**
	 * Diagrams already checked, so a sub-process cycle, or a sub-process used twice, is checked
	 * only once.
	 */
	private Collection visited = new HashSet();
	
	public boolean validate(Container parent, ProcessInfo process) {
		model = process.getProjectModel();
		Collection coll = new ArrayList();
		
		// Seeded with the root so that a sub-process pointing back to it is not checked again.
		visited.clear();
		visited.add(process);
		checkProcess(process, coll);
		
		// Only targets of references resolved during checkProcess get the ID check. The root is
		// included only if one of those references resolves to it.
		Iterator it = coll.iterator();
		Collection nodeIds;
		Collection elementNames;
		while (it.hasNext()) {
			// Every collected target is cast to ProcessInfo (a process diagram), so a reference of another type
			// throws here.
			ProcessInfo bp = (ProcessInfo)it.next(); 
			ActivityNode[] nodes = bp.getActivityNodes();
			if (null != nodes) {
				elementNames = new HashSet();
				nodeIds = new HashSet();
				for (int i=0;i<nodes.length;++i) {
					ModelElement2 mel = nodes[i].getModelElement();
					// An element shown by several nodes in one diagram is checked once. The sets
					// are rebuilt for each diagram, so the same ID in two diagrams is not
					// reported.
					if (null == mel || elementNames.contains(mel)) {
						continue;
					}
					elementNames.add(mel);
					
					// Elements that have no elementId property skip the ID check entirely.
					ModelProperty mp = mel.getModelPropertyByName("elementId");
					if (null != mp) {
						String id = mp.getValueAsString();
						if (null == id || id.length() ==0) {
							errors.add(new ValidationError(nodes[i], " has no unique ID", bp));
							continue;
						} 
						
						// The first node with a given ID passes, and each later one is reported.
						// For example, IDs a, b, a give one error, on the third node.
						if (nodeIds.contains(id)) {
							errors.add(new ValidationError(nodes[i], "'s ID is not unique", bp));
						} else {
							nodeIds.add(id);
						}
					}
				}
			}
		}
		

		
		// The dialog appears only when there are errors, and the result is true exactly when none
		// were found.
		if (!errors.isEmpty()) {
			DialogParent dlg = DialogParent.create(parent, false, 4);
			dlg.setTitle(Localizer.getInstance().translate("Error"));
			dlg.setContent(new ValidationResultPanel(model, (ValidationError[])errors.toArray(new ValidationError[errors.size()])));
			dlg.layoutContent();
			dlg.showDialog();
		}
		return errors.isEmpty();
	}
	
	private void collectSubProcess(SubProcessModel sp, Collection coll) {
		String subProcessName = sp.getSubDiagramName();
		Diagram2 d = model.findDiagram(subProcessName);
		// Only sub-diagrams found by name, of type ProcessInfo and not yet checked in this run are
		// checked. Missing ones are silently skipped.
		if (null != d && d instanceof ProcessInfo && visited.add(d)) {
			checkProcess((ProcessInfo)d, coll);
		}
	}
	
	private void checkProcess(ProcessInfo process, Collection coll) {
		// at least one Start Event
		int count_StartEvent = process.countShapes("BPStartEvent");
		// Zero start events reports against the diagram alone; more than one also points at the
		// first start shape.
		if (count_StartEvent < 1) {
			errors.add(new ValidationError(Localizer.getInstance().translate("Your {0} has no start event", process.getTypeName()), process, null));
		} else if (count_StartEvent > 1) {
			DiagramElement[] elems = process.getShapes("BPStartEvent");
			errors.add(new ValidationError(Localizer.getInstance().translate("Your {0} has more than one start event", process.getTypeName()), process, elems[0]));
		}
		
		ActivityNode[] nodes = process.getActivityNodes();
		ControlFlowEdge[] flows;
		if (null != nodes) {
			for (int i=0;i<nodes.length;++i) {
				String shapeType = nodes[i].getShapeType();
				// Tasks and gateways must have at least one outgoing flow. Start events are
				// checked in the branch below, and other shapes are not checked here.
				if (shapeType.equals("BPTask") || shapeType.equals("BPGateway")) {
					// not the end object
					
					if (nodes[i].getOutgoingCount() == 0) {
						errors.add(new ValidationError(nodes[i], " has no out-going flow", process));
					}
					// Gateways also need at least two sequence flows, each with a distinct name.
					if (shapeType.equals("BPGateway")) {
						// get all out-going
						flows = nodes[i].getOutgoingConnectors();
						int count = 0;
						Collection names = new ArrayList();
						if (null != flows) {
							Collection coll2 = new HashSet();
							for (int j=0;j<flows.length;++j) {
								if (flows[j].getShapeType().equals("BPSequenceFlow")) {
									++count;
									// check it has a name
									String name = flows[j].getModelElement().getName();
									if (name == null || name.trim().length() == 0) {
										names.add(new ValidationError(nodes[i], "'s out-going flow has no name", process));
									} else {
										if (coll2.contains(name)) {
											errors.add(new ValidationError(nodes[i], "'s out-going flow has duplicated name \"" + name + "\"", process));
										} else {
											coll2.add(name);
										}
									}
								}
							}
						}
						
						// Missing names count only when the gateway splits. One unnamed sequence
						// flow gives no name error, but two flows with one of them unnamed give
						// one. Duplicate names were reported immediately, above.
						if (count > 1 && names.size() > 0) {
							Iterator it = names.iterator();
							while (it.hasNext()) {
								errors.add((ValidationError)it.next());
							}
						}
						
						// With fewer than two flows from getOutgoingConnectors, the flows are
						// recounted over getAllOutgoingConnectors. The error is added only if that
						// count is also at most one.
						if (count < 2) {
							// reset
							flows = nodes[i].getAllOutgoingConnectors();
							count = 0;
							if (null != flows) {
								for (int j=0;j<flows.length;++j) {
									if (flows[j].getShapeType().equals("BPSequenceFlow")) {
										++count;
									}
								}
							}
							if (count <= 1) {
								// error: at least two out-going flow
								errors.add(new ValidationError(nodes[i], " requires at least 2 out-going flows", process));
							}
						}
					}
					// diagram element check
					ModelElement2 mel = nodes[i].getModelElement();
					// A task or gateway whose model parent is a BPPool is reported; any other
					// parent, or no parent, passes.
					ModelElement2 pkg = mel.getParent();
					if (null != pkg && pkg.getModelType().equals("BPPool")) {
						errors.add(new ValidationError(nodes[i], " cannot directly contained by pool", process));
					}
				} else if (shapeType.equals("BPStartEvent")) {
					// Start events need at least one outgoing flow.
					if (nodes[i].getOutgoingCount() == 0) {
						errors.add(new ValidationError(nodes[i], " has no out-going flow", process));
					}
				}
				
				// add the sub process to collection
				ResolvedReference[] inheritModels = ReferenceResolver.resolve(nodes[i], model, null);
				if (null != inheritModels) {
					for (int j=0;j<inheritModels.length;++j) {
						if (!coll.contains(inheritModels[j].target)) {
							coll.add(inheritModels[j].target);
						}
					}
				}
			}
		}
		
		// Sub-process shapes are followed after all nodes are checked. The shared coll gathers
		// reference targets from every level.
		DiagramElement[] dels = process.getShapes("BPSubProcess");
		if (null != dels) {
			for (int i=0;i<dels.length;++i) {
				collectSubProcess((SubProcessModel)dels[i].getModelElement(), coll);
			}
		}
	}

	/** A diagram's check (BpmnExporter): a process diagram's as validate(ProcessInfo); another has none. */
	public boolean validate(Container parent, Diagram2 diagram) {
		return !(diagram instanceof ProcessInfo) || validate(parent, (ProcessInfo) diagram);
	}
}
