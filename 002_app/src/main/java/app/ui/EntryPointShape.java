/*
 * Shape exporter for entry points. Its writeShape returns the inherited XML element unchanged
 * after casting the model, so the model passed in must be a StateDiagramBase.
 */
package app.ui;

import java.util.Collection;

public abstract class EntryPointShape extends ElementXmlExporter {
	
	protected EntryPointShape(String shapeName) {
		super(shapeName);
	}

	/**
	 * The default constructor uses the shape name "EntryPoint"; subclasses pass their own name.
	 */
	public EntryPointShape() {
		super("EntryPoint");
	}

	@Override
	protected XmlElement writeShape(XmlElement diagram, DiagramElement model,
			Collection shapesWritten) {
		XmlElement shape = super.writeShape(diagram, model, shapesWritten);
		
		StateDiagramBase dm =(StateDiagramBase) model;

		return shape;
	}
}
