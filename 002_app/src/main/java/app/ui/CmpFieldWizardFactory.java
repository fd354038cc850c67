/*
 * Builds, on every call, the full description of a tabbed property dialog for an attribute: one
 * PropertyWizard holding fifteen PropertyPage objects, seven of which carry PageItem or
 * SelectionPropertyEditor entries placed by GridBagConstraints. Control runs straight down a
 * single method with no branches or loops. A few local variables (ppage, pitem, sge, opt, group,
 * gbc) are reused: each block assigns a new object, configures it, then hands it to its container
 * with addItem or addPage. Nothing is kept in fields, so each call returns an independent wizard.
 * Editors and keys are plain strings, so the compiler checks none of them.
 */
package app.ui;

import java.awt.GridBagConstraints;

/**
 * Implements the one factory method of WizardFactory with no instance state, so a single instance
 * can serve any number of createWizard calls, and calls made at the same time share nothing.
 */
public class CmpFieldWizardFactory implements WizardFactory {

    /**
     * Creates and fills a new wizard and returns it only after every page and item has been
     * attached. The pages are added in the order written below, General first and Comments last,
     * fifteen in all. Every nested object is built fresh inside this call, so nothing leaks
     * between two returned wizards.
     */
    public PropertyWizard createWizard() {
        // A new wizard per call; it stays empty of pages until the General page below is complete
        // and added.
        PropertyWizard pwizard = new PropertyWizard();
        
        // The owner is left null, and nothing later in this method sets one.
        pwizard.setOwner(null);
        pwizard.setPaneName("MelveLor");
        // These four keyed entries are strings stored beside the int width and height set further
        // down; nothing here derives one from the other. The list value names two page titles,
        // General and EJB Attribute Code Details, spelled exactly as the setTitle calls on those
        // pages spell them, so those titles should be renamed together with this list.
        pwizard.putProperty("EJBCMPFieldWizardHeight", "440");
        pwizard.putProperty("EJBCMPFieldWizard", "General,EJB Attribute Code Details");
        pwizard.putProperty("EJBCMPFieldWizardTitle", "CMP Field Wizard");
        pwizard.putProperty("EJBCMPFieldWizardWidth", "500");
        // Title, size and caption are set directly on the wizard: 500 wide by 600 high, with
        // Attribute as the caption.
        pwizard.setTitle("Attribute Specification");
        pwizard.setWidth(500);
        pwizard.setHeight(600);
        pwizard.setCaption("Attribute");
        
        // General tab
        PropertyPage ppage;
        // These locals, and sge, opt and group declared further down, are scratch slots. Every
        // block assigns a brand-new object to them before calling any setter; a copied block that
        // loses its new-object line would reconfigure the object already added by the block above
        // instead of creating another.
        PageItem pitem;
        GridBagConstraints gbc;
        
        // The General page: eleven full-width rows at gridy 0 to 10, then check boxes sharing row
        // 11 (four of them) and row 12 (three).
        ppage = new PropertyPage();
        ppage.setName(null);
        // The page editor is named by a string, as every editor in this method is, so the compiler
        // cannot catch a misspelt class name.
        ppage.setEditorClass("GeneralizableElementAttributePage");
        ppage.setLabel(null);
        ppage.setHelp(null);
        // Every page and group in this method passes index 0, while every item passes -1.
        ppage.setIndex(0);
        ppage.setDefaultValue(null);
        // The cast ties the null to the GridBagConstraints parameter type, so the call still
        // compiles if setConstraints is overloaded; pages are never given a grid cell here.
        ppage.setConstraints((GridBagConstraints)null);
        ppage.setTitle("General");
        // Every page except Project Management is created collapsed; that page alone passes true.
        ppage.setExpanded(false);
        
        // Start Form pageItems
        
        // Name and Classifier
        // name
        pitem = new PageItem();
        // The name is the key of this field. Item names on each page are all distinct, so no two
        // fields on one page share a key; the label and mnemonic only change what is displayed.
        pitem.setName("name");
        pitem.setEditorClass("ModelNamePropertyEditor");
        pitem.setLabel("Name: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('n');
        // Defaults in this method are always strings or null, passed through as written. On this
        // page the text-style fields use "a", while the check boxes, the documentation and the
        // voices use null.
        pitem.setDefaultValue("a");
        // A fresh GridBagConstraints for each item means no two items share one constraints
        // object, so setting fields for the next item cannot alter one already added, whether or
        // not setConstraints copies its argument.
        gbc = new GridBagConstraints();
        // LINE_START follows component orientation: the cell content sits at the left in
        // left-to-right locales and at the right in right-to-left ones.
        gbc.anchor = GridBagConstraints.LINE_START;
        // BOTH lets the field grow horizontally and vertically into whatever spare space its cell
        // is given.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        // Spans columns 0 through 5, which covers the four single-column check boxes laid out in
        // row 11, so the full-width rows line up over them.
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        // Rows come from these explicit gridy values, not from the order of addItem calls;
        // inserting a field between two rows means renumbering every row after it, or two items
        // will share a cell.
        gbc.gridy = 0;
        // Zero internal padding keeps the component at its own minimum size, unlike the EJB page
        // rows further down, which pass -1.
        gbc.ipadx = 0;
        gbc.ipady = 0;
        // A non-zero weightx lets the columns under this row take extra width when the dialog
        // widens; weighty 0 keeps the row at its preferred height.
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // classifier
        pitem = new PageItem();
        // Shows the owning classifier. The extra key asks for the fully qualified form; like every
        // putProperty call in this method it passes the value as a string, here "true", not a
        // boolean.
        pitem.setName("classifier");
        pitem.setEditorClass("ParentDisplayEditor");
        pitem.putProperty("fullyQualifiedName", "true");
        pitem.setLabel("Classifier: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        // The mnemonic letter is 'f', taken from inside the label rather than from its first
        // letter.
        pitem.setMnemonic('f');
        pitem.setDefaultValue("a");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // initial value
        pitem = new PageItem();
        // Row 2; from here through row 10 each field keeps the same full-width constraints and
        // only gridy grows by one.
        pitem.setName("initialValue");
        pitem.setEditorClass("AttributeInitialValuePropertyEditor");
        pitem.setLabel("Initial value: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('i');
        pitem.setDefaultValue("a");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // multiplicity
        pitem = new PageItem();
        // Row 3, mnemonic 'u', again a letter from inside the label.
        pitem.setName("multiplicity");
        pitem.setEditorClass("MultiplicityEditor");
        pitem.setLabel("Multiplicity: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('u');
        pitem.setDefaultValue("a");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 3;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // visibility
        pitem = new PageItem();
        // Row 4, mnemonic 'l', from inside the label.
        pitem.setName("visibility");
        pitem.setEditorClass("VisibilityPropertyEditor");
        pitem.setLabel("Visibility: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('l');
        pitem.setDefaultValue("a");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 4;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // type
        pitem = new PageItem();
        // Row 5; this editor handles a type together with an argument, kept as one field under the
        // name type.
        pitem.setName("type");
        pitem.setEditorClass("TypeWithArgumentPropertyEditor");
        pitem.setLabel("Type: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('t');
        pitem.setDefaultValue("a");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 5;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // type modifier
        pitem = new PageItem();
        // Row 6; typeModifier is a separate key from type, so both can be changed independently.
        pitem.setName("typeModifier");
        pitem.setEditorClass("TypeModifierEditor");
        pitem.setLabel("Type modifier: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('m');
        pitem.setDefaultValue("a");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 6;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // scope
        pitem = new PageItem();
        // Scope uses a string selection editor but, unlike the int selection editors in this
        // method, gets no SelectionOption entries here.
        pitem.setName("scope");
        pitem.setEditorClass("StringSelectionPropertyEditor");
        pitem.setLabel("Scope: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('p');
        pitem.setDefaultValue("a");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 7;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // aggregation
        SelectionPropertyEditor sge;
        
        // Aggregation is built as a SelectionPropertyEditor so that addOption can be called on it
        // before it joins the page; sge keeps that type for the option calls below.
        sge = new SelectionPropertyEditor();
        sge.setName("aggregation");
        // The int selection editor is paired with the integer values given to each SelectionOption
        // below.
        sge.setEditorClass("IntSelectionPropertyEditor");
        sge.setLabel("Aggregation: ");
        sge.setHelp(null);
        sge.setIndex(-1);
        sge.setMnemonic('e');
        sge.setDefaultValue("a");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        // This row spans seven columns, 0 to 6, where the neighbouring full-width rows span six.
        gbc.gridwidth = 7;
        gbc.gridx = 0;
        gbc.gridy = 8;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        sge.setConstraints(gbc);
        
        // opt is reused for every choice; each SelectionOption pairs a display label with an int
        // value.
        SelectionOption opt;
        
        // Values are consecutive from 0 in the order added: None 0, Shared 1, Composited 2. Kept
        // this way, each option's value equals its position in the list.
        opt = new SelectionOption("None", 0);
        sge.addOption(opt);
        
        opt = new SelectionOption("Shared", 1);
        sge.addOption(opt);
        
        opt = new SelectionOption("Composited", 2);
        sge.addOption(opt);
        
        // The cast hands sge over as a PageItem. A cast between two classes compiles only when one
        // extends the other, and at run time it would throw ClassCastException if sge were not a
        // PageItem.
        ppage.addItem((PageItem)sge);
        
        // documentation
        pitem = new PageItem();
        // Row 9 is the only General row with weighty above zero. In GridBagLayout terms it
        // therefore receives all spare vertical space: if the dialog is 120 pixels taller than the
        // rows need, this row gets all 120 while the others keep their height.
        pitem.setName("documentation");
        pitem.setEditorClass("ModelDocumentationEditor");
        pitem.setLabel("Documentation: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('d');
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 9;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.1;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);

        // voices
        pitem = new PageItem();
        // Row 10, directly below the documentation, with weighty 0, so it does not share the spare
        // height.
        pitem.setName("voices");
        pitem.setEditorClass("ModelVoicesEditor");
        pitem.setLabel("Voices: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('v');
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 10;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // derived
        pitem = new PageItem();
        // Row 11 holds four check boxes side by side: Derived at column 0, Derived union 1, Setter
        // 2, Getter 3. Each spans one column with fill NONE and weight 0, so each keeps its
        // preferred size instead of stretching.
        pitem.setName("derived");
        pitem.setEditorClass("BooleanPropertyEditor");
        pitem.setLabel("Derived");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('v');
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 11;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // derivedUnion
        pitem = new PageItem();
        // No mnemonic is set for this box; Leaf and Read only in row 12 are also left without one.
        pitem.setName("derivedUnion");
        pitem.setEditorClass("BooleanPropertyEditor");
        pitem.setLabel("Derived union");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 1;
        gbc.gridy = 11;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);

        ppage.addItem(pitem);
        
        // hasSetter
        pitem = new PageItem();
        // Column 2 of row 11.
        pitem.setName("hasSetter");
        pitem.setEditorClass("BooleanPropertyEditor");
        pitem.setLabel("Setter");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('s');
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 2;
        gbc.gridy = 11;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);

        ppage.addItem(pitem);
        
        // hasGetter
        pitem = new PageItem();
        // Column 3 of row 11, the last box in that row.
        pitem.setName("hasGetter");
        pitem.setEditorClass("BooleanPropertyEditor");
        pitem.setLabel("Getter");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('g');
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 3;
        gbc.gridy = 11;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);

        ppage.addItem(pitem);
        
        // abstract
        pitem = new PageItem();
        // Row 12 repeats the pattern with three boxes: Abstract at column 0, Leaf 1, Read only 2.
        pitem.setName("abstract");
        pitem.setEditorClass("BooleanPropertyEditor");
        pitem.setLabel("Abstract");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('a');
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 12;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);

        ppage.addItem(pitem);
        
        // leaf
        pitem = new PageItem();
        // Column 1 of row 12.
        pitem.setName("leaf");
        pitem.setEditorClass("BooleanPropertyEditor");
        pitem.setLabel("Leaf");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 1;
        gbc.gridy = 12;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);

        ppage.addItem(pitem);
        
        // readOnly
        pitem = new PageItem();
        // Column 2 of row 12, the last item on the General page.
        pitem.setName("readOnly");
        pitem.setEditorClass("BooleanPropertyEditor");
        pitem.setLabel("Read only");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 2;
        gbc.gridy = 12;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);

        ppage.addItem(pitem);
        
        // End Form pageItems
        
        pwizard.addPage(ppage);
        
        // Attribute Code Details
        
        ppage = new PropertyPage();
        // The Attribute Code Details page gets no items in this method; only its editor class and
        // title set it apart from the other item-less pages.
        ppage.setName(null);
        ppage.setEditorClass("AttributeCodeDetailPage");
        ppage.setLabel(null);
        ppage.setHelp(null);
        ppage.setIndex(0);
        ppage.setDefaultValue(null);
        ppage.setConstraints((GridBagConstraints)null);
        ppage.setTitle("Attribute Code Details");
        ppage.setExpanded(false);
        
        pwizard.addPage(ppage);
        
        // EJB Attribute Code Details
        
        ppage = new PropertyPage();
        // The EJB page carries two extra keyed strings, a model type and a property name; the ORM
        // page below is set up the same way with its own pair.
        ppage.setName(null);
        ppage.setEditorClass("EJBAttributePage");
        ppage.putProperty("propertyElementModelType", "EJBAttributeCodeDetail");
        ppage.putProperty("propertyName", "ejbCodeDetail");
        ppage.setLabel(null);
        ppage.setHelp(null);
        ppage.setIndex(0);
        ppage.setDefaultValue(null);
        ppage.setConstraints((GridBagConstraints)null);
        ppage.setTitle("EJB Attribute Code Details");
        ppage.setExpanded(false);
        
        // Start Form pageItems
        
        // columnName
        pitem = new PageItem();
        // From here on every field sits alone in column 0, one per row from gridy 0 to 28,
        // twenty-nine rows in all, each one column wide with horizontal fill.
        pitem.setName("columnName");
        pitem.setEditorClass("StringPropertyEditor");
        pitem.setLabel("Column name: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('n');
        // Defaults on this page are the string "80" for text and most selection fields and null
        // for the check boxes, with the four transaction selectors using "125" instead.
        pitem.setDefaultValue("80");
        gbc = new GridBagConstraints();
        // CENTER with HORIZONTAL fill: the field stretches to the full cell width and is centred
        // vertically within its row.
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.ipadx = 0;
        // GridBagLayout adds ipady to the component's minimum height, so -1 lays out a field whose
        // minimum is 20 pixels at 19 pixels; every row on this page uses the same value.
        gbc.ipady = -1;
        // With every row in the single column carrying the same weightx, each row gets the same
        // extra width.
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // includeInPrimaryKey
        pitem = new PageItem();
        // Row 1; a check box, so its default is null like every other check box on this page.
        pitem.setName("includeInPrimaryKey");
        pitem.setEditorClass("BooleanPropertyEditor");
        pitem.setLabel("Include in Primary Key");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('i');
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // exposeGetterMethodInLocalInterface
        pitem = new PageItem();
        // Getter exposure uses rows 2 (local) and 3 (remote); the setter pair follows in rows 4
        // and 5 with the same two labels and mnemonics, so on screen only position tells getter
        // from setter, while the item names keep them apart.
        pitem.setName("exposeGetterMethodInLocalInterface");
        pitem.setEditorClass("BooleanPropertyEditor");
        pitem.setLabel("Expose in local interface");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('l');
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // exposeGetterMethodInRemoteInterface
        pitem = new PageItem();
        pitem.setName("exposeGetterMethodInRemoteInterface");
        pitem.setEditorClass("BooleanPropertyEditor");
        pitem.setLabel("Expose in remote interface");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('m');
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 3;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);

        
        // exposeSetterMethodInLocalInterface
        pitem = new PageItem();
        // Same label and mnemonic 'l' as the getter's local item in row 2; only the name and the
        // row differ.
        pitem.setName("exposeSetterMethodInLocalInterface");
        pitem.setEditorClass("BooleanPropertyEditor");
        pitem.setLabel("Expose in local interface");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('l');
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 4;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // exposeSetterMethodInRemoteInterface
        pitem = new PageItem();
        // Row 5, mirroring the getter's remote item in row 3.
        pitem.setName("exposeSetterMethodInRemoteInterface");
        pitem.setEditorClass("BooleanPropertyEditor");
        pitem.setLabel("Expose in remote interface");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('m');
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 5;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // excludeGetterMethodFromModuleInRemoteInterface
        pitem = new PageItem();
        // The four exclude boxes, rows 6 to 9, all carry the label Exclude from module and
        // mnemonic 'x'. Their order is getter remote, setter remote, getter local, setter local,
        // which differs from the local-then-remote order of the expose rows above.
        pitem.setName("excludeGetterMethodFromModuleInRemoteInterface");
        pitem.setEditorClass("BooleanPropertyEditor");
        pitem.setLabel("Exclude from module");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('x');
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 6;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // excludeSetterMethodFromModuleInRemoteInterface
        pitem = new PageItem();
        pitem.setName("excludeSetterMethodFromModuleInRemoteInterface");
        pitem.setEditorClass("BooleanPropertyEditor");
        pitem.setLabel("Exclude from module");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('x');
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 7;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);

        
        // excludeGetterMethodFromModuleInLocalInterface
        pitem = new PageItem();
        pitem.setName("excludeGetterMethodFromModuleInLocalInterface");
        pitem.setEditorClass("BooleanPropertyEditor");
        pitem.setLabel("Exclude from module");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('x');
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 8;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // excludeSetterMethodFromModuleInLocalInterface
        pitem = new PageItem();
        pitem.setName("excludeSetterMethodFromModuleInLocalInterface");
        pitem.setEditorClass("BooleanPropertyEditor");
        pitem.setLabel("Exclude from module");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('x');
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 9;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // getter transaction attributes
        // getterMethodTransactionAttributeInLocalInterface
        sge = new SelectionPropertyEditor();
        // Four transaction selectors follow in rows 10 to 13: getter local, getter remote, setter
        // local, setter remote. Each receives its own seven SelectionOption objects built anew, so
        // no option object is shared between editors.
        sge.setName("getterMethodTransactionAttributeInLocalInterface");
        sge.setEditorClass("IntSelectionPropertyEditor");
        sge.setLabel("Transaction property: ");
        sge.setHelp(null);
        sge.setIndex(-1);
        sge.setMnemonic('t');
        // The default is a string here, as every default in this method is, even for int selection
        // editors.
        sge.setDefaultValue("125");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 10;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        sge.setConstraints(gbc);
        
        // Values run 0 to 6 in order: Bean default 0, Not supported 1, Supports 2, Mandatory 3,
        // Required 4, Requires new 5, Never 6. All four transaction editors list identical labels
        // with identical values, so one number names the same choice in each; changing one list
        // alone would break that match.
        opt = new SelectionOption("Bean default", 0);
        sge.addOption(opt);
        
        opt = new SelectionOption("Not supported", 1);
        sge.addOption(opt);
        
        opt = new SelectionOption("Supports", 2);
        sge.addOption(opt);
        
        opt = new SelectionOption("Mandatory", 3);
        sge.addOption(opt);
        
        opt = new SelectionOption("Required", 4);
        sge.addOption(opt);
        
        opt = new SelectionOption("Requires new", 5);
        sge.addOption(opt);
        
        opt = new SelectionOption("Never", 6);
        sge.addOption(opt);
        
        ppage.addItem((PageItem)sge);
        
        // getterMethodTransactionAttributeInRemoteInterface
        sge = new SelectionPropertyEditor();
        // Row 11; same label, mnemonic, default and options as the local getter selector above.
        sge.setName("getterMethodTransactionAttributeInRemoteInterface");
        sge.setEditorClass("IntSelectionPropertyEditor");
        sge.setLabel("Transaction property: ");
        sge.setHelp(null);
        sge.setIndex(-1);
        sge.setMnemonic('t');
        sge.setDefaultValue("125");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 11;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        sge.setConstraints(gbc);
        
        opt = new SelectionOption("Bean default", 0);
        sge.addOption(opt);
        
        opt = new SelectionOption("Not supported", 1);
        sge.addOption(opt);
        
        opt = new SelectionOption("Supports", 2);
        sge.addOption(opt);
        
        opt = new SelectionOption("Mandatory", 3);
        sge.addOption(opt);
        
        opt = new SelectionOption("Required", 4);
        sge.addOption(opt);
        
        opt = new SelectionOption("Requires new", 5);
        sge.addOption(opt);
        
        opt = new SelectionOption("Never", 6);
        sge.addOption(opt);
        
        ppage.addItem((PageItem)sge);
        
        // setter transaction attributes
        // setterMethodTransactionAttributeInLocalInterface
        sge = new SelectionPropertyEditor();
        // Row 12, the first of the two setter selectors.
        sge.setName("setterMethodTransactionAttributeInLocalInterface");
        sge.setEditorClass("IntSelectionPropertyEditor");
        sge.setLabel("Transaction property: ");
        sge.setHelp(null);
        sge.setIndex(-1);
        sge.setMnemonic('t');
        sge.setDefaultValue("125");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 12;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        sge.setConstraints(gbc);
        
        opt = new SelectionOption("Bean default", 0);
        sge.addOption(opt);
        
        opt = new SelectionOption("Not supported", 1);
        sge.addOption(opt);
        
        opt = new SelectionOption("Supports", 2);
        sge.addOption(opt);
        
        opt = new SelectionOption("Mandatory", 3);
        sge.addOption(opt);
        
        opt = new SelectionOption("Required", 4);
        sge.addOption(opt);
        
        opt = new SelectionOption("Requires new", 5);
        sge.addOption(opt);
        
        opt = new SelectionOption("Never", 6);
        sge.addOption(opt);
        
        ppage.addItem((PageItem)sge);
        
        // setterMethodTransactionAttributeInRemoteInterface
        sge = new SelectionPropertyEditor();
        // Row 13, the last transaction selector; its seven options repeat those above unchanged.
        sge.setName("setterMethodTransactionAttributeInRemoteInterface");
        sge.setEditorClass("IntSelectionPropertyEditor");
        sge.setLabel("Transaction property: ");
        sge.setHelp(null);
        sge.setIndex(-1);
        sge.setMnemonic('t');
        sge.setDefaultValue("125");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 13;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        sge.setConstraints(gbc);
        
        opt = new SelectionOption("Bean default", 0);
        sge.addOption(opt);
        
        opt = new SelectionOption("Not supported", 1);
        sge.addOption(opt);
        
        opt = new SelectionOption("Supports", 2);
        sge.addOption(opt);
        
        opt = new SelectionOption("Mandatory", 3);
        sge.addOption(opt);
        
        opt = new SelectionOption("Required", 4);
        sge.addOption(opt);
        
        opt = new SelectionOption("Requires new", 5);
        sge.addOption(opt);
        
        opt = new SelectionOption("Never", 6);
        sge.addOption(opt);
        
        ppage.addItem((PageItem)sge);
        
        // containerManagedPersistenceField
        pitem = new PageItem();
        // Row 14, a single check box for the CMP flag.
        pitem.setName("containerManagedPersistenceField");
        pitem.setEditorClass("BooleanPropertyEditor");
        pitem.setLabel("Container-managed persistence (CMP) field");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('a');
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 14;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // providePropertyGetterMethodInBeanClass
        pitem = new PageItem();
        // Rows 15 and 16 hold the getter and setter provision boxes, mnemonics 'g' and 's'.
        pitem.setName("providePropertyGetterMethodInBeanClass");
        pitem.setEditorClass("BooleanPropertyEditor");
        pitem.setLabel("Provide property getter method in Bean class");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('g');
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 15;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // providePropertySetterMethodInBeanClass
        pitem = new PageItem();
        pitem.setName("providePropertySetterMethodInBeanClass");
        pitem.setEditorClass("BooleanPropertyEditor");
        pitem.setLabel("Provide property setter method in Bean class");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('s');
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 16;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // injectionType
        sge = new SelectionPropertyEditor();
        // Row 17 offers five choices valued 0 to 4: None, Environment Entry, Resource Reference,
        // Persistence Context, Persistence Unit. The field groups after it are all laid out
        // regardless of the chosen value; nothing in this method shows or hides them.
        sge.setName("injectionType");
        sge.setEditorClass("IntSelectionPropertyEditor");
        sge.setLabel("Injection type: ");
        sge.setHelp(null);
        sge.setIndex(-1);
        sge.setMnemonic('i');
        sge.setDefaultValue("80");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 17;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        sge.setConstraints(gbc);
        
        opt = new SelectionOption("None", 0);
        sge.addOption(opt);
        
        opt = new SelectionOption("Environment Entry", 1);
        sge.addOption(opt);
        
        opt = new SelectionOption("Resource Reference", 2);
        sge.addOption(opt);
        
        opt = new SelectionOption("Persistence Context", 3);
        sge.addOption(opt);
        
        opt = new SelectionOption("Persistence Unit", 4);
        sge.addOption(opt);
        
        ppage.addItem((PageItem)sge);
        
        // environment entry
        
        // envEntryName
        pitem = new PageItem();
        // Environment entry fields occupy rows 18 to 20: name, value, description. The labels
        // Name: and Description: recur in the resource and persistence groups, so only position
        // and the item names tell the groups apart.
        pitem.setName("envEntryName");
        pitem.setEditorClass("StringPropertyEditor");
        pitem.setLabel("Name: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('n');
        pitem.setDefaultValue("80");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 18;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // envEntryValue
        pitem = new PageItem();
        // Row 19, mnemonic 'v'.
        pitem.setName("envEntryValue");
        pitem.setEditorClass("StringPropertyEditor");
        pitem.setLabel("Value: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('v');
        pitem.setDefaultValue("80");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 19;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // envEntryDesc
        pitem = new PageItem();
        // Row 20, closing the environment entry group.
        pitem.setName("envEntryDesc");
        pitem.setEditorClass("StringPropertyEditor");
        pitem.setLabel("Description: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('d');
        pitem.setDefaultValue("80");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 20;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);  
        
        // resource reference
        
        // resRefName
        pitem = new PageItem();
        // Resource reference fields occupy rows 21 to 25: name, type, authorization type,
        // description and JNDI name.
        pitem.setName("resRefName");
        pitem.setEditorClass("StringPropertyEditor");
        pitem.setLabel("Name: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('n');
        pitem.setDefaultValue("80");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 21;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // resRefType
        pitem = new PageItem();
        pitem.setName("resRefType");
        pitem.setEditorClass("StringPropertyEditor");
        pitem.setLabel("Type: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('p');
        pitem.setDefaultValue("80");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 22;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
         
        // resRefAuthType
        sge = new SelectionPropertyEditor();
        // Row 23 offers two choices: Container 0 and Application 1.
        sge.setName("resRefAuthType");
        sge.setEditorClass("IntSelectionPropertyEditor");
        sge.setLabel("Authorization type: ");
        sge.setHelp(null);
        sge.setIndex(-1);
        sge.setMnemonic('u');
        sge.setDefaultValue("80");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 23;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        sge.setConstraints(gbc);
        
        opt = new SelectionOption("Container", 0);
        sge.addOption(opt);
        
        opt = new SelectionOption("Application", 1);
        sge.addOption(opt);
        
        ppage.addItem((PageItem)sge);
        
        // resRefDesc
        pitem = new PageItem();
        pitem.setName("resRefDesc");
        pitem.setEditorClass("StringPropertyEditor");
        pitem.setLabel("Description: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('d');
        pitem.setDefaultValue("80");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 24;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // resRefJndiName
        pitem = new PageItem();
        // Row 25, mnemonic 'j'.
        pitem.setName("resRefJndiName");
        pitem.setEditorClass("StringPropertyEditor");
        pitem.setLabel("JNDI name: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('j');
        pitem.setDefaultValue("80");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 25;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // persistence reference
        
        // persistenceRefName
        pitem = new PageItem();
        // Persistence reference fields occupy rows 26 and 27: a name and a unit name.
        pitem.setName("persistenceRefName");
        pitem.setEditorClass("StringPropertyEditor");
        pitem.setLabel("Name: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('n');
        pitem.setDefaultValue("80");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 26;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // persistenceRefUnitName
        pitem = new PageItem();
        pitem.setName("persistenceRefUnitName");
        pitem.setEditorClass("StringPropertyEditor");
        pitem.setLabel("Unit name: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('u');
        pitem.setDefaultValue("80");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 27;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // persistence context
        
        // persistenceCtxType
        sge = new SelectionPropertyEditor();
        // Row 28 is the last row on the EJB page: two choices, Transaction 0 and Extended 1.
        sge.setName("persistenceCtxType");
        sge.setEditorClass("IntSelectionPropertyEditor");
        sge.setLabel("Context type: ");
        sge.setHelp(null);
        sge.setIndex(-1);
        sge.setMnemonic('p');
        sge.setDefaultValue("80");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 28;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        sge.setConstraints(gbc);
        
        opt = new SelectionOption("Transaction", 0);
        sge.addOption(opt);
        
        opt = new SelectionOption("Extended", 1);
        sge.addOption(opt);
        
        ppage.addItem((PageItem)sge);
        
        // End Form pageItems
        
        pwizard.addPage(ppage);
        
        // ORM Attribute Detail
        
        ppage = new PropertyPage();
        // ORM page: rows 0 to 3 hold single fields in column 0, and row 4 holds a nested group
        // containing the getter and setter code editors.
        ppage.setName(null);
        ppage.setEditorClass("ORMAttributePage");
        ppage.putProperty("propertyElementModelType", "ORMAttributeDetail");
        ppage.putProperty("propertyName", "ormDetail");
        ppage.setLabel(null);
        ppage.setHelp(null);
        ppage.setIndex(0);
        ppage.setDefaultValue(null);
        ppage.setConstraints((GridBagConstraints)null);
        ppage.setTitle("ORM Attribute Detail");
        ppage.setExpanded(false);
        
        // Start Form pageItems
        
        // persistable
        sge = new SelectionPropertyEditor();
        // Three choices valued 0 to 2: Unspecified, Yes, No. Defaults on this page are "100" for
        // every field except the Lazy check box, which uses null.
        sge.setName("persistable");
        sge.setEditorClass("IntSelectionPropertyEditor");
        sge.setLabel("Persistable: ");
        sge.setHelp(null);
        sge.setIndex(-1);
        sge.setMnemonic('p');
        sge.setDefaultValue("100");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        sge.setConstraints(gbc);
        
        opt = new SelectionOption("Unspecified", 0);
        sge.addOption(opt);
        
        opt = new SelectionOption("Yes", 1);
        sge.addOption(opt);
        
        opt = new SelectionOption("No", 2);
        sge.addOption(opt);
        
        ppage.addItem((PageItem)sge);
        
        // formula
        pitem = new PageItem();
        // Row 1, a single-line string field.
        pitem.setName("formula");
        pitem.setEditorClass("StringPropertyEditor");
        pitem.setLabel("Formula: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('f');
        pitem.setDefaultValue("100");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);

        // ormTypeDef
        pitem = new PageItem();
        // Row 2, mnemonic 'm'.
        pitem.setName("ormTypeDef");
        pitem.setEditorClass("ORMParameterizedTypeEditor");
        pitem.setLabel("ORM parameterized type: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('m');
        pitem.setDefaultValue("100");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // lazy
        pitem = new PageItem();
        // Row 3, the only check box on this page.
        pitem.setName("lazy");
        pitem.setEditorClass("BooleanPropertyEditor");
        pitem.setLabel("Lazy");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('l');
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 3;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.10;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // implementation group
        PropertyPage group;
        
        // A PropertyPage used as a group inside another page: it gets its own constraints (row 4,
        // six columns wide) and is later added with addItem rather than addPage. Its own items use
        // rows 0 to 2 of the group's grid, not the page's grid.
        group = new PropertyPage();
        group.setName(null);
        group.setEditorClass("ComponentGroup");
        group.setLabel("Implementation");
        group.setHelp(null);
        group.setIndex(0);
        group.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 4;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        // In GridBagLayout terms, weighty 0.1 gives this group row the page's spare height; inside
        // it the two code editors each have weighty 0.1 and the top item has 0, so with 100 spare
        // pixels each editor gets 50.
        gbc.weighty = 0.1;
        group.setConstraints(gbc);
        // The cast ties the null to the String parameter type, so the call compiles even if
        // setTitle is overloaded.
        group.setTitle((String)null);
        group.setExpanded(false);
        
        pitem = new PageItem();
        // An unnamed item in row 0 of the group, with weighty 0 so it keeps its preferred height
        // above the two editors.
        pitem.setName(null);
        pitem.setEditorClass("WarnModifyORMGetterSetterEditor");
        pitem.setLabel(null);
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        group.addItem(pitem);
        
        // getterCode
        pitem = new PageItem();
        // Row 1 of the group; multiline so getter code can span several lines.
        pitem.setName("getterCode");
        pitem.setEditorClass("MultilineStringPropertyEditor");
        pitem.setLabel("Getter code: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('g');
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.1;
        pitem.setConstraints(gbc);
        
        group.addItem(pitem);
        
        // setterCode
        pitem = new PageItem();
        // Row 2 of the group, with the same weights as the getter code so the two split space
        // evenly.
        pitem.setName("setterCode");
        pitem.setEditorClass("MultilineStringPropertyEditor");
        pitem.setLabel("Setter code: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('s');
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.1;
        pitem.setConstraints(gbc);
        
        group.addItem(pitem);
        
        // The group enters the page as one item, cast to PageItem the same way each selection
        // editor is.
        ppage.addItem((PageItem)group);
        
        // End Form pageItems
        
        pwizard.addPage(ppage);
        
        // Java Annotations
        
        ppage = new PropertyPage();
        // Java Annotations, XML Schema, Stereotypes and Tagged Values pages follow; none of them
        // gets items in this method.
        ppage.setName(null);
        ppage.setEditorClass("JavaAttributeAnnotationsPage");
        ppage.setLabel(null);
        ppage.setHelp(null);
        ppage.setIndex(0);
        ppage.setDefaultValue(null);
        ppage.setConstraints((GridBagConstraints)null);
        ppage.setTitle("Java Annotations");
        ppage.setExpanded(false);
        
        pwizard.addPage(ppage);
        
        // XML Schema
        
        ppage = new PropertyPage();
        ppage.setName(null);
        ppage.setEditorClass("XSAttributePage");
        ppage.setLabel(null);
        ppage.setHelp(null);
        ppage.setIndex(0);
        ppage.setDefaultValue(null);
        ppage.setConstraints((GridBagConstraints)null);
        ppage.setTitle("XML Schema");
        ppage.setExpanded(false);
        
        pwizard.addPage(ppage);
        
        // Stereotypes
        
        ppage = new PropertyPage();
        ppage.setName(null);
        ppage.setEditorClass("StereotypesPage");
        ppage.setLabel(null);
        ppage.setHelp(null);
        ppage.setIndex(0);
        ppage.setDefaultValue(null);
        ppage.setConstraints((GridBagConstraints)null);
        ppage.setTitle("Stereotypes");
        ppage.setExpanded(false);
        
        pwizard.addPage(ppage);
        
        // Tagged Values
        
        ppage = new PropertyPage();
        ppage.setName(null);
        ppage.setEditorClass("TaggedValuesPage");
        ppage.setLabel(null);
        ppage.setHelp(null);
        ppage.setIndex(0);
        ppage.setDefaultValue(null);
        ppage.setConstraints((GridBagConstraints)null);
        ppage.setTitle("Tagged Values");
        ppage.setExpanded(false);
        
        pwizard.addPage(ppage);
        
        // Constraints
        
        ppage = new PropertyPage();
        // The Constraints page uses the generic ModelPage editor with one unnamed item. With fill
        // BOTH and both weights at 0.1, that single cell receives all spare space in both
        // directions.
        ppage.setName(null);
        ppage.setEditorClass("ModelPage");
        ppage.setLabel(null);
        ppage.setHelp(null);
        ppage.setIndex(0);
        ppage.setDefaultValue(null);
        ppage.setConstraints((GridBagConstraints)null);
        ppage.setTitle("Constraints");
        ppage.setExpanded(false);
        
        // Start Form pageItems
        
        pitem = new PageItem();
        pitem.setName(null);
        pitem.setEditorClass("ConstraintsEditor");
        pitem.setLabel(null);
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.1;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // End Form pageItems
        
        pwizard.addPage(ppage);
        
        // Diagrams
  
        ppage = new PropertyPage();
        // Diagrams, Traceability and References pages are added with no items, like the other
        // container pages.
        ppage.setName(null);
        ppage.setEditorClass("SubDiagramContainer");
        ppage.setLabel(null);
        ppage.setHelp(null);
        ppage.setIndex(0);
        ppage.setDefaultValue(null);
        ppage.setConstraints((GridBagConstraints)null);
        ppage.setTitle("Diagrams");
        ppage.setExpanded(false);
        
        pwizard.addPage(ppage);
        
        // Traceability
        
        ppage = new PropertyPage();
        ppage.setName(null);
        ppage.setEditorClass("TraceabilityContainer");
        ppage.setLabel(null);
        ppage.setHelp(null);
        ppage.setIndex(0);
        ppage.setDefaultValue(null);
        ppage.setConstraints((GridBagConstraints)null);
        ppage.setTitle("Traceability");
        ppage.setExpanded(false);
        
        pwizard.addPage(ppage);
        
        // References
        
        ppage = new PropertyPage();
        ppage.setName(null);
        ppage.setEditorClass("FilesContainer");
        ppage.setLabel(null);
        ppage.setHelp(null);
        ppage.setIndex(0);
        ppage.setDefaultValue(null);
        ppage.setConstraints((GridBagConstraints)null);
        ppage.setTitle("References");
        ppage.setExpanded(false);
        
        pwizard.addPage(ppage);
        
        // Project Management 
        
        ppage = new PropertyPage();
        // Project Management page: a group in row 0 holding iteration, phase and discipline, then
        // full-width items in rows 1 to 8.
        ppage.setName(null);
        ppage.setEditorClass("ModelPage");
        ppage.setLabel(null);
        ppage.setHelp(null);
        ppage.setIndex(0);
        ppage.setDefaultValue(null);
        ppage.setConstraints((GridBagConstraints)null);
        ppage.setTitle("Project Management");
        // The only page created expanded.
        ppage.setExpanded(true);
        
        // Start Form pageItems
        
        // process group
        group = new PropertyPage();
        // This group sits in row 0, one column wide with horizontal fill; its three selectors use
        // rows 0 to 2 inside it.
        group.setName(null);
        group.setEditorClass("ComponentGroup");
        group.setLabel("Process");
        group.setHelp(null);
        group.setIndex(0);
        group.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.ipadx = 0;
        gbc.ipady = -1;
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        group.setConstraints(gbc);
        group.setTitle((String)null);
        group.setExpanded(false);
        
        // pmIteration
        pitem = new PageItem();
        // Each project selector names where its choices come from through a containerType string:
        // iteration, phase and discipline inside the group, then version, priority, status and
        // difficulty on the page.
        pitem.setName("pmIteration");
        pitem.setEditorClass("PMSelectionPropertyEditor");
        pitem.putProperty("containerType", "PMIterationContainer");
        pitem.setLabel("Iteration: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('i');
        pitem.setDefaultValue("80");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.ipadx = 0;
        // ipady 3 adds three pixels to each selector's minimum height within the group, where the
        // page's other rows use 0 and the EJB rows use -1.
        gbc.ipady = 3;
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        group.addItem(pitem);
        
        // pmPhase
        pitem = new PageItem();
        pitem.setName("pmPhase");
        pitem.setEditorClass("PMSelectionPropertyEditor");
        pitem.putProperty("containerType", "PMPhaseContainer");
        pitem.setLabel("Phase: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('e');
        pitem.setDefaultValue("80");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.ipadx = 0;
        gbc.ipady = 3;
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        group.addItem(pitem);
        
        // pmDiscipline
        pitem = new PageItem();
        pitem.setName("pmDiscipline");
        pitem.setEditorClass("PMSelectionPropertyEditor");
        pitem.putProperty("containerType", "PMDisciplineContainer");
        pitem.setLabel("Discipline: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('n');
        pitem.setDefaultValue("80");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.ipadx = 0;
        gbc.ipady = 3;
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        group.addItem(pitem);
        
        // The group fills row 0, so the page rows that follow start at gridy 1.
        ppage.addItem((PageItem)group);
        
        // pmVersion
        pitem = new PageItem();
        // From version onward items sit directly on the page, rows 1 to 8, each six columns wide.
        pitem.setName("pmVersion");
        pitem.setEditorClass("PMSelectionPropertyEditor");
        pitem.putProperty("containerType", "PMVersionContainer");
        pitem.setLabel("Version: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('v');
        pitem.setDefaultValue("80");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // pmPriority
        pitem = new PageItem();
        pitem.setName("pmPriority");
        pitem.setEditorClass("PMSelectionPropertyEditor");
        pitem.putProperty("containerType", "PMPriorityContainer");
        pitem.setLabel("Priority: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('p');
        pitem.setDefaultValue("80");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // pmStatus
        pitem = new PageItem();
        pitem.setName("pmStatus");
        pitem.setEditorClass("PMSelectionPropertyEditor");
        pitem.putProperty("containerType", "PMStatusContainer");
        pitem.setLabel("Status: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('s');
        pitem.setDefaultValue("80");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 3;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        pitem = new PageItem();
        // Row 4, the last selector driven by a containerType.
        pitem.setName("pmDifficulty");
        pitem.setEditorClass("PMSelectionPropertyEditor");
        pitem.putProperty("containerType", "PMDifficultyContainer");
        pitem.setLabel("Difficulty: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('d');
        pitem.setDefaultValue("80");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 4;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        pitem = new PageItem();
        // Row 5; the author field uses its own editor and no containerType.
        pitem.setName("pmAuthor");
        pitem.setEditorClass("PMAuthorPropertyEditor");
        pitem.setLabel("Author: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('a');
        pitem.setDefaultValue("80");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 5;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        pitem = new PageItem();
        // Row 6; create date time and last modified in row 7 each have their own editor class.
        pitem.setName("pmCreateDateTime");
        pitem.setEditorClass("PMDateTimePropertyEditor");
        pitem.setLabel("Create date time: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('m');
        pitem.setDefaultValue("80");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 6;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        pitem = new PageItem();
        pitem.setName("pmLastModified");
        pitem.setEditorClass("PMLastModifiedPropertyEditor");
        pitem.setLabel("Last modified: ");
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setMnemonic('l');
        pitem.setDefaultValue("80");
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 7;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // Configure Project Management Lookup Values
        pitem = new PageItem();
        // An unnamed item in row 8, the last on this page.
        pitem.setName(null);
        pitem.setEditorClass("PMConfigureLookupsEditor");
        pitem.setLabel(null);
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 6;
        gbc.gridx = 0;
        gbc.gridy = 8;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // End Form pageItems
        
        pwizard.addPage(ppage);
        
        // Quality
        
        ppage = new PropertyPage();
        // The Quality page holds one unnamed item that takes all spare space, as on the
        // Constraints page.
        ppage.setName(null);
        ppage.setEditorClass("ModelPage");
        ppage.setLabel(null);
        ppage.setHelp(null);
        ppage.setIndex(0);
        ppage.setDefaultValue(null);
        ppage.setConstraints((GridBagConstraints)null);
        ppage.setTitle("Quality");
        ppage.setExpanded(false);
        // Start Form pageItems
        
        pitem = new PageItem();
        pitem.setName(null);
        pitem.setEditorClass("ModelQualityEditor");
        pitem.setLabel(null);
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.1;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // End Form pageItems
        
        pwizard.addPage(ppage);
        
        // Comments
        
        ppage = new PropertyPage();
        // The Comments page holds a single field named comments with no label.
        ppage.setName(null);
        ppage.setEditorClass("ModelPage");
        ppage.setLabel(null);
        ppage.setHelp(null);
        ppage.setIndex(0);
        ppage.setDefaultValue(null);
        ppage.setConstraints((GridBagConstraints)null);
        ppage.setTitle("Comments");
        ppage.setExpanded(false);
        // Start Form pageItems
        
        pitem = new PageItem();
        pitem.setName("comments");
        pitem.setEditorClass("CommentsPropertyEditor");
        pitem.setLabel(null);
        pitem.setHelp(null);
        pitem.setIndex(-1);
        pitem.setDefaultValue(null);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = 0;
        // Row 0 is left empty; GridBagLayout gives an empty row no height, so this field still
        // starts at the top.
        gbc.gridy = 1;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0.1;
        gbc.weighty = 0.1;
        pitem.setConstraints(gbc);
        
        ppage.addItem(pitem);
        
        // End Form pageItems
        
        pwizard.addPage(ppage);
        
        // Returns the finished wizard; each call rebuilds all fifteen pages, so callers that open
        // several dialogs get separate objects.
        return pwizard;
        
    }
}
