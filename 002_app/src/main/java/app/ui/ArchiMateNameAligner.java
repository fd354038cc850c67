/*
 * Keeps a model node's name alignment in line with per-type alignment rules for ArchiMate element
 * types. supports accepts a fixed set of type literals. align maps each of those same literals to
 * its own AlignmentRule, built with this aligner as owner, and hands off to alignName. alignName
 * works out a target alignment from the rule, from an Integer property on the node or from the
 * element's class style, and converts it with the rule. It writes the result to the node's
 * modelElementNameAlignment property only when it differs. Any write also sets requestResetCaption
 * to true and saves the node through the codec under the given shape type.
 */
package app.ui;

import java.io.IOException;

class ArchiMateNameAligner implements AlignmentHandler
{
    final AlignmentContext owner;

    ArchiMateNameAligner(AlignmentContext owner)
    {
        this.owner = owner;
    }

    public boolean supports(String modelTypeLiteral)
    {
        // The 25 literals here are exactly the ones align has a branch for. A literal added to one
        // list must also be added to the other, because align does nothing for any other literal.
        // A null literal returns false, because equals is called on the constants.
        if("ArchiMateRepresentation".equals(modelTypeLiteral)
                || "ArchiMateBusinessCollaboration".equals(modelTypeLiteral)
                || "ArchiMateBusinessInterface".equals(modelTypeLiteral)
                || "ArchiMateBusinessRole".equals(modelTypeLiteral)
                || "ArchiMateBusinessEvent".equals(modelTypeLiteral)
                || "ArchiMateBusinessService".equals(modelTypeLiteral)
                || "ArchiMateBusinessProcess".equals(modelTypeLiteral)
                || "ArchiMateBusinessActor".equals(modelTypeLiteral)
                || "ArchiMateBusinessFunction".equals(modelTypeLiteral)
                || "ArchiMateBusinessObject".equals(modelTypeLiteral)
                || "ArchiMateApplicationCollaboration".equals(modelTypeLiteral)
                || "ArchiMateApplicationInteraction".equals(modelTypeLiteral)
                || "ArchiMateApplicationFunction".equals(modelTypeLiteral)
                || "ArchiMateApplicationInterface".equals(modelTypeLiteral)
                || "ArchiMateApplicationService".equals(modelTypeLiteral)
                || "ArchiMateApplicationComponent".equals(modelTypeLiteral)
                || "ArchiMateSystemSoftware".equals(modelTypeLiteral)
                || "ArchiMateNode".equals(modelTypeLiteral)
                || "ArchiMateInfrastructureInterface".equals(modelTypeLiteral)
                || "ArchiMateInfrastructureService".equals(modelTypeLiteral)
                || "ArchiMateDevice".equals(modelTypeLiteral)
                || "ArchiMateProduct".equals(modelTypeLiteral)
                || "ArchiMateContract".equals(modelTypeLiteral)
                || "ArchiMateDataObject".equals(modelTypeLiteral)
                || "ArchiMateBusinessInteraction".equals(modelTypeLiteral))
            return true;
        return false;
    }

    public void align(String shapeType, AddressCodec addressCodec, ModelNode node, String modelTypeLiteral, Diagram2 shape) throws IOException
    {
        // A new rule object is built on every call. Only the literal picks the rule; shapeType,
        // codec, node and shape pass through to alignName unchanged.
        if("ArchiMateRepresentation".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new RepresentationAligner(this), modelTypeLiteral);
        else if("ArchiMateProduct".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new ProductAligner(this), modelTypeLiteral);
        else if("ArchiMateNode".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new NodeAligner(this), modelTypeLiteral);
        else if("ArchiMateContract".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new ContractAligner(this), modelTypeLiteral);
        else if("ArchiMateDataObject".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new DataObjectAligner(this), modelTypeLiteral);
        else if("ArchiMateBusinessObject".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new BusinessObjectAligner(this), modelTypeLiteral);
        else if("ArchiMateBusinessCollaboration".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new BusinessCollaborationAligner(this), modelTypeLiteral);
        else if("ArchiMateBusinessService".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new BusinessServiceAligner(this), modelTypeLiteral);
        else if("ArchiMateBusinessFunction".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new BusinessFunctionAligner(this), modelTypeLiteral);
        else if("ArchiMateBusinessEvent".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new BusinessEventAligner(this), modelTypeLiteral);
        else if("ArchiMateBusinessProcess".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new BusinessProcessAligner(this), modelTypeLiteral);
        else if("ArchiMateBusinessActor".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new BusinessActorAligner(this), modelTypeLiteral);
        else if("ArchiMateBusinessRole".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new BusinessRoleAligner(this), modelTypeLiteral);
        else if("ArchiMateBusinessInteraction".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new BusinessInteractionAligner(this), modelTypeLiteral);
        else if("ArchiMateBusinessInterface".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new BusinessInterfaceAligner(this), modelTypeLiteral);
        else if("ArchiMateApplicationCollaboration".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new ApplicationCollaborationAligner(this), modelTypeLiteral);
        else if("ArchiMateApplicationInterface".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new ApplicationInterfaceAligner(this), modelTypeLiteral);
        else if("ArchiMateApplicationFunction".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new ApplicationFunctionAligner(this), modelTypeLiteral);
        else if("ArchiMateDevice".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new DeviceAligner(this), modelTypeLiteral);
        else if("ArchiMateInfrastructureInterface".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new InfrastructureInterfaceAligner(this), modelTypeLiteral);
        else if("ArchiMateInfrastructureService".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new InfrastructureServiceAligner(this), modelTypeLiteral);
        else if("ArchiMateApplicationService".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new ApplicationServiceAligner(this), modelTypeLiteral);
        else if("ArchiMateApplicationComponent".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new ApplicationComponentAligner(this), modelTypeLiteral);
        else if("ArchiMateSystemSoftware".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new SystemSoftwareAligner(this), modelTypeLiteral);
        else if("ArchiMateApplicationInteraction".equals(modelTypeLiteral))
            alignName(shapeType, addressCodec, node, shape, new ApplicationInteractionAligner(this), modelTypeLiteral);
    }

    private void skipAlignment(String shapeType, AddressCodec addressCodec, Diagram2 shape, AlignmentRule rule, int reason)
    {
    }

    /**
     * Decides whether the stored name alignment needs refreshing and, if it does, writes and saves
     * it. Node types always run the full target lookup and always proceed. Other types with a
     * relative rule skip the lookup and proceed with target -1. All remaining types proceed only
     * when the rule's current value equals the looked-up target.
     */
    private void alignName(String shapeType, AddressCodec addressCodec, ModelNode node, Diagram2 shape, AlignmentRule rule, String modelTypeLiteral) throws IOException
    {
        boolean needsUpdate = false;
        boolean isNodeType = "ArchiMateNode".equals(modelTypeLiteral);

        // The target stays -1 only on the relative path, where it is handed to toNameAlignment
        // unchanged.
        int targetAlignment = -1;
        if(!isNodeType && rule.isRelative())
            needsUpdate = true;
        else
        {
            targetAlignment = rule.getAlignment();

            // Check for explicit value in property
            ModelProperty existingValue = node.getProperty(rule.getKey());
            // An explicit property under the rule's key takes precedence over the class style, but
            // only an Integer value replaces the rule default. A property of any other type keeps
            // the default and also prevents the class-style lookup.
            if(existingValue != null)
            {
                Object value = existingValue.getValue();
                if(value instanceof Integer)
                    targetAlignment = ((Integer) value).intValue();
            }
            else
            {
                // Check for value in class style
                if(shape instanceof ElementValue)
                {
                    ElementValue ec = (ElementValue) shape;
                    targetAlignment = rule.getAlignmentFor(ec);
                }
            }

            if(isNodeType)
                needsUpdate = true;
            else
            {
                // Example: a current value of 1 with a target of 1 proceeds, while a current value
                // of 1 with a target of 2 leaves the node untouched.
                if(rule.getCurrent() == targetAlignment)
                    needsUpdate = true;
            }
        }

        if(needsUpdate)
        {
            ModelProperty alignment = node.getProperty("modelElementNameAlignment");

            Integer newValue = null;
            // The rule converts the target into the stored form; on the relative path this call is
            // toNameAlignment(-1).
            int require = rule.toNameAlignment(targetAlignment);

            // newValue stays null when the stored Integer already equals require, and then nothing
            // is written, the caption is not reset and the node is not saved. Example: stored 2
            // with require 2 does nothing, while stored 2 or a stored String with require 3 writes
            // 3.
            if(alignment == null)
            {
                // Create new alignment with target value
                alignment = node.createProperty("modelElementNameAlignment");
                newValue = require;
            }
            else
            {
                // Update existing alignment
                Object value = alignment.getValue();
                if(!(value instanceof Integer))
                    newValue = require;
                else
                {
                    int current = ((Integer) value).intValue();
                    if(current != require)
                        newValue = require;
                }
            }

            if(newValue != null)
            {
                alignment.setValue(newValue);

                // Any change to the alignment also raises requestResetCaption. A missing or
                // non-Boolean value is replaced through setProperty, false is switched to true,
                // and true is left as it is.
                ModelProperty requestReset = node.getProperty("requestResetCaption");
                Object value = null;
                if(requestReset != null)
                    value = requestReset.getValue();
                if(!(value instanceof Boolean))
                    node.setProperty("requestResetCaption", true, false);
                else
                {
                    boolean shouldReset = ((Boolean) value).booleanValue();
                    if(!shouldReset)
                        requestReset.setValue(Boolean.valueOf(true));
                }
                // The save runs after both properties are set, so the saved node carries the new
                // alignment and the caption flag together. An IOException from the save propagates
                // to align's caller.
                addressCodec.save(node, shapeType);
            }
        }
    }

}
