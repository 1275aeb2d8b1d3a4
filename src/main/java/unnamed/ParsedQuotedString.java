package unnamed;

import androidx.constraintlayout.core.parser.a_2;

/**
 * Adds no behaviour and passes the characters to the superclass unchanged.
 */
public class ParsedQuotedString extends a_2 {
    public ParsedQuotedString(char[] content) {
        super(content);
    }
}
