package app.presentation.profile.users.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrimex.etg.ua.data.model.profile.ContactItem;

/**
 * One row of the company's users list and the contact the user form edits. currentContact is the
 * signed-in user's own contact, which decides whether the row may be edited.
 */
public class User implements Parcelable {
    public String id;
    public String position;
    public String name;
    public String phone;
    public String email;
    public boolean admin;
    public ContactItem currentContact;

    public User(String id, String position, String name, String phone, String email, boolean admin,
                ContactItem currentContact) {
        this.id = id;
        this.position = position;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.admin = admin;
        this.currentContact = currentContact;
    }

    /**
     * A new contact, which has no id until the server gives it one.
     */
    public User(String position, String name, String phone, String email, boolean admin,
                ContactItem currentContact) {
        this(null, position, name, phone, email, admin, currentContact);
    }

    protected User(Parcel in) {
        id = in.readString();
        position = in.readString();
        name = in.readString();
        phone = in.readString();
        email = in.readString();
        admin = in.readByte() != 0;
        currentContact = in.readParcelable(ContactItem.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(position);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeByte((byte) (admin ? 1 : 0));
        dest.writeParcelable(currentContact, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
