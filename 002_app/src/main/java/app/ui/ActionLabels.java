/*
 * Holds a fixed table of 973 action labels, each paired with a one-character kind, and returns
 * them by integer id. The constructor writes every slot from 0 to 972 exactly once. Most labels
 * are passed whole to Localizer.translate, and four carry a {0} placeholder and go through
 * Localizer.format with a ProductInfo name. The other 661 are toolbar labels built from three
 * separately translated keys joined by " - " and stored through addRaw. All Localizer work for
 * instances happens in the constructor, so getLabel and getKind are plain array reads; the static
 * ACTION_NAME is formatted once when the class is initialised.
 */
package app.ui;

/**
 * Display labels and categories of the application's actions, indexed by action id.
 */
public class ActionLabels {
    /**
     * Slot i holds the entry for action id i, so the length 973 is the highest id used (972) plus
     * one. The constructor writes all 973 slots, so no element is null once an instance exists. An
     * id of 973 or more, or a negative id, makes the constructor throw
     * ArrayIndexOutOfBoundsException and no instance is created; a higher id needs a longer array.
     * Ids are the only key, and label texts may repeat: "Format Copier" is stored under both 216
     * and 824.
     */
    private final LabelEntry[] entries = new LabelEntry[973];

    /**
     * Makes 973 registration calls, one for each id from 0 to 972 with none repeated, so the order
     * of the calls does not change the finished table; it only decides the order in which the
     * Localizer is asked. When it returns, 278 entries have kind '1', 26 have '2', 8 have '3' and
     * 661 have '4'. Any exception thrown while translating or formatting propagates out of the
     * constructor, and no partly filled instance is handed back.
     */
    public ActionLabels() {
        // Ids 0 to 29 are consecutive kind '1' entries. Each call hands the literal to
        // Localizer.translate and stores the result, so entries[0] ends up with translate("New
        // Project") as its text and '1' as its kind. Every three-argument addTranslated call
        // before the toolbar section follows this same pattern.
        addTranslated(0, "New Project", '1');
        addTranslated(1, "New Use Case Diagram", '1');
        addTranslated(2, "New Class Diagram", '1');
        addTranslated(3, "New Sequence Diagram", '1');
        addTranslated(4, "New Communication Diagram", '1');
        addTranslated(5, "New State Machine Diagram", '1');
        addTranslated(6, "New Activity Diagram", '1');
        addTranslated(7, "New Component Diagram", '1');
        addTranslated(8, "New Deployment Diagram", '1');
        addTranslated(9, "New Composite Structure Diagram", '1');
        addTranslated(10, "New Timing Diagram", '1');
        addTranslated(11, "New Interaction Overview Diagram", '1');
        addTranslated(12, "New Textual Analysis", '1');
        addTranslated(13, "New Business Workflow Diagram", '1');
        addTranslated(14, "New CRC Card Diagram", '1');
        addTranslated(15, "New Entity Relationship Diagram", '1');
        addTranslated(16, "New Overview Diagram", '1');
        addTranslated(17, "New EJB Diagram", '1');
        addTranslated(18, "New Package Diagram", '1');
        addTranslated(19, "New Object Diagram", '1');
        addTranslated(20, "New ORM Diagram", '1');
        addTranslated(21, "New Business Process Diagram", '1');
        addTranslated(22, "New Requirement Diagram", '1');
        addTranslated(23, "New Diagram", '1');
        addTranslated(24, "New Data Flow Diagram", '1');
        addTranslated(25, "New User Interface", '1');
        addTranslated(26, "New Mind Mapping Diagram", '1');
        addTranslated(27, "New EPC Diagram", '1');
        addTranslated(28, "New Process Map Diagram", '1');
        addTranslated(29, "New Organization Chart", '1');
        // Ids 903 and 904 are written among the creation entries even though their numbers are far
        // from 29. The slot written depends only on the first argument, so where a call sits in
        // the constructor has no effect on what getLabel returns for that id.
        addTranslated(903, "New Zachman Framework", '1');
        addTranslated(904, "New Business Motivation Model Diagram", '1');
        // Ids 30 to 35 continue directly from 29 and, like the rest of this stretch, are kind '1'.
        addTranslated(30, "Open Project", '1');
        addTranslated(31, "Save Project", '1');
        addTranslated(32, "Save Project as", '1');
        addTranslated(33, "Save Project as Template", '1');
        addTranslated(34, "Maintenance Project Template", '1');
        addTranslated(35, "Close Project", '1');
        // Uses the four-argument overload: the pattern "Import {0} Project" and a one-element
        // array holding ProductInfo.productName go to Localizer.format. The field is read at the
        // moment the constructor runs. The pattern, not a pre-filled string, is what reaches the
        // Localizer. Ids 39 and 68 are built the same way with the same field, while 207 uses
        // ProductInfo.applicationName; these are the only four formatted entries.
        addTranslated(36, "Import {0} Project", new String[]{ProductInfo.productName}, '1');
        // Import entries take ids 37, 38, 49, 52 to 54, 56, 57, 59, 62 to 64 and 843 rather than
        // one run. The gaps between them are filled by the export and file entries written further
        // down.
        addTranslated(37, "Import Rose Project", '1');
        addTranslated(38, "Import XMI", '1');
        addTranslated(49, "Import XML", '1');
        addTranslated(52, "Import MS Word to Use Case Model Element", '1');
        addTranslated(53, "Import ERwin Project (XML)", '1');
        addTranslated(54, "Import Telelogic Rhapsody Project", '1');
        addTranslated(56, "Import Telelogic System Architect", '1');
        addTranslated(57, "Import Rational Model", '1');
        addTranslated(59, "Import Excel", '1');
        addTranslated(62, "Import Visio", '1');
        addTranslated(63, "Import Netbeans UML Project", '1');
        addTranslated(64, "Import Rational DNX", '1');
        // Id 843 lies far past the block that starts at 0, and its neighbours 844 and 845 are
        // written much later among the configuration entries.
        addTranslated(843, "Import BIZ AGI", '1');
        // Built the same way as id 36, with the same ProductInfo.productName argument and an
        // export pattern instead of an import one.
        addTranslated(39, "Export {0} Project", new String[]{ProductInfo.productName}, '1');
        // Export entries use ids 40, 50, 41 to 43, 51, 60 and 61. Id 50 is written between 40 and
        // 41, which does not matter because each call fills its own slot.
        addTranslated(40, "Export XMI", '1');
        addTranslated(50, "Export XML", '1');
        addTranslated(41, "Export Active Diagram as Image", '1');
        addTranslated(42, "Export Diagram as Image", '1');
        addTranslated(43, "Export Selection as Image", '1');
        addTranslated(51, "Export Use Case Model to MS Word", '1');
        addTranslated(60, "Export Active Diagram to Excel", '1');
        addTranslated(61, "Export Excel", '1');
        // Id 849 is placed among the file entries. Of its numeric neighbours, 846 and 848 are set
        // later with the other creation-style entries, and 847 is set in the toolbar section.
        addTranslated(849, "ElaborView Manager", '1');
        // Ids 44 to 48 are written in order, except that 58 is inserted between 45 and 46. All of
        // them are kind '1'.
        addTranslated(44, "Switch Workspace", '1');
        addTranslated(45, "Print", '1');
        addTranslated(58, "Print Active Diagram", '1');
        addTranslated(46, "Quick Print", '1');
        addTranslated(47, "Project Properties", '1');
        addTranslated(48, "Exit", '1');
        // Id 55 completes the span from 30 to 64. With the calls above, every id in that span is
        // now written, plus the two outliers 843 and 849.
        addTranslated(55, "Configure Nicknames", '1');
        // Edit entries start at 65. Together with the alignment and distribution entries below,
        // they fill every id from 65 to 113, plus 802 to 807, 817 and 902.
        addTranslated(65, "Undo", '1');
        addTranslated(66, "Redo", '1');
        addTranslated(67, "Cut", '1');
        // Id 97 is written before 68, so the order of the calls is no guide to id order.
        // getLabel(97) and getLabel(68) each depend only on the slot their own call wrote.
        addTranslated(97, "Copy", '1');
        // Third of the four formatted labels. Like ids 36 and 39, it passes
        // ProductInfo.productName in a one-element array to Localizer.format.
        addTranslated(68, "Copy within {0}", new String[]{ProductInfo.productName}, '1');
        addTranslated(69, "Copy to Clipboard as OLE", '1');
        addTranslated(70, "Copy to Clipboard as JPG", '1');
        addTranslated(71, "Copy to Clipboard as EMF", '1');
        // Ids 112, 902 and 113 are written in that order. No other call in the constructor targets
        // 902, so its slot keeps exactly this entry.
        addTranslated(112, "Copy to Clipboard as XML (Traditional)", '1');
        addTranslated(902, "Copy to Clipboard as XML (Simple)", '1');
        addTranslated(113, "Copy to Clipboard as PDF", '1');
        // Ids 103 and 106 break the numeric run: 104 is written in the alignment group and 105 a
        // few calls below.
        addTranslated(103, "Duplicate", '1');
        addTranslated(106, "Change From/To Shape", '1');
        addTranslated(72, "Paste", '1');
        addTranslated(73, "Paste Model Element", '1');
        addTranslated(74, "Delete", '1');
        // Id 98 sits between 74 and 105 in the call order; every entry in this stretch stays kind
        // '1'.
        addTranslated(98, "Delete View Only", '1');
        addTranslated(105, "Repeat Create Shape", '1');
        addTranslated(75, "Select All", '1');
        addTranslated(76, "Select All of Same Type", '1');
        addTranslated(111, "Select Inverse", '1');
        addTranslated(77, "Deselect", '1');
        addTranslated(78, "Find", '1');
        // Navigation entries use ids 99, 100, 107 and 817. Id 817 lies far outside the block from
        // 65 to 113 yet shares its kind.
        addTranslated(99, "Jump to Element in Active Diagram", '1');
        addTranslated(100, "Jump to Element", '1');
        addTranslated(107, "Jump to Diagram", '1');
        addTranslated(817, "Open Link", '1');
        addTranslated(108, "Add Bookmark", '1');
        addTranslated(109, "Organize Bookmarks", '1');
        // Grouping entries use 101, 102 and 110. Id 110 is written after 102 and before the
        // alignment ids that start at 79.
        addTranslated(101, "Group", '1');
        addTranslated(102, "Ungroup", '1');
        addTranslated(110, "Ungroup All", '1');
        // Alignment ids run from 79 to 87, with 104 inserted between 86 and 87. A further
        // alignment set at 802 to 807 follows, so new alignment entries must avoid both ranges.
        addTranslated(79, "Align Top", '1');
        addTranslated(80, "Align Bottom", '1');
        addTranslated(81, "Align Left", '1');
        addTranslated(82, "Align Right", '1');
        addTranslated(83, "Align Horizontal Center", '1');
        addTranslated(84, "Align Vertical Center", '1');
        addTranslated(85, "Align Same With", '1');
        addTranslated(86, "Align Same Height", '1');
        addTranslated(104, "Align Same Width and Height", '1');
        addTranslated(87, "Align Shapes", '1');
        // Ids 802 to 807 are six consecutive kind '1' entries, written out of their numeric place
        // between 87 and 88 without any effect on lookup.
        addTranslated(802, "Align Same Width (Follow Smallest)", '1');
        addTranslated(803, "Align Same Width (Follow Largest)", '1');
        addTranslated(804, "Align Same Width (Follow Smallest)", '1');
        addTranslated(805, "Align Same Width (Follow Largest)", '1');
        addTranslated(806, "Align Same Width Height (Follow Smallest)", '1');
        addTranslated(807, "Align Same Width Height (Follow Largest)", '1');
        // Ids 88 to 96 are nine consecutive distribution entries. After them, every id from 65 to
        // 113 has been written, together with 802 to 807, 817 and 902.
        addTranslated(88, "Distribute Horizontally", '1');
        addTranslated(89, "Distribute Vertically", '1');
        addTranslated(90, "Distribute by Left Edges", '1');
        addTranslated(91, "Distribute by Horizontal Centers", '1');
        addTranslated(92, "Distribute by Right Edges", '1');
        addTranslated(93, "Distribute by Top Edges", '1');
        addTranslated(94, "Distribute by Vertical Centers", '1');
        addTranslated(95, "Distribute by Bottom Edges", '1');
        addTranslated(96, "Distribute Shapes", '1');
        // View entries cover ids 131 to 140, 114 to 130 and 841, all kind '1'. Id 139 is written
        // before 138, again without any effect on lookups.
        addTranslated(131, "Show Diagram Navigator", '1');
        addTranslated(132, "Show Model Explorer", '1');
        addTranslated(133, "Show Class Repository", '1');
        addTranslated(134, "Show Logical View", '1');
        addTranslated(139, "Show ORM", '1');
        addTranslated(138, "Show Stencil", '1');
        addTranslated(135, "Show Property", '1');
        addTranslated(136, "Show Diagram Overview", '1');
        addTranslated(137, "Show Documentation", '1');
        addTranslated(140, "Show Message", '1');
        // Ids 114 to 118 run in order, 129 and 130 are inserted after 118, and then 119 to 122
        // continue the run.
        addTranslated(114, "Show Command Bars", '1');
        addTranslated(115, "Show Grid", '1');
        addTranslated(116, "Snap to Grid", '1');
        addTranslated(117, "Show Resources", '1');
        addTranslated(118, "Show Extra Resources", '1');
        addTranslated(129, "Show Group Resources", '1');
        addTranslated(130, "Show Generic Resources Only", '1');
        addTranslated(119, "Save Perspective as", '1');
        addTranslated(120, "Open Perspective", '1');
        addTranslated(121, "Manage Perspectives", '1');
        addTranslated(122, "Reset Perspective to Default", '1');
        // Id 841 is placed among the view entries, away from its numeric neighbours 840 and 842,
        // which are written later.
        addTranslated(841, "Show Standard Toolbar", '1');
        // Zoom ids 123 to 128 are consecutive. After this call every id from 114 to 140 has been
        // written.
        addTranslated(123, "Full Screen", '1');
        addTranslated(124, "Zoom In", '1');
        addTranslated(125, "Zoom Out", '1');
        addTranslated(126, "Zoom 100% (Actual)", '1');
        addTranslated(127, "Zoom Fit to Window", '1');
        addTranslated(128, "Zoom to Region", '1');
        // Tool and report entries cover every id from 141 to 210 plus 810. They are not written in
        // numeric order; for example, 178 comes directly after 142.
        addTranslated(141, "Generate HTML Report", '1');
        addTranslated(142, "Generate PDF Report", '1');
        addTranslated(178, "Generate Word Report", '1');
        addTranslated(143, "Report Writer", '1');
        addTranslated(174, "Project Publisher", '1');
        addTranslated(144, "Use Case Scheduling", '1');
        addTranslated(145, "Configure Stereotypes", '1');
        addTranslated(146, "Validate Model", '1');
        addTranslated(147, "Instant Reverse", '1');
        addTranslated(177, "Instant Generator", '1');
        // Ids 148 to 155 are consecutive, and 172 and 173 are appended to the same group two calls
        // later.
        addTranslated(148, "ORM Wizards", '1');
        addTranslated(149, "ORM Database Configuration", '1');
        addTranslated(150, "ORM Reverse Database", '1');
        addTranslated(151, "ORM Reverse Java Classes", '1');
        addTranslated(152, "ORM Synchronize to Class Diagram", '1');
        addTranslated(153, "ORM Synchronize to Entity Relationship Diagram", '1');
        addTranslated(154, "ORM Generate Database", '1');
        addTranslated(155, "ORM Generate Code", '1');
        addTranslated(172, "ORM Reverse Hibernate", '1');
        addTranslated(173, "ORM Reverse Enterprise Object Framework", '1');
        // Ids 161 to 169 form one consecutive run of kind '1'.
        addTranslated(161, "EJB Wizard", '1');
        addTranslated(162, "EJB Database Configuration", '1');
        addTranslated(163, "EJB Reverse Database", '1');
        addTranslated(164, "EJB Synchronize to EJB Diagram", '1');
        addTranslated(165, "EJB Synchronize to Entity Relationship Diagram", '1');
        addTranslated(166, "EJB Generate Database", '1');
        addTranslated(167, "EJB Generate Code", '1');
        addTranslated(168, "EJB Generate Deployment Descriptor", '1');
        addTranslated(169, "EJB Application Server Configuration", '1');
        addTranslated(170, "Install Visio Integration", '1');
        addTranslated(171, "DB-VA SQL", '1');
        // Ids 156, 159 and 160 are written here; 157 and 158 appear a little further down.
        addTranslated(156, "IDE Integration", '1');
        addTranslated(159, "Key Manager", '1');
        addTranslated(160, "Options", '1');
        // Ids 175, 176, 182, 179, 180, 181 and 183 fill the span from 175 to 183 in mixed order.
        addTranslated(175, "Configure Requirements", '1');
        addTranslated(176, "Generate State Machine Code", '1');
        addTranslated(182, "Reverse State Machine Code", '1');
        addTranslated(179, "Java Update to Code", '1');
        addTranslated(180, "Java Update to Model", '1');
        addTranslated(181, "Shape Editor", '1');
        addTranslated(183, "Configure Programme Language", '1');
        // Ids 157, 158, 184 and 186 to 192 are written in this run, and 185 is set by the call
        // right after 192.
        addTranslated(157, "Open Teamwork Client", '1');
        addTranslated(158, "Teamwork Commit", '1');
        addTranslated(184, "Teamwork Update Project", '1');
        addTranslated(186, "Teamwork Revert", '1');
        addTranslated(187, "Teamwork Tag", '1');
        addTranslated(188, "Teamwork Branch", '1');
        addTranslated(189, "Teamwork Merge", '1');
        addTranslated(190, "Teamwork Switch", '1');
        addTranslated(191, "Teamwork Export", '1');
        addTranslated(192, "Teamwork Import", '1');
        addTranslated(185, "Reverse DDL", '1');
        // Ids 193 to 210 finish the block. 199 is written before 198 and 203 before 202, which has
        // no effect on lookups.
        addTranslated(193, "Auto Spell Check", '1');
        addTranslated(194, "Previous Diagram", '1');
        addTranslated(195, "Next Diagram", '1');
        addTranslated(196, "Tile Windows", '1');
        addTranslated(197, "Cascade Windows", '1');
        addTranslated(199, "Start Page", '1');
        addTranslated(198, "Switch to Diagram", '1');
        addTranslated(200, "Close Active Diagram", '1');
        addTranslated(201, "Close All Diagrams", '1');
        addTranslated(203, "Close Other Diagrams", '1');
        addTranslated(202, "Help", '1');
        addTranslated(204, "Online Support", '1');
        addTranslated(205, "Visual Paradigm Home Page", '1');
        addTranslated(206, "Feedback", '1');
        // The only entry formatted with ProductInfo.applicationName instead of productName.
        // getLabel(207) returns whatever Localizer.format produced from this pattern and that
        // one-element array.
        addTranslated(207, "About {0}", new String[]{ProductInfo.applicationName}, '1');
        addTranslated(208, "Mouse Gestures", '1');
        addTranslated(209, "Repair Project", '1');
        addTranslated(210, "Show Loaded Models", '1');
        // Id 810 is set here. After this call every id from 0 to 210 has been written, all with
        // kind '1'.
        addTranslated(810, "Online User's Guide", '1');
        // Ids 211 to 216 are kind '3', the first entries in the constructor that are not '1'. With
        // 232 and 233 they make up all eight kind '3' entries.
        addTranslated(211, "Font Name", '3');
        addTranslated(212, "Font Size", '3');
        addTranslated(213, "Font Bold", '3');
        addTranslated(214, "Font Italic", '3');
        addTranslated(215, "Font Color", '3');
        // Id 216 holds the same label text as id 824 but a different kind, so getKind(216) returns
        // '3' while getKind(824) returns '1'. Callers that need to tell the two apart must compare
        // ids or kinds, not text.
        addTranslated(216, "Format Copier", '3');
        // Ids 217 to 225 are nine consecutive kind '2' entries. The other kind '2' entries are 227
        // and 825 to 840, 26 in all.
        addTranslated(217, "Open Specification", '2');
        addTranslated(218, "New Attribute", '2');
        addTranslated(219, "New Operation", '2');
        addTranslated(220, "New Template Parameter", '2');
        addTranslated(221, "New DB Column", '2');
        addTranslated(222, "New DB Trigger", '2');
        addTranslated(223, "New DB Procedure", '2');
        addTranslated(224, "Swap with Message Above", '2');
        addTranslated(225, "Swap with Message Below", '2');
        // Kind is chosen for each call, not for each block: id 226 returns to '1' between the kind
        // '2' entries 225 and 227.
        addTranslated(226, "Animacian", '1');
        // Id 227 is kind '2' even though the calls on both sides of it are kind '1'.
        addTranslated(227, "New Enumeration Literal", '2');
        // Ids 228 to 231 are kind '1' and are written in the order 228, 230, 229, 231.
        addTranslated(228, "Visual Diff", '1');
        addTranslated(230, "Style", '1');
        addTranslated(229, "Layer", '1');
        addTranslated(231, "Linked Project", '1');
        // Ids 232 and 233 are kind '3', so getKind(232) returns '3'. They join 211 to 216 as the
        // only entries of that kind.
        addTranslated(232, "Manage Transit From", '3');
        addTranslated(233, "Manage Transit To", '3');
        // Ids 234 to 239 are kind '1', with 238 and 239 written before 237.
        addTranslated(234, "Configure Round-trip", '1');
        addTranslated(235, "Customize Use Case Rank", '1');
        addTranslated(236, "Select Synchronize Classes", '1');
        addTranslated(238, "New Matrix Diagram", '1');
        addTranslated(239, "New WSDL Diagram", '1');
        addTranslated(237, "Select Synchronize Entities", '1');
        // Grid entries use 240 to 243 and 818. The text "Open Actor Grid" is stored again under id
        // 813, which shows that the table is keyed by id and never by text.
        addTranslated(240, "Open Actor Grid", '1');
        addTranslated(241, "Open Use Case Grid", '1');
        addTranslated(242, "Open Requirement Grid", '1');
        addTranslated(243, "Open Glossary Grid", '1');
        addTranslated(818, "Open Business Rule Grid", '1');
        // Ids 244 to 250 close the first range. After this call every id from 0 to 250 is written,
        // and 251 is the first id of the toolbar section below.
        addTranslated(244, "Customize UI", '1');
        addTranslated(245, "Open Use Case Details", '1');
        addTranslated(246, "Project Management Look-ups", '1');
        addTranslated(247, "C++ Generate Code", '1');
        addTranslated(248, "C++ Reverse Code", '1');
        addTranslated(249, "New Conversation Diagram", '1');
        addTranslated(250, "Simulacian", '1');
        // Id 800 is the only id between 251 and 801 that is not kind '4'; all the others in that
        // span are toolbar entries stored through addRaw.
        addTranslated(800, "PowerDesigner DataArchitect", '1');
        addTranslated(808, "Visual UML", '1');
        addTranslated(809, "New ArchiMate Diagram", '1');
        addTranslated(811, "Saved Passwords", '1');
        addTranslated(812, "New Grid Diagram", '1');
        // Ids 811 to 824 are written in mixed order, with 814 before 813. All are kind '1'.
        addTranslated(814, "Open Use Cases Grid", '1');
        addTranslated(813, "Open Actor Grid", '1');
        addTranslated(815, "Open Requirement Grid", '1');
        addTranslated(816, "Open Glossary Grid", '1');
        // Ids 819 to 822 are four consecutive kind '1' entries.
        addTranslated(819, "New Business Rule Editor", '1');
        addTranslated(820, "New Face Type Editor", '1');
        addTranslated(821, "Manage Business Rule Keywords", '1');
        addTranslated(822, "New Business Rule Grid", '1');
        addTranslated(823, "Format", '1');
        addTranslated(824, "Format Copier", '1');
        // Ids 825 to 840 are sixteen consecutive kind '2' entries.
        addTranslated(825, "Select in Code", '2');
        addTranslated(826, "Update to Code", '2');
        // The " - " inside this literal is part of a single key passed to translate. The toolbar
        // labels below differ: their separators are appended outside translation.
        addTranslated(827, "Form Diagram - Customize...", '2');
        addTranslated(828, "Select in Tree", '2');
        // Layout entries 829 to 838 are ten consecutive kind '2' ids, each with its own " - "
        // inside the translated key.
        addTranslated(829, "Layout - Route Connectors Organic", '2');
        addTranslated(830, "Layout - Route Connectors Orthogonal", '2');
        addTranslated(831, "Layout - Auto Layout", '2');
        addTranslated(832, "Layout - Hierarchical Style", '2');
        addTranslated(833, "Layout - Orthogonal Style", '2');
        addTranslated(834, "Layout - Tree Style", '2');
        addTranslated(835, "Layout - Circular Style", '2');
        addTranslated(836, "Layout - Organic Style", '2');
        addTranslated(837, "Layout - Compact", '2');
        addTranslated(838, "Layout - Customized", '2');
        // Ids 839 and 840 close the run from 825 to 840. With 217 to 225 and 227, that gives the
        // 26 kind '2' entries.
        addTranslated(839, "Related Elements - Visualize Related Model Element", '2');
        addTranslated(840, "Related Elements - Show Dependent Model Elements", '2');
        // Ids 842, 845, 844, 846, 848 and 967 are written here. 845 precedes 844, without any
        // effect on lookups.
        addTranslated(842, "Configure JRE", '1');
        addTranslated(845, "Export Default Diagram Element Format", '1');
        addTranslated(844, "Import Default Diagram Element Format", '1');
        addTranslated(846, "New Report", '1');
        addTranslated(848, "New Chart Diagram", '1');
        // Id 967 is set here, just before the group that runs from 968 to 972.
        addTranslated(967, "New RACI Diagram", '1');
        // Ids 850 to 853 are consecutive kind '1' entries. The next ids, 854 onward, belong to the
        // toolbar section.
        addTranslated(850, "Import Standard XPDL", '1');
        addTranslated(851, "Export Standard XPDL", '1');
        addTranslated(852, "Import BPMN (2.0)", '1');
        addTranslated(853, "Export BPMN (2.0)", '1');
        // Ids 968, 969 and 972 are written before 970 and 971. Id 972 is the highest id in the
        // table, which is why the array has 973 slots.
        addTranslated(968, "Publish to Workflowmatic", '1');
        addTranslated(969, "Download from Workflowmatic", '1');
        addTranslated(972, "Export to Workflowmatic File", '1');
        // Ids 970 and 971 complete the translated and formatted entries: 312 calls in all, 308
        // through the three-argument overload and 4 through the format overload.
        addTranslated(970, "Model Element Quality Checker", '1');
        addTranslated(971, "Project-based Quality Checker", '1');
        // Fetched once and reused for every toolbar label, whereas each addTranslated call asks
        // Localizer.getInstance() again. The 661 labels below make three translate calls each,
        // 1983 calls in all.
        Localizer localizer = Localizer.getInstance();
        // Each toolbar label joins three translated keys with an untranslated " - ": the constant
        // "Diagram Toolbar", a group key and an item key. For id 251, if translate returned each
        // key unchanged, the stored text would be "Diagram Toolbar - Tools - Selector". The joined
        // string goes to addRaw, so it is not translated a second time, and each such entry is
        // kind '4'. A fresh StringBuffer is created and turned into a String for every label.
        addRaw(251, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Tools")).append(" - ").append(localizer.translate("Selector")).toString(), '4');
        addRaw(252, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Tools")).append(" - ").append(localizer.translate("Point Eraser")).toString(), '4');
        addRaw(253, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Tools")).append(" - ").append(localizer.translate("Sweeper")).toString(), '4');
        addRaw(254, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Tools")).append(" - ").append(localizer.translate("Magnet")).toString(), '4');
        addRaw(255, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Tools")).append(" - ").append(localizer.translate("Gesture Pen")).toString(), '4');
        // Id 801 joins the Tools group of 251 to 255 but is numbered after 800. Group membership
        // comes only from the middle key, never from the id.
        addRaw(801, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Tools")).append(" - ").append(localizer.translate("Hand")).toString(), '4');
        // Common group: ids 256 to 266, eleven entries, all kind '4'.
        addRaw(256, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Common")).append(" - ").append(localizer.translate("Package")).toString(), '4');
        addRaw(257, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Common")).append(" - ").append(localizer.translate("Diagram Overview")).toString(), '4');
        addRaw(258, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Common")).append(" - ").append(localizer.translate("Generic Connector")).toString(), '4');
        addRaw(259, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Common")).append(" - ").append(localizer.translate("Image Shape")).toString(), '4');
        addRaw(260, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Common")).append(" - ").append(localizer.translate("Callout")).toString(), '4');
        addRaw(261, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Common")).append(" - ").append(localizer.translate("Rectangle")).toString(), '4');
        addRaw(262, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Common")).append(" - ").append(localizer.translate("Oval")).toString(), '4');
        addRaw(263, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Common")).append(" - ").append(localizer.translate("Polygon")).toString(), '4');
        addRaw(264, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Common")).append(" - ").append(localizer.translate("Line")).toString(), '4');
        addRaw(265, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Common")).append(" - ").append(localizer.translate("Text Box")).toString(), '4');
        addRaw(266, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Common")).append(" - ").append(localizer.translate("Diagram Info")).toString(), '4');
        // Freehand group: ids 267 to 293, 27 entries. The item keys "Line" and "Rectangle" also
        // occur in the Common group (264, 261), so the same item key can appear under different
        // group keys and ids.
        addRaw(267, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Pencil")).toString(), '4');
        addRaw(268, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Pen")).toString(), '4');
        addRaw(269, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Calligraphic Tool")).toString(), '4');
        addRaw(270, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Connector")).toString(), '4');
        addRaw(271, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Line")).toString(), '4');
        addRaw(272, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Label Line")).toString(), '4');
        addRaw(273, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Path Rectangle")).toString(), '4');
        addRaw(274, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Rectangle")).toString(), '4');
        addRaw(275, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Rounded Rectangle")).toString(), '4');
        addRaw(276, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Rounded Rectangle 2")).toString(), '4');
        addRaw(277, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Diamond")).toString(), '4');
        addRaw(278, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Parallelogram")).toString(), '4');
        addRaw(279, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Trapezoid")).toString(), '4');
        addRaw(280, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Isosceles Trapezoid")).toString(), '4');
        addRaw(281, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Path Ellipse")).toString(), '4');
        addRaw(282, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Ellipse")).toString(), '4');
        addRaw(283, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Arc")).toString(), '4');
        addRaw(284, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Chord")).toString(), '4');
        addRaw(285, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Pie")).toString(), '4');
        addRaw(286, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Regular Polygon")).toString(), '4');
        addRaw(287, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Isosceles Triangle")).toString(), '4');
        addRaw(288, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Hexagon")).toString(), '4');
        addRaw(289, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Arrow")).toString(), '4');
        addRaw(290, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Two Head Arrow")).toString(), '4');
        addRaw(291, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Spiral")).toString(), '4');
        addRaw(292, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Text")).toString(), '4');
        addRaw(293, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Freehand")).append(" - ").append(localizer.translate("Word Art")).toString(), '4');
        // Use Case group: ids 294 to 307. Here the group key and the item key are the same string,
        // so translate("Use Case") runs twice for this one label.
        addRaw(294, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Use Case")).append(" - ").append(localizer.translate("Use Case")).toString(), '4');
        addRaw(295, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Use Case")).append(" - ").append(localizer.translate("Association")).toString(), '4');
        addRaw(296, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Use Case")).append(" - ").append(localizer.translate("Actor")).toString(), '4');
        addRaw(297, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Use Case")).append(" - ").append(localizer.translate("System")).toString(), '4');
        addRaw(298, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Use Case")).append(" - ").append(localizer.translate("Include")).toString(), '4');
        addRaw(299, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Use Case")).append(" - ").append(localizer.translate("Extend")).toString(), '4');
        addRaw(300, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Use Case")).append(" - ").append(localizer.translate("Dependency")).toString(), '4');
        addRaw(301, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Use Case")).append(" - ").append(localizer.translate("Generalization")).toString(), '4');
        addRaw(302, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Use Case")).append(" - ").append(localizer.translate("Realization")).toString(), '4');
        addRaw(303, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Use Case")).append(" - ").append(localizer.translate("Collaboration")).toString(), '4');
        // Item keys such as "Note", "Anchor" and "Constraint" recur in many groups; "Note", for
        // example, appears at 304, 339 and 372. Each occurrence has its own id, so changing one
        // entry leaves the others untouched.
        addRaw(304, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Use Case")).append(" - ").append(localizer.translate("Note")).toString(), '4');
        addRaw(305, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Use Case")).append(" - ").append(localizer.translate("Anchor")).toString(), '4');
        addRaw(306, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Use Case")).append(" - ").append(localizer.translate("Constraint")).toString(), '4');
        addRaw(307, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Use Case")).append(" - ").append(localizer.translate("Containment")).toString(), '4');
        // Class group: ids 308 to 342, 35 entries. Id 308 again uses the same string as group key
        // and item key.
        addRaw(308, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Class")).toString(), '4');
        addRaw(309, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Interface")).toString(), '4');
        addRaw(310, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Enumeration")).toString(), '4');
        addRaw(311, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Primitive")).toString(), '4');
        addRaw(312, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("ORM-Persistable Class")).toString(), '4');
        addRaw(313, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("ORM-Abstract-Persistable Class")).toString(), '4');
        addRaw(314, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("ORM-User-Type Class")).toString(), '4');
        addRaw(315, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("ORM-Parameterized-Type Class")).toString(), '4');
        addRaw(316, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Entity Bean")).toString(), '4');
        addRaw(317, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Generalization")).toString(), '4');
        addRaw(318, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Realization")).toString(), '4');
        addRaw(319, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Usage")).toString(), '4');
        addRaw(320, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Association")).toString(), '4');
        addRaw(321, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Aggregation")).toString(), '4');
        addRaw(322, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Composition")).toString(), '4');
        addRaw(323, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("N-ary Association")).toString(), '4');
        addRaw(324, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Association Class")).toString(), '4');
        addRaw(325, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Dependency")).toString(), '4');
        addRaw(326, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Binding Dependency")).toString(), '4');
        addRaw(327, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Permission")).toString(), '4');
        addRaw(328, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Access")).toString(), '4');
        addRaw(329, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Import")).toString(), '4');
        addRaw(330, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Merge")).toString(), '4');
        addRaw(331, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Instantiation")).toString(), '4');
        addRaw(332, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Substitution")).toString(), '4');
        addRaw(333, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Abstraction")).toString(), '4');
        addRaw(334, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Derive")).toString(), '4');
        addRaw(335, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Refine")).toString(), '4');
        addRaw(336, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Trace")).toString(), '4');
        addRaw(337, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Collaboration")).toString(), '4');
        addRaw(338, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Model")).toString(), '4');
        addRaw(339, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Note")).toString(), '4');
        addRaw(340, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Anchor")).toString(), '4');
        addRaw(341, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Constraint")).toString(), '4');
        addRaw(342, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Class")).append(" - ").append(localizer.translate("Containment")).toString(), '4');
        // Sequence group: ids 343 to 374, 32 entries.
        addRaw(343, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("LifeLine")).toString(), '4');
        addRaw(344, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Boundary LifeLine")).toString(), '4');
        addRaw(345, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Control LifeLine")).toString(), '4');
        addRaw(346, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Entity LifeLine")).toString(), '4');
        addRaw(347, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Message")).toString(), '4');
        addRaw(348, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Uninterpreted Message")).toString(), '4');
        addRaw(349, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Call Message")).toString(), '4');
        addRaw(350, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Send Message")).toString(), '4');
        addRaw(351, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Return Message")).toString(), '4');
        addRaw(352, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Destroy Message")).toString(), '4');
        addRaw(353, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Terminate Message")).toString(), '4');
        addRaw(354, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Sequence Message")).toString(), '4');
        addRaw(355, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Duration Message")).toString(), '4');
        addRaw(356, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Create Message")).toString(), '4');
        addRaw(357, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Self Message")).toString(), '4');
        addRaw(358, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Recursive Message")).toString(), '4');
        addRaw(359, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Found Message")).toString(), '4');
        addRaw(360, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Lost Message")).toString(), '4');
        addRaw(361, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Reentrant Message")).toString(), '4');
        addRaw(362, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Alt. Combined Fragment")).toString(), '4');
        addRaw(363, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Loop Combined Fragment")).toString(), '4');
        addRaw(364, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Interaction Use")).toString(), '4');
        addRaw(365, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Frame")).toString(), '4');
        addRaw(366, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Actor")).toString(), '4');
        addRaw(367, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Concurrent")).toString(), '4');
        addRaw(368, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Continuation")).toString(), '4');
        addRaw(369, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Gate")).toString(), '4');
        addRaw(370, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Duration Constraint")).toString(), '4');
        addRaw(371, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Time Constraint")).toString(), '4');
        addRaw(372, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Note")).toString(), '4');
        addRaw(373, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Anchor")).toString(), '4');
        addRaw(374, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Sequence")).append(" - ").append(localizer.translate("Constraint")).toString(), '4');
        // Communication group: ids 375 to 403, 29 entries.
        addRaw(375, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("LifeLine")).toString(), '4');
        addRaw(376, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Boundary LifeLine")).toString(), '4');
        addRaw(377, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Control LifeLine")).toString(), '4');
        addRaw(378, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Entity LifeLine")).toString(), '4');
        addRaw(379, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Link")).toString(), '4');
        addRaw(380, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Message")).toString(), '4');
        addRaw(381, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Uninterpreted Message")).toString(), '4');
        addRaw(382, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Call Message")).toString(), '4');
        addRaw(383, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Send Message")).toString(), '4');
        addRaw(384, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Return Message")).toString(), '4');
        addRaw(385, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Destroy Message")).toString(), '4');
        addRaw(386, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Terminate Message")).toString(), '4');
        addRaw(387, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Sequence Message")).toString(), '4');
        // Reverse messages 388 to 395 mirror 380 to 387 at an offset of eight; for example, 382
        // "Call Message" pairs with 390 "Call Reverse Message". That offset comes only from how
        // the ids were assigned here, and nothing in the class relies on it.
        addRaw(388, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Reverse Message")).toString(), '4');
        addRaw(389, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Uninterpreted Reverse Message")).toString(), '4');
        addRaw(390, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Call Reverse Message")).toString(), '4');
        addRaw(391, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Send Reverse Message")).toString(), '4');
        addRaw(392, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Return Reverse Message")).toString(), '4');
        addRaw(393, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Destroy Reverse Message")).toString(), '4');
        addRaw(394, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Terminate Reverse Message")).toString(), '4');
        addRaw(395, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Sequence Reverse Message")).toString(), '4');
        addRaw(396, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Actor")).toString(), '4');
        addRaw(397, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Generalization")).toString(), '4');
        addRaw(398, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Swimlane")).toString(), '4');
        addRaw(399, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Dependency")).toString(), '4');
        addRaw(400, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Note")).toString(), '4');
        addRaw(401, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Anchor")).toString(), '4');
        addRaw(402, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Constraint")).toString(), '4');
        addRaw(403, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Communication")).append(" - ").append(localizer.translate("Containment")).toString(), '4');
        // State Machine group: ids 404 to 421, 18 entries.
        addRaw(404, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("State Machine")).append(" - ").append(localizer.translate("State")).toString(), '4');
        addRaw(405, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("State Machine")).append(" - ").append(localizer.translate("Submachine State")).toString(), '4');
        addRaw(406, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("State Machine")).append(" - ").append(localizer.translate("Initial Pseudo State")).toString(), '4');
        addRaw(407, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("State Machine")).append(" - ").append(localizer.translate("Shallow History")).toString(), '4');
        addRaw(408, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("State Machine")).append(" - ").append(localizer.translate("Deep History")).toString(), '4');
        addRaw(409, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("State Machine")).append(" - ").append(localizer.translate("Choice")).toString(), '4');
        addRaw(410, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("State Machine")).append(" - ").append(localizer.translate("Junction")).toString(), '4');
        addRaw(411, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("State Machine")).append(" - ").append(localizer.translate("Fork")).toString(), '4');
        addRaw(412, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("State Machine")).append(" - ").append(localizer.translate("Join")).toString(), '4');
        addRaw(413, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("State Machine")).append(" - ").append(localizer.translate("Entry Point")).toString(), '4');
        addRaw(414, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("State Machine")).append(" - ").append(localizer.translate("Exit Point")).toString(), '4');
        addRaw(415, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("State Machine")).append(" - ").append(localizer.translate("Terminate")).toString(), '4');
        addRaw(416, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("State Machine")).append(" - ").append(localizer.translate("Final State")).toString(), '4');
        addRaw(417, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("State Machine")).append(" - ").append(localizer.translate("Transition")).toString(), '4');
        addRaw(418, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("State Machine")).append(" - ").append(localizer.translate("Note")).toString(), '4');
        addRaw(419, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("State Machine")).append(" - ").append(localizer.translate("Anchor")).toString(), '4');
        addRaw(420, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("State Machine")).append(" - ").append(localizer.translate("Constraint")).toString(), '4');
        addRaw(421, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("State Machine")).append(" - ").append(localizer.translate("Containment")).toString(), '4');
        // Activity group: ids 422 to 458, 37 entries. Id 422 uses "Activity" as both group key and
        // item key.
        addRaw(422, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Activity")).toString(), '4');
        addRaw(423, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Activity Parameter Node")).toString(), '4');
        addRaw(424, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Action")).toString(), '4');
        addRaw(425, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Accept Event Action")).toString(), '4');
        addRaw(426, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Accept Time Event Action")).toString(), '4');
        addRaw(427, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Send Signal Action")).toString(), '4');
        addRaw(428, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Decision Node")).toString(), '4');
        addRaw(429, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Merge Node")).toString(), '4');
        addRaw(430, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Fork Node")).toString(), '4');
        addRaw(431, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Join Node")).toString(), '4');
        addRaw(432, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Initial Node")).toString(), '4');
        addRaw(433, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Activity Final Node")).toString(), '4');
        addRaw(434, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Flow Final Node")).toString(), '4');
        addRaw(435, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Input Pin")).toString(), '4');
        addRaw(436, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Output Pin")).toString(), '4');
        addRaw(437, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Value Pin")).toString(), '4');
        addRaw(438, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Object Node")).toString(), '4');
        addRaw(439, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Central Buffer Node")).toString(), '4');
        addRaw(440, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Data Store Node")).toString(), '4');
        addRaw(441, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Interruptible Activity Region")).toString(), '4');
        addRaw(442, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Expansion Region")).toString(), '4');
        addRaw(443, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Expansion Node")).toString(), '4');
        addRaw(444, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Horizontal Swimlane")).toString(), '4');
        addRaw(445, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Vertical Swimlane")).toString(), '4');
        addRaw(446, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Control Flow")).toString(), '4');
        addRaw(447, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Object Flow")).toString(), '4');
        addRaw(448, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Exception Handler")).toString(), '4');
        addRaw(449, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Structured Activity Node")).toString(), '4');
        addRaw(450, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Conditional Node")).toString(), '4');
        addRaw(451, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Conditional Node with Regions")).toString(), '4');
        addRaw(452, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Loop Node")).toString(), '4');
        addRaw(453, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Loop Node with Regions")).toString(), '4');
        addRaw(454, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Sequence Node")).toString(), '4');
        addRaw(455, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Note")).toString(), '4');
        addRaw(456, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Anchor")).toString(), '4');
        addRaw(457, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Constraint")).toString(), '4');
        addRaw(458, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Activity")).append(" - ").append(localizer.translate("Containment")).toString(), '4');
        // Component group: ids 459 to 474, 16 entries.
        addRaw(459, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Component")).append(" - ").append(localizer.translate("Dependency")).toString(), '4');
        addRaw(460, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Component")).append(" - ").append(localizer.translate("Component")).toString(), '4');
        addRaw(461, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Component")).append(" - ").append(localizer.translate("Interface")).toString(), '4');
        addRaw(462, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Component")).append(" - ").append(localizer.translate("Port")).toString(), '4');
        addRaw(463, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Component")).append(" - ").append(localizer.translate("Instance Specification")).toString(), '4');
        addRaw(464, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Component")).append(" - ").append(localizer.translate("Generalization")).toString(), '4');
        addRaw(465, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Component")).append(" - ").append(localizer.translate("Realization")).toString(), '4');
        addRaw(466, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Component")).append(" - ").append(localizer.translate("Association")).toString(), '4');
        addRaw(467, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Component")).append(" - ").append(localizer.translate("Aggregation")).toString(), '4');
        addRaw(468, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Component")).append(" - ").append(localizer.translate("Composition")).toString(), '4');
        addRaw(469, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Component")).append(" - ").append(localizer.translate("Usage")).toString(), '4');
        addRaw(470, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Component")).append(" - ").append(localizer.translate("Link")).toString(), '4');
        addRaw(471, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Component")).append(" - ").append(localizer.translate("Note")).toString(), '4');
        addRaw(472, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Component")).append(" - ").append(localizer.translate("Anchor")).toString(), '4');
        addRaw(473, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Component")).append(" - ").append(localizer.translate("Constraint")).toString(), '4');
        addRaw(474, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Component")).append(" - ").append(localizer.translate("Containment")).toString(), '4');
        // Deployment group: ids 475 to 497, 23 entries.
        addRaw(475, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Node")).toString(), '4');
        addRaw(476, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Device Node")).toString(), '4');
        addRaw(477, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Execution Environment Node")).toString(), '4');
        addRaw(478, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Artifact")).toString(), '4');
        addRaw(479, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Deployment Specification")).toString(), '4');
        addRaw(480, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Component")).toString(), '4');
        addRaw(481, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Interface")).toString(), '4');
        addRaw(482, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Port")).toString(), '4');
        addRaw(483, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Instance Specification")).toString(), '4');
        addRaw(484, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Association")).toString(), '4');
        addRaw(485, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Aggregation")).toString(), '4');
        addRaw(486, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Composition")).toString(), '4');
        addRaw(487, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Link")).toString(), '4');
        addRaw(488, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Dependency")).toString(), '4');
        addRaw(489, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Manifestation")).toString(), '4');
        // Id 490 uses "Deployment" as both group key and item key.
        addRaw(490, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Deployment")).toString(), '4');
        addRaw(491, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Generalization")).toString(), '4');
        addRaw(492, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Realization")).toString(), '4');
        addRaw(493, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Usage")).toString(), '4');
        addRaw(494, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Note")).toString(), '4');
        addRaw(495, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Anchor")).toString(), '4');
        addRaw(496, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Constraint")).toString(), '4');
        addRaw(497, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Deployment")).append(" - ").append(localizer.translate("Containment")).toString(), '4');
        // Package group: ids 498 to 509, 12 entries, starting with the repeated key "Package".
        addRaw(498, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Package")).append(" - ").append(localizer.translate("Package")).toString(), '4');
        addRaw(499, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Package")).append(" - ").append(localizer.translate("Subsystem")).toString(), '4');
        addRaw(500, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Package")).append(" - ").append(localizer.translate("Dependency")).toString(), '4');
        addRaw(501, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Package")).append(" - ").append(localizer.translate("Import")).toString(), '4');
        addRaw(502, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Package")).append(" - ").append(localizer.translate("Access")).toString(), '4');
        addRaw(503, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Package")).append(" - ").append(localizer.translate("Generalization")).toString(), '4');
        addRaw(504, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Package")).append(" - ").append(localizer.translate("Realization")).toString(), '4');
        addRaw(505, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Package")).append(" - ").append(localizer.translate("Merge")).toString(), '4');
        addRaw(506, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Package")).append(" - ").append(localizer.translate("Note")).toString(), '4');
        addRaw(507, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Package")).append(" - ").append(localizer.translate("Anchor")).toString(), '4');
        addRaw(508, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Package")).append(" - ").append(localizer.translate("Constraint")).toString(), '4');
        addRaw(509, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Package")).append(" - ").append(localizer.translate("Containment")).toString(), '4');
        // Object group: ids 510 to 522, 13 entries.
        addRaw(510, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Object")).append(" - ").append(localizer.translate("Instance Specification")).toString(), '4');
        addRaw(511, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Object")).append(" - ").append(localizer.translate("Link")).toString(), '4');
        addRaw(512, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Object")).append(" - ").append(localizer.translate("Class")).toString(), '4');
        addRaw(513, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Object")).append(" - ").append(localizer.translate("Association")).toString(), '4');
        addRaw(514, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Object")).append(" - ").append(localizer.translate("Aggregation")).toString(), '4');
        addRaw(515, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Object")).append(" - ").append(localizer.translate("Composition")).toString(), '4');
        addRaw(516, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Object")).append(" - ").append(localizer.translate("Dependency")).toString(), '4');
        addRaw(517, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Object")).append(" - ").append(localizer.translate("Generalization")).toString(), '4');
        addRaw(518, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Object")).append(" - ").append(localizer.translate("Realization")).toString(), '4');
        addRaw(519, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Object")).append(" - ").append(localizer.translate("Note")).toString(), '4');
        addRaw(520, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Object")).append(" - ").append(localizer.translate("Anchor")).toString(), '4');
        addRaw(521, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Object")).append(" - ").append(localizer.translate("Constraint")).toString(), '4');
        addRaw(522, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Object")).append(" - ").append(localizer.translate("Containment")).toString(), '4');
        // Composite Structure group: ids 523 to 542, 20 entries.
        addRaw(523, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Composite Structure")).append(" - ").append(localizer.translate("Class")).toString(), '4');
        addRaw(524, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Composite Structure")).append(" - ").append(localizer.translate("Part")).toString(), '4');
        addRaw(525, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Composite Structure")).append(" - ").append(localizer.translate("Property")).toString(), '4');
        addRaw(526, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Composite Structure")).append(" - ").append(localizer.translate("Interface")).toString(), '4');
        addRaw(527, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Composite Structure")).append(" - ").append(localizer.translate("Port")).toString(), '4');
        addRaw(528, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Composite Structure")).append(" - ").append(localizer.translate("Collaboration")).toString(), '4');
        addRaw(529, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Composite Structure")).append(" - ").append(localizer.translate("Collaboration Use")).toString(), '4');
        addRaw(530, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Composite Structure")).append(" - ").append(localizer.translate("Connector")).toString(), '4');
        addRaw(531, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Composite Structure")).append(" - ").append(localizer.translate("Association")).toString(), '4');
        addRaw(532, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Composite Structure")).append(" - ").append(localizer.translate("Aggregation")).toString(), '4');
        addRaw(533, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Composite Structure")).append(" - ").append(localizer.translate("Composition")).toString(), '4');
        addRaw(534, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Composite Structure")).append(" - ").append(localizer.translate("Dependency")).toString(), '4');
        addRaw(535, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Composite Structure")).append(" - ").append(localizer.translate("Represents")).toString(), '4');
        addRaw(536, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Composite Structure")).append(" - ").append(localizer.translate("Occurrence")).toString(), '4');
        addRaw(537, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Composite Structure")).append(" - ").append(localizer.translate("Generalization")).toString(), '4');
        addRaw(538, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Composite Structure")).append(" - ").append(localizer.translate("Realization")).toString(), '4');
        addRaw(539, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Composite Structure")).append(" - ").append(localizer.translate("Note")).toString(), '4');
        addRaw(540, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Composite Structure")).append(" - ").append(localizer.translate("Anchor")).toString(), '4');
        addRaw(541, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Composite Structure")).append(" - ").append(localizer.translate("Constraint")).toString(), '4');
        addRaw(542, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Composite Structure")).append(" - ").append(localizer.translate("Containment")).toString(), '4');
        // Timing group: ids 543 to 546, four entries.
        addRaw(543, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Timing")).append(" - ").append(localizer.translate("Timing Frame")).toString(), '4');
        addRaw(544, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Timing")).append(" - ").append(localizer.translate("Note")).toString(), '4');
        addRaw(545, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Timing")).append(" - ").append(localizer.translate("Anchor")).toString(), '4');
        addRaw(546, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Timing")).append(" - ").append(localizer.translate("Constraint")).toString(), '4');
        // Interaction Overview group: ids 547 to 558, 12 entries.
        addRaw(547, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Interaction Overview")).append(" - ").append(localizer.translate("Interaction")).toString(), '4');
        addRaw(548, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Interaction Overview")).append(" - ").append(localizer.translate("Interaction Use")).toString(), '4');
        addRaw(549, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Interaction Overview")).append(" - ").append(localizer.translate("Decision Node")).toString(), '4');
        addRaw(550, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Interaction Overview")).append(" - ").append(localizer.translate("Merge Node")).toString(), '4');
        addRaw(551, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Interaction Overview")).append(" - ").append(localizer.translate("Fork Node")).toString(), '4');
        addRaw(552, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Interaction Overview")).append(" - ").append(localizer.translate("Join Node")).toString(), '4');
        addRaw(553, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Interaction Overview")).append(" - ").append(localizer.translate("Initial Node")).toString(), '4');
        addRaw(554, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Interaction Overview")).append(" - ").append(localizer.translate("Activity Final")).toString(), '4');
        addRaw(555, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Interaction Overview")).append(" - ").append(localizer.translate("Control Flow")).toString(), '4');
        addRaw(556, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Interaction Overview")).append(" - ").append(localizer.translate("Note")).toString(), '4');
        addRaw(557, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Interaction Overview")).append(" - ").append(localizer.translate("Anchor")).toString(), '4');
        addRaw(558, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Interaction Overview")).append(" - ").append(localizer.translate("Constraint")).toString(), '4');
        // Requirement group: ids 559 to 571, 13 entries.
        addRaw(559, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Requirement")).append(" - ").append(localizer.translate("Requirement")).toString(), '4');
        addRaw(560, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Requirement")).append(" - ").append(localizer.translate("Model")).toString(), '4');
        addRaw(561, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Requirement")).append(" - ").append(localizer.translate("Test Case")).toString(), '4');
        addRaw(562, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Requirement")).append(" - ").append(localizer.translate("Composition")).toString(), '4');
        addRaw(563, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Requirement")).append(" - ").append(localizer.translate("Derive")).toString(), '4');
        addRaw(564, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Requirement")).append(" - ").append(localizer.translate("Satisfy")).toString(), '4');
        addRaw(565, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Requirement")).append(" - ").append(localizer.translate("Verify")).toString(), '4');
        addRaw(566, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Requirement")).append(" - ").append(localizer.translate("Refine")).toString(), '4');
        addRaw(567, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Requirement")).append(" - ").append(localizer.translate("Trace")).toString(), '4');
        addRaw(568, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Requirement")).append(" - ").append(localizer.translate("Note")).toString(), '4');
        addRaw(569, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Requirement")).append(" - ").append(localizer.translate("Anchor")).toString(), '4');
        addRaw(570, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Requirement")).append(" - ").append(localizer.translate("Constraint")).toString(), '4');
        addRaw(571, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Requirement")).append(" - ").append(localizer.translate("Containment")).toString(), '4');
        // Basic group: ids 572 to 579, eight entries, with no "Containment" item.
        addRaw(572, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Basic")).append(" - ").append(localizer.translate("Connector")).toString(), '4');
        addRaw(573, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Basic")).append(" - ").append(localizer.translate("Process")).toString(), '4');
        addRaw(574, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Basic")).append(" - ").append(localizer.translate("Decision")).toString(), '4');
        addRaw(575, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Basic")).append(" - ").append(localizer.translate("Business Actor")).toString(), '4');
        addRaw(576, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Basic")).append(" - ").append(localizer.translate("Document")).toString(), '4');
        addRaw(577, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Basic")).append(" - ").append(localizer.translate("Note")).toString(), '4');
        addRaw(578, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Basic")).append(" - ").append(localizer.translate("Anchor")).toString(), '4');
        addRaw(579, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Basic")).append(" - ").append(localizer.translate("Constraint")).toString(), '4');
        // Entity Relationship group: ids 580 to 590, 11 entries, ending at "Anchor" with no
        // "Constraint" or "Containment" item.
        addRaw(580, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Entity Relationship")).append(" - ").append(localizer.translate("Entity")).toString(), '4');
        addRaw(581, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Entity Relationship")).append(" - ").append(localizer.translate("View")).toString(), '4');
        addRaw(582, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Entity Relationship")).append(" - ").append(localizer.translate("Sequence")).toString(), '4');
        addRaw(583, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Entity Relationship")).append(" - ").append(localizer.translate("One-to-One Relationship")).toString(), '4');
        addRaw(584, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Entity Relationship")).append(" - ").append(localizer.translate("One-to-Many Relationship")).toString(), '4');
        addRaw(585, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Entity Relationship")).append(" - ").append(localizer.translate("Many-to-Many Relationship")).toString(), '4');
        addRaw(586, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Entity Relationship")).append(" - ").append(localizer.translate("Stored Procedures")).toString(), '4');
        addRaw(587, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Entity Relationship")).append(" - ").append(localizer.translate("Stored Procedure ResultSet")).toString(), '4');
        addRaw(588, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Entity Relationship")).append(" - ").append(localizer.translate("Triggers")).toString(), '4');
        addRaw(589, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Entity Relationship")).append(" - ").append(localizer.translate("Note")).toString(), '4');
        addRaw(590, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Entity Relationship")).append(" - ").append(localizer.translate("Anchor")).toString(), '4');
        // ORM group: ids 591 to 608, 18 entries.
        addRaw(591, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("ORM")).append(" - ").append(localizer.translate("ORM-Persistable Class")).toString(), '4');
        addRaw(592, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("ORM")).append(" - ").append(localizer.translate("Entity")).toString(), '4');
        addRaw(593, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("ORM")).append(" - ").append(localizer.translate("View")).toString(), '4');
        addRaw(594, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("ORM")).append(" - ").append(localizer.translate("ORM Container")).toString(), '4');
        addRaw(595, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("ORM")).append(" - ").append(localizer.translate("Association")).toString(), '4');
        addRaw(596, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("ORM")).append(" - ").append(localizer.translate("Aggregation")).toString(), '4');
        addRaw(597, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("ORM")).append(" - ").append(localizer.translate("Composition")).toString(), '4');
        addRaw(598, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("ORM")).append(" - ").append(localizer.translate("One-to-One Relationship")).toString(), '4');
        addRaw(599, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("ORM")).append(" - ").append(localizer.translate("One-to-Many Relationship")).toString(), '4');
        addRaw(600, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("ORM")).append(" - ").append(localizer.translate("Many-to-Many Relationship")).toString(), '4');
        addRaw(601, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("ORM")).append(" - ").append(localizer.translate("Class-Entity Mapping")).toString(), '4');
        addRaw(602, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("ORM")).append(" - ").append(localizer.translate("Generalization")).toString(), '4');
        addRaw(603, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("ORM")).append(" - ").append(localizer.translate("Realization")).toString(), '4');
        addRaw(604, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("ORM")).append(" - ").append(localizer.translate("Dependency")).toString(), '4');
        addRaw(605, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("ORM")).append(" - ").append(localizer.translate("Note")).toString(), '4');
        addRaw(606, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("ORM")).append(" - ").append(localizer.translate("Anchor")).toString(), '4');
        addRaw(607, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("ORM")).append(" - ").append(localizer.translate("Constraint")).toString(), '4');
        addRaw(608, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("ORM")).append(" - ").append(localizer.translate("Containment")).toString(), '4');
        // Business Process group: ids 609 to 680, 72 consecutive entries, plus id 799, which is
        // written further down after the Profile group.
        addRaw(609, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Task")).toString(), '4');
        addRaw(610, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Service Task")).toString(), '4');
        addRaw(611, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Send Task")).toString(), '4');
        addRaw(612, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Receive Task")).toString(), '4');
        addRaw(613, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("User Task")).toString(), '4');
        addRaw(614, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Manual Task")).toString(), '4');
        addRaw(615, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Business Rule Task")).toString(), '4');
        addRaw(616, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Script Task")).toString(), '4');
        addRaw(617, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Reference Task")).toString(), '4');
        addRaw(618, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Sub-Process")).toString(), '4');
        addRaw(619, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Embedded Sub-Process")).toString(), '4');
        addRaw(620, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Reusable Sub-Process")).toString(), '4');
        addRaw(621, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Event Sub-Process")).toString(), '4');
        addRaw(622, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Reference Sub-Process")).toString(), '4');
        // Start events take ids 623 to 633, in the same order as the intermediate events (634 to
        // 645) and end events (646 to 655) that follow.
        addRaw(623, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Start Event")).toString(), '4');
        addRaw(624, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Message Start Event")).toString(), '4');
        addRaw(625, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Timer Start Event")).toString(), '4');
        addRaw(626, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Error Start Event")).toString(), '4');
        addRaw(627, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Escalation Start Event")).toString(), '4');
        addRaw(628, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Compensation Start Event")).toString(), '4');
        addRaw(629, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Conditional Start Event")).toString(), '4');
        addRaw(630, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Signal Start Event")).toString(), '4');
        addRaw(631, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Multiple Start Event")).toString(), '4');
        addRaw(632, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Parallel Multiple Start Event")).toString(), '4');
        addRaw(633, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Link Start Event")).toString(), '4');
        // Intermediate events take ids 634 to 645.
        addRaw(634, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Intermediate Event")).toString(), '4');
        addRaw(635, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Message Intermediate Event")).toString(), '4');
        addRaw(636, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Timer Intermediate Event")).toString(), '4');
        addRaw(637, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Error Intermediate Event")).toString(), '4');
        addRaw(638, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Escalation Intermediate Event")).toString(), '4');
        addRaw(639, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Cancel Intermediate Event")).toString(), '4');
        addRaw(640, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Compensation Intermediate Event")).toString(), '4');
        addRaw(641, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Conditional Intermediate Event")).toString(), '4');
        addRaw(642, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Link Intermediate Event")).toString(), '4');
        addRaw(643, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Signal Intermediate Event")).toString(), '4');
        addRaw(644, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Multiple Intermediate Event")).toString(), '4');
        addRaw(645, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Parallel Multiple Intermediate Event")).toString(), '4');
        // End events take ids 646 to 655.
        addRaw(646, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("End Event")).toString(), '4');
        addRaw(647, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Message End Event")).toString(), '4');
        addRaw(648, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Error End Event")).toString(), '4');
        addRaw(649, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Escalation End Event")).toString(), '4');
        addRaw(650, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Cancel End Event")).toString(), '4');
        addRaw(651, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Compensation End Event")).toString(), '4');
        addRaw(652, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Signal End Event")).toString(), '4');
        addRaw(653, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Terminate End Event")).toString(), '4');
        addRaw(654, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Multiple End Event")).toString(), '4');
        addRaw(655, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Link End Event")).toString(), '4');
        // Decision, merge, fork and join items take ids 656 to 660. Each item key carries its own
        // parentheses and slash, translated as a single key.
        addRaw(656, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Data-Based Exclusive Decision/Merge (XOR)")).toString(), '4');
        addRaw(657, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Event-Based Exclusive Decision/Merge (XOR)")).toString(), '4');
        addRaw(658, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Inclusive Decision/Merge (OR)")).toString(), '4');
        addRaw(659, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Complex Decision/Merge")).toString(), '4');
        addRaw(660, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Parallel Fork/Join (AND)")).toString(), '4');
        // Flow items take ids 661 to 663.
        addRaw(661, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Sequence Flow")).toString(), '4');
        addRaw(662, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Expression Sequence Flow")).toString(), '4');
        addRaw(663, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Default Sequence Flow")).toString(), '4');
        // Pool, lane, flow and group items take ids 664 to 668.
        addRaw(664, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Horizontal Pool")).toString(), '4');
        addRaw(665, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Vertical Pool")).toString(), '4');
        addRaw(666, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Lane")).toString(), '4');
        addRaw(667, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Message Flow")).toString(), '4');
        addRaw(668, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Group")).toString(), '4');
        addRaw(669, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Choreography Task")).toString(), '4');
        addRaw(670, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Choreography Sub-Process")).toString(), '4');
        addRaw(671, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Call Activity")).toString(), '4');
        addRaw(672, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Call Choreography Activity")).toString(), '4');
        addRaw(673, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Text Annotation")).toString(), '4');
        addRaw(674, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Association")).toString(), '4');
        addRaw(675, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("To-Direction Association")).toString(), '4');
        addRaw(676, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Data Association")).toString(), '4');
        // Data items take ids 677 to 680, which close the consecutive part of the Business Process
        // group.
        addRaw(677, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Data Object")).toString(), '4');
        addRaw(678, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Data Input")).toString(), '4');
        addRaw(679, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Data Output")).toString(), '4');
        addRaw(680, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Data Store")).toString(), '4');
        // Conversation group: ids 681 to 687, seven entries.
        addRaw(681, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Conversation")).append(" - ").append(localizer.translate("Participant")).toString(), '4');
        addRaw(682, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Conversation")).append(" - ").append(localizer.translate("Conversation Link")).toString(), '4');
        addRaw(683, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Conversation")).append(" - ").append(localizer.translate("Sub-Conversation Link")).toString(), '4');
        addRaw(684, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Conversation")).append(" - ").append(localizer.translate("Call Conversation Link")).toString(), '4');
        addRaw(685, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Conversation")).append(" - ").append(localizer.translate("Group")).toString(), '4');
        addRaw(686, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Conversation")).append(" - ").append(localizer.translate("Text Annotation")).toString(), '4');
        addRaw(687, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Conversation")).append(" - ").append(localizer.translate("Association")).toString(), '4');
        // Data Flow group: ids 688 to 692. Id 691 repeats "Data Flow" as group key and item key.
        addRaw(688, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Data Flow")).append(" - ").append(localizer.translate("Process")).toString(), '4');
        addRaw(689, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Data Flow")).append(" - ").append(localizer.translate("External Entity")).toString(), '4');
        addRaw(690, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Data Flow")).append(" - ").append(localizer.translate("Data Store")).toString(), '4');
        addRaw(691, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Data Flow")).append(" - ").append(localizer.translate("Data Flow")).toString(), '4');
        addRaw(692, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Data Flow")).append(" - ").append(localizer.translate("Bidirectional Data Flow")).toString(), '4');
        // EPC group: ids 693 to 703, 11 entries.
        addRaw(693, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EPC")).append(" - ").append(localizer.translate("Event")).toString(), '4');
        addRaw(694, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EPC")).append(" - ").append(localizer.translate("Function")).toString(), '4');
        addRaw(695, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EPC")).append(" - ").append(localizer.translate("And Operator")).toString(), '4');
        addRaw(696, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EPC")).append(" - ").append(localizer.translate("Or Operator")).toString(), '4');
        addRaw(697, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EPC")).append(" - ").append(localizer.translate("XOR Operator")).toString(), '4');
        addRaw(698, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EPC")).append(" - ").append(localizer.translate("Organization Unit")).toString(), '4');
        addRaw(699, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EPC")).append(" - ").append(localizer.translate("Control Flow")).toString(), '4');
        addRaw(700, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EPC")).append(" - ").append(localizer.translate("Process Path")).toString(), '4');
        addRaw(701, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EPC")).append(" - ").append(localizer.translate("Organization Unit Assignment")).toString(), '4');
        addRaw(702, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EPC")).append(" - ").append(localizer.translate("Information Resource")).toString(), '4');
        addRaw(703, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EPC")).append(" - ").append(localizer.translate("Information Flow")).toString(), '4');
        // Process Map group: ids 704 to 707, four entries.
        addRaw(704, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Process Map")).append(" - ").append(localizer.translate("Process")).toString(), '4');
        addRaw(705, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Process Map")).append(" - ").append(localizer.translate("Send")).toString(), '4');
        addRaw(706, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Process Map")).append(" - ").append(localizer.translate("Receive")).toString(), '4');
        addRaw(707, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Process Map")).append(" - ").append(localizer.translate("Process Link")).toString(), '4');
        // Organization Chart group: ids 708 and 709.
        addRaw(708, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Organization Chart")).append(" - ").append(localizer.translate("Unit")).toString(), '4');
        addRaw(709, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Organization Chart")).append(" - ").append(localizer.translate("Line")).toString(), '4');
        // EJB group: ids 710 to 722, 13 entries.
        addRaw(710, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EJB")).append(" - ").append(localizer.translate("Entity Bean")).toString(), '4');
        addRaw(711, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EJB")).append(" - ").append(localizer.translate("Message-Driven Bean")).toString(), '4');
        addRaw(712, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EJB")).append(" - ").append(localizer.translate("Session Bean")).toString(), '4');
        // Association items 713 to 718 alternate between a plain form and a bi-directional form,
        // in pairs (713/714, 715/716, 717/718).
        addRaw(713, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EJB")).append(" - ").append(localizer.translate("One-to-One Association")).toString(), '4');
        addRaw(714, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EJB")).append(" - ").append(localizer.translate("One-to-One Bi-directional Association")).toString(), '4');
        addRaw(715, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EJB")).append(" - ").append(localizer.translate("One-to-Many Association")).toString(), '4');
        addRaw(716, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EJB")).append(" - ").append(localizer.translate("One-to-Many Bi-directional Association")).toString(), '4');
        addRaw(717, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EJB")).append(" - ").append(localizer.translate("Many-to-Many Association")).toString(), '4');
        addRaw(718, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EJB")).append(" - ").append(localizer.translate("Many-to-Many Bi-directional Association")).toString(), '4');
        addRaw(719, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EJB")).append(" - ").append(localizer.translate("Note")).toString(), '4');
        addRaw(720, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EJB")).append(" - ").append(localizer.translate("Anchor")).toString(), '4');
        addRaw(721, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EJB")).append(" - ").append(localizer.translate("Constraint")).toString(), '4');
        addRaw(722, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("EJB")).append(" - ").append(localizer.translate("Containment")).toString(), '4');
        // Overview group: ids 723 to 753, plus 847 written right after 753.
        addRaw(723, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Diagram Overview")).toString(), '4');
        addRaw(724, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Use Case Diagram Overview")).toString(), '4');
        addRaw(725, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Class Diagram Overview")).toString(), '4');
        addRaw(726, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Sequence Diagram Overview")).toString(), '4');
        addRaw(727, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Communication Diagram Overview")).toString(), '4');
        addRaw(728, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("State Machine Diagram Overview")).toString(), '4');
        addRaw(729, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Activity Diagram Overview")).toString(), '4');
        addRaw(730, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Component Diagram Overview")).toString(), '4');
        addRaw(731, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Deployment Diagram Overview")).toString(), '4');
        addRaw(732, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Package Diagram Overview")).toString(), '4');
        addRaw(733, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Object Diagram Overview")).toString(), '4');
        addRaw(734, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Composite Structure Diagram Overview")).toString(), '4');
        addRaw(735, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Timing Diagram Overview")).toString(), '4');
        addRaw(736, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Interaction Overview Diagram Overview")).toString(), '4');
        addRaw(737, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Requirement Diagram Overview")).toString(), '4');
        addRaw(738, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Basic Diagram Overview")).toString(), '4');
        addRaw(739, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Entity Relationship Diagram Overview")).toString(), '4');
        addRaw(740, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("ORM Diagram Overview")).toString(), '4');
        addRaw(741, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Business Process Diagram Overview")).toString(), '4');
        addRaw(742, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Data Flow Diagram Overview")).toString(), '4');
        addRaw(743, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("EPC Diagram Overview")).toString(), '4');
        addRaw(744, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Conversation Diagram Overview")).toString(), '4');
        addRaw(745, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Process Map Diagram Overview")).toString(), '4');
        addRaw(746, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("EJB Diagram Overview")).toString(), '4');
        addRaw(747, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Overview Diagram Overview")).toString(), '4');
        addRaw(748, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("User Interface Overview")).toString(), '4');
        addRaw(749, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Mind Mapping Diagram Overview")).toString(), '4');
        addRaw(750, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Organization Chart Overview")).toString(), '4');
        addRaw(751, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Matrix Diagram Overview")).toString(), '4');
        // Ids 752 and 753 complete the run from 723 to 753 with two item keys that do not end in
        // "Overview".
        addRaw(752, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Diagram Containment")).toString(), '4');
        addRaw(753, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Directional Generic Connector")).toString(), '4');
        // Id 847 belongs to the Overview group but is numbered among the creation entries 846 and
        // 848, which are set with kind '1' elsewhere in the constructor.
        addRaw(847, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Overview")).append(" - ").append(localizer.translate("Chart Diagram")).toString(), '4');
        // Client Application UI group: ids 754 to 775, 22 entries.
        addRaw(754, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Client Application UI")).append(" - ").append(localizer.translate("Frame")).toString(), '4');
        addRaw(755, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Client Application UI")).append(" - ").append(localizer.translate("Panel")).toString(), '4');
        addRaw(756, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Client Application UI")).append(" - ").append(localizer.translate("Label")).toString(), '4');
        addRaw(757, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Client Application UI")).append(" - ").append(localizer.translate("Button")).toString(), '4');
        addRaw(758, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Client Application UI")).append(" - ").append(localizer.translate("Checkbox")).toString(), '4');
        addRaw(759, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Client Application UI")).append(" - ").append(localizer.translate("Radio Button")).toString(), '4');
        addRaw(760, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Client Application UI")).append(" - ").append(localizer.translate("Toggle Button")).toString(), '4');
        addRaw(761, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Client Application UI")).append(" - ").append(localizer.translate("Text Field")).toString(), '4');
        addRaw(762, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Client Application UI")).append(" - ").append(localizer.translate("Text Area")).toString(), '4');
        addRaw(763, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Client Application UI")).append(" - ").append(localizer.translate("Combo Box")).toString(), '4');
        addRaw(764, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Client Application UI")).append(" - ").append(localizer.translate("List")).toString(), '4');
        addRaw(765, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Client Application UI")).append(" - ").append(localizer.translate("Table")).toString(), '4');
        addRaw(766, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Client Application UI")).append(" - ").append(localizer.translate("Tree")).toString(), '4');
        addRaw(767, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Client Application UI")).append(" - ").append(localizer.translate("Menubar")).toString(), '4');
        addRaw(768, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Client Application UI")).append(" - ").append(localizer.translate("Horizontal Scrollbar")).toString(), '4');
        addRaw(769, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Client Application UI")).append(" - ").append(localizer.translate("Vertical Scrollbar")).toString(), '4');
        addRaw(770, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Client Application UI")).append(" - ").append(localizer.translate("Slider")).toString(), '4');
        addRaw(771, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Client Application UI")).append(" - ").append(localizer.translate("Spinner")).toString(), '4');
        addRaw(772, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Client Application UI")).append(" - ").append(localizer.translate("Progress Bar")).toString(), '4');
        addRaw(773, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Client Application UI")).append(" - ").append(localizer.translate("Password Field")).toString(), '4');
        addRaw(774, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Client Application UI")).append(" - ").append(localizer.translate("Tabbed Header")).toString(), '4');
        addRaw(775, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Client Application UI")).append(" - ").append(localizer.translate("Separator")).toString(), '4');
        // Web Application UI group: ids 776 to 788, 13 entries.
        addRaw(776, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Web Application UI")).append(" - ").append(localizer.translate("Web Panel")).toString(), '4');
        addRaw(777, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Web Application UI")).append(" - ").append(localizer.translate("Web Label")).toString(), '4');
        addRaw(778, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Web Application UI")).append(" - ").append(localizer.translate("Web Button Input")).toString(), '4');
        addRaw(779, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Web Application UI")).append(" - ").append(localizer.translate("Web Checkbox")).toString(), '4');
        addRaw(780, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Web Application UI")).append(" - ").append(localizer.translate("Web Radio Input")).toString(), '4');
        addRaw(781, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Web Application UI")).append(" - ").append(localizer.translate("Web Text Input")).toString(), '4');
        addRaw(782, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Web Application UI")).append(" - ").append(localizer.translate("Web Text Area")).toString(), '4');
        addRaw(783, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Web Application UI")).append(" - ").append(localizer.translate("Web Combo Box")).toString(), '4');
        addRaw(784, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Web Application UI")).append(" - ").append(localizer.translate("Web List")).toString(), '4');
        addRaw(785, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Web Application UI")).append(" - ").append(localizer.translate("Web Password Input")).toString(), '4');
        addRaw(786, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Web Application UI")).append(" - ").append(localizer.translate("Web File Input")).toString(), '4');
        addRaw(787, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Web Application UI")).append(" - ").append(localizer.translate("Web Reset Input")).toString(), '4');
        addRaw(788, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Web Application UI")).append(" - ").append(localizer.translate("Web Submit Input")).toString(), '4');
        // Mind Mapping group: ids 789 to 793, five entries.
        addRaw(789, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Mind Mapping")).append(" - ").append(localizer.translate("Node")).toString(), '4');
        addRaw(790, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Mind Mapping")).append(" - ").append(localizer.translate("Branch")).toString(), '4');
        addRaw(791, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Mind Mapping")).append(" - ").append(localizer.translate("Link")).toString(), '4');
        addRaw(792, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Mind Mapping")).append(" - ").append(localizer.translate("From Link")).toString(), '4');
        addRaw(793, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Mind Mapping")).append(" - ").append(localizer.translate("To Link")).toString(), '4');
        // Profile group: ids 794 to 798, five entries.
        addRaw(794, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Profile")).append(" - ").append(localizer.translate("Stereotype")).toString(), '4');
        addRaw(795, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Profile")).append(" - ").append(localizer.translate("Note")).toString(), '4');
        addRaw(796, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Profile")).append(" - ").append(localizer.translate("Anchor")).toString(), '4');
        addRaw(797, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Profile")).append(" - ").append(localizer.translate("Generalization")).toString(), '4');
        addRaw(798, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Profile")).append(" - ").append(localizer.translate("Composition")).toString(), '4');
        // Id 799 goes to the Business Process group despite its position. After this call every id
        // from 251 to 799 is kind '4'.
        addRaw(799, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Process")).append(" - ").append(localizer.translate("Gateway")).toString(), '4');
        // Business Layer group: ids 854 to 868, 15 entries. Numbering resumes right after 853, the
        // last of the translated entries in that range.
        addRaw(854, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Layer")).append(" - ").append(localizer.translate("Business Actor")).toString(), '4');
        addRaw(855, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Layer")).append(" - ").append(localizer.translate("Business Role")).toString(), '4');
        addRaw(856, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Layer")).append(" - ").append(localizer.translate("Business Collaboration")).toString(), '4');
        addRaw(857, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Layer")).append(" - ").append(localizer.translate("Business Process")).toString(), '4');
        addRaw(858, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Layer")).append(" - ").append(localizer.translate("Business Function")).toString(), '4');
        addRaw(859, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Layer")).append(" - ").append(localizer.translate("Business Interaction")).toString(), '4');
        addRaw(860, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Layer")).append(" - ").append(localizer.translate("Business Event")).toString(), '4');
        addRaw(861, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Layer")).append(" - ").append(localizer.translate("Business Service")).toString(), '4');
        addRaw(862, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Layer")).append(" - ").append(localizer.translate("Business Interface")).toString(), '4');
        addRaw(863, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Layer")).append(" - ").append(localizer.translate("Business Object")).toString(), '4');
        addRaw(864, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Layer")).append(" - ").append(localizer.translate("Product")).toString(), '4');
        addRaw(865, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Layer")).append(" - ").append(localizer.translate("Contract")).toString(), '4');
        addRaw(866, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Layer")).append(" - ").append(localizer.translate("Representation")).toString(), '4');
        addRaw(867, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Layer")).append(" - ").append(localizer.translate("Meaning")).toString(), '4');
        addRaw(868, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Business Layer")).append(" - ").append(localizer.translate("Value")).toString(), '4');
        // Application Layer group: ids 869 to 875, seven entries.
        addRaw(869, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Application Layer")).append(" - ").append(localizer.translate("Application Collaboration")).toString(), '4');
        addRaw(870, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Application Layer")).append(" - ").append(localizer.translate("Application Component")).toString(), '4');
        addRaw(871, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Application Layer")).append(" - ").append(localizer.translate("Application Service")).toString(), '4');
        addRaw(872, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Application Layer")).append(" - ").append(localizer.translate("Application Function")).toString(), '4');
        addRaw(873, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Application Layer")).append(" - ").append(localizer.translate("Application Interaction")).toString(), '4');
        addRaw(874, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Application Layer")).append(" - ").append(localizer.translate("Application Interface")).toString(), '4');
        addRaw(875, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Application Layer")).append(" - ").append(localizer.translate("Data Object")).toString(), '4');
        // Technology Layer group: ids 876 to 885, ten entries.
        addRaw(876, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Technology Layer")).append(" - ").append(localizer.translate("Node")).toString(), '4');
        addRaw(877, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Technology Layer")).append(" - ").append(localizer.translate("Device")).toString(), '4');
        addRaw(878, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Technology Layer")).append(" - ").append(localizer.translate("System Software")).toString(), '4');
        addRaw(879, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Technology Layer")).append(" - ").append(localizer.translate("Infrastructure Interface")).toString(), '4');
        addRaw(880, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Technology Layer")).append(" - ").append(localizer.translate("Infrastructure Serive")).toString(), '4');
        addRaw(881, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Technology Layer")).append(" - ").append(localizer.translate("Artifact")).toString(), '4');
        // Ids 882 to 885 come in pairs whose item keys differ only in the parenthesised suffix,
        // each pair taking two separate ids.
        addRaw(882, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Technology Layer")).append(" - ").append(localizer.translate("Communication Path (Connector)")).toString(), '4');
        addRaw(883, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Technology Layer")).append(" - ").append(localizer.translate("Communication Path (Box)")).toString(), '4');
        addRaw(884, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Technology Layer")).append(" - ").append(localizer.translate("Network (Connector)")).toString(), '4');
        addRaw(885, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Technology Layer")).append(" - ").append(localizer.translate("Network (Box)")).toString(), '4');
        // Relationships group: ids 886 to 901, 16 entries.
        addRaw(886, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Relationships")).append(" - ").append(localizer.translate("Assignment")).toString(), '4');
        addRaw(887, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Relationships")).append(" - ").append(localizer.translate("Realization")).toString(), '4');
        addRaw(888, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Relationships")).append(" - ").append(localizer.translate("Triggering")).toString(), '4');
        addRaw(889, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Relationships")).append(" - ").append(localizer.translate("Used By")).toString(), '4');
        addRaw(890, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Relationships")).append(" - ").append(localizer.translate("Association")).toString(), '4');
        addRaw(891, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Relationships")).append(" - ").append(localizer.translate("Provide")).toString(), '4');
        addRaw(892, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Relationships")).append(" - ").append(localizer.translate("Require")).toString(), '4');
        addRaw(893, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Relationships")).append(" - ").append(localizer.translate("Read Access")).toString(), '4');
        addRaw(894, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Relationships")).append(" - ").append(localizer.translate("Wrtie Access")).toString(), '4');
        addRaw(895, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Relationships")).append(" - ").append(localizer.translate("Undirected Access")).toString(), '4');
        addRaw(896, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Relationships")).append(" - ").append(localizer.translate("Aggregation")).toString(), '4');
        addRaw(897, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Relationships")).append(" - ").append(localizer.translate("Composition")).toString(), '4');
        addRaw(898, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Relationships")).append(" - ").append(localizer.translate("Specialization")).toString(), '4');
        addRaw(899, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Relationships")).append(" - ").append(localizer.translate("Flow")).toString(), '4');
        addRaw(900, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Relationships")).append(" - ").append(localizer.translate("Grouping")).toString(), '4');
        addRaw(901, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("Relationships")).append(" - ").append(localizer.translate("Junction")).toString(), '4');
        // BMM group: ids 905 to 966, 62 entries. Ids 902 to 904 are skipped here because they were
        // written earlier with kind '1'.
        addRaw(905, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("End")).toString(), '4');
        addRaw(906, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Vision")).toString(), '4');
        addRaw(907, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Goal")).toString(), '4');
        addRaw(908, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Objective")).toString(), '4');
        addRaw(909, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Means")).toString(), '4');
        addRaw(910, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Mission")).toString(), '4');
        addRaw(911, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Strategy")).toString(), '4');
        addRaw(912, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Tactic")).toString(), '4');
        addRaw(913, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Business Policy")).toString(), '4');
        addRaw(914, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Business Rule")).toString(), '4');
        addRaw(915, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Internal Influencer")).toString(), '4');
        addRaw(916, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("External Influencer")).toString(), '4');
        addRaw(917, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Assessment")).toString(), '4');
        addRaw(918, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Risk")).toString(), '4');
        addRaw(919, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Potential Reward")).toString(), '4');
        addRaw(920, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Organization Unit")).toString(), '4');
        addRaw(921, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Asset")).toString(), '4');
        addRaw(922, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Ampify")).toString(), '4');
        addRaw(923, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Channel Efforts")).toString(), '4');
        addRaw(924, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Effect Enforcement Level")).toString(), '4');
        addRaw(925, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Enable")).toString(), '4');
        addRaw(926, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Implement")).toString(), '4');
        addRaw(927, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Regulate")).toString(), '4');
        addRaw(928, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Judge")).toString(), '4');
        addRaw(929, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Use")).toString(), '4');
        addRaw(930, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Provide Impetus")).toString(), '4');
        addRaw(931, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Govern")).toString(), '4');
        addRaw(932, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Responsible")).toString(), '4');
        addRaw(933, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Source")).toString(), '4');
        addRaw(934, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Composition")).toString(), '4');
        addRaw(935, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Quantify")).toString(), '4');
        addRaw(936, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Realize")).toString(), '4');
        addRaw(937, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Manage")).toString(), '4');
        addRaw(938, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Guide")).toString(), '4');
        addRaw(939, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Business Process")).toString(), '4');
        addRaw(940, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Identify")).toString(), '4');
        addRaw(941, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Liability")).toString(), '4');
        addRaw(942, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Claim")).toString(), '4');
        addRaw(943, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Discharge")).toString(), '4');
        addRaw(944, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Affect Employment")).toString(), '4');
        addRaw(945, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Affect Achievement")).toString(), '4');
        addRaw(946, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Define")).toString(), '4');
        addRaw(947, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Require")).toString(), '4');
        addRaw(948, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Deliver")).toString(), '4');
        addRaw(949, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Make Operative")).toString(), '4');
        addRaw(950, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Component of Plan for")).toString(), '4');
        addRaw(951, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Determine")).toString(), '4');
        addRaw(952, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Support Achievement")).toString(), '4');
        addRaw(953, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Act as Regulation")).toString(), '4');
        addRaw(954, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Basis for")).toString(), '4');
        addRaw(955, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Establish")).toString(), '4');
        addRaw(956, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Make")).toString(), '4');
        addRaw(957, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Recognize")).toString(), '4');
        addRaw(958, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Deploy")).toString(), '4');
        addRaw(959, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Formulated Based on")).toString(), '4');
        addRaw(960, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Provide")).toString(), '4');
        addRaw(961, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Fixed Asset")).toString(), '4');
        addRaw(962, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Offering")).toString(), '4');
        addRaw(963, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Resource")).toString(), '4');
        addRaw(964, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Regulation")).toString(), '4');
        addRaw(965, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Influencing Organization")).toString(), '4');
        // Id 966 is the last toolbar entry. At this point all 973 slots are filled, each written
        // exactly once, and no further Localizer calls happen during the life of the instance.
        addRaw(966, new StringBuffer().append(localizer.translate("Diagram Toolbar")).append(" - ").append(localizer.translate("BMM")).append(" - ").append(localizer.translate("Act as")).toString(), '4');
    }

    /**
     * Translates the whole label as one key and stores it with the given kind. A second call with
     * the same index would replace the earlier entry without warning; the constructor never does
     * this.
     */
    private void addTranslated(int index, String label, char type) {
        // Asks Localizer.getInstance() on every call, unlike the toolbar section, which reuses one
        // local reference. An exception from getInstance or translate propagates out and aborts
        // construction.
        entries[index] = new LabelEntry(this, Localizer.getInstance().translate(label), type);
    }

    /**
     * Stores the text exactly as given, with no Localizer call. Callers must pass an already
     * translated string, as the toolbar section does with its three joined keys.
     */
    private void addRaw(int index, String label, char type) {
        entries[index] = new LabelEntry(this, label, type);
    }

    /**
     * Hands the pattern and its argument array to Localizer.format instead of translate. Only ids
     * 36, 39, 68 and 207 use this overload, each with a one-element array.
     */
    private void addTranslated(int index, String label, String[] args, char type) {
        entries[index] = new LabelEntry(this, Localizer.getInstance().format(label, args), type);
    }

    /**
     * Returns the text stored for an action id. There is no range check: any index from 0 to 972
     * finds an entry the constructor wrote, and anything outside that range throws
     * ArrayIndexOutOfBoundsException. For example, getLabel(251) returns the joined toolbar text
     * built in the constructor.
     */
    public String getLabel(int index) {
        return entries[index].text;
    }

    /**
     * Returns the one-character kind for an action id, with the same range rule as getLabel. For
     * example, getKind(0) is '1', getKind(211) is '3', getKind(825) is '2' and getKind(251) is
     * '4'.
     */
    public char getKind(int index) {
        return entries[index].kind;
    }

    /** The name of Workshop's Update Model from the editor (JavaDocumentAction). */
    public static final String ACTION_NAME = Localizer.getInstance().format("Update {0} Model",
            new String[] {ProductInfo.productName});
}
