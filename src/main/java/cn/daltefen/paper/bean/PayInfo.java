package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * BaseInfo payment result with amount, msg, payType, status and a JSONTokener payform; amount and
 * payType also have setters. A JSONTokener is not Parcelable, so writeToParcel stores its text
 * form. The parcel constructor rebuilds a tokener from that text through readTokener.
 */
public class PayInfo extends BaseInfo {

    String amount;
    String msg;
    int payType;
    JSONTokener payform;
    String status;

    public PayInfo() {
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMsg() {
        return msg;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public JSONTokener getPayform() {
        return payform;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(amount);
        dest.writeString(msg);
        dest.writeInt(payType);
        // readTokener expects this text in the form " at character N of INPUT", carrying both the
        // read position and the full input. A null payform is written as null and read back as
        // null.
        dest.writeString(payform == null ? null : payform.toString());
        dest.writeString(status);
    }

    protected PayInfo(Parcel in) {
        super(in);
        amount = in.readString();
        msg = in.readString();
        payType = in.readInt();
        // Fields are read in their written order: base, amount, msg, payType as an int, payform
        // text, status.
        payform = readTokener(in.readString());
        status = in.readString();
    }

    /**
     * Splits the text at the first " of ": INPUT is everything after it, and N is the trimmed text
     * between the 14-character prefix and that marker. Example: " at character 3 of {\"a\":1}"
     * gives of = 15, INPUT {"a":1} and N = 3, so the new tokener is advanced three characters to
     * where the saved one stood.
     */
    private static JSONTokener readTokener(String text) {
        if (text == null) {
            return null;
        }
        int of = text.indexOf(" of ");
        JSONTokener tokener = new JSONTokener(text.substring(of + 4));
        // Taking the first " of " works because N is plain digits and cannot contain that marker.
        // If N is not numeric, Integer.parseInt throws NumberFormatException out of the
        // constructor.
        int pos = Integer.parseInt(text.substring(" at character ".length(), of).trim());
        try {
            // next(pos) consumes pos characters, so the rebuilt tokener resumes at the saved
            // position.
            tokener.next(pos);
        } catch (JSONException e) {
            // position beyond input; leave tokener at its current position
        }
        return tokener;
    }

    public static final Parcelable.Creator<PayInfo> CREATOR = new Parcelable.Creator<PayInfo>() {
        @Override
        public PayInfo createFromParcel(Parcel in) {
            return new PayInfo(in);
        }

        @Override
        public PayInfo[] newArray(int size) {
            return new PayInfo[size];
        }
    };
}
