/*
 * Builds a RACI chart diagram from the active process diagram. A first pass collects the pool and
 * lane models drawn on the diagram, plus the secondary participants of each task and sub-process.
 * If any secondary participants exist, the user chooses whether to include them. A uniquely named
 * chart diagram is then created, with task and sub-process rows and pool and lane columns, and the
 * first code named R is found in its chart type. Each task is then linked with that code to its
 * enclosing pool or lane and, when chosen, to its secondary participants. The new diagram is
 * opened at the end.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

class RaciDiagramAction extends ActionBase {

	RaciDiagramAction(PluginHost owner) {
		this.owner = owner;
	}

	@Override
	public void performAction(VPAction action, VPContext context,
			ActionEvent event) {
		// models of the pools and lanes drawn on the diagram
		Vector participantsOnDiagram = new Vector();
		// Holds the secondary participants of all tasks together, each added once.
		Vector secondaryParticipants = new Vector();
		// task/sub-process id -> its secondary participants
		Hashtable secondaryByTaskId = new Hashtable();
		DiagramElement[] elements = this.owner.activeDiagram.getDiagramElements();
		for (int i = 0; i < elements.length; i++) {
			DiagramElement element = elements[i];
			// Tasks and sub-processes go to the else branch. Of the other shapes, only pools and
			// lanes are recorded.
			if (!(element instanceof TaskShape) && !(element instanceof SubProcessShape)) {
				if (element instanceof PoolShape || element instanceof LaneShape) {
					ModelElement2 model = element.getModelElement();
					// contains uses equals, so a model drawn in several shapes is recorded once.
					if (model != null && !participantsOnDiagram.contains(model)) {
						participantsOnDiagram.add(model);
					}
				}
			} else {
				// A null model matches neither instanceof test, so getId below is never reached
				// for it.
				ModelElement2 model = element.getModelElement();
				ParticipantList participants = null;
				if (model instanceof TaskModel) {
					participants = ((TaskModel) model).getSecondaryParticipants();
				} else if (model instanceof SubProcessModel) {
					participants = ((SubProcessModel) model).getSecondaryParticipants();
				}
				if (participants != null) {
					ModelElement2[] models = participants.getParticipants();
					if (models != null) {
						for (int j = 0; j < models.length; j++) {
							ModelElement2 participant = models[j];
							if (!secondaryParticipants.contains(participant)) {
								secondaryParticipants.add(participant);
							}
						}
						// Keyed by model id, so a task drawn twice just stores its own list again.
						secondaryByTaskId.put(model.getId(), models);
					}
				}
			}
		}

		boolean includeSecondary = false;
		// The question is asked only when some task has secondary participants. Otherwise
		// includeSecondary stays false.
		if (!secondaryParticipants.isEmpty()) {
			Localizer localizer = Localizer.getInstance();
			int answer = DialogUtil.showConfirmDialog(this.owner.getInvoker(),
					localizer.getText("Do you want to include secondary pools?"),
					localizer.getText("Include secondary pools"), 0);
			// 0 counts as yes and 1 as no. Any other answer ends the action before a diagram is
			// created.
			if (answer == 0) {
				includeSecondary = true;
			} else {
				if (answer != 1) {
					return;
				}
				includeSecondary = false;
			}
		}

		ProjectRepository repository = this.owner.activeDiagram.getProjectRepository();
		Project2 project = repository.getProject();
		String name = this.owner.activeDiagram.getTitle() + " "
				+ Localizer.getInstance().getText("RACI Diagram");
		ArrayList existingNames = new ArrayList();
		Iterator diagrams = repository.getDiagramsOfType("ChartDiagram").iterator();
		if (diagrams != null) {
			while (diagrams.hasNext()) {
				existingNames.add(((Diagram2) diagrams.next()).getName());
			}
		}
		// append a number until the name is unique
		if (existingNames.contains(name)) {
			String baseName = name;
			int suffix = 1;
			// The pre-increment makes the first candidate end in 2. If "Main RACI Diagram" exists,
			// the tries are "Main RACI Diagram2", then "Main RACI Diagram3", and so on, with no
			// space before the number.
			do {
				name = baseName + ++suffix;
			} while (existingNames.contains(name));
		}

		ModelRepository2 modelRepository = project.getModelRepository();
		ChartDiagram diagram = (ChartDiagram) repository.createDiagram("ChartDiagram", name, false, false);
		// applying the defaults would overwrite title and name, so keep them
		String title = diagram.getTitle();
		String diagramName = diagram.getName();
		new DiagramDefaults().apply(diagram, project);
		diagram.setTitle(title);
		diagram.setName(diagramName);
		diagram.setChartMode(1);
		diagram.setSourceDiagramIds(new String[] {this.owner.activeDiagram.getId()});
		ChartAxisBuilder axisBuilder = new ChartAxisBuilder(modelRepository);
		// Rows come from two type entries, one for tasks and one for sub-processes.
		diagram.setRows(axisBuilder.build(diagram.getRows(),
				new AxisEntry[] {new AxisEntry("BPTask"), new AxisEntry("BPSubProcess")}));

		Vector pools = new Vector();
		Vector lanes = new Vector();
		if (includeSecondary) {
			for (int i = 0; i < secondaryParticipants.size(); i++) {
				ModelElement2 participant = (ModelElement2) secondaryParticipants.get(i);
				// Secondary participants already drawn on the diagram are skipped. Of the rest,
				// only pools and lanes get their own column, and other kinds are dropped.
				if (!participantsOnDiagram.contains(participant)) {
					if (participant instanceof PoolModel) {
						pools.add(participant);
					} else if (participant instanceof LaneModel) {
						lanes.add(participant);
					}
				}
			}
			// Sorting makes the column order independent of the order in which participants were
			// found.
			Collections.sort(pools, new ModelElementComparator());
			Collections.sort(lanes, new ModelElementComparator());
		}

		Vector columns = new Vector();
		// The resulting column order is: pool type entry, extra pools, lane type entry, extra
		// lanes.
		columns.add(new AxisEntry("BPPool"));
		for (int i = 0; i < pools.size(); i++) {
			ModelElement2 pool = (ModelElement2) pools.get(i);
			columns.add(new AxisEntry(pool));
		}
		columns.add(new AxisEntry("BPLane"));
		for (int i = 0; i < lanes.size(); i++) {
			ModelElement2 lane = (ModelElement2) lanes.get(i);
			columns.add(new AxisEntry(lane));
		}
		AxisEntry[] columnEntries = new AxisEntry[columns.size()];
		columns.toArray(columnEntries);
		diagram.setColumns(axisBuilder.build(diagram.getColumns(), columnEntries));

		// The code search stops at the first code whose name equals R ignoring case. If none
		// matches, responsibleCode stays null.
		Iterator codes = ((ChartType) modelRepository.getModelElementById(diagram.getChartTypeId()))
				.getCodeSet().iterator();
		ChartCode responsibleCode = null;
		while (responsibleCode == null && codes.hasNext()) {
			ChartCode code = (ChartCode) codes.next();
			if ("R".equalsIgnoreCase(code.getCodeName())) {
				responsibleCode = code;
			}
		}

		// Each task model is processed once, even when several shapes show it.
		ArrayList handledIds = new ArrayList();
		DiagramElement[] shapes = this.owner.activeDiagram.getDiagramElements();
		for (int i = 0; i < shapes.length; i++) {
			DiagramElement shape = shapes[i];
			if (shape instanceof TaskShape || shape instanceof SubProcessShape) {
				ModelElement2 task = shape.getModelElement();
				if (task != null) {
					String id = task.getId();
					if (!handledIds.contains(id)) {
						handledIds.add(id);
						// walk up to the enclosing pool or lane
						DiagramElement parent = ((NestedShape) shape).getParentShape();
						// Climbs nested shapes up to the first pool or lane, which ends the walk. A
						// parent that is not nested, or a pool or lane without a model, gives no link.
						while (parent != null) {
							if (!(parent instanceof PoolShape) && !(parent instanceof LaneShape)) {
								if (parent instanceof NestedShape) {
									parent = ((NestedShape) parent).getParentShape();
									continue;
								}
								parent = null;
								continue;
							}
							ModelElement2 participant = parent.getModelElement();
							if (participant != null) {
								// An existing link with the R code in either direction counts.
								// Because the links live in the model repository, running the
								// action again adds no duplicates.
								boolean linked = false;
								Iterator outgoing = participant.fromChartRelationshipIterator();
								if (outgoing != null) {
									while (!linked && outgoing.hasNext()) {
										ChartRelationship relationship = (ChartRelationship) outgoing.next();
										// Both the code and the task are compared by identity, not
										// equals.
										if (responsibleCode == relationship.getCode()) {
											linked = task == relationship.getTo();
										}
									}
								}
								Iterator incoming = participant.toChartRelationshipIterator();
								if (!linked && incoming != null) {
									while (!linked && incoming.hasNext()) {
										ChartRelationship relationship = (ChartRelationship) incoming.next();
										if (responsibleCode == relationship.getCode()) {
											linked = task == relationship.getFrom();
										}
									}
								}
								if (!linked) {
									// New links always run from the participant to the task.
									ChartRelationship relationship = (ChartRelationship) modelRepository
											.createModelElement("ChartRelationship");
									relationship.setCode(responsibleCode);
									relationship.setFrom(participant);
									relationship.setTo(task);
								}
							}
							// Only the first pool or lane reached is used, whether or not a link
							// was created.
							parent = null;
						}
						// Secondary participants get the same check-then-create step, but only
						// when the user chose to include them.
						if (includeSecondary) {
							ModelElement2[] participants = (ModelElement2[]) secondaryByTaskId.get(id);
							if (participants != null) {
								for (int j = 0; j < participants.length; j++) {
									ModelElement2 participant = participants[j];
									boolean linked = false;
									Iterator outgoing = participant.fromChartRelationshipIterator();
									if (outgoing != null) {
										while (!linked && outgoing.hasNext()) {
											ChartRelationship relationship = (ChartRelationship) outgoing.next();
											if (responsibleCode == relationship.getCode()) {
												linked = task == relationship.getTo();
											}
										}
									}
									Iterator incoming = participant.toChartRelationshipIterator();
									if (!linked && incoming != null) {
										while (!linked && incoming.hasNext()) {
											ChartRelationship relationship = (ChartRelationship) incoming.next();
											if (responsibleCode == relationship.getCode()) {
												linked = task == relationship.getFrom();
											}
										}
									}
									if (!linked) {
										ChartRelationship relationship = (ChartRelationship) modelRepository
												.createModelElement("ChartRelationship");
										relationship.setCode(responsibleCode);
										relationship.setFrom(participant);
										relationship.setTo(task);
									}
								}
							}
						}
					}
				}
			}
		}
		// The diagram is opened only after every link is in place.
		repository.openDiagram(diagram);
	}

	final PluginHost owner;

}
