package unnamed;

import androidx.constraintlayout.core.parser.CLElement;

public class ParsedIdentifier extends CLElement {

    public ParsedIdentifier(char[] content) {
        super(content);
    }

    /**
     * Throws NullPointerException on a null id; an empty id passes -1 to setEnd.
     */
    public static ParsedIdentifier fromText(String id) {
        ParsedIdentifier ret = new ParsedIdentifier(id.toCharArray());
        ret.setStart(0);
        ret.setEnd(id.length() - 1);
        return ret;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Identifiers whose content() text matches are equal even when super.equals would say otherwise.
        if (o instanceof ParsedIdentifier) {
            ParsedIdentifier that = (ParsedIdentifier) o;
            if (content().equals(that.content())) {
                return true;
            }
        }
        return super.equals(o);
    }


    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
