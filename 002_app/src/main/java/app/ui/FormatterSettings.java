package app.ui;

/**
 * The user's settings of the layout of generated Java code: where braces go (0 end of line, 1
 * next line), the indent character (0 space, 1 tab), the tab size and the blank lines between the
 * parts of a source file. FormatterOptions turns them into the Java formatter's options.
 */
public class FormatterSettings {

    /**
     * The five brace positions take END_OF_LINE or NEXT_LINE. The setters store any int without
     * checking.
     */
    public static final int END_OF_LINE = 0;
    public static final int NEXT_LINE = 1;

    /**
     * The value of indentChar: INDENT_SPACE or INDENT_TAB.
     */
    public static final int INDENT_SPACE = 0;
    public static final int INDENT_TAB = 1;

    private int annotationBracePosition = END_OF_LINE;
    private int blockBracePosition = END_OF_LINE;
    private int constructorBracePosition = END_OF_LINE;
    private int enumBracePosition = END_OF_LINE;
    private int methodBracePosition = END_OF_LINE;
    /**
     * The defaults put braces at the end of the line and indent with tabs 4 columns wide.
     */
    private int indentChar = INDENT_TAB;
    private int tabSize = 4;
    /**
     * Blank line counts. By default there is one line around imports, after the package, between
     * types, before a new chunk and before each method. There is none before fields, the first
     * declaration or the package statement.
     */
    private int blankLinesAfterImports = 1;
    private int blankLinesAfterPackage = 1;
    private int blankLinesBetweenTypes = 1;
    private int blankLinesBeforeField = 0;
    private int blankLinesBeforeFirstDeclaration = 0;
    private int blankLinesBeforeImports = 1;
    private int blankLinesBeforeNewChunk = 1;
    private int blankLinesBeforeMethod = 1;
    private int blankLinesBeforePackage = 0;

    public int getAnnotationBracePosition() {
        return annotationBracePosition;
    }

    public void setAnnotationBracePosition(int value) {
        annotationBracePosition = value;
    }

    public int getBlockBracePosition() {
        return blockBracePosition;
    }

    public void setBlockBracePosition(int value) {
        blockBracePosition = value;
    }

    public int getConstructorBracePosition() {
        return constructorBracePosition;
    }

    public void setConstructorBracePosition(int value) {
        constructorBracePosition = value;
    }

    public int getEnumBracePosition() {
        return enumBracePosition;
    }

    public void setEnumBracePosition(int value) {
        enumBracePosition = value;
    }

    public int getMethodBracePosition() {
        return methodBracePosition;
    }

    public void setMethodBracePosition(int value) {
        methodBracePosition = value;
    }

    public int getIndentChar() {
        return indentChar;
    }

    public void setIndentChar(int value) {
        indentChar = value;
    }

    public int getTabSize() {
        return tabSize;
    }

    /**
     * Stored as given. No range is enforced here, so FormatterOptions receives whatever was set.
     */
    public void setTabSize(int value) {
        tabSize = value;
    }

    public int getBlankLinesAfterImports() {
        return blankLinesAfterImports;
    }

    /**
     * Every blank line count is a count of lines. The setters store it unchecked.
     */
    public void setBlankLinesAfterImports(int value) {
        blankLinesAfterImports = value;
    }

    public int getBlankLinesAfterPackage() {
        return blankLinesAfterPackage;
    }

    public void setBlankLinesAfterPackage(int value) {
        blankLinesAfterPackage = value;
    }

    public int getBlankLinesBetweenTypes() {
        return blankLinesBetweenTypes;
    }

    public void setBlankLinesBetweenTypes(int value) {
        blankLinesBetweenTypes = value;
    }

    public int getBlankLinesBeforeField() {
        return blankLinesBeforeField;
    }

    public void setBlankLinesBeforeField(int value) {
        blankLinesBeforeField = value;
    }

    public int getBlankLinesBeforeFirstDeclaration() {
        return blankLinesBeforeFirstDeclaration;
    }

    public void setBlankLinesBeforeFirstDeclaration(int value) {
        blankLinesBeforeFirstDeclaration = value;
    }

    public int getBlankLinesBeforeImports() {
        return blankLinesBeforeImports;
    }

    public void setBlankLinesBeforeImports(int value) {
        blankLinesBeforeImports = value;
    }

    public int getBlankLinesBeforeNewChunk() {
        return blankLinesBeforeNewChunk;
    }

    public void setBlankLinesBeforeNewChunk(int value) {
        blankLinesBeforeNewChunk = value;
    }

    public int getBlankLinesBeforeMethod() {
        return blankLinesBeforeMethod;
    }

    public void setBlankLinesBeforeMethod(int value) {
        blankLinesBeforeMethod = value;
    }

    public int getBlankLinesBeforePackage() {
        return blankLinesBeforePackage;
    }

    public void setBlankLinesBeforePackage(int value) {
        blankLinesBeforePackage = value;
    }
}
