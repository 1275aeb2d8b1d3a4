/*
 * A CLString subtype that only passes its characters to the parent constructor.
 */
package unnamed;

import androidx.constraintlayout.core.parser.CLString;

public class ParsedQuotedString extends CLString {
    public ParsedQuotedString(char[] content) {
        super(content);
    }
}
