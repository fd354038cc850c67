/*
 * Adjusts InteractionMapper's XML export: each InteractionOperand child becomes its own "operand"
 * XML child, written by the base writeElement. Covered references become a single "covered"
 * id-list attribute built by ConverterUtil.toIdList. A null array counts as zero, so it produces
 * no output.
 */
package app.ui;

public class InteractionCoveredMapper extends InteractionMapper {

    @Override
    protected void writeOperands(InteractionElement instanceElement, XmlElement xmlElement, ExportContext context) {
        ModelElement2[] operands = instanceElement.toChildrenArray("InteractionOperand");
        
        int count = operands == null ? 0 : operands.length;

        for (int i = 0; i < count; ++i) {
            XmlElement operandElement = xmlElement.addChild("operand");
            super.writeElement(operands[i], operandElement, context);            
        }
    }

    @Override
    protected void writeCovered(InteractionElement interactionModel, XmlElement xmlElement, ExportContext context) {
        ModelElement2[] items = interactionModel.getCoveredRef().getItems();
        int count = items == null ? 0 : items.length;
        // The attribute is left out entirely when nothing is covered, rather than written empty.
        if (count > 0) {
            xmlElement.setAttribute("covered", ConverterUtil.toIdList(items, context));
        }
    }
}
