/*
 * Builds an option table for the Eclipse JDT code formatter. It starts from the current JavaCore
 * options and overrides brace positions, indent character, tab size and blank-line counts with the
 * application's formatter settings. Everything is loaded once in the constructor, so later changes
 * to the settings do not reach an existing instance.
 */
package app.ui;

import java.util.Hashtable;

import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.formatter.DefaultCodeFormatterConstants;

public class FormatterOptions extends Hashtable {

	private static final long SERIAL_ID = -8202251429232465705L;

	public FormatterOptions() {
		loadSettings();
	}

	private void loadSettings() {
		FormatterSettings settings = 
			AppContext.getInstance().getFormatterSettings();
		
		// Every default option is copied first, so any key not overridden below keeps its JDT
		// value.
		Hashtable defaultSettings =
			JavaCore.getOptions();

		for (Object key : defaultSettings.keySet()) {
			put(key, defaultSettings.get(key));
		}

		// One variable is reused for all five brace settings and reset to null before each switch,
		// though every branch assigns it.
		String networkedLine = null;
		// In each brace setting, any value but next line means end of line.
		switch (settings.getAnnotationBracePosition()) {
			case FormatterSettings.NEXT_LINE : 
				networkedLine = DefaultCodeFormatterConstants.NEXT_LINE; break;
			default : 
				networkedLine = DefaultCodeFormatterConstants.END_OF_LINE;
		}
		// For example, if the annotation setting is NEXT_LINE this key gets
		// DefaultCodeFormatterConstants.NEXT_LINE; any other value gives END_OF_LINE. The four
		// blocks below follow the same rule for their own keys.
		put("org.eclipse.jdt.core.formatter.brace_position_for_annotation_type_declaration", networkedLine);
		
		networkedLine = null;
		switch (settings.getBlockBracePosition()) {
			case FormatterSettings.NEXT_LINE : 
				networkedLine = DefaultCodeFormatterConstants.NEXT_LINE; break;
			default : 
				networkedLine = DefaultCodeFormatterConstants.END_OF_LINE;
		}
		put("org.eclipse.jdt.core.formatter.brace_position_for_block", networkedLine);
		
		networkedLine = null;
		switch (settings.getConstructorBracePosition()) {
			case FormatterSettings.NEXT_LINE : 
				networkedLine = DefaultCodeFormatterConstants.NEXT_LINE; break;
			default : 
				networkedLine = DefaultCodeFormatterConstants.END_OF_LINE;
		}
		put("org.eclipse.jdt.core.formatter.brace_position_for_constructor_declaration", networkedLine);
		
		networkedLine = null;
		switch (settings.getEnumBracePosition()) {
			case FormatterSettings.NEXT_LINE : 
				networkedLine = DefaultCodeFormatterConstants.NEXT_LINE; break;
			default : 
				networkedLine = DefaultCodeFormatterConstants.END_OF_LINE;
		}
		put("org.eclipse.jdt.core.formatter.brace_position_for_enum_declaration", networkedLine);
		
		networkedLine = null;
		switch (settings.getMethodBracePosition()) {
			case FormatterSettings.NEXT_LINE : 
				networkedLine = DefaultCodeFormatterConstants.NEXT_LINE; break;
			default : 
				networkedLine = DefaultCodeFormatterConstants.END_OF_LINE;
		}
		put("org.eclipse.jdt.core.formatter.brace_position_for_method_declaration", networkedLine);

		String tabChar = null;
		// Any indent char value but tab means space.
		switch (settings.getIndentChar()) {
			case FormatterSettings.INDENT_TAB : 
				tabChar = JavaCore.TAB; break;
			default : 
				tabChar = JavaCore.SPACE;
		}
		// The tab case gives JavaCore.TAB; every other indent setting gives JavaCore.SPACE.
		put("org.eclipse.jdt.core.formatter.tabulation.char", tabChar);
		// Numbers are stored as strings by appending "", since JDT formatter options hold string
		// values; a tab size of 4 becomes "4".
		put("org.eclipse.jdt.core.formatter.tabulation.size", settings.getTabSize() + "");
		
		// Each blank-line count is converted the same way and overrides the JDT default under its
		// own key.
		put("org.eclipse.jdt.core.formatter.blank_lines_after_imports", 
			settings.getBlankLinesAfterImports() + "");
		put("org.eclipse.jdt.core.formatter.blank_lines_after_package", 
			settings.getBlankLinesAfterPackage() + "");
		put("org.eclipse.jdt.core.formatter.blank_lines_between_type_declarations", 
			settings.getBlankLinesBetweenTypes() + "");
		put("org.eclipse.jdt.core.formatter.blank_lines_before_field", 
			settings.getBlankLinesBeforeField() + "");
		put("org.eclipse.jdt.core.formatter.blank_lines_before_first_class_body_declaration", 
			settings.getBlankLinesBeforeFirstDeclaration() + "");
		put("org.eclipse.jdt.core.formatter.blank_lines_before_imports", 
			settings.getBlankLinesBeforeImports() + "");
		put("org.eclipse.jdt.core.formatter.blank_lines_before_new_chunk", 
			settings.getBlankLinesBeforeNewChunk() + "");
		put("org.eclipse.jdt.core.formatter.blank_lines_before_method", 
			settings.getBlankLinesBeforeMethod() + "");
		put("org.eclipse.jdt.core.formatter.blank_lines_before_package", 
			settings.getBlankLinesBeforePackage() + "");
	}
	
}
