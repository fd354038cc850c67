/*
 * Writes Java code-generation settings for attributes, operations and parameters onto Java detail
 * elements. Enabling creates the detail through the owner's repository on first use and attaches
 * it, while disabling only updates a detail that already exists. Operation kind is kept as three
 * booleans, and setOperationKind leaves at most one of them set. setImplementation stores method
 * body code in an implementation element under the operation's detail.
 */
package app.ui;

class JavaDetailSynchronizer implements ElementSynchronizer
{
    /**
     * Supplies the repository used to create detail elements.
     */
    final SynchronizerContext owner;

    JavaDetailSynchronizer (SynchronizerContext owner)
    {
        this.owner = owner;
    }

    public void setAttributeFlag (AttributeModel attribute, boolean enable)
    {
    }

    public void setAttributeCode (AttributeModel attribute, boolean enable)
    {
        JavaAttributeDetail detail = attribute.getJavaDetail ();

        // Only the enabling path creates a detail, so disabling an attribute without one does
        // nothing.
        if (enable)
        {
            if (detail == null)
            {
                detail = (JavaAttributeDetail)
                    owner.repository.createElement (
                        "JavaAttributeCodeDetail", true);

                attribute.setJavaDetail (detail);
            }

            detail.setCodeEnabled (true);
        }
        else if (detail != null)
        {
            detail.setCodeEnabled (false);
        }
    }

    public void setOperationFlag (OperationRef operation, boolean enable)
    {
    }

    public void setOperationCode (OperationRef operation, boolean enable)
    {
        JavaOperationDetail detail = operation.getJavaDetail ();

        if (enable)
        {
            if (detail == null)
            {
                detail = (JavaOperationDetail)
                    owner.repository.createElement (
                        "JavaOperationCodeDetail", true);

                operation.setJavaDetail (detail);
            }

            // Enabling sets the switch on both a newly created and an existing detail.
            detail.setCodeEnabled (true);
        }
        else if (detail != null)
        {
            detail.setCodeEnabled (false);
        }
    }

    public boolean isOperationSet (OperationRef operation)
    {
        return false;
    }

    public boolean isOperationFlagged (OperationRef operation)
    {
        return false;
    }

    public boolean isOperationMarked (OperationRef operation)
    {
        return false;
    }

    public void setOperationExtra (OperationRef operation, boolean enable)
    {
    }


    public void setOperationKind (OperationRef operation, String kind)
    {
        JavaOperationDetail detail = operation.getJavaDetail ();

        // A null or "function" kind clears all three kind flags on an existing detail and creates
        // none.
        if (kind == null || "function".equals (kind))
        {
            if (detail != null)
            {
                detail.setConstructor (false);
                detail.setDestructor (false);
                detail.setOperator (false);
            }
        }
        else
        {
            // Any other kind creates the detail first, even an unrecognized string, which then
            // leaves all three flags as they were.
            if (detail == null)
            {
                detail = (JavaOperationDetail)
                    owner.repository.createElement (
                        "JavaOperationCodeDetail", true);

                operation.setJavaDetail (detail);
            }

            // Each named kind sets its own flag and clears the other two, so switching from
            // constructor to operator leaves only operator set.
            if ("constructor".equals (kind))
            {
                detail.setConstructor (true);
                detail.setDestructor (false);
                detail.setOperator (false);
            }

            else if ("destructor".equals (kind))
            {
                detail.setConstructor (false);
                detail.setDestructor (true);
                detail.setOperator (false);
            }
            else if ("operator".equals (kind))
            {
                detail.setConstructor (false);
                detail.setDestructor (false);
                detail.setOperator (true);
            }
        }
    }

    public void setOperationBits (OperationRef operation, int value)
    {
    }

    public void setParameterFlag (ModelParameter parameter, boolean enable)
    {
        JavaParameterDetail detail = parameter.getJavaDetail ();

        // Parameter flags follow the same create-on-enable rule, using the Java parameter detail.
        if (enable)
        {
            if (detail == null)
            {
                detail = (JavaParameterDetail)
                    owner.repository.createElement (
                        "JavaParameterCodeDetail", true);

                parameter.setJavaDetail (detail);
            }

            detail.setFlagged (true);
        }
        else if (detail != null)
        {
            detail.setFlagged (false);
        }
    }

    public void setParameterCode (ModelParameter parameter, boolean enable)
    {
        JavaParameterDetail detail = parameter.getJavaDetail ();

        if (enable)
        {
            if (detail == null)
            {
                detail = (JavaParameterDetail)
                    owner.repository.createElement (
                        "JavaParameterCodeDetail", true);

                parameter.setJavaDetail (detail);
            }

            detail.setCodeEnabled (true);
        }
        else if (detail != null)
        {
            detail.setCodeEnabled (false);
        }
    }

    public void setImplementation (OperationRef operation, String code)
    {
        // Reads the detail through the composite "javaDetail" property rather than through
        // getJavaDetail.
        JavaOperationDetail detail = (JavaOperationDetail)
            operation.getModelPropertyAsCompositeMetaModelElement ("javaDetail");

        if (detail == null)
        {
            // A missing detail is created with newElement on the operation's own repository and
            // stored back under the same property, not through the owner's repository.
            detail = (JavaOperationDetail)
                operation.getModelRepository ().newElement ("JavaOperationCodeDetail");

            operation.setModelPropertyAsCompositeMetaModelElement (
                "javaDetail", detail);
        }

        ImplementationModel impl = detail.getImplementation ();

        // The implementation element is created on first use in the same way, then its code is
        // replaced with the given text.
        if (impl == null)
        {
            impl = (ImplementationModel)
                operation.getModelRepository ().newElement ("ImplModel");

            detail.setImplementation (impl);
        }

        impl.setCode (code);
    }
}
