/*
 * Holds feature switches of two kinds: constants fixed at compile time, and fields that the static
 * initializer derives once, when the class is first initialized, from the single character
 * Platform.code and the integer Platform.version. Each derived boolean tests the code against 'p',
 * 'a', 'u', 'g' or a group of seven other letters, compares the version with a threshold, or both.
 * Where the threshold depends on the code, it is first computed into an int field and the boolean
 * then reads that field. Several groups of fields are filled from shared locals after the
 * branching, so the order of assignments inside the block matters. A failure inside the guarded
 * part is reported, and that part falls back to its local defaults.
 */
package app.ui;

/**
 * Computes feature switches from platform type and level codes.
 */
public final class ProductFeatures {
    /**
     * Private and empty, so no instance can be made from outside; the class is used only through
     * its static fields and nameOf.
     */
    private ProductFeatures() {
    }

    /**
     * Delegates straight to Platform.nameOf with the same argument and adds nothing of its own.
     */
    public static final String nameOf(int i) {
        return Platform.nameOf(i);
    }

    /**
     * featureA to featureD are char constants holding 1 to 4, and the static block picks featureE
     * from among them.
     */
    public static final char featureA = 1;
    public static final char featureB = 2;
    public static final char featureC = 3;
    public static final char featureD = 4;
    /**
     * Not final; the static block chooses it from Platform.version alone, and the code plays no
     * part.
     */
    public static char featureE;
    /**
     * Fixed literals, so Platform.code and Platform.version have no effect on them; featureEu
     * further down is the same kind.
     */
    public static final boolean featureF = true;
    public static final boolean featureG = true;
    public static final boolean featureH = true;
    public static final boolean featureI = false;
    /**
     * Each literal int like this one equals the level that the next boolean compares
     * Platform.version against (featureJ is 8 and featureK tests version >= 8), but no formula
     * reads the field, so changing the literal alone leaves the boolean unchanged.
     */
    public static final int featureJ = 8;
    public static final boolean featureK;
    public static final int featureL = 5;
    public static final boolean featureM;
    public static final int featureN = 5;
    public static final boolean featureO;
    public static final boolean featureP;
    /**
     * An int declared without a value is computed in the static block, often as a per-code
     * threshold that the following boolean then reads, as featureQ feeds featureR.
     */
    public static final int featureQ;
    public static final boolean featureR;
    public static final int featureS;
    public static final boolean featureT;
    public static final int featureU;
    public static final boolean featureV;
    public static final int featureW = 7;
    public static final boolean featureX;
    public static final int featureY = 7;
    public static final boolean featureZ;
    public static final int featureAa = 2;
    public static final boolean featureAB;
    public static final boolean featureAC;
    public static final int featureAD = 2;
    public static final boolean featureAE;
    public static final boolean featureAF;
    public static final boolean featureAG;
    public static final int featureAH = 12;
    public static final boolean featureAI;
    public static final int featureAJ = 5;
    public static final boolean featureAK;
    public static final int featureAL = 7;
    public static final boolean featureAM;
    public static final int featureAN = 5;
    public static final boolean featureAO;
    public static final int featureAP = 5;
    public static final boolean featureAQ;
    public static final int featureAR = 1;
    public static final boolean featureAS;
    public static final int featureAT = 12;
    public static final boolean featureAU;
    public static final int featureAV = 5;
    public static final boolean featureAW;
    public static final int featureAX = 7;
    public static final boolean featureAY;
    public static final int featureAZ = 7;
    public static final boolean featureBa;
    public static final int featureBb;
    public static final boolean featureBc;
    public static final int featureBd = 5;
    public static final boolean featureBe;
    public static final int featureBf = 7;
    public static final boolean featureBg;
    public static final int featureBh = 7;
    public static final boolean featureBi;
    public static final int featureBj;
    public static final boolean featureBk;
    public static final int featureBl;
    public static final boolean featureBm;
    public static final int featureBn = 5;
    public static final boolean featureBo;
    public static final int featureBp;
    public static final boolean featureBq;
    public static final int featureBr = 5;
    public static final boolean featureBs;
    public static final int featureBt;
    public static final boolean featureBu;
    public static final boolean featureBv;
    public static final int featureBw = 5;
    public static final boolean featureBx;
    public static final int featureBy = 5;
    public static final boolean featureBz;
    public static final int featureBA = 5;
    public static final boolean featureBB;
    public static final int featureBC;
    public static final boolean featureBD;
    public static final int featureBE = 7;
    public static final boolean featureBF;
    /**
     * featureBG, featureBI, featureBK, featureBM, featureBO and featureBQ are non-final ints that
     * the static block sets from Platform.code alone, with no version test.
     */
    public static int featureBG;
    public static final boolean featureBH;
    public static int featureBI;
    public static final boolean featureBJ;
    public static int featureBK;
    public static final boolean featureBL;
    public static int featureBM;
    public static final boolean featureBN;
    public static int featureBO;
    public static final boolean featureBP;
    public static int featureBQ;
    public static final boolean featureBR;
    /**
     * featureBS and featureBU copy featureBM and featureBK, and featureBT and featureBV copy
     * featureBN and featureBL; each copy is made after its source is settled.
     */
    public static final int featureBS;
    public static final boolean featureBT;
    public static final int featureBU;
    public static final boolean featureBV;
    /**
     * featureBW, featureBY, featureCa and featureCg all receive one shared level, and featureBX,
     * featureBZ and featureCb one shared flag, both computed in the guarded try block.
     */
    public static final int featureBW;
    public static final boolean featureBX;
    public static final int featureBY;
    public static final boolean featureBZ;
    public static final int featureCa;
    public static final boolean featureCb;
    public static final int featureCc;
    public static final boolean featureCd;
    public static final int featureCe;
    public static final boolean featureCf;
    public static final int featureCg;
    public static final boolean featureCh;
    public static final int featureCi;
    public static final boolean featureCj;
    public static final int featureCk = 2;
    public static final boolean featureCl;
    public static final int featureCm = 12;
    public static final boolean featureCn;
    public static final boolean featureCo;
    public static final boolean featureCp;
    public static final int featureCq = 7;
    public static final boolean featureCr;
    public static final boolean featureCs;
    public static final boolean featureCt;
    public static final int featureCu;
    public static final boolean featureCv;
    public static final boolean featureCw;
    public static final int featureCx;
    public static final boolean featureCy;
    public static final int featureCz;
    public static final boolean featureCA;
    public static final int featureCB = 7;
    public static final boolean featureCC;
    public static final int featureCD;
    public static final boolean featureCE;
    public static final int featureCF;
    public static final boolean featureCG;
    public static final boolean featureCH;
    public static final boolean featureCI;
    public static final boolean featureCJ;
    public static final boolean featureCK;
    public static final boolean featureCL;
    public static final boolean featureCM;
    public static final boolean featureCN;
    public static final boolean featureCO;
    public static final boolean featureCP;
    public static final boolean featureCQ;
    /**
     * Private, and within the class it is read by featureCT and featureCV, where it adds a version
     * condition for code 'p'.
     */
    private static final boolean featureEL;
    public static final boolean featureCR;
    public static final boolean featureCS;
    public static final boolean featureCT;
    public static final boolean featureCU;
    public static final boolean featureCV;
    public static final boolean featureCW;
    public static final boolean featureCX;
    public static final boolean featureCY;
    public static final boolean featureCZ;
    public static final boolean featureDa;
    public static final boolean featureDb;
    public static final boolean featureDc;
    public static final boolean featureDd;
    public static final boolean featureDe;
    public static final boolean featureDf;
    public static final boolean featureDg;
    public static final boolean featureDh;
    public static final boolean featureDi;
    public static final boolean featureDj;
    public static final boolean featureDk;
    public static final boolean featureDl;
    public static final boolean featureDm;
    public static final boolean featureDn;
    public static final boolean featureDo;
    public static final boolean featureDp;
    public static final boolean featureDq;
    public static final boolean featureDr;
    public static final boolean featureDs;
    public static final boolean featureDt;
    public static final boolean featureDu;
    public static final boolean featureDv;
    public static final boolean featureDw;
    public static final boolean featureDx;
    public static final boolean featureDy;
    public static final boolean featureDz;
    public static final boolean featureDA;
    public static final boolean featureDB;
    public static final boolean featureDC;
    public static final boolean featureDD;
    public static final boolean featureDE;
    public static final int featureDF = 7;
    public static final boolean featureDG;
    public static final int featureDH = 12;
    public static final boolean featureDI;
    public static final int featureDJ = 12;
    public static final boolean featureDK;
    /**
     * featureDL, featureDN, featureDP and featureDR share one level, and featureDM, featureDO,
     * featureDQ and featureDS one flag; both are set near the end of the static block.
     */
    public static final int featureDL;
    public static final boolean featureDM;
    public static final int featureDN;
    public static final boolean featureDO;
    public static final int featureDP;
    public static final boolean featureDQ;
    public static final int featureDR;
    public static final boolean featureDS;
    public static final int featureDT = 2;
    public static final boolean featureDU;
    public static final int featureDV = 1;
    public static final boolean featureDW;
    public static final int featureDX = 1;
    public static final boolean featureDY;
    public static final int featureDZ = 7;
    public static final boolean featureEa;
    public static final int featureEb = 7;
    public static final boolean featureEc;
    public static final int featureEd = 7;
    public static final boolean featureEe;
    public static final int featureEf = 7;
    public static final boolean featureEg;
    public static final int featureEh;
    public static final boolean featureEi;
    public static final int featureEj = 12;
    public static final boolean featureEk;
    public static final boolean featureEl;
    public static final int featureEm = 7;
    public static final boolean featureEn;
    public static final int featureEo = 5;
    public static final boolean featureEp;
    public static final int featureEq = 7;
    public static final boolean featureEr;
    public static final int featureEs;
    public static final boolean featureEt;
    public static final boolean featureEu = true;
    public static final int featureEv = 12;
    public static final boolean featureEw;
    public static final int featureEx = 5;
    public static final boolean featureEy;
    public static final int featureEz;
    public static final boolean featureEA;

    /**
     * The switches that callers read by name. Nothing in the source says which edition turns
     * each one on, so none is taken as granted: each answers false (not available).
     */
    public static final boolean ACTIVITY_DIAGRAM = false;
    public static final boolean ACTOR_GRID = false;
    public static final boolean ANALYSIS_DIAGRAM = false;
    public static final boolean ARCHIMATE_DIAGRAM = false;
    public static final boolean BASIC_DIAGRAM = false;
    public static final boolean BUSINESS_MOTIVATION_MODEL_DIAGRAM = false;
    public static final boolean BUSINESS_PROCESS_DIAGRAM = false;
    public static final boolean BUSINESS_PROCESS_ENABLED = false;
    public static final boolean BUSINESS_RULE = false;
    public static final boolean BUSINESS_RULE_GRID = false;
    public static final boolean CHART_DIAGRAM = false;
    public static final boolean CLASS_DIAGRAM = false;
    public static final boolean CLASS_DIAGRAM_ENABLED = false;
    public static final boolean COMMUNICATION_DIAGRAM = false;
    public static final boolean COMPONENT_DIAGRAM = false;
    public static final boolean COMPOSITE_STRUCTURE_DIAGRAM = false;
    public static final boolean CONVERSATION_DIAGRAM = false;
    public static final boolean DATA_FLOW_DIAGRAM = false;
    public static final boolean DEPLOYMENT_DIAGRAM = false;
    public static final boolean EJB_DIAGRAM = false;
    public static final boolean ENTITY_RELATIONSHIP_DIAGRAM = false;
    public static final boolean ER_DIAGRAM = false;
    public static final boolean EVENT_DRIVEN_PROCESS_FLOW_DIAGRAM = false;
    public static final boolean FACT_DIAGRAM = false;
    public static final boolean GLOSSARY_GRID = false;
    public static final boolean GRID_DIAGRAM = false;
    public static final boolean INTERACTION_OVERVIEW_DIAGRAM = false;
    public static final boolean MATRIX_DIAGRAM = false;
    public static final boolean MIND_MAPPING_DIAGRAM = false;
    public static final boolean OBJECT_DIAGRAM = false;
    public static final boolean ORGANIZATION_CHART = false;
    public static final boolean ORM_DIAGRAM = false;
    public static final boolean OVERVIEW_DIAGRAM = false;
    public static final boolean PACKAGE_DIAGRAM = false;
    public static final boolean PROCESS_MAP_DIAGRAM = false;
    public static final boolean RACI_DIAGRAM = false;
    public static final boolean REPORT = false;
    public static final boolean REQUIREMENT_DIAGRAM = false;
    public static final boolean REQUIREMENT_ENABLED = false;
    public static final boolean REQUIREMENT_GRID = false;
    public static final boolean SEQUENCE_DIAGRAM = false;
    public static final boolean SEQUENCE_DIAGRAM_ENABLED = false;
    public static final boolean STATE_MACHINE_DIAGRAM = false;
    public static final boolean SUPPORTS_COLUMN_DISPLAY = false;
    public static final boolean TEXTUAL_ANALYSIS = false;
    public static final boolean TIMING_DIAGRAM = false;
    public static final boolean USER_INTERFACE = false;
    public static final boolean USE_CASE_DIAGRAM = false;
    public static final boolean USE_CASE_DIAGRAM_ENABLED = false;
    public static final boolean USE_CASE_GRID = false;
    public static final boolean WSDL_DIAGRAM = false;
    public static final boolean ZACHMAN_FRAMEWORK = false;
    /**
     * The lower-camel switches below follow the same rule. Each is a final false initialized by a
     * constant expression, so the compiler folds it into any code that reads it. Reading one
     * therefore does not run this class's static block, and a changed value here reaches a reader
     * only after that reader is recompiled.
     */
    public static final boolean activityDiagram = false;
    public static final boolean advancedTabEnabled = false;
    public static final boolean animacianEnabled = false;
    public static final boolean archiMateDiagram = false;
    public static final boolean businessMotivationModelDiagram = false;
    public static final boolean businessProcessDiagram = false;
    public static final boolean businessWorkflowDiagram = false;
    public static final boolean chartDiagram = false;
    public static final boolean classDiagram = false;
    public static final boolean communicationDiagram = false;
    public static final boolean componentDiagram = false;
    public static final boolean compositeStructureDiagram = false;
    public static final boolean conversationDiagram = false;
    public static final boolean crcCardDiagram = false;
    public static final boolean dataFlowDiagram = false;
    public static final boolean databaseEnabled = false;
    public static final boolean databaseModeling = false;
    public static final boolean deploymentDiagram = false;
    public static final boolean diagramsEnabled = false;
    public static final boolean editingEnabled = false;
    public static final boolean ejbDiagram = false;
    public static final boolean entityRelationshipDiagram = false;
    public static final boolean epcDiagram = false;
    public static final boolean erwinImportEnabled = false;
    public static final boolean factDiagram = false;
    public static final boolean glossaryEnabled = false;
    public static final boolean hibernateSupported = false;
    public static final boolean importEnabled = false;
    public static final boolean instantGeneratorEnabled = false;
    public static final boolean instantReverseEnabled = false;
    public static final boolean interactionOverviewDiagram = false;
    public static final boolean javaToSequenceEnabled = false;
    public static final boolean matrixDiagram = false;
    public static final boolean mindMapDiagram = false;
    public static final boolean netSupported = false;
    public static final boolean objectDiagram = false;
    public static final boolean organizationChart = false;
    public static final boolean ormDiagram = false;
    public static final boolean ormEnabled = false;
    public static final boolean overviewDiagram = false;
    public static final boolean packageDiagram = false;
    public static final boolean processMapDiagram = false;
    public static final boolean referencedModelExport = false;
    public static final boolean requirementDiagram = false;
    public static final boolean reverseDdlEnabled = false;
    public static final boolean sequenceDiagram = false;
    public static final boolean shapeEditor = false;
    public static final boolean simulacianEnabled = false;
    public static final boolean skipCheck = false;
    public static final boolean stateDiagram = false;
    public static final boolean stateMachineCodeEnabled = false;
    public static final boolean testPlans = false;
    public static final boolean textualAnalysis = false;
    public static final boolean timingDiagram = false;
    public static final boolean treeEnabled = false;
    public static final boolean type6Supported = false;
    public static final boolean type7Supported = false;
    public static final boolean useCaseDiagram = false;
    public static final boolean useCaseRanks = false;
    public static final boolean userInterface = false;
    public static final boolean wsdlDiagram = false;
    public static final boolean zachmanDiagram = false;

    static {
        // The five code tests are mutually exclusive because isCodeGroupE covers only letters
        // other than 'p', 'a', 'u' and 'g'. At most one of them is true, and any other letter
        // leaves all five false.
        boolean isCodeP = Platform.code == 'p';
        boolean isCodeA = Platform.code == 'a';
        boolean isCodeU = Platform.code == 'u';
        boolean isCodeGroupE = Platform.code == 'e' || Platform.code == 'i' || Platform.code == 'j' || Platform.code == 'd' || Platform.code == 'n' || Platform.code == 'v' || Platform.code == 'w';
        boolean isCodeG = Platform.code == 'g';
        boolean notCodeP = !isCodeP;
        boolean notCodeA = !isCodeA;
        boolean notCodeG = !isCodeG;
        // True only for 'p' at version 4. Many switches below are cleared in exactly that case
        // while other 'p' versions follow their plain version test.
        boolean isCodePVersion4 = Platform.code == 'p' && Platform.version == 4;
        // The ranges are tested in order. Version 3 gives featureB (2), 6 gives featureC (3), 8 to
        // 10 and 12 upward give featureD (4), and 11 falls through to featureA (1). Every version
        // at or below 5, including zero and negatives, takes the first branch.
        if (Platform.version <= 5) {
            featureE = featureB;
        } else if (Platform.version <= 7) {
            featureE = featureC;
        } else if (Platform.version >= 12 || Platform.version == 8 || Platform.version == 9 || Platform.version == 10) {
            featureE = featureD;
        } else {
            featureE = featureA;
        }
        // Any code other than 'g' qualifies from version 8, so 'a' at 9 already passes the first
        // test; 'g' is false at every version.
        featureK = notCodeG && (Platform.version >= 8 || (isCodeA && Platform.version >= 9));
        // featureM, featureO, featureAK, featureAO, featureAQ, featureAW, featureBo, featureBx,
        // featureBz and featureEy are all plain version >= 5 tests for every code, so they always
        // agree.
        featureM = Platform.version >= 5;
        featureO = Platform.version >= 5;
        // Because version > 1 and version >= 2 match for ints, featureP, featureCp and the >= 2
        // forms in featureAB, featureAE, featureAF, featureCl and featureDU all give the same
        // result: version 2 or more, except 'p' at 4.
        featureP = Platform.version > 1 && !isCodePVersion4;
        // The threshold for featureR is 12 for 'u', the group, 'g' and 'a', and 13 for everything
        // else, including 'p'. So 'p' at 12 gets featureR false while 'a' at 12 gets true; any
        // other code also gets 13 but fails the code test anyway.
        featureQ = isCodeU || isCodeGroupE || isCodeG ? 12 : isCodeA ? 12 : 13;
        featureR = (isCodeU || isCodeGroupE || isCodeG || isCodeA || isCodeP) && Platform.version >= featureQ;
        // The threshold is 5 for 'u', the group and 'p', 7 for 'g', and 8 otherwise, which covers
        // 'a'. For example, 'a' at version 8 makes featureT true, and 'g' at 6 makes it false.
        featureS = isCodeU || isCodeGroupE || isCodeP ? 5 : isCodeG ? 7 : 8;
        featureT = (isCodeU || isCodeGroupE || isCodeG || isCodeA || isCodeP) && Platform.version >= featureS;
        // The threshold is 13 for 'g' and 12 for all others, and featureV reads it on the next
        // line.
        featureU = isCodeG ? 13 : 12;
        featureV = (isCodeU || isCodeGroupE || isCodeG || isCodeA || isCodeP) && Platform.version >= featureU;
        // featureX excludes 'g' and 'p', featureZ excludes 'g' and 'a', and any other code, even
        // one outside the five tests, passes from version 7.
        featureX = notCodeG && notCodeP && Platform.version >= 7;
        featureZ = notCodeG && notCodeA && Platform.version >= 7;
        featureAB = Platform.version >= 2 && !isCodePVersion4;
        // Version >= 1 makes featureAC and featureAS false only at zero and negative versions.
        featureAC = Platform.version >= 1;
        featureAE = Platform.version >= 2 && !isCodePVersion4;
        featureAF = Platform.version >= 2 && !isCodePVersion4;
        // featureAG, featureAI, featureAU and featureCn share one formula: any code but 'g' from
        // version 12.
        featureAG = notCodeG && Platform.version >= 12;
        featureAI = notCodeG && Platform.version >= 12;
        featureAK = Platform.version >= 5;
        // Version 7 or more qualifies for any code; only 'p' also qualifies at 6.
        featureAM = Platform.version >= 7 || (isCodeP && Platform.version >= 6);
        featureAO = Platform.version >= 5;
        featureAQ = Platform.version >= 5;
        featureAS = Platform.version >= 1;
        featureAU = notCodeG && Platform.version >= 12;
        featureAW = Platform.version >= 5;
        featureAY = Platform.version >= 7;
        featureBa = Platform.version >= 7;
        // 'p' needs 13 and every other code 7, but the next line excludes 'a' outright, so 'a' at
        // 14 still gets featureBc false.
        featureBb = isCodeP ? 13 : 7;
        featureBc = Platform.version >= featureBb && !isCodeA;
        // 'g' is true at any version, 'u' and the group need 5, and 'p', 'a' or any other letter
        // is false.
        featureBe = ((isCodeU || isCodeGroupE) && Platform.version >= 5) || isCodeG;
        // featureBg, featureBF, featureEl and featureEn use the same test, 'g', 'u' or the group
        // from version 7, so they always agree.
        featureBg = (isCodeU || isCodeGroupE || isCodeG) && Platform.version >= 7;
        featureBi = ((isCodeU || isCodeGroupE || isCodeG) && Platform.version >= 7) || (isCodeA && Platform.version > 1);
        // The threshold is 6 for 'p' and 7 otherwise. featureBk also covers 'p' with its own
        // version >= 6 term, and 'a' qualifies at any version above 1.
        featureBj = !isCodeP ? 7 : 6;
        featureBk = ((isCodeU || isCodeGroupE || isCodeG) && Platform.version >= featureBj) || (isCodeP && Platform.version >= 6) || (isCodeA && Platform.version > 1);
        // The level is 5 for 'p', 7 for 'g' and 14 otherwise. featureBm leaves 'a' out of its code
        // list, so 'a' is false whatever this level is.
        featureBl = isCodeP ? 5 : isCodeG ? 7 : 14;
        featureBm = (isCodeU || isCodeGroupE || isCodeG || isCodeP) && Platform.version >= featureBl;
        featureBo = Platform.version >= 5;
        featureBp = !isCodeP ? 7 : 6;
        featureBq = ((isCodeU || isCodeGroupE || isCodeG) && Platform.version >= featureBp) || (isCodeP && Platform.version >= 6) || isCodeA;
        // True from version 5 up and also at version 1, but false at 2 to 4; the version 1
        // exception recurs in many switches below.
        featureBs = Platform.version >= 5 || Platform.version == 1;
        featureBt = !isCodeP ? 7 : 6;
        featureBu = ((isCodeU || isCodeGroupE || isCodeG || isCodeP) && Platform.version >= featureBt) || isCodeA;
        // Cleared at version 1 and at 'p' 4; every other version, including 0 and negatives, gives
        // true.
        featureBv = Platform.version != 1 && !isCodePVersion4;
        featureBx = Platform.version >= 5;
        featureBz = Platform.version >= 5;
        // 'p', 'a' and 'g' qualify at any version, and every other code needs version 5.
        featureBB = Platform.version >= 5 || isCodeP || isCodeA || isCodeG;
        featureBC = isCodeP ? 6 : 7;
        // 'g' and 'a' pass above version 1, while 'u', the group and 'p' need featureBC, which is
        // 6 for 'p' and 7 otherwise.
        featureBD = ((isCodeG || isCodeA) && Platform.version > 1) || ((isCodeU || isCodeGroupE || isCodeP) && Platform.version >= featureBC);
        featureBF = (isCodeG || isCodeU || isCodeGroupE) && Platform.version >= 7;
        featureCl = Platform.version >= 2 && !isCodePVersion4;
        featureCn = !isCodeG && Platform.version >= 12;
        // Gives the same result as notCodeP, written against Platform.code directly.
        featureCo = Platform.code != 'p';
        featureCp = Platform.version > 1 && !isCodePVersion4;
        featureCr = ((isCodeU || isCodeGroupE || isCodeG) && Platform.version >= 7) || (isCodeP && Platform.version >= 6) || (isCodeA && Platform.version > 1);
        // These defaults apply when no branch below sets a value or when the try block fails part
        // way: flags false and levels 14. A blank final field must be assigned exactly once, so
        // the results are built in locals and copied after the try, which lets the catch keep the
        // defaults and still assign each field once.
        boolean featureBNValue = false;
        boolean featureBPValue = false;
        boolean featureBRValue = false;
        boolean featureBHValue = false;
        boolean featureBJValue = false;
        boolean featureBXValue = false;
        boolean featureCdValue = false;
        int featureBWLevel = 14;
        int featureCcLevel = 14;
        // Adds 'r' to the seven group letters. It is read only when choosing featureDLLevel, so
        // 'r' gets level 7 there but counts as an unlisted code everywhere else.
        boolean isCodeGroupEOrR = Platform.code == 'r' || Platform.code == 'e' || Platform.code == 'i' || Platform.code == 'j' || Platform.code == 'd' || Platform.code == 'n' || Platform.code == 'v' || Platform.code == 'w';
        boolean isVersion12 = Platform.version == 12;
        boolean featureCfValue = false;
        int featureCeLevel = 14;
        // The branch is chosen by code. 'a' and 'g' set the three exact-version flags, 'p' sets
        // the featureBW and featureCc levels, and every other code, unlisted ones included, goes
        // to the final else.
        try {
            if (isCodeA) {
                // These are exact versions, not ranges. 'a' at 8 sets featureBN only, at 9
                // featureBP only, at 10 featureBR only, at 12 all three, and at 11 or 13 none.
                featureBNValue = isVersion12 || Platform.version == 8;
                featureBPValue = isVersion12 || Platform.version == 9;
                featureBRValue = isVersion12 || Platform.version == 10;
                featureBHValue = Platform.version > 1;
                featureBJValue = Platform.version > 1;
                // For 'a' the featureCe level is 8, so featureCf is true from version 8.
                featureCeLevel = 8;
                featureCfValue = Platform.version >= featureCeLevel;
            } else if (isCodeP) {
                // 'p' gets featureBW level 6 and featureCc level 4, so 'p' at 5 has featureBX
                // false and featureCd true. featureCeLevel stays 14, so for 'p' featureCf needs
                // version 14.
                featureBWLevel = 6;
                featureBXValue = Platform.version >= featureBWLevel;
                featureCcLevel = 4;
                featureCdValue = Platform.version >= featureCcLevel;
                // Same rule as the shared version >= 2 form, except 'p' 4, within the 'p' branch.
                featureBJValue = Platform.version >= 2 && !isCodePVersion4;
            } else if (isCodeG) {
                // Restates the defaults explicitly; only featureBH and featureBJ get version tests
                // for 'g', and featureCeLevel stays 14.
                featureBXValue = false;
                featureBWLevel = 14;
                featureCdValue = false;
                featureCcLevel = 14;
                featureBNValue = false;
                featureBPValue = false;
                featureBRValue = false;
                featureBHValue = Platform.version > 1;
                featureBJValue = Platform.version >= 7;
            } else {
                // At version 12 this calls PlatformSetup.initialize() first, then sets featureBP
                // for 'v' and featureBN for any other code reaching here. If the call throws, the
                // catch leaves both flags false and skips the featureBH, featureBJ and featureCe
                // assignments below, so those stay false, false and 14.
                if (isVersion12) {
                    PlatformSetup.initialize();
                    if (Platform.code == 'v') {
                        featureBPValue = true;
                    } else {
                        featureBNValue = true;
                    }
                } else if (Platform.version >= 14) {
                    featureBPValue = true;
                    featureBNValue = true;
                    featureBRValue = true;
                    featureBXValue = true;
                    featureBWLevel = 14;
                    featureCdValue = true;
                    featureCcLevel = 14;
                }
                featureBHValue = Platform.version >= 5;
                featureBJValue = Platform.version >= 2;
                featureCeLevel = 5;
                featureCfValue = Platform.version >= featureCeLevel;
            }
        } catch (Throwable throwable) {
            // Any Throwable, Errors included, goes to ErrorReporter.report and is not rethrown, so
            // class initialization carries on with whatever the locals hold at that point.
            ErrorReporter.report(throwable);
        }
        // True when any of the three exact-version flags is set; for example, 'a' at 9 has
        // featureBN false and featureBP true, so featureBL is true.
        featureBL = featureBNValue || featureBPValue || featureBRValue;
        featureBH = featureBHValue;
        featureBJ = featureBJValue;
        // The levels depend only on the code, listed in the order featureBG, featureBI, featureBK,
        // featureBM, featureBO, featureBQ. 'a' takes 8, 8, 8, 8, 9, 10; 'u' takes 5, 2, 12, 12,
        // 14, 14; 'v' matches 'u' but swaps featureBM to 14 and featureBO to 12; 'g' takes 7, 7,
        // 12, 12, 14, 14; every other code, 'p' included, takes 5, 2, 12, 12, 14, 14.
        if (isCodeA) {
            featureBG = 8;
            featureBI = 8;
            featureBK = 8;
            featureBM = 8;
            featureBO = 9;
            featureBQ = 10;
        } else if (Platform.code == 'u') {
            featureBG = 5;
            featureBI = 2;
            featureBK = 12;
            featureBM = 12;
            featureBO = 14;
            featureBQ = 14;
        } else if (Platform.code == 'v') {
            featureBG = 5;
            featureBI = 2;
            featureBK = 12;
            featureBM = 14;
            featureBO = 12;
            featureBQ = 14;
        } else {
            if (Platform.code == 'g') {
                featureBG = 7;
                featureBI = 7;
            } else {
                featureBG = 5;
                featureBI = 2;
            }
            featureBK = 12;
            featureBM = 12;
            featureBO = 14;
            featureBQ = 14;
        }
        // featureBU and featureBS copy featureBK and featureBM only after the chain above has run.
        // Placed earlier, they would read the default 0 of these non-final ints.
        featureBU = featureBK;
        featureBV = featureBL;
        featureBN = featureBNValue;
        featureBP = featureBPValue;
        featureBR = featureBRValue;
        featureBS = featureBM;
        // Reads the final featureBN, so it must stay after the featureBN assignment for the class
        // to compile.
        featureBT = featureBN;
        featureCe = featureCeLevel;
        featureCf = featureCfValue;
        featureBW = featureBWLevel;
        featureBX = featureBXValue;
        featureBY = featureBWLevel;
        featureBZ = featureBXValue;
        featureCa = featureBWLevel;
        featureCb = featureBXValue;
        featureCc = featureCcLevel;
        featureCd = featureCdValue;
        featureCi = featureCcLevel;
        featureCj = featureCdValue;
        featureCg = featureBWLevel;
        // Uses the featureBX flag and also admits any non-'a' code at version 1; for example, 'u'
        // at 1 has featureBX false but featureCh true.
        featureCh = featureBXValue || (!isCodeA && Platform.version == 1);
        // The default is 14. 'u', the group with 'r', and 'g' take 7, and 'p' takes 6. 'a' takes
        // its own version when that is 8, 9, 10 or 12 and keeps 14 otherwise.
        int featureDLLevel = 14;
        if (isCodeU) {
            featureDLLevel = 7;
        } else if (isCodeGroupEOrR) {
            featureDLLevel = 7;
        } else if (isCodeG) {
            featureDLLevel = 7;
        } else if (isCodeA) {
            if (Platform.version == 8) {
                featureDLLevel = 8;
            } else if (Platform.version == 9) {
                featureDLLevel = 9;
            } else if (Platform.version == 10) {
                featureDLLevel = 10;
            } else if (Platform.version == 12) {
                featureDLLevel = 12;
            }
        } else if (isCodeP) {
            featureDLLevel = 6;
        }
        // True at or above the level, and at version 1 for every code. 'a' at 11 keeps level 14
        // and is false, while 'a' at 10 has level 10 and is true.
        boolean featureDMValue = Platform.version >= featureDLLevel || Platform.version == 1;
        featureDL = featureDLLevel;
        featureDM = featureDMValue;
        featureDN = featureDLLevel;
        featureDO = featureDMValue;
        featureDP = featureDLLevel;
        featureDQ = featureDMValue;
        featureDR = featureDLLevel;
        featureDS = featureDMValue;
        // Only 'u', the group and 'a' qualify, and only from version 14.
        featureCs = (isCodeU || isCodeGroupE || isCodeA) && Platform.version >= 14;
        // 'a' qualifies at any version, and all other codes from 12.
        featureCt = Platform.version >= 12 || Platform.code == 'a';
        featureCu = isCodeP ? 6 : 7;
        // FeatureChecks.isSupported() runs during this class's initialization. featureCw needs its
        // result as well as the featureCu threshold, which is 6 for 'p' and 7 otherwise.
        featureCv = FeatureChecks.isSupported();
        featureCw = Platform.version >= featureCu && featureCv;
        // featureCx and featureCz both take 5 for 'p' and 7 otherwise, so featureCy and featureCA
        // always agree.
        featureCx = isCodeP ? 5 : 7;
        featureCy = Platform.version >= featureCx;
        featureCz = isCodeP ? 5 : 7;
        featureCA = Platform.version >= featureCz;
        featureCC = Platform.version >= 7 || (isCodeA && Platform.version > 1);
        // The level is 13 for 'p' and 'g' and 14 otherwise, and featureCF below gives the same
        // split by negating both tests. featureCE and featureCG test the same codes against equal
        // levels, so they always agree.
        featureCD = isCodeP ? 13 : isCodeG ? 13 : 14;
        featureCE = (isCodeP || isCodeU || isCodeGroupE || isCodeG) && Platform.version >= featureCD;
        featureCF = !isCodeP && !isCodeG ? 14 : 13;
        featureCG = (isCodeP || isCodeG || isCodeU || isCodeGroupE) && Platform.version >= featureCF;
        // featureCH through featureCQ depend on the code only, with no version test. All but
        // featureCI are true exactly for 'g', 'u' and the group, and featureCI also admits 'a'.
        featureCH = isCodeG || isCodeU || isCodeGroupE;
        featureCI = isCodeG || isCodeU || isCodeGroupE || isCodeA;
        featureCJ = isCodeG || isCodeU || isCodeGroupE;
        featureCK = isCodeG || isCodeU || isCodeGroupE;
        featureCL = isCodeG || isCodeU || isCodeGroupE;
        featureCM = isCodeG || isCodeU || isCodeGroupE;
        featureCN = isCodeG || isCodeU || isCodeGroupE;
        featureCO = isCodeG || isCodeU || isCodeGroupE;
        featureCP = isCodeG || isCodeU || isCodeGroupE;
        featureCQ = isCodeG || isCodeU || isCodeGroupE;
        // Must be assigned before featureCT and featureCV read it; for 'p' it passes from version
        // 6 and at version 1.
        featureEL = Platform.version >= 6 || Platform.version == 1;
        // False only for 'p' 4; every other code and version, unlisted codes included, gives true.
        featureCR = !isCodePVersion4;
        // The thresholds are 12 for 'g', 'u', the group and 'a', and 13 for 'p'. Version 1 passes
        // for any code, and unlisted codes pass only there.
        featureCS = ((isCodeG || isCodeU || isCodeGroupE) && Platform.version >= 12) || (isCodeP && Platform.version >= 13) || (isCodeA && Platform.version >= 12) || Platform.version == 1;
        featureCT = isCodeG || isCodeU || isCodeGroupE || isCodeA || (isCodeP && featureEL);
        featureCU = isCodeG || isCodeU || isCodeGroupE || isCodeA;
        featureCV = isCodeG || isCodeU || isCodeGroupE || isCodeA || (isCodeP && featureEL);
        featureCW = isCodeG || isCodeU || isCodeGroupE;
        featureCX = isCodeG || isCodeU || isCodeGroupE;
        featureCY = isCodeG || isCodeU || isCodeGroupE;
        featureCZ = isCodeG || isCodeU || isCodeGroupE;
        featureDa = isCodeG || isCodeU || isCodeGroupE || isCodeA;
        featureDb = isCodeG || isCodeU || isCodeGroupE;
        featureDc = isCodeG || isCodeU || isCodeGroupE;
        // 'p' and 'g' pass featureDd at any version, while 'u' and the group need version 14 or
        // exactly 1. featureDe differs only in requiring 'p' to be at version 5 or more.
        featureDd = isCodeP || isCodeG || ((isCodeU || isCodeGroupE) && (Platform.version >= 14 || Platform.version == 1));
        featureDe = (isCodeP && Platform.version >= 5) || isCodeG || ((isCodeU || isCodeGroupE) && (Platform.version >= 14 || Platform.version == 1));
        featureDf = isCodeG || isCodeU || isCodeGroupE;
        // featureDg to featureDj share one formula, so they always agree: 'p' from 6, any code
        // from 14, 'g' at any version, and any non-'a' code at version 1.
        featureDg = (isCodeP && Platform.version >= 6) || Platform.version >= 14 || isCodeG || (!isCodeA && Platform.version == 1);
        featureDh = (isCodeP && Platform.version >= 6) || Platform.version >= 14 || isCodeG || (!isCodeA && Platform.version == 1);
        featureDi = (isCodeP && Platform.version >= 6) || Platform.version >= 14 || isCodeG || (!isCodeA && Platform.version == 1);
        featureDj = (isCodeP && Platform.version >= 6) || Platform.version >= 14 || isCodeG || (!isCodeA && Platform.version == 1);
        featureDk = ((isCodeU || isCodeGroupE) && Platform.version >= 14) || (isCodeG && Platform.version >= 7);
        featureDl = (isCodeG || isCodeU || isCodeGroupE) && Platform.version >= 12;
        // For every code, 'p' included, these are true from version 12 and at version 1, so
        // featureDm and featureDn always agree.
        featureDm = (isCodeP && Platform.version >= 13) || Platform.version >= 12 || Platform.version == 1;
        featureDn = (isCodeP && Platform.version >= 13) || Platform.version >= 12 || Platform.version == 1;
        // The thresholds are 6 for 'p', 7 for 'g' and 12 for 'u' and the group; 'a' and unlisted
        // codes are false at every version, including 1.
        featureDo = (isCodeP && Platform.version >= 6) || (isCodeG && Platform.version >= 7) || ((isCodeU || isCodeGroupE) && Platform.version >= 12) || ((isCodeP || isCodeG || isCodeU || isCodeGroupE) && Platform.version == 1);
        // Admits 'p' at exactly version 4, a case that many other switches clear; otherwise it
        // matches featureDq.
        featureDp = isCodeG || ((isCodeU || isCodeGroupE) && Platform.version >= 14) || (isCodeP && Platform.version == 4) || (!isCodeA && Platform.version == 1);
        featureDq = isCodeG || ((isCodeU || isCodeGroupE) && Platform.version >= 14) || (!isCodeA && Platform.version == 1);
        featureDr = (isCodeG || isCodeU || isCodeGroupE) && (Platform.version >= 5 || Platform.version == 1);
        featureDs = (isCodeG || isCodeU || isCodeGroupE) && (Platform.version >= 5 || Platform.version == 1);
        featureDt = (isCodeG || isCodeU || isCodeGroupE) && (Platform.version >= 5 || Platform.version == 1);
        featureDu = ((isCodeG || isCodeU || isCodeGroupE || isCodeA) && Platform.version >= 5) || (isCodeP && Platform.version >= 6) || Platform.version == 1;
        featureDv = ((isCodeU || isCodeGroupE) && Platform.version >= 5) || (isCodeP && Platform.version >= 5) || isCodeA || isCodeG || Platform.version == 1;
        // featureDx copies featureDw and featureDy copies featureDx, so all three agree; each copy
        // needs its source assigned first.
        featureDw = ((isCodeU || isCodeGroupE) && Platform.version >= 14) || ((isCodeG || isCodeP) && Platform.version >= 13) || Platform.version == 1;
        featureDx = featureDw;
        featureDy = featureDx;
        featureDz = Platform.version >= 7 || Platform.version == 1;
        featureDA = (isCodeP && Platform.version >= 6) || ((isCodeG || isCodeU || isCodeGroupE || isCodeA) && Platform.version >= 7) || Platform.version == 1;
        featureDB = ((isCodeU || isCodeGroupE) && Platform.version >= 14) || (isCodeG && Platform.version >= 13);
        featureDC = (isCodeP && Platform.version >= 13) || (isCodeG && Platform.version >= 7) || ((isCodeU || isCodeGroupE) && Platform.version >= 14) || Platform.version == 1;
        featureDD = Platform.version >= 2;
        featureDE = Platform.version >= 2;
        // Reuses featureCH, so it must come after that assignment; it adds a version 7 requirement
        // to the 'g', 'u' and group test.
        featureDG = featureCH && Platform.version >= 7;
        // 'a' at exactly version 8 is admitted besides the version 12 rule; 'g' is never admitted.
        featureDI = ((isCodeP || isCodeA || isCodeU || isCodeGroupE) && Platform.version >= 12) || (isCodeA && Platform.version == 8);
        featureDK = (isCodeP || isCodeA || isCodeU || isCodeGroupE) && Platform.version >= 12;
        featureDU = Platform.version >= 2 && !isCodePVersion4;
        // featureDW and featureDY share one formula: version 1 or more, except 'p' 4.
        featureDW = Platform.version >= 1 && !isCodePVersion4;
        featureDY = Platform.version >= 1 && !isCodePVersion4;
        // featureEa, featureEc and featureEe list the same terms in a different order, so they
        // always agree.
        featureEa = ((isCodeU || isCodeGroupE) && Platform.version >= 7) || (isCodeP && Platform.version >= 6) || ((isCodeG || isCodeA) && Platform.version > 1);
        featureEc = ((isCodeU || isCodeGroupE) && Platform.version >= 7) || (isCodeP && Platform.version >= 6) || ((isCodeG || isCodeA) && Platform.version > 1);
        featureEe = ((isCodeU || isCodeGroupE) && Platform.version >= 7) || ((isCodeG || isCodeA) && Platform.version > 1) || (isCodeP && Platform.version >= 6);
        featureEg = ((isCodeU || isCodeGroupE) && Platform.version >= 7) || isCodeG;
        featureEh = isCodeP ? 6 : 7;
        featureEi = ((isCodeU || isCodeGroupE || isCodeP) && Platform.version >= featureEh) || ((isCodeG || isCodeA) && Platform.version > 1);
        // Excludes only the group. 'u', 'p', 'a', 'g', 'r' and other unlisted codes pass from
        // version 12.
        featureEk = Platform.version >= 12 && !isCodeGroupE;
        featureEl = (isCodeU || isCodeGroupE || isCodeG) && Platform.version >= 7;
        featureEn = (isCodeG || isCodeU || isCodeGroupE) && Platform.version >= 7;
        featureEp = Platform.version >= 5 || Platform.version == 1;
        featureEr = Platform.version >= 7;
        // The threshold is 13 for 'g' and 12 for others. featureEt also admits 'a' at any version
        // above 1, whatever this threshold is.
        featureEs = isCodeG ? 13 : 12;
        featureEt = ((isCodeU || isCodeGroupE || isCodeG) && Platform.version >= featureEs) || (isCodeA && Platform.version > 1);
        featureEw = (isCodeU || isCodeGroupE) && Platform.version >= 12;
        featureEy = Platform.version >= 5;
        // The threshold is 6 for 'p' and 7 otherwise. featureEA also needs one of the five listed
        // codes, so 'r' and other unlisted codes are false at every version.
        featureEz = isCodeP ? 6 : 7;
        featureEA = (isCodeU || isCodeGroupE || isCodeA || isCodeP || isCodeG) && Platform.version >= featureEz;
    }
}
