package app.profile.users;

import com.ralrimex.etg.ua.data.model.profile.UserResponse;

/**
 * Stateless, so one shared instance serves every load, and it unpacks the response's users list.
 */
public final class UserResponseToContactsMapper implements i2.b.y.e
{
    public final static UserResponseToContactsMapper INSTANCE = new UserResponseToContactsMapper();

    @Override
    public final Object apply(final Object response)
    {
        return i2.b.j.i(((UserResponse) response).users);
    }
}
