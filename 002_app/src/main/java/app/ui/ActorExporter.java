/*
 * Writes one actor model element as a UML:Actor XML child of the given parent, using the context's
 * XMI id. It then writes the name, visibility, the abstract, leaf and root flags, the shared
 * common properties and any features. Business actors and actor models also get an extension
 * element holding their business model value. A business actor's id is added only when it is
 * non-null. The export override just forwards to writeActor.
 */
package app.ui;

public class ActorExporter extends XmiExporter {

	@Override
	protected XmlElement export(ModelElement2 act, XmlElement parentTag, ExportContext context) {
		return this.writeActor(act, parentTag, context);
	}

	private XmlElement writeActor(ModelElement2 act, XmlElement parentTag, ExportContext context) {
		XmlElement elementTag = parentTag.addChild("UML:Actor");
		elementTag.setAttribute("xmi.id", context.getXmiId(act));
		XmiWriter.writeName(act, elementTag);
		XmiWriter.writeVisibility(act, elementTag);
		XmiWriter.writeBooleanProperty(act, elementTag, "abstract", "isAbstract");
		XmiWriter.writeBooleanProperty(act, elementTag, "leaf", "isLeaf");
		XmiWriter.writeBooleanProperty(act, elementTag, "root", "isRoot");
		this.writeCommonProperties(elementTag);
		ModelElement2[] elements = context.getFeatures(act);
		// A null feature array counts as zero, so no empty UML:Classifier.feature wrapper is ever
		// written.
		int elmentCount = elements == null ? 0 : elements.length;
		if (elmentCount > 0) {
			XmlElement ownedTag = elementTag.addChild("UML:Classifier.feature");
			for (int i = 0; i < elmentCount; ++i) {
				this.writeFeature(elements[i], ownedTag, context);
			}
		}
		// The else-if means the first matching branch wins: an element that is both kinds gets
		// only the business actor extension.
		if (act instanceof BusinessActor) {
			BusinessActor md = (BusinessActor) act;
			XmlElement eleTag = XmiExtensions.addExtension(elementTag);
			XmlElement businessModel = eleTag.addChild("businessModel");
			businessModel.setAttribute("xmi.value", md.getBusinessModel());
			if (md.getActorId() != null) {
				XmlElement actorId = eleTag.addChild("actorId");
				actorId.setAttribute("xmi.value", md.getActorId());
			}
		} else if (act instanceof ActorModel) {
			ActorModel aca = (ActorModel) act;
			XmlElement eleTag = XmiExtensions.addExtension(elementTag);
			XmlElement businessModel = eleTag.addChild("businessModel");
			businessModel.setAttribute("xmi.value", aca.getBusinessModel());
		}
		return elementTag;
	}
}
