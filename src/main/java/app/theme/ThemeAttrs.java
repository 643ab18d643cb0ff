/*
 * Holds two attribute id arrays. Styled attribute lookups index their values by position in such
 * an array, so the order of elements matters.
 */
package app.theme;

// Styleable attribute id arrays.
public final class ThemeAttrs {

    public static final int[] attrIds = {android.R.attr.fadingEdgeLength, android.R.attr.divider, android.R.attr.requiresFadingEdge, 2130903383};

    public static final int[] attrIdsExtra = {2130903489, 2130903490};
}
