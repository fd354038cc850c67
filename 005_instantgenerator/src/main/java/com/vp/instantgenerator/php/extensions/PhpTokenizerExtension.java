/*
 * Describes the PHP tokenizer extension as plain data: a fixed list of token constant names, the
 * two tokenizer function names, and a label. The three accessor methods hand back these static
 * arrays or the string, so the lists are built once when the class initializes and are shared by
 * every instance. Nothing here interprets the names; they are stored exactly as PHP spells them.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpTokenizerExtension extends PhpExtension {

	/**
	 * Mostly alphabetical, but no code in this class searches the array or relies on its order, so
	 * a new token name can go anywhere in the list.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] { "T_ABSTRACT",
			"T_AND_EQUAL", "T_ARRAY", "T_ARRAY_CAST", "T_AS",
			"T_BAD_CHARACTER", "T_BOOLEAN_AND", "T_BOOLEAN_OR", "T_BOOL_CAST",
			"T_BREAK", "T_CASE", "T_CATCH", "T_CHARACTER", "T_CLASS",
			"T_CLASS_C", "T_CLONE", "T_CLOSE_TAG", "T_COMMENT",
			"T_CONCAT_EQUAL", "T_CONST", "T_CONSTANT_ENCAPSED_STRING",
			"T_CONTINUE", "T_CURLY_OPEN", "T_DEC", "T_DECLARE", "T_DEFAULT",
			"T_DIV_EQUAL", "T_DNUMBER", "T_DOC_COMMENT", "T_DO",
			"T_DOLLAR_OPEN_CURLY_BRACES", "T_DOUBLE_ARROW", "T_DOUBLE_CAST",
			"T_DOUBLE_COLON", "T_ECHO", "T_ELSE", "T_ELSEIF", "T_EMPTY",
			"T_ENCAPSED_AND_WHITESPACE", "T_ENDDECLARE", "T_ENDFOR",
			"T_ENDFOREACH", "T_ENDIF", "T_ENDSWITCH", "T_ENDWHILE",
			"T_END_HEREDOC", "T_EVAL", "T_EXIT", "T_EXTENDS", "T_FILE",
			"T_FINAL", "T_FOR", "T_FOREACH", "T_FUNCTION", "T_FUNC_C",
			"T_GLOBAL", "T_HALT_COMPILER", "T_IF", "T_IMPLEMENTS", "T_INC",
			"T_INCLUDE", "T_INCLUDE_ONCE", "T_INLINE_HTML", "T_INSTANCEOF",
			"T_INT_CAST", "T_INTERFACE", "T_ISSET", "T_IS_EQUAL",
			"T_IS_GREATER_OR_EQUAL", "T_IS_IDENTICAL", "T_IS_NOT_EQUAL",
			"T_IS_NOT_IDENTICAL", "T_IS_SMALLER_OR_EQUAL", "T_LINE",
			"T_LIST", "T_LNUMBER", "T_LOGICAL_AND", "T_LOGICAL_OR",
			"T_LOGICAL_XOR", "T_METHOD_C", "T_MINUS_EQUAL", "T_ML_COMMENT",
			"T_MOD_EQUAL", "T_MUL_EQUAL", "T_NS_C", "T_NEW", "T_NUM_STRING",
			"T_OBJECT_CAST", "T_OBJECT_OPERATOR", "T_OLD_FUNCTION",
			"T_OPEN_TAG", "T_OPEN_TAG_WITH_ECHO", "T_OR_EQUAL",
			"T_PAAMAYIM_NEKUDOTAYIM", "T_PLUS_EQUAL", "T_PRINT", "T_PRIVATE",
			"T_PUBLIC", "T_PROTECTED", "T_REQUIRE", "T_REQUIRE_ONCE",
			"T_RETURN", "T_SL", "T_SL_EQUAL", "T_SR", "T_SR_EQUAL",
			"T_START_HEREDOC", "T_STATIC", "T_STRING", "T_STRING_CAST",
			"T_STRING_VARNAME", "T_SWITCH", "T_THROW", "T_TRY", "T_UNSET",
			"T_UNSET_CAST", "T_USE", "T_VAR", "T_VARIABLE", "T_WHILE",
			"T_WHITESPACE", "T_XOR_EQUAL"

	};

	public static String[] FUNCTIONS = new String[] { "token_get_all",
			"token_name"

	};

	public String getName() {
		return "Tokenizer Functions";
	}

	/**
	 * Returns the shared array itself, not a copy, so writing into the result changes the list
	 * seen by every instance and by later calls.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
