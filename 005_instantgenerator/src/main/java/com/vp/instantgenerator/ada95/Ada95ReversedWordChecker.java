package com.vp.instantgenerator.ada95;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The reserved words of Ada 95, matched without regard to case.
 */
public class Ada95ReversedWordChecker {

	private static final Ada95ReversedWordChecker INSTANCE = new Ada95ReversedWordChecker();

	private static final Set RESERVED_WORDS = new HashSet(Arrays.asList(new String[] {
		"abort", "abs", "abstract", "accept", "access", "aliased", "all", "and", "array", "at", "begin", "body",
		"case", "constant", "declare", "delay", "delta", "digits", "do", "else", "elsif", "end", "entry",
		"exception", "exit", "for", "function", "generic", "goto", "if", "in", "is", "limited", "loop", "mod",
		"new", "not", "null", "of", "or", "others", "out", "package", "pragma", "private", "procedure",
		"protected", "raise", "range", "record", "rem", "renames", "requeue", "return", "reverse", "select",
		"separate", "subtype", "tagged", "task", "terminate", "then", "type", "until", "use", "when", "while",
		"with", "xor"
	}));

	public static Ada95ReversedWordChecker instance() {
		return INSTANCE;
	}

	private Ada95ReversedWordChecker() {
	}

	public boolean isReversedWord(String text) {
		return text != null && RESERVED_WORDS.contains(text.toLowerCase());
	}
}
