/*
 * Checks a refactoring's items before it runs and returns a status byte: 0 when no problems
 * remain, 1 when some do, or another value chosen through the user dialogs. Each item is checked
 * as a diagram, a container view or a model element, and problems go into the report's error
 * lists. When all errors are master-view or owner problems, the user may restart with related
 * diagrams added or with the blocking master views cleared. Either path rebuilds state and calls
 * verify again, and the verified flag keeps that second run from asking again.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Vector;

public class RefactorVerifier extends AbstractRefactoring {

	/**
	 * Set once the user has confirmed the restart path. While it is set, verify skips the dialog
	 * branch, which ends the recursion.
	 */
	private boolean verified;

	public RefactorVerifier(ToolContext context) {
		super(context);
	}

	public void setVerified(boolean verified) {
		this.verified = verified;
	}

	public boolean isVerified() {
		return verified;
	}

	public byte verify() {
		byte status = 0;

		int count_target = 0;
		log().info("Verifying...");

		RefactorItem items[] = getRefactorItems();

		// Each item is handled as the first non-null of diagram, container view and model element.
		// Only items the rules mark as affected are counted and checked.
		for (int i = 0; i < items.length; i++) {

			Diagram2 diagram = items[i].getDiagram();
			if (diagram != null) {
				if (rules().isAffected(diagram)) {
					count_target++;
					checkDuplicateName(items[i]);
				}

				continue;
			}

			DiagramElement view = items[i].getContainer();
			if (view != null) {
				if (rules().isAffected(view)) {
					count_target++;
					noop(items[i]);
				}

				continue;
			}

			ModelElement2 element = items[i].getElement();
			if (element != null) {
				if (rules().isAffected(element)) {
					count_target++;
					checkOwnership(items[i]);
				}
			}
		}

		// Having no affected item at all is recorded as an error of its own.
		if (count_target == 0) {// nothing need to refactor
			log().warn("Nothing need to refactor");
			report().errors().add(new RefactorProblem("Nothing need to refactor"));
		}

		RefactorProblem[] allErrors = allProblems();
		RefactorProblem[] masterErrors = masterProblems();
		RefactorProblem[] ownerErrors = ownerProblems();

		// The dialog branch needs at least one master-view or owner problem and no other kind. For
		// example, 2 master, 1 owner and 3 errors in total enters it, but an added duplicate-name
		// error makes verify fall through to status 1.
		int errorCount = masterErrors.length + ownerErrors.length;
		if (!isVerified() && errorCount > 0 && allErrors.length == errorCount)
		{
			// A non-zero answer to the first confirmation is returned unchanged, and the verified
			// flag stays off.
			status = dialogs().confirm();
			if (0 != status) {
				return status;
			}

			setVerified(true);

			log().info("Locating related diagrams...");

			// Backup item registry
			Hashtable backup = new Hashtable();
			// Records every current item by key, then hides and unlocks it, before related
			// diagrams are collected, so new items can be told apart from old ones afterwards.
			for (int i = 0; i < items.length; i++) {
				backup.put(items[i].getKey(), items[i]);
				items[i].setVisible(false);
				items[i].setLocked(false);
			}

			// Refresh item registry
			relatedDiagrams().setActive(true);
			relatedDiagrams().collect();
			RefactorItem[] allItems = getRefactorItems();

			// Collect the diagrams that were not in the backup

			Vector vector = new Vector();
			// A diagram is new when its key was not in the backup. A new diagram that neither
			// belongs to the project nor is owned by it ends verification at once with status 1.
			for (int i = 0; i < allItems.length; i++) {
				Diagram2 diagram = allItems[i].getDiagram();
				if (diagram == null) {
					continue;
				}

				if (backup.get(allItems[i].getKey()) == null) {
					vector.add(diagram);
					if (!rules().belongsTo(getProject(), diagram)
							&& !rules().isOwnedByProject(diagram)) {
						return 1;
					}
				}
			}

			Diagram2[] diagrams = new Diagram2[vector.size()];
			vector.toArray(diagrams);

			// 0: restart with the related diagrams, 1: restart with cleared master views
			status = dialogs().confirmRelated(diagrams, ownerErrors.length == 0);
			// Restart with the related diagrams: previously selected diagrams come first, then the
			// new ones. The selection, log reasons and report are reset before collecting again
			// and re-running verify.
			if (status == 0) {
				log().info("Restart refactor with related diagrams");

				Vector finalVector = new Vector();

				Diagram2[] selected = previousDiagrams();
				if (selected != null) {
					for (int i = 0; i < selected.length; i++) {
						finalVector.add(selected[i]);
					}
				}
				finalVector.addAll(vector);

				Diagram2[] finalDiagrams = new Diagram2[finalVector.size()];
				finalVector.toArray(finalDiagrams);

				diagramSelection().setDiagrams(finalDiagrams);
				log().info("Clear previous invalid reasons");
				log().clearInvalidReasons();

				report().clear();

				// Reinitialize the refactoring task
				status = 0;

				if (0 == status) {
					status = relatedDiagrams().collect();
				}

				// if we need rerun
				if (0 == status) {
					return verify();
				}

				return status;

			} else if (status == 1) {
				// Restart with master views cleared: each master-view problem's target loses its
				// master view id, master state is reset and related diagrams are switched off. The
				// view, model and link updaters and the related-diagram collection then run in
				// that order, stopping at the first non-zero status.
				log().info("Restart refactor with clear master views");

				// The cast holds because checkOwnership records MasterViewProblem instances in the
				// master error list.
				for (int i = 0; i < masterErrors.length; i++) {
					MasterViewProblem reason = (MasterViewProblem) masterErrors[i];
					reason.getTarget().getModelView().setMasterModelViewIdWithoutCheck(null);
				}

				masterState().clear();

				Hashtable backup2 = new Hashtable();
				backup2.putAll(masterViewRegistry().getMap());

				masterViewRegistry().clear();

				masterViewRegistry().getMap().putAll(backup2);

				// Reinitialize the refactoring task

				relatedDiagrams().setActive(false);

				log().info("Clear previous invalid reasons");
				log().clearInvalidReasons();
				report().clear();
				status = 0;

				if (0 == status) {
					status = getViewUpdater().apply();
				}

				if (0 == status) {
					status = getModelUpdater().updateModels();
				}

				if (0 == status) {
					status = getLinkUpdater().apply();
				}

				if (0 == status) {
					status = relatedDiagrams().collect();
				}

				// if we need rerun
				if (0 == status) {
					return verify();
				}

				return status;

			} else {
				// Any other answer from the related-diagrams dialog ends verification with status
				// 2.
				return 2;
			}
		}

		// Outside the dialog branch, any recorded error gives 1 and none gives 0.
		if (allErrors.length > 0) {
			return 1;
		}

		return 0;
	}

	/**
	 * Skipping use case description diagrams, adds a duplicate-name error for each diagram in the
	 * same type group whose name equals this diagram's. It adds a separate error when the diagram
	 * neither belongs to the project nor is owned by it. The diagram's name must not be null,
	 * since equals is called on it.
	 */
	private void checkDuplicateName(RefactorItem item) {
		Project2 context = item.getContext();
		Diagram2 diagram = item.getDiagram();

		// Check duplicate diagram name

		if (!"UseCaseDescriptionDiagram".equals(diagram.getTypeName())) {
			DiagramGroup group = projectManager().getDiagramRegistry().findByType(diagram.getTypeName());
			if (group != null) {
				String modelName = diagram.getName();
				Diagram2[] items = group.getDiagrams();
				for (int j = 0; j < items.length; j++) {
					String itemName = items[j].getName();
					if (modelName.equals(itemName)) {
						log().warn("Duplicate name found: ", context, diagram);
						report().errors().add(
								new DiagramProblem("Duplicate name found: ", context, diagram));
					}
				}
			}
		}

		if (!rules().belongsTo(getProject(), diagram)
				&& !rules().isOwnedByProject(diagram)) {
			log().warn("Diagram from another dependent project: ", context, diagram);
			report().errors().add(
					new DiagramProblem("Diagram from another dependent project: ",
							context, diagram));
		}
	}

	private void noop(RefactorItem item) {
		// Nothing to do
	}

	/**
	 * Checks a model element in up to three steps. First, a selected, supported, standalone
	 * element that is not a package is reported as a duplicate name. Next, an element with a
	 * master view has that view's selection checked, and project ownership is checked only when
	 * that step recorded no problem.
	 */
	private void checkOwnership(RefactorItem item) {
		Project2 context = item.getContext();
		ModelElement2 element = item.getElement();

		if (item.isSelected()) {

			if (!(element instanceof ModelPackage)
					&& !item.isUnsupported() && item.isStandalone()) {
				log().warn("Duplicate name found: ", context, element);
				report().errors().add(
						new ElementProblem("Duplicate name found: ", context,
								element));
			}
		}

		boolean checked = false;

		// Check master view selected

		if (!checked && rules().hasMasterView(element)) {
			DiagramElement view = rules().findMasterView(element.getMasterModelViewId());

			if (view != null) {
				// Verify master view is selected if the containing
				// diagram is not specified
				MasterViewProblem reason = null;
				// A master view that is neither selected nor in a related diagram blocks the
				// refactor. A project-owned view goes to the master errors and any other view to
				// the owner errors; both also go to the general errors.
				if (!rules().isMasterSelected(view)
						&& relatedDiagrams().findRelated(view, false) == null) {
					if (rules().isOwnedByProject(view)) {
						log().warn(
								"Due to master view not selected, cannot refactor: ",
								rules().getOwner(view), view);
						reason = new MasterViewProblem(
								"Due to master view not selected, cannot refactor: ",
								rules().getOwner(view), view);
						report().errors().add(reason);
						report().masterErrors().add(reason);

					} else {
						log().warn(
								"Due to being owned by another dependent project, cannot refactor: ",
								rules().getOwner(view), view);
						reason = new MasterViewProblem(
								"Due to being owned by another dependent project, cannot refactor: ",
								rules().getOwner(view), view);
						report().errors().add(reason);
						report().ownerErrors().add(reason);
					}
				}

				// True only when a master-view problem was recorded, which skips the ownership
				// check below.
				checked = reason != null;
			}
		}

		// Check element is owned by an approved project or not
		if (!checked && !rules().belongsTo(getProject(), element)
				&& !rules().isOwnedByProjectElement(element)) {
			log().warn(
					"Due to being owned by another dependent project, cannot refactor: ",
					context, element);
			ElementProblem reason = new ElementProblem(
					"Due to being owned by another dependent project, cannot refactor: ",
					context, element);
			report().errors().add(reason);
		}
	}
}
