/*
 * Turns a UserResponse into an Observable that emits its users one by one, so retry can map each
 * contact separately; one shared stateless instance serves every load.
 */
package app.profile.users;

import com.ralrimex.etg.ua.data.model.profile.UserResponse;

public final class UserResponseToContactsMapper implements io.reactivex.functions.Function
{
    public final static UserResponseToContactsMapper INSTANCE = new UserResponseToContactsMapper();

    @Override
    public final Object apply(final Object response)
    {
        return io.reactivex.Observable.fromIterable(((UserResponse) response).users);
    }
}
