/*
 * Holds one saved card's bank name, number and token, and lets the card pass between Android
 * components as a Parcel.
 */
package cards.payment.adapter;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentCard implements Parcelable {
    public String bankName, cardNumber, cardToken;

    public PaymentCard(String bankName, String cardNumber, String cardToken) {
        this.bankName = bankName;
        this.cardNumber = cardNumber;
        this.cardToken = cardToken;
    }

    public PaymentCard(Parcel in) {
        // Read order must match writeToParcel (bankName, cardNumber, cardToken); changing either
        // side alone would put values into the wrong fields.
        bankName = in.readString();
        cardNumber = in.readString();
        cardToken = in.readString();
    }

    public static final Creator<PaymentCard> CREATOR = new Creator<PaymentCard>() {
        @Override
        public PaymentCard createFromParcel(Parcel in) {
            return new PaymentCard(in);
        }

        @Override
        public PaymentCard[] newArray(int size) {
            return new PaymentCard[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankName);
        dest.writeString(cardNumber);
        dest.writeString(cardToken);
    }
}
