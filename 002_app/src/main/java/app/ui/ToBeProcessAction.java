/*
 * Makes a to-be copy of the active diagram. It first finds or creates a container model whose name
 * is converted from the diagram's parent model, or from the diagram itself when there is no parent
 * model. It then copies the diagram into that container under a converted name. If the active
 * diagram, its repository, the project or the model repository is null, the action does nothing.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class ToBeProcessAction extends ActionBase {

	ToBeProcessAction(PluginHost owner) {
		this.owner = owner;
	}

	@Override
	public void performAction(VPAction action, VPContext context,
			ActionEvent event) {
		if (this.owner.activeDiagram != null) {
			ProjectRepository diagramRepository = this.owner.activeDiagram.getProjectRepository();
			if (diagramRepository != null) {
				Project2 project = diagramRepository.getProject();
				if (project != null) {
					ModelRepository2 modelRepository = project.getModelRepository();
					if (null != modelRepository) {

						SubDiagramElement model;
						ModelElement2 element = this.owner.activeDiagram.getParentModel();
						// With a parent model, the container sits under that model's own parent,
						// or at the top level when it has none. Without one, the container is
						// named after the diagram and placed at the top level.
						if (null != element) {

							String name = toBeName(element.getName(),
									false);
							ModelContainer parent = element.getParent();
							if (parent != null) {

								// An existing child with the same name is reused, so repeated runs
								// put their copies into one container.
								model = (SubDiagramElement) parent
										.getChildByNickname(
												"Model",
												name);
								if (null == model) {
									model = (SubDiagramElement) parent
											.createChild("Model",
													name);
								}
							} else {

								model = (SubDiagramElement) modelRepository.findModel(
												"Model", name);
								if (null == model) {
									model = (SubDiagramElement) modelRepository
											.createModel("Model",
													name);
								}
							}
						} else {

							String name = toBeName(this.owner.activeDiagram.getName(), false);
							model = (SubDiagramElement) modelRepository.findModel(
											"Model", name);
							if (null == model) {
								model = (SubDiagramElement) modelRepository.createModel(
												"Model", name);
							}
						}

						// keepUnmatched is true here, so a diagram name without the phrase is kept
						// as it is.
						this.owner.activeDiagram.copyTo(
										model,
										toBeName(this.owner.activeDiagram.getName(), true));
					}
				}
			}
		}
	}

	/**
	 * Replaces the first case-insensitive match of "as-is process" with "to-be process", copying
	 * the case letter by letter. Both phrases are 13 characters long, so positions line up: "Order
	 * As-Is Process" becomes "Order To-Be Process". Without a match, the name is returned
	 * unchanged when keepUnmatched is set. Otherwise " (To-be Process)" is appended, so "Order"
	 * becomes "Order (To-be Process)".
	 */
	private String toBeName(String name, boolean keepUnmatched) {

		int index = name.toLowerCase().indexOf("as-is process");
		if (index >= 0) {
			String str = "";
			for (int j = 0; j < index; j++) {
				str = (new StringBuilder()).append(str)
						.append(String.valueOf(name.charAt(j))).toString();
			}

			for (int j = 0; j < "as-is process".length(); j++) {
				// For the hyphen and the space, isUpperCase is false, so the same character is
				// copied from the to-be phrase.
				if (Character.isUpperCase(name.charAt(index + j))) {
					str = (new StringBuilder()).append(str)
							.append(String.valueOf("to-be process".charAt(j))
									.toUpperCase())
							.toString();

				}else
				{
					str = (new StringBuilder()).append(str)
							.append(String.valueOf("to-be process".charAt(j))).toString();
				}
				
			}

			for (int j = index + "as-is process".length(); j < name.length(); j++) {
				str = (new StringBuilder()).append(str)
						.append(String.valueOf(name.charAt(j))).toString();
			}

			return str;
		} else if (keepUnmatched) {
			return name;
		} else {
			return (new StringBuilder()).append(name)
					.append(" (To-be Process)").toString();
		}
	}

	final PluginHost owner;
}
