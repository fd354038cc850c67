/*
 * Lists array-related PHP names: eighteen constants and a long function list, each handed back by
 * a PhpExtension override as the same static array on every call. The arrays are static, so all
 * instances share them.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpArraysExtension extends PhpExtension {

    /**
     * The constants fall into four prefix groups, CASE_, SORT_, COUNT_ and EXTR_, written one per
     * line in that order.
     */
    public static String[] PREDEFINED_CONSTANTS = new String[] {
        "CASE_LOWER",
        "CASE_UPPER",
        "SORT_ASC",
        "SORT_DESC",
        "SORT_REGULAR",
        "SORT_NUMERIC",
        "SORT_STRING",
        "SORT_LOCALE_STRING",
        "COUNT_NORMAL",
        "COUNT_RECURSIVE",
        "EXTR_OVERWRITE",
        "EXTR_SKIP",
        "EXTR_PREFIX_SAME",
        "EXTR_PREFIX_ALL",
        "EXTR_PREFIX_INVALID",
        "EXTR_PREFIX_IF_EXISTS",
        "EXTR_IF_EXISTS",
        "EXTR_REFS",
    };

    /**
     * Besides the array_ family, the list holds short unprefixed names such as array, count, key,
     * list, next and sort, so a test for the array_ prefix would miss much of it. The trailing
     * comma after usort is allowed in a Java array initializer and adds no element.
     */
    public static String[] FUNCTIONS = new String []{"array_change_key_case",
        "array_chunk",
        "array_combine", "array_count_values", "array_diff_assoc", 
        "array_diff_key", "array_diff_uassoc", "array_diff_ukey",
        "array_diff", "array_fill_keys", "array_fill", "array_filter",
        "array_flip", "array_intersect_assoc", "array_intersect_key",
        "array_intersect_uassoc", "array_intersect_ukey", "array_intersect",
        "array_key_exists", "array_keys", "array_map", "array_merge_recursive",
        "array_merge", "array_multisort", "array_pad", "array_pop",
        "array_product", "array_push", "array_rand", "array_reduce",
        "array_reverse", "array_search", "array_shift", "array_slice",
        "array_splice", "array_sum", "array_udiff_assoc", "array_udiff_uassoc",
        "array_udiff", "array_uintersect_assoc", "array_uintersect_uassoc",
        "array_uintersect", "array_unique", "array_unshift", "array_values",
        "array_walk_recursive", "array_walk", "array", "arsort", "asort",
        "compact", "count", "current", "each", "end", "extract", "in_array",
        "key", "krsort", "ksort", "list", "natcasesort", "natsort", "next",
        "pos", "prev", "range", "reset", "rsort", "shuffle",
        "sizeof", "sort", "uasort", "uksort", "usort",};

    /**
     * Returns a constant label that does not depend on instance state.
     */
    @Override
    public String getName() {
        return "Array Functions";
    }

    @Override
    protected String[] getPredefinedConstants() {
        return PREDEFINED_CONSTANTS;
    }

    @Override
    protected String[] getFunctions() {
        return FUNCTIONS;
    }

}
