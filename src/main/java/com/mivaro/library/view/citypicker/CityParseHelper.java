package com.mivaro.library.view.citypicker;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivaro.library.view.citypicker.bean.ProvinceBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Reads the bundled province → city → district table (an asset in JSON).
 */
public class CityParseHelper {

    /**
     * Asset holding the area table; ids are the national area codes.
     */
    public static final String CITY_DATA_JSON = "china_city_data.json";

    /**
     * Opens and parses the asset on every call. A missing or unreadable asset becomes an
     * IllegalStateException, and an empty file gives null rather than a list.
     */
    public static List<ProvinceBean> parse(Context context, String assetName) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(assetName), StandardCharsets.UTF_8)) {
            // The TypeToken keeps the element type, so Gson builds ProvinceBean objects.
            return new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("城市数据读取失败: " + assetName, e);
        }
    }
}
