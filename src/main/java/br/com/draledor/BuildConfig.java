package br.com.draledor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "br.com.draledor.copamundo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "copamundo";
  public static final int VERSION_CODE = 205;
  public static final String VERSION_NAME = "21.3";
}
