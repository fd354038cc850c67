/*
 * Writes .NET code-generation settings for attributes, operations and parameters onto detail
 * elements attached to them. Each setter that enables something creates the matching detail
 * through the owner's repository the first time, attaches it, then sets the value. Disabling only
 * changes a detail that already exists and never creates one. The readers treat a missing detail
 * as unset.
 */
package app.ui;

class DotNetDetailSynchronizer implements ElementSynchronizer
{
    /**
     * Supplies the repository used to create detail elements.
     */
    final SynchronizerContext owner;

    DotNetDetailSynchronizer (SynchronizerContext owner)
    {
        this.owner = owner;
    }

    public void setAttributeCode (AttributeModel attribute, boolean enable)
    {
        DotNetAttributeDetail detail = attribute.getDotNetDetail ();

        // Only the enabling path creates a detail, so switching off an attribute that never had
        // one leaves it without a detail.
        if (enable)
        {
            if (detail == null)
            {
                detail = (DotNetAttributeDetail)
                    owner.repository.createElement (
                        "DotNetAttributeCodeDetail", true);

                attribute.setDotNetDetail (detail);
            }

            // Enabling sets the code switch on both a newly created and an already existing
            // detail.
            detail.setCodeEnabled (true);
        }
        else if (detail != null)
        {
            detail.setCodeEnabled (false);
        }
    }


    public void setAttributeFlag (AttributeModel attribute, boolean enable)
    {
        DotNetAttributeDetail detail = attribute.getDotNetDetail ();

        if (enable)
        {
            if (detail == null)
            {
                detail = (DotNetAttributeDetail)
                    owner.repository.createElement (
                        "DotNetAttributeCodeDetail", true);

                attribute.setDotNetDetail (detail);
            }

            // The flag is stored as an integer: 1 when enabled, 0 when disabled.
            detail.setFlagValue (1);
        }
        else if (detail != null)
        {
            detail.setFlagValue (0);
        }
    }

    public void setOperationCode (OperationRef operation, boolean enable)
    {
        DotNetOperationDetail detail = operation.getDotNetDetail ();

        if (enable)
        {
          if (detail == null)
          {
            detail = (DotNetOperationDetail)
                owner.repository.createElement ("DotNetOperationCodeDetail", true);

            operation.setDotNetDetail (detail);
          }

          detail.setCodeEnabled (true);
        }

        else if (detail != null)
          detail.setCodeEnabled (false);
    }

    public void setOperationFlag (OperationRef operation, boolean enable)
    {
        DotNetOperationDetail detail = operation.getDotNetDetail ();

        if (enable)
        {
          if (detail == null)
          {
            detail = (DotNetOperationDetail)
                owner.repository.createElement ("DotNetOperationCodeDetail", true);

            operation.setDotNetDetail (detail);
          }

          detail.setFlagged (true);
        }

        else if (detail != null)
          detail.setFlagged (false);
    }

    public boolean isOperationSet (OperationRef operation)
    {
        DotNetOperationDetail detail = operation.getDotNetDetail ();
        // A missing detail reads as not set.
        return detail == null ? false : detail.isSet ();
    }

    public boolean isOperationFlagged (OperationRef operation)
    {
        DotNetOperationDetail detail = operation.getDotNetDetail ();
        return detail == null ? false : detail.isFlagged ();
    }

    public boolean isOperationMarked (OperationRef operation)
    {
        DotNetOperationDetail detail = operation.getDotNetDetail ();
        // Kind 2 is the value setOperationKind stores for "destructor", so this is true only for
        // operations marked as destructors.
        return detail != null && detail.getKind () == 2;
    }

    public void setOperationKind (OperationRef operation, String kind)
    {
        DotNetOperationDetail detail = operation.getDotNetDetail ();

        // A null or "function" kind resets an existing detail to 0 and creates none.
        if (kind == null || "function".equals (kind))
        {
            if (detail != null)
              detail.setKind (0);
        }
        else
        {
            if (detail == null)
            {
                detail = (DotNetOperationDetail)
                    owner.repository.createElement (
                        "DotNetOperationCodeDetail", true);

                operation.setDotNetDetail (detail);
            }

            // Kinds map to 1 for constructor, 2 for destructor and 3 for operator; any other
            // string still creates the detail but leaves its kind unchanged.
            if ("constructor".equals (kind))
              detail.setKind (1);

            else if ("destructor".equals (kind))
              detail.setKind (2);

            else if ("operator".equals (kind))
              detail.setKind (3);
        }
    }

    public void setOperationBits (OperationRef operation, int value)
    {
        DotNetOperationDetail detail = operation.getDotNetDetail ();

        // Only positive values act; 0 or a negative value changes nothing.
        if (value > 0)
        {
            if (detail == null)
            {
              detail = (DotNetOperationDetail)
                owner.repository.createElement ("DotNetOperationCodeDetail", true);

              operation.setDotNetDetail (detail);
            }

            // Only the lowest bit is read. Example: 3 or 1 sets the option, while 2 creates the
            // detail without setting it.
            if ((value & 0x001) > 0)
            {
              detail.setBitOption (true);
            }
        }
    }

    public void setOperationExtra (OperationRef operation, boolean enable)
    {
      DotNetOperationDetail detail = operation.getDotNetDetail ();

      if (enable)
      {
          if (detail == null)
          {
              detail = (DotNetOperationDetail)
                  owner.repository.createElement ("DotNetOperationCodeDetail", true);

              operation.setDotNetDetail (detail);
          }

          detail.setExtra (true);
      }

      else if (detail != null)
          detail.setExtra (false);
    }

    /**
     * Parameters follow the same create-on-enable rule with their own detail type.
     */
    public void setParameterCode (ModelParameter parameter, boolean enable)
    {
        DotNetParameterDetail detail = parameter.getDotNetDetail ();

        if (enable)
        {
            if (detail == null)
            {
                detail = (DotNetParameterDetail)
                    owner.repository.createElement (
                        "DotNetParameterCodeDetail", true);

                parameter.setDotNetDetail (detail);
            }

            detail.setCodeEnabled (true);
        }
        else if (detail != null)
        {
            detail.setCodeEnabled (false);
        }
    }

    public void setParameterFlag (ModelParameter parameter, boolean enable)
    {
    }

    /**
     * Creates the detail whenever it is missing, with no enable switch, then creates the
     * implementation element and stores the code on it.
     */
    public void setImplementation (OperationRef operation, String code)
    {
          DotNetOperationDetail detail = operation.getDotNetDetail ();

          if (detail == null)
          {
              detail = (DotNetOperationDetail)
                  owner.repository.createElement ("DotNetOperationCodeDetail", true);

              operation.setDotNetDetail (detail);
          }

          ImplementationModel impl = detail.getImplementation ();

          if (impl == null)
          {
              // The implementation is created through the operation's own repository with
              // newElement, unlike the detail, which comes from the owner's repository.
              impl = (ImplementationModel)
                  operation.getModelRepository ().newElement ("ImplModel");

              detail.setImplementation (impl);
          }

          impl.setCode (code);
    }
}
