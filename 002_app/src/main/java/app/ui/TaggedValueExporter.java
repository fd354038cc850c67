/*
 * Creates tagged value elements from source tags and links definitions to their base tagged value.
 */
package app.ui;

public class TaggedValueExporter extends ElementBuilder {

	/**
	 * Empty tags create nothing.
	 */
	protected void handleEmptyTag(final SourceTag tag,
			final BuildContext ctx) {
	}

	protected void createTaggedValue(final SourceTag tag, final ParentEntry dd,
			final BuildContext ctx) {
		// The parent's kind decides the result: under a Stereotype a definition is made, elsewhere
		// a plain tagged value, and the _defaultValue attribute fills either one.
		final String kind = (dd.element instanceof Stereotype ? "TaggedValueDefinition"
				: "TaggedValue");
		final ModelElement2 me = ctx.createElement(tag.getId(), kind, dd);
		if (tag.getName() != null) {
			me.setName(tag.getName());
		}
		final String defaultValue = tag.getAttribute("_defaultValue");
		if (me instanceof TaggedValueDefinition) {
			((TaggedValueDefinition) me).setDefaultValue(defaultValue);
		}
		else {
			((TaggedValue) me).setValue(defaultValue);
		}
		setCreatedElement(me);
	}

	protected void linkBaseTaggedValue(final BuildContext ctx) {
		if (!(getCreatedElement() instanceof TaggedValueDefinition)) {
			return;
		}
		final SourceTag btv = getSourceTag().getChildTag("_base");
		if (btv == null) {
			return;
		}
		// The base link is set only when the found element is a TaggedValue; otherwise the
		// definition is left unlinked.
		final ModelElement2 me = ctx.findElement(btv, getScope());
		if (me instanceof TaggedValue) {
			((TaggedValueDefinition) getCreatedElement()).setBaseTaggedValue((TaggedValue) me);
		}
	}
}
