package app.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

/**
 * The create element menu is a popup menu for creating ModelElements
 * from other ModelElements.
 */
public class CreateElementMenu {

	private Project2 context;
	private DiagramElement[] selectedElements;
	private ModelElement2[] selectedModels;
	private DiagramElement selectedElement;
	private ModelElement2 selectedModel;
	private JPopupMenu popupMenu;
	private JComponent component;
	private boolean separatorEnabled;
	private boolean genericEnabled;
	private DiagramElement createdElement;
	private ModelElement2 createdModel;

	public CreateElementMenu(Project2 context,
           DiagramElement[] selectedElements, ModelElement2[] selectedModels, JPopupMenu popupMenu, JComponent component) {
		this(context, selectedElements, selectedModels, popupMenu, component, true, true);
	}

	public CreateElementMenu(Project2 context,
			DiagramElement[] selectedElements, ModelElement2[] selectedModels, JPopupMenu popupMenu, JComponent component,
			boolean separatorEnabled, boolean genericEnabled) {
		initialize(context, selectedElements, selectedModels, popupMenu, component, separatorEnabled, genericEnabled);
	}

	private void initialize(
			Project2 context,
			DiagramElement[] selectedElements, ModelElement2[] selectedModels, JPopupMenu popupMenu, JComponent component,
			boolean separatorEnabled, boolean genericEnabled) {
		DiagramElement selectedElement = null;
		ModelElement2 selectedModel = null;
		if (selectedElements != null && selectedElements.length > 0) {
			selectedElement = selectedElements[0];
		}
		if (selectedModels != null && selectedModels.length > 0) {
			selectedModel = selectedModels[0];
		}
		setContext(context);
		setSelectedElements(selectedElements);
		setSelectedModels(selectedModels);
		setSelectedElement(selectedElement);
		setSelectedModel(selectedModel);
		setPopupMenu(popupMenu);
		setComponent(component);
		setSeparatorEnabled(separatorEnabled);
		setGenericEnabled(genericEnabled);
		setComponent(component);
	}

	private void setContext(Project2 context) {
		this.context = context;
	}

	public Project2 getContext() {
		return (context);
	}

	private void setSelectedElements(DiagramElement[] selectedElements) {
		this.selectedElements = selectedElements;
	}

	public DiagramElement[] getSelectedElements() {
		return (selectedElements);
	}

	private void setSelectedModels(ModelElement2[] selectedModels) {
		this.selectedModels = selectedModels;
	}

	public ModelElement2[] getSelectedModels() {
		return (selectedModels);
	}

	private void setSelectedElement(DiagramElement selectedElement) {
		this.selectedElement = selectedElement;
	}

	private DiagramElement getSelectedElement() {
		return (selectedElement);
	}

	private void setSelectedModel(ModelElement2 selectedModel) {
		this.selectedModel = selectedModel;
	}

	private ModelElement2 getSelectedModel() {
		return (selectedModel);
	}

	private void setPopupMenu(JPopupMenu popupMenu) {
		this.popupMenu = popupMenu;
	}

	public JPopupMenu getPopupMenu() {
		return (popupMenu);
	}

	private void setComponent(JComponent component) {
		this.component = component;
	}

	public JComponent getComponent() {
		return (component);
	}

	private void setSeparatorEnabled(boolean separatorEnabled) {
		this.separatorEnabled = separatorEnabled;
	}

	public boolean isSeparatorEnabled() {
		return (separatorEnabled);
	}

	private void setGenericEnabled(boolean genericEnabled) {
		this.genericEnabled = genericEnabled;
	}

	public boolean isGenericEnabled() {
		return (genericEnabled);
	}

	private void setCreatedElement(DiagramElement createdElement) {
		this.createdElement = createdElement;
	}

	private DiagramElement getCreatedElement() {
		return (createdElement);
	}

	private void setCreatedModel(ModelElement2 createdModel) {
		this.createdModel = createdModel;
	}

	private ModelElement2 getCreatedModel() {
		return (createdModel);
	}

	/**
	 * Inserts menu items to create models based on the contents of the selection.
	 * The inserted menu items create models for the selection.
	 */
	public void buildMenu() {
		// The first selected element and model stand for the whole selection; the model is
		// dereferenced below, so buildMenu needs at least one selected model.
		DiagramElement element = getSelectedElement();
		ModelElement2 model = getSelectedModel();
		JComponent popup = getComponent();
		boolean generic = isGenericEnabled();
		boolean separator = isSeparatorEnabled();
		// Nothing but the optional separator is added when the first element is read-only or the
		// first model is a stereotype.
		if ((element == null || element.isEditable())
			&& !"Stereotype".equals(model.getModelType())
			) {
			// The generic item is disabled in ModeState mode 1, when the model cannot be modified,
			// or when the element's diagram is not modifiable.
			boolean enabled = model.canModify() && ModeState.mode != 1;
			if (element != null) {
				Diagram2 diagram = element.getDiagram();
				if (diagram != null) {
					enabled &= diagram.isModifiable();
				}
			}
			// Only the first matching branch adds items, so subclasses must be tested before their
			// supertypes; a ClassifierFigure or ClassModel that is also a Classifier never gets
			// the lifeline item.
			if (model instanceof ModelLink) {
				addCreateItem(ProductFeatures.CLASS_DIAGRAM_ENABLED, "Create Class...", "icons/VPUML/diagram/classdiagram/Class.png", "Class", "ClassDiagram");
				addCreateItem(ProductFeatures.USE_CASE_DIAGRAM_ENABLED, "Create Actor...", "icons/VPUML/diagram/usecasediagram/Actor.png", "Actor", "UseCaseDiagram");
				addCreateItem(ProductFeatures.USE_CASE_DIAGRAM_ENABLED, "Create Use Case...", "icons/VPUML/diagram/usecasediagram/UseCase.png", "UseCase", "UseCaseDiagram");
				addCreateItem(ProductFeatures.BUSINESS_PROCESS_ENABLED, "Create Task...", "icons/VPUML/diagram/bpmn/ActivitiesTask.png", "BPTask", "BusinessProcessDiagram");
				addCreateItem(ProductFeatures.BUSINESS_PROCESS_ENABLED, "Create Sub-Process...", "icons/VPUML/diagram/bpmn/ActivitySubProcessColl.png", "BPSubProcess", "BusinessProcessDiagram");
				addCreateItem(ProductFeatures.BUSINESS_PROCESS_ENABLED, "Create Pool...", "icons/VPUML/diagram/bpmn/SwimlanePool.png", "BPPool", "BusinessProcessDiagram");
				addCreateItem(ProductFeatures.REQUIREMENT_ENABLED, "Create Requirement...", "icons/VPUML/diagram/requirementdiagram/Requirement.png", "Requirement", "RequirementDiagram");
			} else if (model instanceof ClassModel) {
				addCreateItem(ProductFeatures.CLASS_DIAGRAM_ENABLED, "Create Class...", "icons/VPUML/diagram/classdiagram/Class.png", "Class", "ClassDiagram");
			} else if (model instanceof ClassifierFigure) {
				ClassifierFigure classifierFigure = (ClassifierFigure) model;
				// A Class item is offered only for a figure with neither an owner nor an owner
				// name.
				if (classifierFigure.getOwner() == null) {
					String name = classifierFigure.getOwnerName();
					if (name == null || name.length() == 0) {
						addCreateItem(ProductFeatures.CLASS_DIAGRAM_ENABLED, "Create Class...", "icons/VPUML/diagram/classdiagram/Class.png", "Class", "ClassDiagram");
					}
				}
			} else if (model instanceof Classifier) {
				addCreateItem(ProductFeatures.SEQUENCE_DIAGRAM_ENABLED, "Create Lifeline...", "icons/VPUML/diagram/sequencediagram/LifeLine.png", "InteractionLifeLine", "InteractionDiagram");
			} else if (model instanceof Actor || model instanceof UseCase) {
				Localizer localizer = Localizer.getInstance();
				if (ProductFeatures.USE_CASE_DIAGRAM_ENABLED) {
					boolean found = false;
					// One link whose target is a DiagramContext is enough to switch the item to
					// "Create Another Use Case...".
					DiagramLink[] links = ModelLinkUtil.findLinks(model);
					if (links != null) {
						for (int i = 0, n = links.length; !found && i < n; ++i) {
							found |= links[i].getTarget() instanceof DiagramContext;
						}
					}
					if (!found) {
						JMenuItem menuItem = new JMenuItem(localizer.localize("Create Use Case..."), IconLoader.load("icons/VPUML/diagram/usecasediagram/UseCase.png"));
						popup.add(menuItem);
						menuItem.addActionListener(new app.ui.CreateUseCaseListener(this));
					} else {
						JMenuItem menuItem = new JMenuItem(localizer.localize("Create Another Use Case..."), IconLoader.load("icons/VPUML/diagram/usecasediagram/UseCase.png"));
						popup.add(menuItem);
						menuItem.addActionListener(new app.ui.CreateAnotherUseCaseListener(this));
					}
				}
			}
			if (enabled && generic) {
				// Passing null for the model type and diagram makes the listener open the model
				// picker instead of creating a fixed type.
				addCreateItem(true, "Create Model Element...", "icons/VPUML/diagram/NewGenericModel.png", null, null);
			}
		}
		// The separator is added even when no create items were added.
		if (separator) {
			//Insert a separator
			popup.add(new JSeparator());
		}
	}

	/** Inserts a create menu item if enabled. */
	private void addCreateItem(boolean enabled,
		String commandText, String menuIconPath, String modelType, String diagramName) {
		Localizer localizer = Localizer.getInstance();
		ModelElement2 model = getSelectedModel();
		JComponent popup = getComponent();
		// An excluded selected model gets no create items, whatever the feature flag says.
		if (enabled && !ModelLinkUtil.isExcluded(model)) {
			JMenuItem menuItem = new JMenuItem(localizer.localize(commandText), IconLoader.load(menuIconPath));
			popup.add(menuItem);
			menuItem.addActionListener(new CreateElementListener(this, modelType, diagramName));
		}
	}

	/**
	 * Creates a model element in this menu.
	 * @param modelType is the type of model to create or null to show a model picker.
	 * @param createdName is the field to open in the editor, or null to use the first name field of the model type.
	 */
	private void createModelElement(String modelType, String createdName) {
		// All changes made while creating are grouped in one compound edit, closed at the end on
		// every path that returns normally.
		CompoundEdit compoundEdit = new CompoundEdit();
		compoundEdit.setKind(0);
		Project2 context = getContext();
		DiagramElement[] selectedElements = getSelectedElements();
		ModelElement2[] selectedModels = getSelectedModels();
		DiagramElement selectedElement = getSelectedElement();
		ModelElement2 selectedModel = getSelectedModel();
		JPopupMenu popupMenu = getPopupMenu();
		ModelRepository2 repository = context.getRepository();
		ProjectOptions projectOptions = context.getOptions();
		HiddenModelRepository hiddenRepository = repository.getHiddenRepository();
		Component parent = SwingUtilities.getRoot(popupMenu.getInvoker());
		ModelElement2 createdModel = null;
		if (modelType == null) {
			ModelPicker modelPicker = new ModelPicker();
			modelPicker.root = parent;
			modelPicker.repository = repository;
			// The picker is prefilled with the first model's name only for a single selection.
			if (selectedModels.length == 1) {
				//If selecting a single model
				//then set the name of the model picker to the selected model
				modelPicker.name = selectedModel.getName();
			}
			DialogService.getInstance().show(modelPicker);
			createdModel = modelPicker.result;
		} else {
			createdModel = createNamedModel(modelType);
		}
		if (createdModel != null) {
			if (createdModel instanceof DiagramContext) {
				((DiagramContext) createdModel).getTypeDefaults().apply("UseCase", repository);
			} else if (createdModel instanceof RequirementElement) {
				RequirementElement requirementElement = (RequirementElement) createdModel;
				VerifyMethodList verifyMethodList = requirementElement.getVerifyMethodList();
				verifyMethodList.add("requirement", repository);
			}
			//Remember the created model
			setCreatedModel(createdModel);

			// Models with a pane schema go through the dialog and editor; others are only linked
			// to the selection.
			if (ProjectPaneFactory.getInstance().hasPaneSchema(createdModel.getModelType())) {
				//If has a visual pane, then open the pane
				repository.registerElement(createdModel);
				hiddenRepository.registerHidden(createdModel);

				if (selectedElement == null || EditPermissions.isEditable(selectedElement)) {
					compoundEdit.add(new MenuItemDescriptor(selectedElement, "Create Transitor Model", 0));
					// Walks up to the nearest SubDiagramElement ancestor, or null when there is
					// none.
					ModelElement2 nodeParent = selectedModel.getParent();
					while (nodeParent != null
							&& !(nodeParent instanceof SubDiagramElement)) {
						nodeParent = nodeParent.getParent();
					}
					CreateElementDialog dialog = new CreateElementDialog(context, selectedModel, createdModel, nodeParent);
					if (selectedModel instanceof Classifier
							&& createdModel instanceof ClassifierFigure) {
						// When making a figure from a Classifier, the base classifier is already
						// set by copyModelProperties, so the dialog locks that field.
						dialog.getPanel().getPages().findControl("General/baseClassifier", true).setEnabled(false);
					}
					//Open the create element dialog
					ModalDialog modalDialog = ModalDialog.create(parent, true, 2);
					modalDialog.setContent(dialog);
					modalDialog.show();
					// Only a dialog result of 0 adds the model and opens the editor; any other
					// result leaves it registered but not added.
					if (0 == dialog.getResult()) {
						int addToRepository = createdModel.getAddToRepository();
						if (0 == addToRepository) {
							repository.addElement(createdModel);
						} else if (2 == addToRepository) {
							hiddenRepository.addHidden(createdModel);
						}
						//Automatically open the properties dialog
						String columnOpenEditor = createdName;
						String[] nameColumns = FieldNameRegistry.getInstance().getNameFields(createdModel.getModelType());
						if (nameColumns != null) {
							// When no column is given, the first name field whose label is not
							// null is used; with no name fields the editor gets null.
							for (int i = 0; columnOpenEditor == null && i < nameColumns.length; ++i) {
								columnOpenEditor = LabelUtil.labelOf(nameColumns[i]);
							}
						}
						String[] library = OptionsRegistry.getOptionNames();
						ElementEditor editor = null;
						editor = new ElementEditor(new ModelElement2[] {createdModel}, projectOptions, library, columnOpenEditor, true, true, false);
						EditorService.getInstance().run(editor);
						DiagramElement createdElement = editor.getResult();
						if (createdElement != null) {
							setCreatedElement(createdElement);
							if (selectedModel instanceof Classifier
								 && createdModel instanceof ClassifierFigure
								 && createdModel.modelViewCount() == 0) {
								//Create owner
								ModelElement2 frame = repository.createElement("Frame", true);
								ModelElement2 createdParent = createdModel.getParent();
								if (createdParent != null) {
									createdParent.addChild(frame);
								}
								frame.addChild(createdModel);
							}
							notifyElementChanged(createdElement);
						}

						//Link all models to the diagram element
						for (int i = 0; i < selectedElements.length; ++i) {
							ModelLinkUtil.linkElement(selectedModels[i], selectedElements[i], createdModel, createdElement);
						}
					}
				}
			} else {
				//If has no visual pane, then link the diagram elements to the model
				//Link all models to the diagram element
				for (int i = 0; i < selectedElements.length; ++i) {
					ModelLinkUtil.linkElement(selectedModels[i], selectedElements[i], createdModel, null);
				}
			}
		}
		compoundEdit.end();
	}

	/**
	 * Creates a model of the given type, named after the selected model.
	 * @param modelType is the model type of the model to create.
	 * @return Returns the created model element.
	 */
	private ModelElement2 createNamedModel(String modelType) {
		// Names are made unique only within the type's normal iterator, not across all
		// repositories.
		return (createNamedCopy(getContext(), getSelectedModel(), modelType, false));
	}

	/**
	 * Creates a copy of a model element into a target model type.
	 * @param sourceModel is the source model.
	 * @param targetType is the target model type.
	 * @return Returns the created model.
	 */
	public static ModelElement2 createNamedCopy(Project2 context, ModelElement2 sourceModel, String targetType, boolean globalUnique) {
		ModelRepository2 repository = context.getRepository();
		//Create the target element
		ModelElement2 targetModel = repository.createElement(targetType, true);
		String modelName = sourceModel.getNickname();
		// An empty or null nickname leaves the new model with the name given by createElement.
		if (modelName != null && modelName.length() > 0) {
			//The existing element count is used to decide whether the name must be made unique
			int existingCount = repository.countOf(targetType);
			// With no existing elements of the type, and no global uniqueness, the nickname is
			// used as it is.
			if (existingCount > 0 || globalUnique) {
				//Index the names of the existing elements
				ArrayList<String> indexElements = new ArrayList<String>(existingCount);
				Iterator i;
				if (globalUnique) {
					i = repository.iteratorAll(targetType);
				} else {
					i = repository.iterator(targetType);
				}
				while (i.hasNext()) {
					indexElements.add(((NamedModel) i.next()).getName());
				}
				String baseModelName = modelName;
				int index = 1;
				// Suffixes start at 2: if "Order" and "Order2" exist, the new name is "Order3".
				while (indexElements.contains(modelName)) {
					//Adjust the model name if already exists
					modelName = baseModelName + (++index);
				}
			}
			targetModel.setNameForCreate(modelName);
		}
		//Copy the properties
		copyModelProperties(context, sourceModel, targetModel);
		//Return the new created element
		return (targetModel);
	}

	/**
	 * Copy model properties in the context model.
	 * @param context is the project.
	 * @param sourceModel is the data model to copy from.
	 * @param targetModel is the model element to copy to and add children to.
	 */
	private static ModelElement2 copyModelProperties(Project2 context, ModelElement2 sourceModel, ModelElement2 targetModel) {
		//Copy the name and stereotype
		ClassNameUtil.setName(targetModel, ClassNameUtil.getQualifiedName(sourceModel, false));
		ClassNameUtil.setStereotype(targetModel, ClassNameUtil.getStereotype(sourceModel));

		//Copy the documentation
		targetModel.setModelPropertyAsString("documentation", sourceModel.getModelPropertyAsString("documentation"));

		//Copy children features

		//Support ClassModel with interface Classifier
		if (sourceModel instanceof ClassModel && targetModel instanceof Classifier) {
			ClassModel sourceClassModel = (ClassModel) sourceModel;
			Classifier targetClassifier = (Classifier) targetModel;
			Iterator iteratorSource = sourceClassModel.childIterator("Attribute");
			if (iteratorSource != null && iteratorSource.hasNext()) {
				ModelCopier copy = new ModelCopier();
				while (iteratorSource.hasNext()) {
					// Each source attribute is copied into the target classifier and the copy is
					// linked back to its source.
					AttributeModel targetAttribute = (AttributeModel) iteratorSource.next();
					ModelElement2 attributes[] = new ModelElement2[] {targetAttribute};
					ModelElement2 sourceAttributeCopy = copy.copyAttributes(null, null, targetClassifier, attributes) [0];
					ModelLinkUtil.linkElement(targetAttribute, null, sourceAttributeCopy, null);
				}
			}
			iteratorSource = sourceClassModel.childIterator("Operation");
			if (iteratorSource != null && iteratorSource.hasNext()) {
				ModelCopier copy = new ModelCopier();
				while (iteratorSource.hasNext()) {
					OperationRef targetOperation = (OperationRef) iteratorSource.next();
					ModelElement2 operations[] = new ModelElement2[] {targetOperation};
					ModelElement2 sourceOperationCopy = copy.copyOperations(null, null, targetClassifier, operations) [0];
					ModelLinkUtil.linkElement(targetOperation, null, sourceOperationCopy, null);
				}
			}
		}

		// Either direction of figure/classifier conversion binds the figure to the classifier.
		if (sourceModel instanceof ClassifierFigure && targetModel instanceof Classifier) {
			((ClassifierFigure) sourceModel).setClassifier((Classifier) targetModel);
		}
		if (sourceModel instanceof Classifier && targetModel instanceof ClassifierFigure) {
			Classifier sourceClassifier = (Classifier) sourceModel;
			((ClassifierFigure) targetModel).setClassifier(sourceClassifier);
		}

		//Support Activity steps
		if (sourceModel instanceof Activity && targetModel instanceof DiagramContext) {
			copyActivitySteps(context, (Activity) sourceModel, (DiagramContext) targetModel);
		}

		return (targetModel);
	}

	/**
	 * Copy {@link Activity} steps into step containers of a {@link DiagramContext}.
	 */
	private static void copyActivitySteps(Project2 context, Activity sourceActivity, DiagramContext targetContext) {
		ModelRepository2 repository = context.getRepository();
		ActivitySteps stepPackage = sourceActivity.getStepList();
		// A null or empty step list leaves the target's step containers untouched.
		if (stepPackage != null && !stepPackage.isEmpty()) {
			StepContainerList targetList = targetContext.getStepContainers();
			if (targetList == null) {
				targetList = new StepContainerList();
				targetContext.setStepContainers(targetList);
			}
			//Process each activity
			Iterator activityIterator = stepPackage.iterator();
			while (activityIterator.hasNext()) {
				ActivityStep sourceActivityStep = (ActivityStep) activityIterator.next();
				//Create a StepContainer
				DiagramElementNode targetStepContainer = (DiagramElementNode) repository.createElement("StepContainer", true);
				//Add the StepContainer to the StepContainerList
				targetList.add(targetStepContainer);
				// Each top-level activity step becomes a StepContainer with the same nickname; its
				// nested steps are copied recursively.
				targetStepContainer.setNameForCreate(sourceActivityStep.getNickname());
				//See if there are children steps
				StepList sourceActivityStepList = sourceActivityStep.getSteps();
				if (sourceActivityStepList != null && !sourceActivityStepList.isEmpty()) {
					//Create and set the targetStepNodes list
					StepNodeList targetStepNodes = new StepNodeList();
					targetStepContainer.setSteps(targetStepNodes);
					copyStepNodes(context, sourceActivityStepList, targetStepNodes);
				}
			}
		}
	}

	/**
	 * Copy {@link StepNode} from the source activity to the target step node list
	 */
	private static void copyStepNodes(Project2 context, StepList sourceSteps, StepNodeList targetStepNodes) {
		ModelRepository2 repository = context.getRepository();
		//Process each step
		Iterator stepsIterator = sourceSteps.iterator();
		while (stepsIterator.hasNext()) {
			Step sourceStep = (Step) stepsIterator.next();
			//Create the StepNode
			StepNode targetStepNode = (StepNode) repository.createElement("Step", true);
			//Add the StepNode to the StepNodeList
			targetStepNodes.add(targetStepNode);
			//Set the target step node name for create
			targetStepNode.setNameForCreate(sourceStep.getNickname());
			//See if there are child steps
			StepList sourceStepList = sourceStep.getSteps();
			if (sourceStepList != null && !sourceStepList.isEmpty()) {
				//Create and set the nestedTargetStepNodes list
				StepNodeList nestedTargetStepNodes = new StepNodeList();
				targetStepNode.setSteps(nestedTargetStepNodes);
				//Process the children
				copyStepNodes(context, sourceStepList, nestedTargetStepNodes);
			}
		}
	}

	private boolean canModifySelection() {
		ModelElement2[] models = getSelectedModels();
		DiagramElement label = getSelectedElement();
		JPopupMenu menu = getPopupMenu();
		boolean lockedEdit = false;
		// Edits are allowed when there is no selected element or its diagram allows modification
		// while locked; then every selected model, and a LockableMenu, must also allow it.
		if (label == null
			|| label.getDiagram().isAllowModifyForLocked()) {
			lockedEdit = true;
			//Check if all selected models can be modified
			for (int i = 0; lockedEdit && i < models.length; ++i) {
				lockedEdit &= models[i].isAllowModifyForLocked();
			}
			if (lockedEdit && menu instanceof LockableMenu) {
				lockedEdit &= ((LockableMenu) menu).isEditable();
			}
		}

		return (lockedEdit);
	}


	public static ModelElement2 resolveModel(ModelReference reference) {
		return (ModelResolver.resolve(reference));
	}

    /**
     * Fires an event on the diagram of the created element.
     * @param modifiedElement is the created element.
     */
    private void notifyElementChanged(DiagramElement modifiedElement) {
        notifyElementsChanged(
            new DiagramElement[] {modifiedElement},
            new boolean[] {false});
    }

    /**
     * Fires an event on the first diagram found among the modified elements.
     * @param modifiedElements are the modified elements.
     */
    public static void notifyElementsChanged(DiagramElement[] modifiedElements, boolean[] popsModels) {
        Diagram2 diagram = null;
        // The event goes to the first non-null diagram only, even if the elements span several
        // diagrams.
        for (int i = 0; diagram == null && i < modifiedElements.length; ++i) {
            diagram = modifiedElements[i].getDiagram();
        }
        if (diagram != null) {
            //Pack the elements and flags into one object
            Object[] modifies = new Object[] {modifiedElements, popsModels};
            diagram.fire("yLoTsEls", modifies);
        }
    }

	//---- Accessors used by the menu item listeners ----

	static JPopupMenu getMenuOf(CreateElementMenu createMenu) {
		return (createMenu.popupMenu);
	}

	static boolean canModifyOf(CreateElementMenu createMenu) {
		return (createMenu.canModifySelection());
	}

	static void createModelElementOf(CreateElementMenu createElementMenu, String createModelType, String createdName) {
		createElementMenu.createModelElement(createModelType, createdName);
	}

}
