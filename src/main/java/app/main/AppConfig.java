package app.main;

/**
 * 常用变量
 *
 */
public final class AppConfig {

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";
    /**
     * 是否为调试构建
     */
    public static final boolean DEBUG = false;

    /** The Constant APPLICATION_ID. */
    public static final java.lang.String APPLICATION_ID = "com.dream.agriculture";

    /** The Constant FLAVOR. */
    public static final java.lang.String FLAVOR = "";

    /** The Constant VERSION_CODE. */
    public static final int VERSION_CODE = 21;

    /** The Constant VERSION_NAME. */
    public static final java.lang.String VERSION_NAME = "5.0";

    /**
     * Server root address for the production environment.
     */
    public static final java.lang.String BASE_URL = "https://cms.example";//正式环境

    /**
     * Hard-coded feature switches; changing them requires a rebuild.
     */
    public static final boolean FEATURE_FLAG = false;


    public static final boolean FEATURE_ENABLED = true;


}
