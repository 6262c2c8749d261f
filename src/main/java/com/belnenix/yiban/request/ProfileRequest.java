/*
 * Sends name, description and address either to FormPostApi's resetPassword or to its register
 * call, depending on the mode given at construction.
 */
package com.belnenix.yiban.request;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;
import com.belnenix.yiban.util.ViewUtils;

import retrofit2.Retrofit;
import io.reactivex.Observable;

public class ProfileRequest extends BaseApi {
    private String name;
    /**
     * Defaults to the empty string, so a request built with the three-argument constructor still
     * sends a non-null description.
     */
    private String description = "";
    private String address;
    private int mode;
    /**
     * These constants are mutable statics, so getObservable compares mode against whatever
     * TYPE_ONE holds when it runs.
     */
    public static int TYPE_NONE = 0;
    public static int TYPE_ONE = 1;
    public static int TYPE_TWO = 2;

    public ProfileRequest(int mode, String name, String address) {
        this.mode = mode;
        this.name = name;
        this.address = address;
    }

    public ProfileRequest(int mode, String name, String description, String address) {
        this.mode = mode;
        this.name = name;
        this.description = description;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public Observable getObservable(Retrofit factory) {
        // Only a mode equal to TYPE_ONE (1) goes to resetPassword. A mode of 0, 2 or any other
        // value goes to register, which also receives the ViewUtils location read at call time.
        if (mode == TYPE_ONE) {
            return factory.create(FormPostApi.class)
                    .resetPassword(getName(), getDescription(), getAddress());
        } else {
            return factory.create(FormPostApi.class)
                    .register(getName(), getDescription(), getAddress(), ViewUtils.getLocation());
        }
    }

}
