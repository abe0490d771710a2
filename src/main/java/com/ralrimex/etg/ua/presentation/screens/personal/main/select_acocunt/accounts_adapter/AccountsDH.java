/*
 * Parcelable list item that pairs an optional Account with its ViewState and compares by value
 * over both fields. Parceling writes a presence flag, then the account, then the state name, and
 * AccountItemCreator reads them back in the same order.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.accounts_adapter;

import android.os.Parcel;
import android.os.Parcelable;

import app.locale.ViewState;

import com.ralrimex.etg.ua.data.model.personal.Account;

import java.util.Objects;

/**
 * List item that wraps an [Account] together with its display state.
 *
 * @param account [Account] server model.
 * @param itemState [ViewState] state of the item in the list.
 */
public final class AccountsDH implements Parcelable {

    public Account account;

    public ViewState itemState;

    // Set bits of i mark the arguments that take their default value.
    public AccountsDH(Account account, ViewState itemState, int i) {
        // The no-argument constructor passes 3, so both bits are set and the item becomes (null,
        // DATA). Passing 2 keeps the given account and only forces DATA.
        if((i & 1) != 0) {
            account = null;
        }
        if((i & 2) != 0) {
            itemState = ViewState.DATA;
        }
        this.account = account;
        this.itemState = itemState;
    }


    public AccountsDH(Account account, ViewState itemState) {
        this.account = account;
        this.itemState = itemState;
    }

    public AccountsDH() {
        this(null, null, 3);
    }

    /**
     * No file descriptors are written, so the flags are zero.
     */
    public int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel out, int flags) {
        Account account = this.account;
        // A leading 0 or 1 marks whether an account follows, because a null account cannot write
        // itself.
        if(account == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            account.writeToParcel(out, flags);
        }

        // The state is stored by enum name. The name read back must match a ViewState constant, or
        // valueOf throws IllegalArgumentException.
        out.writeString((this.itemState).name());
    }

    public static final Parcelable.Creator<AccountsDH> CREATOR = new AccountItemCreator();

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof AccountsDH)) {
            return false;
        } else {
            AccountsDH that = (AccountsDH)other;
            // Accounts are compared with null-tolerant equals, and states by identity, which is
            // enough for enum constants.
            if(!Objects.equals(this.account, that.account)) {
                return false;
            } else {
                return this.itemState == that.itemState;
            }
        }
    }

    public int hashCode() {
        Account account = this.account;
        // A null account hashes as 0. The hash combines the same two fields that equals compares,
        // so equal items hash alike.
        int accountHash = account == null?0:account.hashCode();
        return (accountHash * 31 + this.itemState.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AccountsDH(account=");
        StringBuilder stringBuilder = builder.append(this.account);
        stringBuilder.append(", itemState=").append(this.itemState);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }


    // Inner Class
    private static final class AccountItemCreator implements android.os.Parcelable.Creator<AccountsDH> {
        public AccountsDH createFromParcel(Parcel parcel) {
            Account account;
            // Reads mirror writeToParcel: the flag, then an account only when the flag is
            // non-zero, then the state name.
            if(parcel.readInt() == 0) {
                account = null;
            } else {
                account = Account.CREATOR.createFromParcel(parcel);
            }

            return new AccountsDH(account, ViewState.valueOf(parcel.readString()));
        }

        public AccountsDH[] newArray(int size) {
            return new AccountsDH[size];
        }
    }


}
