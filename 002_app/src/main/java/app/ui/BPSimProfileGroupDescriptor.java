package app.ui;

/**
 * Describes the property set of a BPSim profile group model type.
 */
public class BPSimProfileGroupDescriptor extends ModelTypeDescriptor
{
  public BPSimProfileGroupDescriptor()
  {
    // Positional flags are passed straight to the base descriptor; their order must match its
    // constructor.
    super(BPSimProfileGroup.class, "BPSimProfileGroup", false, 0, new String[]
    {}, 1, false, new String[]
    {}, new String[]
    {}, false, false, true, false);
    setCategory("");
    // The numeric codes select the property kind; the names in the arrays give the allowed element
    // types.
    addProperty(new TypedPropertyDescriptor("comments", 7, new String[]
    {"Comment"}));
    addProperty(new SimplePropertyDescriptor("documentation", 16));
    addProperty(new TypedPropertyDescriptor("voices", 7, new String[]
    {"Voice"}));
    addProperty(new TypedPropertyDescriptor("references", 7, new String[]
    {"Reference"}));

    // Transit and project management properties follow the same layout as other model types.
    addProperty(new SimplePropertyDescriptor("transitFrom", 14));
    addProperty(new SimplePropertyDescriptor("transitTo", 14));

    addProperty(new TypedPropertyDescriptor("pmStatus", 9, new String[]
    {"PMStatus"}));
    addProperty(new TypedPropertyDescriptor("pmDifficulty", 9, new String[]
    {"PMDifficulty"}));
    addProperty(new TypedPropertyDescriptor("pmPriority", 9, new String[]
    {"PMPriority"}));
    addProperty(new TypedPropertyDescriptor("pmVersion", 9, new String[]
    {"PMVersion"}));
    addProperty(new TypedPropertyDescriptor("pmIteration", 9, new String[]
    {"PMIteration"}));
    addProperty(new TypedPropertyDescriptor("pmPhase", 9, new String[]
    {"PMPhase"}));
    addProperty(new TypedPropertyDescriptor("pmDiscipline", 9, new String[]
    {"PMDiscipline"}));
    addProperty(new SimplePropertyDescriptor("pmAuthor", 14));
    addProperty(new SimplePropertyDescriptor("pmCreateDateTime", 14));
    addProperty(new SimplePropertyDescriptor("pmLastModified", 14));
    addProperty(new SimplePropertyDescriptor("qualityScore", 5));
    addProperty(new SimplePropertyDescriptor("qualityReason", 14));
    
    // The default profile is a single reference, while profiles holds a collection, as the kinds 9
    // and 7 differ.
    addProperty(new TypedPropertyDescriptor("defaultProfile", 9, new String[]
    {"BPSimProfile"}));
    addProperty(new TypedPropertyDescriptor("profiles", 7, new String[]
    {"BPSimProfile"}));
  }

}
