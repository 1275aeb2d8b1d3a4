/*
 * Holds one named custom attribute tagged with a TypedValues.Custom type code. The value sits in
 * whichever int, float, string or boolean slot fits that code, and toString chooses the slot by
 * the same code. copy goes through the copy constructor.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.TypedValues;

public class CustomAttribute {
    String mName;
    boolean mBooleanValue;
    /**
     * Integer.MIN_VALUE and NaN act as "unset" markers, so an unset slot differs from one set to
     * 0.
     */
    private int mIntValue = Integer.MIN_VALUE;
    private float mFloatValue = Float.NaN;
    private String mStringValue = null;
    private int mType;

    /**
     * Copies field by field. Strings are immutable, so sharing mStringValue is the same as copying
     * it.
     */
    public CustomAttribute(CustomAttribute source) {
        mName = source.mName;
        mType = source.mType;
        mIntValue = source.mIntValue;
        mFloatValue = source.mFloatValue;
        mStringValue = source.mStringValue;
        mBooleanValue = source.mBooleanValue;
    }

    /**
     * For TYPE_FLOAT the int is widened into the float slot and the int slot keeps MIN_VALUE. For
     * example, type TYPE_FLOAT with value 3 gives mFloatValue 3.0. Any other code, such as
     * TYPE_COLOR, stores the value in the int slot.
     */
    public CustomAttribute(String name, int type, int value) {
        mName = name;
        mType = type;
        if (type == TypedValues.Custom.TYPE_FLOAT) {
            mFloatValue = value;
        } else {
            mIntValue = value;
        }
    }

    public CustomAttribute(String name, int type, float value) {
        mName = name;
        mType = type;
        mFloatValue = value;
    }


    /**
     * Adds eight leading zeros and keeps the last eight hex digits. So 255 gives "000000ff",
     * returned as "#000000ff", while -65536 already has eight digits and gives "#ffff0000".
     */
    public static String toHexColor(int color) {
        String padded = "00000000" + Integer.toHexString(color);
        return "#" + padded.substring(padded.length() - 8);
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
        return mIntValue;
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
        mIntValue = val;
    }

    @Override
    public String toString() {
        String ret = mName + ':';
        // TYPE_INT and TYPE_COLOR both read the int slot, but color is printed as hex.
        // TYPE_DIMENSION reads the float slot, and an unknown code prints "????".
        switch (mType) {
            case TypedValues.Custom.TYPE_INT:
                ret += mIntValue;
                break;
            case TypedValues.Custom.TYPE_FLOAT:
                ret += mFloatValue;
                break;
            case TypedValues.Custom.TYPE_COLOR:
                ret += toHexColor(mIntValue);
                break;
            case TypedValues.Custom.TYPE_STRING:
                ret += mStringValue;
                break;
            case TypedValues.Custom.TYPE_BOOLEAN:
                ret += mBooleanValue;
                break;
            case TypedValues.Custom.TYPE_DIMENSION:
                ret += mFloatValue;
                break;
            default:
                ret += "????";
        }
        return ret;
    }
}
