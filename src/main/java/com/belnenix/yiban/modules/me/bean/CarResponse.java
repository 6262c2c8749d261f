/*
 * Car verification response; CarData adds a car name and a car state code to the fields inherited
 * from AuthBaseInfo.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class CarResponse extends BaseResponse {

    private CarData data;

    public CarData getData() {
        return data;
    }

    public void setData(CarData data) {
        this.data = data;
    }

    public static class CarData extends AuthBaseInfo {

        private String carName;
        /**
         * Raw int code that is not mapped to text here; getCarState and getStatus both return it.
         */
        private int carState;

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public int getCarState() {
            return carState;
        }

        /**
         * Alias of getCarState under a generic name.
         */
        public int getStatus() {
            return carState;
        }

    }
}
