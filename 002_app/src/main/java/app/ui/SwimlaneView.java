/*
 * Rebuilds an activity swimlane from a petal Partition in two passes. restoreFromPetal creates and
 * initializes the swimlane model element under a generated name. buildShape does nothing until
 * that has happened, and then creates the diagram element for the Swimlane. For version "1.x"
 * projects it builds a legacy ActivitySwimLane element; otherwise it creates a header and a lane
 * model and binds them into the compartment field, which must already be set. Children,
 * containment checks and additions combine the inherited children with those of the compartment
 * when one is set.
 */
package app.ui;

import cb.petal.Location;
import cb.petal.Partition;
import cb.petal.PetalObject;
import cb.petal.Swimlane;

import java.util.ArrayList;
import java.util.Arrays;

public class SwimlaneView extends ShapeContainer {

	private ModelElement2 swimlaneElement;
	private Partition partition;
	
	public ModelElement2 getSwimlaneElement() {
		return swimlaneElement;
	}
	
	public void restoreFromPetal(ModelRepository2 repository, PetalContext petalContext, LoadState loadState,
									PetalObject object, LoadProgress loadProgress) {
		partition = (Partition) object;
		swimlaneElement = repository.createElement(
			NameGenerator.getInstance().generateName(repository.getProject().getVersion(), "SwimLane"), true);
		this.initSwimlane(partition, swimlaneElement, repository, petalContext);
		setInitialized(true);
	}
	
	public void buildShape(ModelRepository2 repository, PetalContext petalContext, LoadState loadState,
							  PetalObject object, LoadProgress loadProgress)
	{
		// Without a prior restoreFromPetal the partition is null, so no shape is built and nothing
		// is marked finalized.
		if (partition == null)
			return;

		DiagramElement element;
		Swimlane swimLane = (Swimlane) object;

		// Only the exact version string "1.x" takes the legacy path.
		if (repository.getProject().getVersion().equals("1.x")) {
			element = SchemaRegistry.getInstance().create("ActivitySwimLane");
			this.createLegacyElement(swimLane, null, swimlaneElement, element,
									 repository, petalContext);
			element.setModelElement(swimlaneElement);
		} else {
			Location location = swimLane.getLocation();
			int x = 0;
			int y = 0;
			if (location != null) {
				// Petal coordinates are divided by 3.125 and truncated: a location of (1000, 625)
				// becomes x 320, y 200, and a width of 1500 becomes 480.
				x = (int) (location.getFirstValue() / 3.125);
				y = (int) (location.getSecondValue() / 3.125);
			}
			int width = (int) (swimLane.getWidth() / 3.125);
			// The header height is fixed at 30, and the lane below it starts at y + 30 with a
			// height of -1.
			int height = 30;

			// compartment must be set beforehand; its element becomes the one attached to the
			// swimlane below.
			element = compartment.getElement();

			/**
			 * Create PartitionHeader instance in order to regenerate header.
			 */
			PartitionHeader header = (PartitionHeader) SchemaRegistry.getInstance().create("ActivityPartitionHeader");
			header.setBounds(x, y, width, height);
			header.setModelElement(swimlaneElement);
			/**
			 * Create SwimLane instance to regenerate swimlane.
			 */
			ActivitySwimlaneCompartmentModel swimLane2 = (ActivitySwimlaneCompartmentModel) SchemaRegistry.getInstance()
					.create("ActivitySwimlane2Compartment");
			// The lane is tied to the header by id before both are bound into the compartment.
			swimLane2.setBounds(x, y + height, width, -1);
			swimLane2.setHeaderId(header.getId());
			compartment.bind(header, swimLane2);
		}
		this.attachElement(swimLane, element);
		String nameParameter = this.partition.getNameParameter();
		// A name parameter on the partition replaces the generated name.
		if (nameParameter != null)
			swimlaneElement.setName(nameParameter);
		/*
		 * Appends the name of the element referenced by the partition's quidu
		 */
		try {
			// Appends the name of the element referenced by quidu: a name "Lane" becomes
			// "Lane:Order", while a null name or one starting with $UNNAMED$ becomes ":Order". Any
			// exception thrown in this block leaves the name as it was.
			String mergeSG = this.partition.getPropertyAsString("quidu");
			String sourcePartitionText = loadState.resolveElement(mergeSG).getModel().getName();
			if (sourcePartitionText != null) {
				String className = swimlaneElement.getName();
				if (className != null && !className.startsWith("$UNNAMED$")) {
					swimlaneElement.setName(className + ':' + sourcePartitionText);
				}
				else {
					swimlaneElement.setName(":" + sourcePartitionText);
				}
			}
		} catch (Exception e) {}
		
		// Finalized is set even when the quidu lookup failed.
		setFinalized(true);
	}

	public void beginLoad(LoadState loadState, LoadProgress loadProgress) {
		setLoading(true);
	}

	public void endLoad(LoadState loadState, LoadProgress loadProgress) {
		setLoaded(true);
	}

	public void setCompartment(SwimlaneCompartment compartment) {
		this.compartment = compartment;
	}

	public SwimlaneCompartment getCompartment() {
		return compartment;
	}

	private SwimlaneCompartment compartment;

	/**
	 * Compartment children come first, followed by the inherited ones; without a compartment the
	 * inherited array is returned as is.
	 */
	public DiagramElement[] getChildren() {
		DiagramElement[] children = super.getChildren();
		if (compartment != null) {
			ActivityNode[] childNodes = compartment.getChildren();
			ArrayList result = new ArrayList();
			result.addAll(Arrays.asList(childNodes));
			result.addAll(Arrays.asList(children));
			children = (DiagramElement[]) result.toArray(new DiagramElement[result.size()]);
		}
		return children;
	}

	public boolean containsChild(DiagramElement aChildNode) {
		boolean result = super.containsChild(aChildNode);
		// The compartment is consulted only when the inherited check finds nothing.
		if (!result && compartment != null) {
			result = compartment.containsElement(aChildNode);
		}
		return result;
	}

	public void addChild(DiagramElement aChild) {
		super.addChild(aChild);
		// The child goes into the inherited children and, when a compartment is set, into the
		// compartment as well.
		if (compartment != null) {
			compartment.addElement(aChild);
		}
	}
}
