package app.ui;

/**
 * Formats the texts of a flow-of-events editor's rows: their embedded references (an element's
 * address between NUL characters) are written as the names of the elements they name.
 */
public class TokenStyles {

    /** The style of a step's text. */
    public static final String DEFAULT_STYLE = "default";

    /** The style of a block line's text (a "jump to" row's target). */
    public static final String BLOCK_STYLE = "block";

    private static final char MARK = (char) 0;

    /** The style keys a wrapped text view resolves its tokens in (WrapPlainView). */
    public static final String NORMAL = "normal";
    public static final String HIGHLIGHT = "highlight";

    /**
     * The token of the run (its address between the NUL marks) as a wrapped text view draws it:
     * findToken's, of the kind of the element it names.
     */
    public static RenderedToken resolve(TextRun run, String styleKey, Object styleSheet, DiagramPrefs prefs,
            ModelRepository2 repository, RenderContext2 context, java.util.Map cache) {
        String text = run.getText();
        // At most one mark is stripped from each end. A text without marks is kept whole.
        int from = text.length() > 0 && text.charAt(0) == MARK ? 1 : 0;
        int to = text.length() > from && text.charAt(text.length() - 1) == MARK ? text.length() - 1 : text.length();
        // TextRun's end is inclusive. For a text of mark, "a1", mark (length 4), from is 1 and to
        // is 3, so the run covers 1 to 2, "a1".
        TextRun address = new TextRun(text, from, to - 1);
        RenderedToken token = findToken(address, styleKey, styleSheet, repository, null, prefs, cache);
        // The token may be the cached instance, so this sets the type on the one shared for that
        // address.
        token.type = token.modelType;
        return token;
    }

    /**
     * The text with each reference written as the name of the element the render context's
     * repository has at its address; a reference to no element there keeps its address. A block
     * style text is trimmed (a block line shows its target alone). left, top and size place the
     * text where it is drawn; the text itself does not depend on them.
     */
    public static String format(String text, String style, Object element, int left, int top, int size,
            RenderContext2 context) {
        // The position arguments are dropped; only the repository of the context is used.
        return format(text, style, context == null ? null : context.getRepository());
    }

    /**
     * The text with each reference written as the name of the element the repository has at its
     * address (a step's name as a diagram built from the steps shows it, ActivityDiagramBuilder).
     */
    public static String format(String text, Object element, ModelRepository2 repository) {
        return format(text, DEFAULT_STYLE, repository);
    }

    private static String format(String text, String style, ModelRepository2 repository) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        int from = 0;
        while (true) {
            int start = text.indexOf(MARK, from);
            // A mark with no closing mark is not a reference. The rest of the text, mark included,
            // is copied as it is.
            int end = start < 0 ? -1 : text.indexOf(MARK, start + 1);
            if (end < 0) {
                out.append(text.substring(from));
                break;
            }
            out.append(text, from, start);
            String address = text.substring(start + 1, end);
            ModelElement2 named = repository == null ? null : elementAt(repository, address);
            // An element without a name is also written as its address.
            out.append(named != null && named.getName() != null ? named.getName() : address);
            from = end + 1;
        }
        // Only the block style is trimmed, after the names are put in.
        return BLOCK_STYLE.equals(style) ? out.toString().trim() : out.toString();
    }

    /**
     * The runs of the text: the plain text between references, and each reference (from its
     * opening mark to its closing mark, isReference set); none for null.
     */
    public static TextRun[] parseTokens(String text) {
        if (text == null) {
            return new TextRun[0];
        }
        java.util.List<TextRun> runs = new java.util.ArrayList<TextRun>();
        int from = 0;
        // An empty text gives no runs.
        while (from < text.length()) {
            int start = text.indexOf(MARK, from);
            int end = start < 0 ? -1 : text.indexOf(MARK, start + 1);
            if (end < 0) {
                // Ends are inclusive, as in the other runs.
                runs.add(new TextRun(text, from, text.length() - 1));
                break;
            }
            if (start > from) {
                runs.add(new TextRun(text, from, start - 1));
            }
            // The reference run keeps both marks, from start to end inclusive.
            TextRun reference = new TextRun(text, start, end);
            reference.isReference = true;
            runs.add(reference);
            from = end + 1;
        }
        return runs.toArray(new TextRun[runs.size()]);
    }

    /** The elements the text refers to (by address, as format names them) that the context's repository has. */
    static ModelElement2[] references(String text, RenderContext2 context) {
        java.util.List<ModelElement2> found = new java.util.ArrayList<ModelElement2>();
        int from = 0;
        while (text != null) {
            int start = text.indexOf(MARK, from);
            int end = start < 0 ? -1 : text.indexOf(MARK, start + 1);
            if (end < 0) {
                break;
            }
            ModelElement2 named = find(text.substring(start + 1, end), context);
            // Each element is listed once, in the order it first appears. Duplicates are found
            // with equals.
            if (named != null && !found.contains(named)) {
                found.add(named);
            }
            from = end + 1;
        }
        return found.toArray(new ModelElement2[found.size()]);
    }

    private static ModelElement2 find(String address, RenderContext2 context) {
        ModelRepository2 repository = context == null ? null : context.getRepository();
        return repository == null ? null : elementAt(repository, address);
    }

    /** The element the repository has at the address, or null. */
    static ModelElement2 elementAt(ModelRepository2 repository, String address) {
        // Each lookup scans all elements; findToken's cache spares repeated scans of one address.
        ModelElement2[] elements = repository.toElementArray();
        for (int i = 0; i < elements.length; i++) {
            // The first element with that address wins.
            if (address.equals(elements[i].getAddress())) {
                return elements[i];
            }
        }
        return null;
    }

    /**
     * The text with each reference written as the name of the element the repository has at its
     * address (a reference to no element there keeps its address); the item is the element the
     * text belongs to.
     */
    public static String format(String text, app.ui.model.ModelItem item, ModelRepository2 repository) {
        // The repository is wrapped in a render context, because format looks elements up through
        // the context.
        return format(text, DEFAULT_STYLE, item, 0, 0, 0, repository == null ? null : new RenderContext2(repository));
    }

    /**
     * The text with its references named as format does, for an element of a document: in the
     * render context given, else in one over the repository of the document's root, placed by the
     * layout (none: at 0, 0).
     */
    public static String format(String text, String style, Object element, ModelElement2 root, RenderContext2 context,
            LayoutInfo layout, Object unused) {
        // A context that is given wins over the root's repository.
        if (context == null && root != null && root.getModelRepository() != null) {
            context = new RenderContext2(root.getModelRepository());
        }
        return layout == null ? format(text, style, element, 0, 0, 0, context)
                : format(text, style, element, layout.left, layout.top, layout.width, context);
    }

    /**
     * A selected text as a glossary term: its references named (format, in the repository of the
     * described element), on one line.
     */
    public static String formatTerm(String text, String style, DescriptionController controller) {
        ModelElement2 model = controller == null ? null : controller.getModel();
        RenderContext2 context = model == null || model.getModelRepository() == null ? null
                : new RenderContext2(model.getModelRepository());
        String term = format(text, style == null ? DEFAULT_STYLE : style, null, 0, 0, 0, context);
        // A null text gives "". Each line break character becomes one space, so "\r\n" gives two
        // spaces.
        return term == null ? "" : term.replace('\n', ' ').replace('\r', ' ');
    }

    /** The text in the default style without a render context (its references keep their addresses). */
    public static String format(String text) {
        return format(text, DEFAULT_STYLE, null, 0, 0, 0, null);
    }

    /**
     * What the token (the run of a row's text, an element's address) stands for in the repository:
     * the element there at that address, with its model type and name; unresolved where there is
     * none, no repository, or the settings show references as they are. The cache keeps what each
     * address resolved to during one rendering.
     */
    public static RenderedToken findToken(TextRun tr, String tag, Object tokStyle, ModelRepository2 repository,
            LayoutInfo layout, DiagramPrefs prefs, java.util.Map cache) {
        String address = tr.getText();
        // In this case the cache is neither read nor filled.
        if (repository == null || (prefs != null && !prefs.isShowNames())) {
            return new RenderedToken(false, null, address);
        }
        RenderedToken token = cache == null ? null : (RenderedToken) cache.get(address);
        if (token == null) {
            ModelElement2 named = elementAt(repository, address);
            token = named == null ? new RenderedToken(false, null, address)
                    : new RenderedToken(true, named.getModelType(), named.getName());
            // An address that resolves to no element is cached too, so it is not scanned again in
            // this rendering.
            if (cache != null) {
                cache.put(address, token);
            }
        }
        return token;
    }
}
