/*
 * Number element for the constraint-layout parser. It either holds the float given at construction
 * or, when built with NaN, parses its content text on first read and caches the result.
 */
package unnamed;

import androidx.constraintlayout.core.parser.CLElement;

public class ParsedNumber extends CLElement {

    float value;

    public ParsedNumber(float value) {
        super(null);
        this.value = value;
    }


    @Override
    public float getFloat() {
        // NaN means not parsed yet; the text is parsed once and cached when hasContent() returns true.
        if (Float.isNaN(value) && hasContent()) {
            value = Float.parseFloat(content());
        }
        return value;
    }


    @Override
    public int getInt() {
        // Parses with Integer.parseInt, so text such as "2.5" throws NumberFormatException, while
        // "7" is cached as 7.0f and returned as 7.
        if (Float.isNaN(value) && hasContent()) {
            value = Integer.parseInt(content());
        }
        return (int) value;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParsedNumber)) return false;
        ParsedNumber that = (ParsedNumber) o;

        // Compares values after any lazy parsing, so content "1.5" equals a number built with
        // 1.5f.
        float a = getFloat();
        float b = that.getFloat();

        if (Float.isNaN(a) && Float.isNaN(b)) {
            return true; // Treat two "NaN" as equals
        }

        return !(a != b);
    }


    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash *= 31;
        // A value of 0 contributes 0 instead of its bits, so 0.0f and -0.0f hash the same.
        hash += (0 != value) ? Float.floatToIntBits(value) : 0;
        return hash;
    }
}
