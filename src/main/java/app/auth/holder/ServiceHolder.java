/*
 * Holds a ProfileApi instance in a public field for other code to reach.
 */
package app.auth.holder;

import app.remote.api.ProfileApi;

public class ServiceHolder {
    public ProfileApi apiService;

    public ServiceHolder(ProfileApi profileApi) {
        this.apiService = profileApi;
    }
}
