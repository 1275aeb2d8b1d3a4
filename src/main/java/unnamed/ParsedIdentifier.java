package unnamed;

import androidx.constraintlayout.core.parser.b_2;

public class ParsedIdentifier extends b_2 {

    public ParsedIdentifier(char[] content) {
        super(content);
    }

    /**
     * Throws NullPointerException on a null id; an empty id passes -1 to m.
     */
    public static ParsedIdentifier fromText(String id) {
        ParsedIdentifier ret = new ParsedIdentifier(id.toCharArray());
        ret.n(0);
        ret.m(id.length() - 1);
        return ret;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Identifiers whose c() text matches are equal even when super.equals would say otherwise.
        if (o instanceof ParsedIdentifier) {
            ParsedIdentifier that = (ParsedIdentifier) o;
            if (c().equals(that.c())) {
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
