package si.melroria.vaktija.si;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "si.melroria.vaktija.si";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.2024.1";
    public static final int VERSION_CODE = 26;
}
