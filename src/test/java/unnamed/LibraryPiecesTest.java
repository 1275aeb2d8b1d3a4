/*
 * Plain JUnit checks, without Robolectric, of how ParsedNumber parses its text and compares
 * values, of equality by text for ParsedIdentifier, and of how CustomAttribute prints and stores a
 * value depending on its type code.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LibraryPiecesTest {

    @Test
    public void parsedNumberReadsItsTextOnceAndNaNEqualsNaN() {
        int[] reads = {0};
        // The anonymous subclass counts calls to content(); one read after both getFloat and
        // getInt means the text is parsed once and kept, and getInt gives 2 for 2.5.
        ParsedNumber number = new ParsedNumber(Float.NaN) {
            @Override
            public boolean hasContent() {
                return true;
            }

            @Override
            public String content() {
                reads[0]++;
                return "2.5";
            }
        };
        assertEquals(2.5f, number.getFloat(), 0f);
        assertEquals(2, number.getInt());
        assertEquals(1, reads[0]);

        // NaN equals NaN, unlike with ==, and 0 equals -0, unlike with Float.equals, so equality
        // here follows neither rule alone.
        assertEquals(new ParsedNumber(Float.NaN), new ParsedNumber(Float.NaN));
        assertEquals(new ParsedNumber(0f), new ParsedNumber(-0f));
        assertNotEquals(new ParsedNumber(1f), new ParsedNumber(2f));
    }

    @Test
    public void identifiersAreEqualByTheirText() {
        ParsedIdentifier id = ParsedIdentifier.fromText("width");
        assertEquals("width", id.content());
        assertEquals(id, ParsedIdentifier.fromText("width"));
        assertNotEquals(id, ParsedIdentifier.fromText("height"));
    }

    @Test
    public void attributePrintsTheFieldItsTypeCodeNames() {
        // toHexColor writes all eight hex digits with leading zeros, so 0xFF00 becomes #0000ff00.
        assertEquals("#0000ff00", CustomAttribute.toHexColor(0xFF00));
        // Codes 900 to 905 each print a different field: 902 prints hex, 903 prints null and 904
        // prints false when only an int was given, and an unknown code such as 1 prints ????.
        assertEquals("c:7", new CustomAttribute("c", 900, 7).toString());
        assertEquals("f:7.0", new CustomAttribute("f", 901, 7).toString());
        assertEquals("h:#ff00ff00", new CustomAttribute("h", 902, 0xFF00FF00).toString());
        assertEquals("s:null", new CustomAttribute("s", 903, 1).toString());
        assertEquals("b:false", new CustomAttribute("b", 904, 1).toString());
        assertEquals("d:1.5", new CustomAttribute("d", 905, 1.5f).toString());
        assertEquals("x:????", new CustomAttribute("x", 1, 1).toString());
        // An int given with a float type is kept as the float; a float given with an int type
        // leaves the int unset.
        assertEquals(7f, new CustomAttribute("f", 901, 7).getFloatValue(), 0f);
        // Integer.MIN_VALUE and NaN act as the unset values of the int and float fields.
        assertEquals(Integer.MIN_VALUE, new CustomAttribute("c", 900, 2f).getIntValue());
        assertTrue(Float.isNaN(new CustomAttribute("c", 900, 7).getFloatValue()));
        assertNull(new CustomAttribute("s", 903, 1).copy().getStringValue());
    }
}
