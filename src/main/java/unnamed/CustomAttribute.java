package unnamed;

/**
 * Named value tagged with a type code from 900 to 905; the code decides which field toString
 * prints.
 */
public class CustomAttribute {
    String mName;
    boolean mBooleanValue;
    /**
     * Sentinels for an unset value: MIN_VALUE for the int, NaN for the float.
     */
    private int mColorValue = Integer.MIN_VALUE;
    private float mFloatValue = Float.NaN;
    private String mStringValue = null;
    private int mType;

    public CustomAttribute(CustomAttribute source) {
        mName = source.mName;
        mType = source.mType;
        mColorValue = source.mColorValue;
        mFloatValue = source.mFloatValue;
        mStringValue = source.mStringValue;
        mBooleanValue = source.mBooleanValue;
    }

    /**
     * Type 901 keeps the int in the float field; any other type keeps it in the int field and
     * leaves the float at NaN.
     */
    public CustomAttribute(String str, int type, int value) {
        mName = str;
        mType = type;
        if (type == 901) {
            mFloatValue = value;
        } else {
            mColorValue = value;
        }
    }

    /**
     * The float is stored whatever the type, so an int type here leaves the int field at
     * MIN_VALUE.
     */
    public CustomAttribute(String str, int type, float value) {
        mName = str;
        mType = type;
        mFloatValue = value;
    }


    public static String toHexColor(int color) {
        // Pads with zeros and keeps the last 8 hex digits, e.g. 0xFF00 gives "#0000ff00".
        String name = "00000000" + Integer.toHexString(color);
        return "#" + name.substring(name.length() - 8);
    }


    public CustomAttribute copy() {
        return new CustomAttribute(this);
    }


    public boolean isBooleanValue() {
        return mBooleanValue;
    }


    public float getFloatValue() {
        return mFloatValue;
    }


    public int getIntValue() {
        return mColorValue;
    }


    public String getName() {
        return mName;
    }


    public String getStringValue() {
        return mStringValue;
    }


    public int getType() {
        return mType;
    }

    public void setFloatValue(float val) {
        mFloatValue = val;
    }

    public void setIntValue(int val) {
        mColorValue = val;
    }

    @Override
    public String toString() {
        String ret = mName + ':';
        switch (mType) {
            case 900:
                ret += mColorValue;
                break;
            case 901:
                ret += mFloatValue;
                break;
            case 902:
                ret += toHexColor(mColorValue);
                break;
            case 903:
                ret += mStringValue;
                break;
            case 904:
                ret += mBooleanValue;
                break;
            case 905:
                ret += mFloatValue;
                break;
            // Unknown type codes print "????" after the name.
            default:
                ret += "????";
        }
        return ret;
    }
}
