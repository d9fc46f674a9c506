/*
 * Holds the LianTian SDK app key as one constant.
 */
package app.client.main.user.config;

/**
 * LianTian SDK settings.
 */
public class LianTianConfig {

    public static final String APP_KEY = "YOUR_LIANTIAN_APP_KEY";
}
