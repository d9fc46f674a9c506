package com.mivaro.library.view.citypicker;

/**
 * Options of the city picker, made by its Builder.
 */
public class CityPickerConfig {

    /**
     * PRO_CITY_DIS: pick province, then city, then district.
     */
    public enum ShowType {
        PRO_CITY_DIS
    }

    /**
     * Same default as the Builder, so a config made directly also picks three levels.
     */
    public ShowType showType = ShowType.PRO_CITY_DIS;

    public static class Builder {

        public ShowType showType = ShowType.PRO_CITY_DIS;

        public Builder setJDCityShowType(ShowType showType) {
            this.showType = showType;
            return this;
        }

        /**
         * Every build returns a new config that holds the builder's current show type.
         */
        public CityPickerConfig build() {
            CityPickerConfig config = new CityPickerConfig();
            config.showType = showType;
            return config;
        }
    }
}
